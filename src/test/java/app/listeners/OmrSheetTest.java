/*
 * Checks the OMR answer sheet and its scoring through Robolectric. Before each test, the first
 * paper in the server's test_pdfs.json is stored as SELECTED_TEST_PDF. A sheet built from its id,
 * series, question count and time, with four unmarked attempts numbered 1 to 4, is stored as
 * TEST_OMR_MODEL. The screens are then built on that state. The jobs mark an answer, skip a
 * question and load a result, reading the view model's attempts and TestOMRResultModel counts.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.OMRResultActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.model.TestOMRResultModel;
import com.tornevo.core.model.TestOmrAttemptState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.ServerFixture;
import app.adapter.OmrOptionAdapter;
import app.ui.binding.TestOmrContentBinding;
import app.util.AppUtils;

/** The OMR answer sheet and the result screen of the server's first test paper. */
@RunWith(RobolectricTestRunner.class)
public class OmrSheetTest extends ServerFixture {

    @Before
    public void selectTestPaper() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The data directory comes from the stub.server.data system property, so the paper matches
        // what the server serves.
        JsonObject paper = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(System.getProperty("stub.server.data"), "test_pdfs.json")), StandardCharsets.UTF_8))
                .getAsJsonArray().get(0).getAsJsonObject();
        JsonObject sheet = new JsonObject();
        sheet.addProperty("id", paper.get("id").getAsString());
        sheet.addProperty("test_series_id", paper.get("test_series_id").getAsString());
        sheet.addProperty("questions", paper.get("questions").getAsString());
        sheet.addProperty("time", paper.get("time").getAsString());
        JsonArray attempts = new JsonArray();
        // Four attempts with question numbers as strings and no option selected, so every question
        // starts unattempted.
        for (int i = 1; i <= 4; i++) {
            JsonObject attempt = new JsonObject();
            attempt.addProperty("question_no", String.valueOf(i));
            attempts.add(attempt);
        }
        sheet.add("test_attempt", attempts);
        // commit() stores both entries synchronously before any activity is built and reads them.
        AppUtils.getPrefs(context).edit().putString("SELECTED_TEST_PDF", paper.toString()).putString("TEST_OMR_MODEL", sheet.toString()).commit();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /** Marking B for question 2 fills its bubble, saves the answer and counts it as attempted when the sheet reopens; a question's number goes to it. */
    @Test
    public void markedAnswerShowsInTheSheet() throws Exception {
        TestOmrMainActivity activity = Robolectric.buildActivity(TestOmrMainActivity.class).setup().get();
        findViewAndClick(activity, R.id.omr_sheet_button);
        TestOmrContentBinding sheet = (TestOmrContentBinding) activity.binding.omrContent;
        assertEquals(View.VISIBLE, sheet.showQuestionLyt.getVisibility());
        // The sheet shows the paper's marking: one mark gained for right, a quarter lost for
        // wrong.
        assertEquals("+ 1", ((TextView) sheet.positiveMarkText).getText().toString());
        assertEquals("- 0.25", ((TextView) sheet.negativeMarkText).getText().toString());

        // Child 1 of the sheet is question 2; its nested option list is laid out too, and its
        // child 1 is option B.
        RecyclerView row2 = laidOut(laidOut(sheet.optionsRecycler).getChildAt(1).findViewById(R.id.omr_row_options));
        row2.getChildAt(1).performClick();

        assertTrue(((OmrOptionAdapter) row2.getAdapter()).options.get(1).isSelected());
        // The attempt list is zero-based, so index 1 is question 2.
        assertEquals("B", activity.testOmrViewModel.getTestOMRModel().getTestAttempt().get(1).getOptionSelected());
        assertEquals(TestOmrAttemptState.ATTEMPTED, activity.testOmrViewModel.getTestOMRModel().getTestAttempt().get(1).getState());
        findViewAndClick(activity, R.id.omr_sheet_button);
        // Reopening the sheet recounts: 1 attempted of 4 leaves 3 unattempted.
        assertEquals("1", sheet.attemptedCountText.getText().toString());
        assertEquals("3", ((TextView) sheet.unattemptedCountText).getText().toString());
        RecyclerView reopened = laidOut(laidOut(sheet.optionsRecycler).getChildAt(1).findViewById(R.id.omr_row_options));
        assertTrue(((OmrOptionAdapter) reopened.getAdapter()).options.get(1).isSelected());
        // Tapping the number on child 3 makes question 4 current.
        laidOut(sheet.optionsRecycler).getChildAt(3).findViewById(R.id.omr_question_no).performClick(); // MultiActionClickListener 24
        assertEquals("4", activity.testOmrViewModel.getCurrentOmrModel().getQuestionNo());
    }

    /** Next, or a jump to another question, with no option marked leaves the question unattempted: it is not scored as wrong. */
    @Test
    public void questionLeftWithoutAnOptionIsNotScoredAsWrong() throws Exception {
        TestOmrMainActivity activity = Robolectric.buildActivity(TestOmrMainActivity.class).setup().get();
        // Next is pressed with no option marked on the first question.
        findViewAndClick(activity, R.id.omr_next_button);
        // Waits until the solution is cached in prefs, so a result can be computed.
        await(() -> AppUtils.getPrefs(activity).contains("TEST_OMR_SOLUTION"));
        TestOMRResultModel result = activity.testOmrViewModel.getResultModel(activity.testOmrViewModel.getTestOMRModel());
        // No incorrect answers and all 4 unattempted: the skipped question is not counted as
        // wrong.
        assertEquals(0, result.getIncorrect());
        assertEquals(4, result.getUnattempted());
    }

    /** With no cached result, the result screen fetches the user's sheet from the server and then the test's solution, and scores it. */
    @Test
    public void resultScreenLoadsTheUsersSheetAndTheSolution() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // User 7 selects the answer sheet the server holds for that user.
        context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit().putString("user_id", "7").commit();
        OMRResultActivity activity = Robolectric.buildActivity(OMRResultActivity.class).setup().get();
        // No result is cached beforehand, so this solution appears only after both server fetches
        // finish.
        await(() -> AppUtils.getPrefs(context).contains("TEST_OMR_SOLUTION"));
        assertEquals("101", activity.omrModel.getId());
        assertEquals("C", activity.omrModel.getTestAttempt().get(1).getOptionSelected());
        TestOMRResultModel result = activity.viewModel.getResultModel(activity.omrModel); // +1 right, -1 wrong
        assertEquals(2, result.getCorrect());
        assertEquals(1, result.getIncorrect());
        assertEquals(1, result.getUnattempted());
        // 2 right minus 1 wrong gives a score of 1; the maximum of 4 is one mark for each
        // question.
        assertEquals(1, result.getScore());
        assertEquals(4, result.getMaxScore());
        // The screen stays open after loading, rather than closing on missing data.
        assertFalse(activity.isFinishing());
    }

    /**
     * Idling after the click runs posted UI work, so the assertions read updated views.
     */
    private static void findViewAndClick(TestOmrMainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
