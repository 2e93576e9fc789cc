/*
 * Adds the upload fragment to a bare activity and drives it by clicks and by setting its fields
 * directly. The same fragment instance goes through an empty submit, a real upload and the
 * re-upload form.
 */
package app.home;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.view.View;

import com.tornevo.core.activity.CustomAppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.ServerFixture;

/** The answer-sheet upload: no file gives a toast; a PDF uploads to the server; re-upload shows the form again. */
@RunWith(RobolectricTestRunner.class)
public class AnswerSheetUploadFragmentTest extends ServerFixture {

    @Test
    public void uploadsTheChosenPdf() throws Exception {
        CustomAppCompatActivity activity = Robolectric.buildActivity(CustomAppCompatActivity.class).setup().get();
        AnswerSheetUploadFragment fragment = new AnswerSheetUploadFragment();
        // commitNow runs the transaction synchronously, so the binding exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.binding.uploadButton.performClick();
        assertEquals("Please select the file to upload", ShadowToast.getTextOfLatestToast());

        File pdf = File.createTempFile("answers", ".pdf");
        // The temp file starts with a PDF header.
        Files.write(pdf.toPath(), "%PDF-1.4 answers".getBytes());
        // The file is set on the field directly, skipping any picker.
        fragment.selectedFile = Uri.fromFile(pdf);
        fragment.binding.uploadButton.performClick();
        // Upload is asynchronous; it is done once uploadedUrl is set.
        await(() -> fragment.uploadedUrl != null);
        assertEquals(View.VISIBLE, fragment.binding.statusView.getVisibility());

        fragment.binding.reuploadButton.performClick();
        assertEquals("Re-upload answer sheet", fragment.binding.uploadTitle.getText().toString());
        assertEquals(View.VISIBLE, fragment.binding.uploadLayout.getVisibility());
    }
}
