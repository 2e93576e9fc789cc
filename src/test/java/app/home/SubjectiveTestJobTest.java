package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import app.ServerFixture;
import app.util.AppUtils;

/** A subjective test: its question paper opens, an answer sheet uploads; a checked test shows its result. */
@RunWith(RobolectricTestRunner.class)
public class SubjectiveTestJobTest extends ServerFixture {

    private static TestSubjectiveActivity open(String userId, String test) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit().putString("user_id", userId).commit();
        AppUtils.getPrefs(context).edit().putString("SELECTED_TEST_SUBJECTIVE", test).commit();
        return Robolectric.buildActivity(TestSubjectiveActivity.class).setup().get();
    }

    @Test
    public void paperOpensAnswerSheetUploadsAndACheckedTestShowsItsResult() throws Exception {
        TestSubjectiveActivity activity = open("12", "{\"id\":\"402\",\"title\":\"Essay Practice 1\",\"pdf_url\":\"files/omr/papers/102.pdf\",\"save_flag\":\"0\"}");
        await(() -> activity.findViewById(R.id.upload_answer_sheet) != null && activity.findViewById(R.id.action) != null);
        activity.findViewById(R.id.action).performClick();
        Intent paper = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("files/omr/papers/102.pdf", paper.getStringExtra("url"));

        assertEquals(View.GONE, activity.findViewById(R.id.view_response).getVisibility());
        activity.findViewById(R.id.upload_answer_sheet).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File pdf = File.createTempFile("essay", ".pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 essay".getBytes());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        await(() -> activity.findViewById(R.id.view_response).getVisibility() == View.VISIBLE);

        TestSubjectiveActivity checked = open("7", "{\"id\":\"401\",\"title\":\"GS Mains Answer Writing 1\"}");
        await(() -> checked.findViewById(R.id.marks_obtained) != null);
        assertEquals("62/100", ((TextView) checked.findViewById(R.id.marks_obtained)).getText().toString());
    }
}
