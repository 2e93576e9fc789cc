/*
 * Tests the photo step of the sign-up screen with extra fields. The first path is a camera photo
 * that is written to the activity's takePhotoPath, cropped, and shown. The other two paths are
 * storage permission refusals. The camera test grants storage permissions up front so the photo
 * button goes straight to the camera. The refusal tests grant nothing, so the button asks for
 * permission. Each refusal is delivered by calling Activity's non-public
 * dispatchRequestPermissionsResult with a result intent built to look like the framework's.
 * Whether another permission request follows is judged by comparing the latest recorded request
 * object before and after.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.liveskill.design.ssg.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;

import app.ServerFixture;

/** The sign-up's photo (ImagePickerResultCallback, camera result): the photo taken is cropped square and shown. */
@RunWith(RobolectricTestRunner.class)
public class SignUpPhotoTest extends ServerFixture {

    /**
     * Native graphics mode is needed so the JPEG is really encoded and decoded, and the shown
     * drawable has real pixel sizes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is really decoded, cropped and shown
    public void takenPhotoIsCroppedAndShown() throws Exception {
        // Both the older and the newer image-read permission are granted, so the check passes
        // whichever one the activity asks for on the emulated API level.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        SignUpWithExtraFieldsActivity activity = Robolectric.buildActivity(SignUpWithExtraFieldsActivity.class).setup().get();
        activity.findViewById(R.id.take_photo).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        // The camera is not run, so the test writes the photo itself: a 40 by 20 JPEG at the path
        // the activity chose before starting the camera.
        try (FileOutputStream out = new FileOutputStream(activity.takePhotoPath)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with null data. The activity must find the photo through takePhotoPath, since
        // no result data is given.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);

        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        // The cropper is only created with the crop intent, then its result code and intent are
        // handed back to the sign-up activity as if it had finished.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).create().get();
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        Drawable shown = ((ImageView) activity.findViewById(R.id.photo)).getDrawable();
        // The 40 by 20 photo cropped square comes out at 20 by 20, the length of its shorter side.
        assertTrue(shown != null && shown.getIntrinsicWidth() == 20 && shown.getIntrinsicHeight() == 20);
    }

    /** The storage permission refused (ImagePickerResultCallback, action 0): a toast, and it is asked for again. */
    @Test
    public void refusedStorageIsAskedAgain() {
        // No permission is granted in this test, so tapping the photo button records a permission
        // request instead of starting the camera.
        SignUpWithExtraFieldsActivity activity = Robolectric.buildActivity(SignUpWithExtraFieldsActivity.class).setup().get();
        activity.findViewById(R.id.take_photo).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The result intent pairs the requested permission names with a DENIED result, matching
        // the length of the request only when one permission was asked.
        Intent refused = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {PackageManager.PERMISSION_DENIED});
        // dispatchRequestPermissionsResult is not public, so it is called through reflection, and
        // it routes the refusal to the activity's permission result handling.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, asked.requestCode), ReflectionHelpers.ClassParameter.from(Intent.class, refused));
        assertEquals("Need Storage Permission to upload images", ShadowToast.getTextOfLatestToast());
        // A different request object means the activity asked for the permission again after the
        // first refusal.
        assertNotSame(asked, shadowOf(activity).getLastRequestedPermission());
    }

    /** The storage permission refused again (for good, so each request is refused at once): a toast, and no more asking. */
    @Test
    public void storageRefusedAgainIsNotAskedForever() {
        SignUpWithExtraFieldsActivity activity = Robolectric.buildActivity(SignUpWithExtraFieldsActivity.class).setup().get();
        activity.findViewById(R.id.take_photo).performClick();
        // The first refusal makes the activity ask again. That second request is recorded next, as
        // the baseline.
        refuse(activity);
        ShadowActivity.PermissionsRequest askedAgain = shadowOf(activity).getLastRequestedPermission();
        refuse(activity);
        assertEquals("Need Storage Permission to upload images", ShadowToast.getTextOfLatestToast());
        // The latest request is still the same object after the second refusal, so no third
        // request was made.
        assertSame(askedAgain, shadowOf(activity).getLastRequestedPermission());
    }

    /**
     * Delivers a DENIED result for whichever permission request was recorded last, in the same way
     * as refusedStorageIsAskedAgain.
     */
    private static void refuse(SignUpWithExtraFieldsActivity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        Intent refused = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {PackageManager.PERMISSION_DENIED});
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, asked.requestCode), ReflectionHelpers.ClassParameter.from(Intent.class, refused));
    }
}
