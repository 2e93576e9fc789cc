/*
 * Receives activity results for the sign-up screen with extra fields. Action 0 handles a
 * storage-permission result, and any other action handles a take-photo result. A denied permission
 * shows a toast and relaunches the request once per callback instance, tracked by askedAgain. A
 * successful photo goes to the cropper activity with a fixed aspect ratio and guidelines on, while
 * a failed one shows a toast.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import app.util.RecyclerSetup;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerResultCallback implements ActivityResultCallback<Object> {
    public final int action;
    public final SignUpWithExtraFieldsActivity activity;
    /**
     * Set after the first re-request, so later denials on this instance only show the toast. A
     * newly built callback starts with it false again.
     */
    private boolean askedAgain;

    public ImagePickerResultCallback(SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity, int action) {
        this.action = action;
        this.activity = signUpWithExtraFieldsActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.action) {
            case 0:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity = this.activity;
                // Both branches cast the result to Boolean; a result of any other type throws
                // ClassCastException.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(signUpWithExtraFieldsActivity, "this$0");
                // Unboxing here throws on a null result. A denial shows a toast and asks again
                // only once; a grant does nothing here.
                if (!bool) {
                    Toast.makeText(signUpWithExtraFieldsActivity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    if (askedAgain) {
                        return;
                    }
                    askedAgain = true;
                    ActivityResultLauncher<String> permissionLauncher = signUpWithExtraFieldsActivity.readStoragePermission;
                    if (permissionLauncher != null) {
                        // The re-request goes through the activity's launcher, which must already
                        // be initialised.
                        AppUtils.requestStoragePermission(permissionLauncher);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                }
                return;
            default:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity2 = this.activity;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(signUpWithExtraFieldsActivity2, "this$0");
                // Unlike branch 0, a null result here is rejected by checkNotNull instead of
                // failing at unboxing.
                Intrinsics.checkNotNull(bool2);
                if (bool2.booleanValue()) {
                    String str = signUpWithExtraFieldsActivity2.takePhotoPath;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                    Uri fromFile = Uri.fromFile(new File(str));
                    Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                    CropImageOptions options = new CropImageOptions();
                    // validate() checks the option values and throws on invalid ones before the
                    // intent is built.
                    options.fixAspectRatio = true;
                    options.guidelines = CropImageView.Guidelines.ON;
                    options.validate();
                    options.validate();
                    Intent intent = new Intent();
                    intent.setClass(signUpWithExtraFieldsActivity2, CropImageActivity.class);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", RecyclerSetup.createBundle("CROP_IMAGE_EXTRA_SOURCE", fromFile, "CROP_IMAGE_EXTRA_OPTIONS", options));
                    // Request code 203 is the cropper library's own request code, so the crop
                    // result can be recognised in onActivityResult.
                    signUpWithExtraFieldsActivity2.startActivityForResult(intent, 203);
                    return;
                }
                Toast.makeText(signUpWithExtraFieldsActivity2, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
