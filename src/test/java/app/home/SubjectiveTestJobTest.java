/*
 * Drives subjective tests end to end through Robolectric against the ServerFixture server. open()
 * routes from the tiles home through the series list to one test row, builds the
 * TestSubjectiveActivity that tap started, and both tests use it. The user is chosen by writing
 * user_id into the login-check preferences before navigating. With user 12, row 4 reaches the
 * upload step; with user 7, row 3 shows marks. The first test opens the paper, uploads a
 * three-page PDF and views it. The second recreates the screen and reads its step label back.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.ShellRoutesTest;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import app.ServerFixture;

/** A subjective test from its series' list: its question paper opens, an answer sheet uploads and opens as it was sent; a checked test shows its result. */
@RunWith(RobolectricTestRunner.class)
public class SubjectiveTestJobTest extends ServerFixture {

    /**
     * Measures and lays out the list at 480 by 4000 so RecyclerView binds rows and attaches them
     * as children; before a layout pass, getChildAt has nothing to click. The tall height lets
     * deeper rows, such as row 4 of the tests, exist as children.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** The tiles home's Test Series tile, then series 13 ("UPSC Prelims GS Mocks"): its three tests, then its two subjective tests; the one at row opens. */
    private static TestSubjectiveActivity open(String userId, int row) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the user id is stored before any screen in the
        // navigation reads it.
        context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit().putString("user_id", userId).commit();
        // On the tiles home, tile index 2 is the test-series entry; tapTile returns the started
        // activity already set up.
        TestSeriesActivity series = ShellRoutesTest.tapTile(2, TestSeriesActivity.class);
        RecyclerView list = series.findViewById(R.id.test_series_list);
        // Waiting for all 14 series before layout makes child 2 a bound row rather than a gap in
        // an empty list.
        await(() -> count(list) == 14);
        laidOut(list).getChildAt(2).performClick();
        // The test title list exists only after the series tap, so the wait checks for the view
        // before counting its five rows.
        await(() -> series.findViewById(R.id.test_title_list) != null && count(series.findViewById(R.id.test_title_list)) == 5);
        RecyclerView tests = laidOut(series.findViewById(R.id.test_title_list));
        // The third row being the third mock fixes the order: rows 0 to 2 are ordinary tests, so
        // rows 3 and 4 are the subjective tests callers pass as row.
        assertEquals("UPSC Prelims GS Mock 3", ((TextView) tests.getChildAt(2).findViewById(R.id.test_title)).getText().toString());
        tests.getChildAt(row).performClick();
        // getNextStartedActivity removes the intent it returns, so each call to open sees only the
        // start its own tap caused.
        Intent next = shadowOf(series).getNextStartedActivity();
        assertEquals(TestSubjectiveActivity.class.getName(), next.getComponent().getClassName());
        // Building with that intent hands the subjective screen the chosen test's extras.
        return Robolectric.buildActivity(TestSubjectiveActivity.class, next).setup().get();
    }

    @Test
    public void paperOpensAnswerSheetUploadsAndACheckedTestShowsItsResult() throws Exception {
        TestSubjectiveActivity activity = open("12", 4); // "Essay Practice 1"
        // Both buttons must exist before clicking, since they appear only after the test's data
        // arrives.
        await(() -> activity.findViewById(R.id.answer_sheet_upload) != null && activity.findViewById(R.id.action) != null);
        activity.findViewById(R.id.action).performClick();
        Intent paper = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), paper.getComponent().getClassName());
        // The paper URL is passed as a path relative to the server's base, not a full URL.
        assertEquals("files/omr/papers/102.pdf", paper.getStringExtra("url"));

        // The response button starts hidden; its turning visible later is the signal that the
        // upload completed.
        assertEquals(View.GONE, activity.findViewById(R.id.view_response).getVisibility());
        activity.findViewById(R.id.answer_sheet_choose).performClick();
        // Replying to the exact picker intent with RESULT_OK and a file Uri delivers the chosen
        // PDF to the activity's result handling.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File pdf = new File(SubjectiveTestJobTest.class.getResource("/answer-sheet.pdf").toURI()); // three pages
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        activity.findViewById(R.id.answer_sheet_upload).performClick();
        await(() -> activity.findViewById(R.id.view_response).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.view_response).performClick();
        Intent response = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), response.getComponent().getClassName());
        PdfViewerActivity sheet = Robolectric.buildActivity(PdfViewerActivity.class, response).setup().get();
        // Waiting for the progress bar to hide, then checking that the error view is hidden, tells
        // a finished load from a failed one.
        await(() -> sheet.binding.progressBar.getVisibility() == View.GONE);
        assertEquals(View.GONE, sheet.binding.errorView.getVisibility());
        // Three pages matches the bundled resource, so the viewer shows the sheet that was sent
        // rather than some other file.
        assertEquals(3, ((PDFView) sheet.findViewById(R.id.pdf_viewer_view)).getPageCount()); // the uploaded sheet's pages

        // A second open repeats the full navigation as user 7, whose row 3 test is already
        // checked.
        TestSubjectiveActivity checked = open("7", 3); // "GS Mains Answer Writing 1"
        await(() -> checked.findViewById(R.id.marks_obtained) != null);
        assertEquals("62/100", ((TextView) checked.findViewById(R.id.marks_obtained)).getText().toString());
    }

    /** The screen re-created (a rotation) brings back its steps, which show the step they are on again. */
    @Test
    public void recreatedScreenShowsItsStep() throws Exception {
        // The activity from open is used only for its intent; a fresh controller is built because
        // recreate() needs an ActivityController.
        ActivityController<TestSubjectiveActivity> sheet = Robolectric.buildActivity(TestSubjectiveActivity.class, open("12", 4).getIntent()).setup();
        await(() -> sheet.get().findViewById(R.id.answer_sheet_upload) != null);
        // recreate() destroys and rebuilds the activity as a rotation would, so the step text is
        // read from the new instance via get().
        sheet.recreate();
        assertEquals("2. Answer sheet", ((TextView) sheet.get().findViewById(R.id.tests_step)).getText().toString());

        ActivityController<TestSubjectiveActivity> result = Robolectric.buildActivity(TestSubjectiveActivity.class, open("7", 3).getIntent()).setup();
        await(() -> result.get().findViewById(R.id.marks_obtained) != null);
        result.recreate();
        assertEquals("3. Result", ((TextView) result.get().findViewById(R.id.tests_step)).getText().toString());
    }
}
