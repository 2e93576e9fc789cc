/*
 * Fills in the help screen's support form under Robolectric. Submitting without a problem text is
 * refused with a toast; a gallery screenshot is then picked and uploaded, the full form is sent,
 * and the server's stored issue is read back by the screenshot's name to confirm the message went
 * with it.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import android.widget.EditText;
import android.widget.Spinner;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.CustomAppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.ServerFixture;

/** The help screen's support form (HelpFragment) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HelpFragmentTest extends ServerFixture {

    @Test
    public void formWithoutAMessageIsRefusedAndAFullOneIsSentWithItsScreenshot() throws Exception {
        // Granted before the gallery option is tapped, so no permission prompt is shown.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        CustomAppCompatActivity activity = Robolectric.buildActivity(CustomAppCompatActivity.class).setup().get();
        HelpFragment fragment = new HelpFragment();
        // commitNow attaches the fragment synchronously, so its views can be found right away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ((EditText) activity.findViewById(R.id.name)).setText("Ritika");
        ((EditText) activity.findViewById(R.id.phone)).setText("9876543210");
        ((EditText) activity.findViewById(R.id.email)).setText("ritika@example.org");
        ((Spinner) activity.findViewById(R.id.issue_spinner)).setSelection(1);
        activity.findViewById(R.id.submit_issue).performClick();
        // Every field but the problem is filled, so this toast is about the missing message.
        assertEquals(activity.getString(R.string.help_enter_problem), ShadowToast.getTextOfLatestToast());

        // a screenshot picked from the gallery is uploaded and goes with the issue
        activity.findViewById(R.id.upload_image).performClick();
        // The image dialog is the latest dialog; choose_image_gallery starts the picker for a
        // result.
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_image_gallery).performClick();
        File png = File.createTempFile("screen", ".png");
        Files.write(png.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        // The picker's request is answered with the temporary file's Uri.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // issueImage is set once the screenshot is uploaded and holds the name the server keeps.
        await(() -> fragment.issueImage != null);

        ((EditText) activity.findViewById(R.id.problem)).setText("The course is not visible after payment.");
        activity.findViewById(R.id.submit_issue).performClick();
        await(() -> activity.getString(R.string.help_submitted).equals(ShadowToast.getTextOfLatestToast()));
        // The problem field is emptied after a successful submit.
        assertEquals("", ((EditText) activity.findViewById(R.id.problem)).getText().toString());
        // The server's help_issues lookup by that image name must return the issue with this
        // problem text.
        try (InputStream in = new URL(activity.getString(R.string.api_base_url) + "help_issues?image=" + fragment.issueImage).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("The course is not visible after payment."));
        }
    }
}
