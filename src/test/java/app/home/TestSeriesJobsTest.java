/*
 * Exercises the test-series screens through Robolectric: the series list, a series' tests, and
 * taking, resuming and submitting a test. shownList builds TestSeriesActivity and lays out its
 * list, testsOf taps a series and lays out its test rows, and opened taps a view and builds
 * whatever activity that tap started. The tests chain these helpers to move from screen to screen,
 * taking each started intent from a shadow. Two jobs begin at MainActivity and tap the test-series
 * tile. The other two start TestSeriesActivity with no intent.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.activity.TestSeriesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ServerFixture;

/** The test-series screen, as its activity hosts it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesJobsTest extends ServerFixture {

    /**
     * Runs before every test, so each job starts from the same config with no tiles home.
     */
    @Before
    public void homeWithoutTiles() throws Exception {
        loadConfig(false); // these jobs start on HomeFragment5
    }

    /**
     * Builds the screen with the given intent (null for a bare start) and waits for the server's
     * series. It then lays out 480 by 4000 so the rows exist as children for getChildAt.
     */
    private static RecyclerView shownList(Intent start) throws Exception {
        TestSeriesActivity activity = Robolectric.buildActivity(TestSeriesActivity.class, start).setup().get();
        RecyclerView list = activity.findViewById(R.id.test_series_list);
        await(() -> count(list) > 0);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** The tests of the tapped series (two each in the server's data). */
    private static RecyclerView testsOf(View series) throws Exception {
        // The click asks for the series' tests; the list is then looked up from the root view, so
        // it is found wherever in the window it is shown.
        series.performClick();
        View root = series.getRootView();
        // Waits for exactly two rows, the count every series has in the server data.
        await(() -> count(root.findViewById(R.id.test_title_list)) == 2);
        RecyclerView tests = root.findViewById(R.id.test_title_list);
        tests.measure(0, 0);
        tests.layout(0, 0, 480, 2000);
        return tests;
    }

    /** A series not bought offers its buy button; inside it only its free test can start, the other stays locked. */
    @Test
    public void seriesNotBoughtKeepsItsPaidTestsLocked() throws Exception {
        RecyclerView list = shownList(null);
        // Child 0 is a bought series, so its buy button is hidden; child 1 is not bought, so it
        // shows.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.test_series_buy).getVisibility());
        View unbought = list.getChildAt(1);
        assertEquals(View.VISIBLE, unbought.findViewById(R.id.test_series_buy).getVisibility());
        RecyclerView tests = testsOf(unbought);
        // Row 0 is the unbought series' free test and can start; row 1 is paid and reads Locked.
        assertEquals("Start", ((TextView) tests.getChildAt(0).findViewById(R.id.test_action)).getText().toString());
        assertEquals("Locked", ((TextView) tests.getChildAt(1).findViewById(R.id.test_action)).getText().toString());
    }

    /** A bought series with no tests yet (16) says so, not that the connection failed. */
    @Test
    public void seriesWithoutTestsSaysSo() throws Exception {
        RecyclerView list = shownList(null);
        // Child 5 is the sixth series in the list; the no-data layout is awaited because it
        // appears only after the server replies.
        list.getChildAt(5).performClick();
        View root = list.getRootView();
        await(() -> root.findViewById(R.id.no_data_layout) != null && root.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        // A hidden no-network layout tells an empty answer apart from a failed request.
        assertEquals(View.GONE, root.findViewById(R.id.no_network_layout).getVisibility());
    }

    /**
     * From the start: the home (its greeting and ten tiles), its test-series tile, the server's 14 series in its order,
     * then the bought series (first) lists its tests, none locked.
     */
    @Test
    public void boughtSeriesFromTheHomeListsItsTests() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs posted work, so the greeting and tile grid are filled before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hello!", ((TextView) main.findViewById(R.id.usernamemain)).getText().toString());
        RecyclerView tiles = main.findViewById(R.id.recyclegrid);
        assertEquals(10, count(tiles));
        tiles.measure(0, 0);
        tiles.layout(0, 0, 480, 2000);
        // In this home layout the test-series tile is child 3, unlike index 2 on the tiles home.
        tiles.getChildAt(3).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TestSeriesActivity.class.getName(), next.getComponent().getClassName());
        RecyclerView list = shownList(next);
        assertEquals(14, count(list));
        assertEquals("SSC CGL Tier 1 Full Mocks", ((TextView) list.getChildAt(0).findViewById(R.id.test_series_title)).getText().toString());
        RecyclerView tests = testsOf(list.getChildAt(0));
        assertEquals("General Studies Mock 1", ((TextView) tests.getChildAt(0).findViewById(R.id.test_title)).getText().toString());
        assertEquals("General Studies Mock 2", ((TextView) tests.getChildAt(1).findViewById(R.id.test_title)).getText().toString());
        // The second test reading Start, not Locked, shows the bought series unlocks its paid
        // tests too.
        assertEquals("Start", ((TextView) tests.getChildAt(1).findViewById(R.id.test_action)).getText().toString());
    }

    /** The activity that a tap on the view opens, once the server has answered. */
    private static <T extends Activity> T opened(View view, Class<T> type) throws Exception {
        // Waits with peek, which leaves the intent queued, then takes it with get. The
        // application's shadow is used because the start can come from an activity or a dialog.
        view.performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the question's number in the shown section's list, then the option (1-5). */
    private static void answer(TestActivity test, int question, int option) {
        // The section's question numbers are laid out in a 100-high strip. question is a
        // zero-based child index, while option is one-based, so option 1 is child 0 of the options
        // group.
        test.sectionRecyclerView.measure(0, 0);
        test.sectionRecyclerView.layout(0, 0, 480, 100);
        test.sectionRecyclerView.getChildAt(question).performClick();
        ((RadioButton) ((android.view.ViewGroup) test.findViewById(R.id.test_options)).getChildAt(option - 1)).performClick();
    }

    /**
     * From the start: the bought series' first test; an answer stays through the language switch and through leaving
     * the test, which then resumes with it; the submitted attempt's result (2 marks a right answer) opens, and the
     * test's row opens it again. Re-attempted, the test starts anew and its row opens the new result.
     */
    @Test
    public void testIsTakenResumedAndSubmitted() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tiles = main.findViewById(R.id.recyclegrid);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 480, 2000);
        tiles.getChildAt(3).performClick();
        RecyclerView tests = testsOf(shownList(shadowOf(main).getNextStartedActivity()).getChildAt(0));
        TestActivity test = opened(row(tests, 0), TestActivity.class);
        // A non-null questionData means the test's questions have loaded and the question views
        // are filled.
        await(() -> test.questionData != null);
        assertEquals("General Awareness", text(test, R.id.test_section_first));
        assertEquals("Who was the first Governor-General of independent India?", text(test, R.id.test_question));
        // The first question of the first section gets option 1.
        answer(test, 0, 1);

        test.findViewById(R.id.test_language).performClick();
        // The language dialog is the latest shown. Choosing the translated language and applying
        // replaces the question text in place, while the chosen option must stay checked.
        Dialog languages = ShadowDialog.getLatestDialog();
        languages.findViewById(R.id.test_language_translated).performClick();
        languages.findViewById(R.id.test_language_apply).performClick();
        assertEquals("स्वतंत्र भारत के पहले गवर्नर-जनरल कौन थे?", text(test, R.id.test_question));
        assertTrue(((RadioButton) test.findViewById(R.id.test_option_1)).isChecked());
        // Back asks for confirmation; confirming finishes the activity, which the wait then
        // observes.
        test.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.test_leave_confirm).performClick();
        await(test::isFinishing);

        // Reopening the same row resumes the saved attempt instead of starting over, so option 1
        // is checked again.
        TestActivity resumed = opened(row(tests, 0), TestActivity.class);
        await(() -> resumed.questionData != null);
        assertTrue(((RadioButton) resumed.findViewById(R.id.test_option_1)).isChecked());
        // Question 2 of the first section gets option 2, then question 2 of the second section
        // gets option 3. With the first answer, that makes 3 of the 4 questions answered.
        answer(resumed, 1, 2);
        resumed.findViewById(R.id.test_section_second).performClick();
        answer(resumed, 1, 3);
        resumed.findViewById(R.id.test_submit).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Submit the test? You have answered 3 of 4 questions.", ((TextView) sheet.findViewById(R.id.test_submit_summary)).getText().toString());
        TestResultActivity result = opened(sheet.findViewById(R.id.test_submit_confirm), TestResultActivity.class);
        // 2 right at 2 marks each gives 4, so the one wrong answer takes nothing off and the
        // unattempted one counts neither way.
        assertEquals("Score: 4", text(result, R.id.test_result_score));
        assertEquals("Right: 2", text(result, R.id.test_result_right));
        assertEquals("Wrong: 1", text(result, R.id.test_result_wrong));
        assertEquals("Unattempted: 1", text(result, R.id.test_result_unattempted));

        // After submission the test's row opens the result screen instead of the test.
        assertEquals("Score: 4", text(opened(row(tests, 0), TestResultActivity.class), R.id.test_result_score));
        // The re-attempt button inside the row starts a new attempt with no answers carried over.
        TestActivity again = opened(row(tests, 0).findViewById(R.id.test_reattempt), TestActivity.class);
        await(() -> again.questionData != null);
        // Submitting with nothing answered should score 0.
        again.findViewById(R.id.test_submit).performClick();
        opened(ShadowDialog.getLatestDialog().findViewById(R.id.test_submit_confirm), TestResultActivity.class);
        // The row now opening a 0 score shows it points at the newest attempt, not the first.
        assertEquals("Score: 0", text(opened(row(tests, 0), TestResultActivity.class), R.id.test_result_score));
    }
}
