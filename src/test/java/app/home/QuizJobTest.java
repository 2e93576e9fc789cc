package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShellRoutesTest;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import org.robolectric.shadows.ShadowToast;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ServerFixture;

/** A quiz of the server from the home's tile: answered, submitted, scored, and back to the home. */
@RunWith(RobolectricTestRunner.class)
public class QuizJobTest extends ServerFixture {

    @Before
    public void freshState() throws Exception {
        loadConfig(false); // this job starts on HomeFragment5
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private static void click(QuizFragment quiz, int id) {
        quiz.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int secondsShown(QuizFragment quiz) {
        String[] time = quiz.binding.time.getText().toString().split(":");
        return Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]);
    }

    /** The home's Daily Quiz tile, then the server's quiz at that place of the list: the quiz with its questions in. */
    private static DailyQuizActivity startDailyQuiz(MainActivity main, int position) throws Exception {
        RecyclerView tiles = laidOut(main.findViewById(R.id.recyclegrid));
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (((TextView) tiles.getChildAt(i).findViewById(R.id.tile_title)).getText().toString().equals("Daily Quiz")) {
                tiles.getChildAt(i).performClick();
            }
        }
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(DailyQuizActivity.class.getName(), opened.getComponent().getClassName());
        DailyQuizActivity daily = Robolectric.buildActivity(DailyQuizActivity.class, opened).setup().get();
        RecyclerView quizzes = daily.findViewById(R.id.daily_quiz_list);
        await(() -> count(quizzes) == 8);
        row(quizzes, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QuizFragment quiz = (QuizFragment) daily.getSupportFragmentManager().findFragmentByTag("QuizFragment");
        await(() -> quiz.questions != null);
        return daily;
    }

    /** The submitted quiz's overview, laid out. */
    public static QuizOverviewFragment overviewOf(DailyQuizActivity daily) throws Exception {
        await(() -> daily.getSupportFragmentManager().findFragmentByTag("QuizOverviewFragment") != null);
        QuizOverviewFragment overview = (QuizOverviewFragment) daily.getSupportFragmentManager().findFragmentByTag("QuizOverviewFragment");
        await(() -> overview.getView() != null);
        return overview;
    }

    /**
     * From the home's Daily Quiz tile, quiz 1 (5 questions, 2 marks each, marks 10): Q1 right after removing a first
     * answer, Q2 wrong, Q3 right, Q4 and Q5 left; with positive and negative marks the score is 2 + 2 - 2 = 2 of 10,
     * ranked by the server; its solutions show the answered quiz. Then each other daily quiz runs to its overview.
     */
    @Test
    public void quizFromTheHomeTileRunsToItsOverviewAndBackHome() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DailyQuizActivity daily = startDailyQuiz(main, 0);
        QuizFragment quiz = (QuizFragment) daily.getSupportFragmentManager().findFragmentByTag("QuizFragment");
        assertEquals("5", quiz.binding.totalQuestion.getText().toString());
        int left = secondsShown(quiz);
        assertTrue(left > 590 && left <= 600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(left - 5, secondsShown(quiz));

        click(quiz, R.id.option_button_1);
        assertEquals("1", quiz.liveViewModel.getAnswers().get(0).getOption());
        click(quiz, R.id.remove_attempt);
        assertTrue(quiz.liveViewModel.getAnswers().isEmpty());
        click(quiz, R.id.option_button_2);
        click(quiz, R.id.explanation);
        assertEquals(View.VISIBLE, quiz.binding.solutionLayout.getVisibility());
        click(quiz, R.id.next);
        assertEquals("1002", quiz.currentQuestion.getId());
        click(quiz, R.id.option_button_1);
        click(quiz, R.id.next);
        click(quiz, R.id.option_button_4);
        click(quiz, R.id.submit);

        QuizOverviewFragment overview = overviewOf(daily);
        assertEquals("2/10", ((TextView) overview.requireView().findViewById(R.id.score)).getText().toString());
        // the server's kept scores of quiz 1 (10, 6 and 1): two above 2
        await(() -> "3".equals(((TextView) overview.requireView().findViewById(R.id.rank)).getText().toString()));

        overview.requireView().findViewById(R.id.view_solutions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QuizFragment solutions = (QuizFragment) daily.getSupportFragmentManager().findFragmentByTag("QuizFragment");
        await(() -> solutions.currentQuestion != null);
        assertEquals("1001", solutions.currentQuestion.getId());
        assertEquals(3, solutions.liveViewModel.getAnswers().size()); // the answers given, not a new attempt
        assertEquals(View.VISIBLE, solutions.binding.solutionLayout.getVisibility());
        assertEquals(View.GONE, solutions.binding.time.getVisibility());

        overview.requireView().findViewById(R.id.back_to_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(daily.isFinishing()); // the home beneath shows again

        // The other seven quizzes, each from the tile again: the questions their count says, 2 marks each, five
        // minutes; the first answered right, the rest left. Quiz 2's kept score of 6 (its top scorer) ranks above.
        int[] rightFirst = {2, 1, 2, 2, 3, 3, 3};
        String[] scores = {"2/6", "2/6", "2/6", "2/6", "2/4", "2/6", "2/6"};
        String[] ranks = {"2", "1", "1", "1", "1", "1", "1"};
        int[] options = {R.id.option_button_1, R.id.option_button_2, R.id.option_button_3, R.id.option_button_4};
        for (int i = 0; i < 7; i++) {
            DailyQuizActivity next = startDailyQuiz(main, i + 1);
            QuizFragment run = (QuizFragment) next.getSupportFragmentManager().findFragmentByTag("QuizFragment");
            assertEquals(String.valueOf(i + 2), run.quizTitle.getId());
            assertEquals(run.quizTitle.getQuestions(), run.binding.totalQuestion.getText().toString());
            int time = secondsShown(run);
            assertTrue(time > 290 && time <= 300);
            click(run, options[rightFirst[i] - 1]);
            click(run, R.id.submit);
            QuizOverviewFragment result = overviewOf(next);
            assertEquals(scores[i], ((TextView) result.requireView().findViewById(R.id.score)).getText().toString());
            String rank = ranks[i];
            await(() -> rank.equals(((TextView) result.requireView().findViewById(R.id.rank)).getText().toString()));
            result.requireView().findViewById(R.id.back_to_home).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(next.isFinishing());
        }
    }

    /** The tiles home's Quiz Series tile, then the server's one quiz series tapped: its quizzes listed. */
    private static QuizTestSeriesActivity openQuizSeries() throws Exception {
        QuizTestSeriesActivity series = ShellRoutesTest.tapTile(7, QuizTestSeriesActivity.class);
        fragments.QuizTestSeriesFragment seriesList = (fragments.QuizTestSeriesFragment) series.getSupportFragmentManager().findFragmentById(R.id.tests_container);
        await(() -> seriesList.titles.size() == 1);
        laidOut((RecyclerView) seriesList.swipeRefresh.getChildAt(seriesList.swipeRefresh.getChildCount() - 1)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> series.findViewById(R.id.test_title_list) != null && count(series.findViewById(R.id.test_title_list)) == 2);
        return series;
    }

    /**
     * From the tiles home's Quiz Series tile: the server's quiz series; the one tapped (not bought) shows its title and
     * only its free quizzes, and a quiz opens the test screen as a quiz-series test.
     */
    @Test
    public void quizSeriesFromItsTileShowsTheSeriesPicked() throws Exception {
        QuizTestSeriesActivity series = openQuizSeries();
        assertEquals("Daily Quiz Test Series", ((TextView) series.findViewById(R.id.name)).getText().toString());
        RecyclerView quizzes = laidOut(series.findViewById(R.id.test_title_list));
        assertEquals("Daily Quiz Test 2", ((TextView) quizzes.getChildAt(1).findViewById(R.id.test_title)).getText().toString());
        quizzes.getChildAt(1).performClick();
        Intent[] test = new Intent[1];
        await(() -> (test[0] = shadowOf(series).getNextStartedActivity()) != null);
        assertEquals(TestActivity.class.getName(), test[0].getComponent().getClassName());
        assertTrue(test[0].getBooleanExtra("isQuizTestSeries", false));
    }

    /**
     * The quiz series' test 301 asks for its sections: the selector lists them; the mandatory one refuses with a toast,
     * the optional one toggles; Start opens the test as a quiz-series test with only the sections left chosen: the
     * optional one left out, the test shows the mandatory section's question alone, with no section tabs.
     */
    @Test
    public void quizSeriesTestWithSectionsOpensTheSelectorFirst() throws Exception {
        QuizTestSeriesActivity series = openQuizSeries();
        laidOut(series.findViewById(R.id.test_title_list)).getChildAt(0).performClick(); // "Daily Quiz Test 1"
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(series).getNextStartedActivity()) != null);
        assertEquals(TestSectionActivity.class.getName(), opened[0].getComponent().getClassName());

        TestSectionActivity selector = Robolectric.buildActivity(TestSectionActivity.class, opened[0]).setup().get();
        RecyclerView sections = selector.findViewById(R.id.section_list);
        await(() -> count(sections) == 2);
        laidOut(sections).getChildAt(0).performClick(); // mandatory
        assertEquals(selector.getString(R.string.mandatory_section_cannot_be_deselected), ShadowToast.getTextOfLatestToast());
        assertEquals(2, selector.selectedSections.size());
        sections.getChildAt(1).performClick(); // optional
        assertEquals(Set.of("3011"), selector.selectedSections);
        sections.getChildAt(1).performClick();
        assertEquals(2, selector.selectedSections.size());
        sections.getChildAt(1).performClick(); // the optional one left out

        selector.findViewById(R.id.section_start).performClick();
        Intent test = shadowOf(selector).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());
        assertTrue(test.getBooleanExtra("isQuizTestSeries", false));
        TestActivity started = Robolectric.buildActivity(TestActivity.class, test).setup().get();
        await(() -> started.questionData != null);
        assertEquals(1, started.sectionList.size());
        assertEquals(View.GONE, started.findViewById(R.id.test_sections).getVisibility());
        assertEquals(1, started.sectionRecyclerView.getAdapter().getItemCount());
        assertEquals("Which planet is known as the Red Planet?", ((TextView) started.findViewById(R.id.test_question)).getText().toString());
    }
}
