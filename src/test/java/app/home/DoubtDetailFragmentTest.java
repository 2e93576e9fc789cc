/*
 * Tests the reply thread of one doubt under Robolectric: listing, posting and deleting replies,
 * and posting replies with a camera photo, an audio file or a cropped image. signedInWithDoubt
 * writes the signed-in user and the chosen doubt into SharedPreferences before each
 * DoubtCommentActivity is built, since the screen takes both from there. Tests drive the views,
 * answer activity requests through the Robolectric shadow, and poll the reply count with await.
 * firstReply reads the first reply's model from the adapter so upload URLs can be checked.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.activity.DoubtCommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.ServerFixture;
import app.adapter.DoubtCommentAdapter;

/** One doubt with its replies (DoubtCommentActivity → DoubtDetailFragment) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DoubtDetailFragmentTest extends ServerFixture {

    /**
     * Counts the rows of comments_recycler with the fixture's count helper.
     */
    private static int replies(DoubtCommentActivity activity) {
        return count(activity.findViewById(R.id.comments_recycler));
    }

    /** Ritika signed in, the given doubt (JSON) chosen. */
    private static void signedInWithDoubt(String doubt) {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the values are there when the activity is built right
        // after.
        context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit()
                .putString("user_id", "7").putString("name", "Ritika").commit();
        // The doubt goes in as a JSON string under "DOUBT" in a second preferences file, not as an
        // Intent extra.
        context.getSharedPreferences("ssg_gurukul", Context.MODE_PRIVATE).edit().putString("DOUBT", doubt).commit();
    }

    @Test
    public void repliesAreListedAndAReplyIsAddedAndDeleted() throws Exception {
        signedInWithDoubt("{\"id\":\"3\",\"exam_id\":\"1\",\"user_id\":\"9\",\"user_name\":\"Neha\",\"datetime\":\"2026-12-04 10:15:00\","
                        + "\"doubt\":\"What is the difference between a cut motion and a censure motion?\",\"image\":\"\",\"audio\":\"\"}");
        // Built with no Intent extras; the screen reads the doubt from preferences.
        DoubtCommentActivity activity = Robolectric.buildActivity(DoubtCommentActivity.class).setup().get();
        // the server's replies (none hides the list)
        await(() -> replies(activity) > 0 || activity.findViewById(R.id.comments_recycler).getVisibility() == android.view.View.GONE);
        // May be 0, when the server has no replies and the list is hidden.
        int before = replies(activity);

        ((EditText) activity.findViewById(R.id.comment)).setText("A cut motion reduces a demand; a censure motion criticises a policy.");
        activity.findViewById(R.id.post_reply).performClick();
        // The reply counts as posted once the list grows by exactly one.
        await(() -> replies(activity) == before + 1);

        RecyclerView list = activity.findViewById(R.id.comments_recycler);
        // Measure and layout at 480 by 2000 make the RecyclerView create its row views; without
        // them no view holder is found.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // The new reply sits at index before, the end of the list: with 2 earlier replies it is at
        // position 2.
        list.findViewHolderForAdapterPosition(before).itemView.findViewById(R.id.comment_delete).performClick();
        // Either the count drops back, or, when the deleted reply was the only one, the list stops
        // being visible.
        await(() -> replies(activity) == before || activity.findViewById(R.id.comments_recycler).getVisibility() != android.view.View.VISIBLE);
    }

    /** The image (or audio) URL of the doubt's first reply, once it is listed. */
    private static String firstReply(DoubtCommentActivity activity, boolean audio) throws Exception {
        // These doubts start without replies, so the first reply is the one the test posted.
        await(() -> replies(activity) == 1);
        DoubtCommentDataModel reply = ((DoubtCommentAdapter) ((RecyclerView) activity.findViewById(R.id.comments_recycler)).getAdapter()).items.get(0);
        // Gives the audio URL when audio is true, otherwise the image URL.
        return audio ? reply.getAudio() : reply.getImage();
    }

    /** The reply's attachment sheet: "take a photo" (UploadOptionListener 0) with the camera allowed; the photo is uploaded and posted with a reply. */
    @Test
    public void aPhotoTakenFromTheAttachmentSheetIsPostedWithAReply() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        signedInWithDoubt("{\"id\":\"6\",\"exam_id\":\"1\",\"user_id\":\"8\",\"user_name\":\"Aman\",\"datetime\":\"2026-12-07 10:30:00\","
                        + "\"doubt\":\"When did the 42nd amendment come into force?\",\"image\":\"\",\"audio\":\"\"}");
        // Granted up front so no camera permission prompt interrupts the flow.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        // Registers a component with an IMAGE_CAPTURE filter in the default category, so the
        // package manager has an activity that answers the capture Intent.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(camera, capture);
        DoubtCommentActivity activity = Robolectric.buildActivity(DoubtCommentActivity.class).setup().get();
        // A hidden list means the doubt has no replies yet.
        await(() -> activity.findViewById(R.id.comments_recycler).getVisibility() == android.view.View.GONE);

        activity.findViewById(R.id.upload_image).performClick();
        // The attachment sheet is the latest dialog, and upload_camera is its take-a-photo option.
        ShadowDialog.getLatestDialog().findViewById(R.id.upload_camera).performClick();
        // The capture was started for a result, and its Intent is taken to answer it below.
        Intent photo = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photo.getAction());
        // RESULT_OK with an empty Intent, so the result itself carries no image data.
        shadowOf(activity).receiveResult(photo, Activity.RESULT_OK, new Intent());

        // The image URL lies under the base URL's uploads/ path, showing the photo was uploaded
        // before the reply was posted.
        assertTrue(firstReply(activity, false).startsWith(activity.getString(R.string.api_base_url) + "uploads/"));
        RecyclerView list = activity.findViewById(R.id.comments_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // The first row shows its image view once the reply has an image.
        assertEquals(android.view.View.VISIBLE, list.getChildAt(0).findViewById(R.id.comment_image).getVisibility());
    }

    /** An audio file attached from the sheet (UploadOptionListener 1, storage allowed) is uploaded and posted with the reply. */
    @Test
    public void anAttachedAudioIsUploadedWithTheReply() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        signedInWithDoubt("{\"id\":\"4\",\"exam_id\":\"2\",\"user_id\":\"8\",\"user_name\":\"Aman\",\"datetime\":\"2026-12-05 10:20:00\","
                        + "\"doubt\":\"How is the speed of a train crossing a platform found?\",\"image\":\"\",\"audio\":\"\"}");
        // READ_MEDIA_IMAGES is the storage permission granted for the audio picker.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        DoubtCommentActivity activity = Robolectric.buildActivity(DoubtCommentActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.comments_recycler).getVisibility() == android.view.View.GONE);

        // A three-byte file in the cache directory; its content is only uploaded, never played.
        File audio = new File(activity.getCacheDir(), "reply.mp3");
        try (FileOutputStream out = new FileOutputStream(audio)) {
            out.write(new byte[] {1, 2, 3});
        }
        activity.findViewById(R.id.upload_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.upload_audio).performClick();
        // Whatever the sheet started for a result is answered with the file's Uri as the picked
        // audio.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(audio)));
        // audio_layout is visible while an audio file waits to be posted.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.audio_layout).getVisibility());
        activity.findViewById(R.id.post_reply).performClick();

        assertTrue(firstReply(activity, true).startsWith(activity.getString(R.string.api_base_url) + "uploads/"));
        // After posting, the pending audio is cleared and its layout hidden again.
        assertEquals(View.GONE, activity.findViewById(R.id.audio_layout).getVisibility());
    }

    /**
     * Calls the fragment's onActivityResult directly with the crop request code, as if the crop
     * screen had returned this file's Uri.
     */
    private static void cropped(DoubtDetailFragment fragment, File image) {
        fragment.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, new Intent()
                .putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(image), null)));
    }

    /** A reply's cropped image uploads first: the post button is off till then (a second tap would post the reply twice), on again after a failed upload. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the cropped image is decoded for its preview
    public void postButtonIsOffWhileTheReplysImageUploads() throws Exception {
        signedInWithDoubt("{\"id\":\"5\",\"exam_id\":\"3\",\"user_id\":\"10\",\"user_name\":\"Karan\",\"datetime\":\"2026-12-06 10:25:00\","
                        + "\"doubt\":\"Shortcut for compound interest when compounded half-yearly?\",\"image\":\"\",\"audio\":\"\"}");
        DoubtCommentActivity activity = Robolectric.buildActivity(DoubtCommentActivity.class).setup().get();
        await(() -> replies(activity) > 0 || activity.findViewById(R.id.comments_recycler).getVisibility() == View.GONE);
        int before = replies(activity);
        // The DoubtDetailFragment sits in the activity's doubt_container.
        DoubtDetailFragment fragment = (DoubtDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.doubt_container);
        View post = activity.findViewById(R.id.post_reply);

        File image = new File(activity.getCacheDir(), "reply.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real 4 by 4 PNG, since the cropped image is decoded for its preview.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        cropped(fragment, image);
        post.performClick();
        // Checked at once: the button is off as soon as the upload starts.
        assertFalse(post.isEnabled());
        await(() -> replies(activity) == before + 1);
        // On again after the reply with its image is listed.
        assertTrue(post.isEnabled());

        cropped(fragment, image);
        // Deleting the file after the crop result makes the next upload fail.
        image.delete();
        post.performClick();
        // Checked right after the click: the failed upload leaves the button enabled.
        assertTrue(post.isEnabled());
    }
}
