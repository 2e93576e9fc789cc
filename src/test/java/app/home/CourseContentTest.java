package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.Player;
import com.google.android.material.tabs.TabLayout;
import com.liveskill.design.ssg.R;
import com.tornevo.core.LoginManager;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.activity.YoutubePlayer2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ServerFixture;
import app.util.AppUtils;

/** A course's content from the start: a bought course on its tabs, its classes in their players, its quiz (stubs/server/data), the free classes. */
@RunWith(RobolectricTestRunner.class)
public class CourseContentTest extends ServerFixture {
    @Before
    public void setUp() throws Exception {
        loadConfig(false); // these jobs start on HomeFragment5
        new LoginManager(RuntimeEnvironment.getApplication()).signIn("1", "Asha", "asha@example.org");
    }

    private static String firstRow(View page, int listId) throws Exception {
        RecyclerView list = page.findViewById(listId);
        await(() -> count(list) > 0);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return ((TextView) list.getChildAt(0).findViewById(R.id.content_row_title)).getText().toString();
    }

    private static List<String> titles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        return titles;
    }

    /** Purchases tab → the bought course (stubs/server/data/my_courses.json), on its tabs, laid out. */
    private static MyCourseActivity openBoughtCourse() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_purchases);
        Intent purchases = shadowOf(main).getNextStartedActivity();
        MyPurchaseActivity mine = Robolectric.buildActivity(MyPurchaseActivity.class, purchases).setup().get();
        android.view.ViewGroup container = mine.findViewById(R.id.courses_container);
        await(() -> container.getChildCount() == 1 && count((RecyclerView) container.getChildAt(0)) == 1);
        RecyclerView courses = (RecyclerView) container.getChildAt(0);
        courses.measure(0, 0);
        courses.layout(0, 0, 480, 800);
        assertEquals("Quantitative Aptitude Complete Course SSC", ((TextView) courses.getChildAt(0)).getText().toString());
        courses.getChildAt(0).performClick();

        Intent opened = shadowOf(mine).getNextStartedActivity();
        assertEquals("1", opened.getStringExtra("isPurchased"));
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, opened).setup().get();
        // the tabs come once the course's test series is fetched
        await(() -> course.findViewById(R.id.fragment_tabs) != null && ((TabLayout) course.findViewById(R.id.fragment_tabs)).getTabCount() == 7);
        ViewPager pages = course.findViewById(R.id.fragment_viewpager);
        pages.measure(0, 0);
        pages.layout(0, 0, 480, 2000);
        return course;
    }

    private static View page(MyCourseActivity course, int position) {
        return ((ViewPager) course.findViewById(R.id.fragment_viewpager)).getChildAt(position);
    }

    private static RecyclerView rows(View page, int listId) throws Exception {
        RecyclerView list = page.findViewById(listId);
        await(() -> count(list) > 0);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /** Purchases tab → the bought course → its tabs as the config says, each listing the course's own items. */
    @Test
    public void boughtCourseOpensOnItsTabs() throws Exception {
        MyCourseActivity course = openBoughtCourse();
        // configuration.json: live tab on, the course's test series, recorded tab "Recorded", Telegram and both doubt tabs for a bought course, quiz on
        assertEquals(Arrays.asList("Live & Upcoming", "Tests", "Recorded", "Telegram", "All Doubts", "My Doubts", "Quiz"), titles(course.findViewById(R.id.fragment_tabs)));
        assertEquals("SSC CGL Tier 1 Full Mocks", ((TextView) page(course, 1).findViewById(R.id.name)).getText().toString());
        rows(page(course, 1), R.id.test_pdf_list);
        assertEquals(View.GONE, page(course, 1).findViewById(R.id.no_data_layout).getVisibility()); // the papers show, not "No tests yet"
        assertEquals("Number System: Divisibility", firstRow(page(course, 2), R.id.rv_live)); // recent_videos.json, courseId 101
        assertEquals("Quantitative Aptitude Batch – Telegram group", firstRow(page(course, 3), R.id.rvTelegram));
        assertEquals("Quiz 6: Polity: Parliament Sessions", firstRow(page(course, 6), R.id.quiz_list_recycler));
    }

    /** The course's live tab lists its own live classes; one plays in the YouTube player, whose speed can be chosen before it is ready. */
    @Test
    public void liveTabListsTheCoursesClassesAndOnePlays() throws Exception {
        MyCourseActivity course = openBoughtCourse();
        RecyclerView live = rows(page(course, 0), R.id.rv_live);
        assertEquals(2, count(live)); // live_videos.json: two of course 101
        assertEquals("Live: Quantitative Aptitude: Profit and Loss", ((TextView) live.getChildAt(0).findViewById(R.id.content_row_title)).getText().toString());
        live.getChildAt(0).performClick();
        Intent play = shadowOf(course).getNextStartedActivity();
        assertEquals(YoutubePlayer2Activity.class.getName(), play.getComponent().getClassName());
        YoutubePlayer2Activity player = Robolectric.buildActivity(YoutubePlayer2Activity.class, play).setup().get();
        player.speedSpinner.getListView().performItemClick(null, 1, 1); // not ready under Robolectric: "1.5x" is only shown
        assertEquals("1.5x", player.speedSpinner.getText().toString());
    }

    /**
     * A recorded YouTube class opens in the web-view player, whose comments the all-comments screen lists; the
     * course's own stream opens in the ExoPlayer screen.
     */
    @Test
    public void recordedClassesOpenInTheirPlayersWithTheirComments() throws Exception {
        MyCourseActivity course = openBoughtCourse();
        RecyclerView recorded = rows(page(course, 2), R.id.rv_live);
        assertEquals(7, count(recorded));
        recorded.getChildAt(0).performClick(); // ytFlag "1"
        Intent web = shadowOf(course).getNextStartedActivity();
        assertEquals(WebViewPlayerActivityNew.class.getName(), web.getComponent().getClassName());
        WebViewPlayerActivityNew player = Robolectric.buildActivity(WebViewPlayerActivityNew.class, web).setup().get();
        assertEquals("Number System: Divisibility", player.getTitle().toString());
        player.findViewById(R.id.quiz_button).performClick(); // the class's quiz (quizTitleId 6) in a dialog, closed by its button
        await(() -> player.dialog != null && player.dialog.isShowing());
        assertEquals("Quiz 6: Polity: Parliament Sessions", shadowOf((android.app.AlertDialog) player.dialog).getTitle().toString());
        ArrayList<View> close = new ArrayList<>();
        player.dialog.getWindow().getDecorView().findViewsWithText(close, player.getString(R.string.content_close), View.FIND_VIEWS_WITH_TEXT);
        close.get(0).performClick();
        assertEquals(false, player.dialog.isShowing());
        ((android.widget.EditText) player.findViewById(R.id.comment_input)).setText("Please explain the rule for 11");
        player.findViewById(R.id.send_icon).performClick();
        player.findViewById(R.id.all_comments_button).performClick();
        Intent all = shadowOf(player).getNextStartedActivity();
        AllCommentsActivity comments = Robolectric.buildActivity(AllCommentsActivity.class, all).setup().get();
        assertEquals(1, comments.commentsAdapter.getItemCount());
        assertEquals("Please explain the rule for 11", comments.commentsList.get(0).valueAt(0).getComment());

        row(recorded, 6).performClick(); // ytFlag "0": files/videos/7.mp4
        Intent exo = shadowOf(course).getNextStartedActivity();
        assertEquals(ExoActivity.class.getName(), exo.getComponent().getClassName());
        assertEquals("files/videos/7.mp4", exo.getStringExtra("url"));
        ExoActivity stream = Robolectric.buildActivity(ExoActivity.class, exo).setup().get();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + "files/videos/7.mp4", stream.player.getCurrentMediaItem().localConfiguration.uri.toString());
        stream.fullScreenBtn.performClick();
        assertEquals(View.VISIBLE, stream.binding.backButton.getVisibility());
        stream.fullScreenBtn.performClick();
        assertEquals(View.GONE, stream.binding.backButton.getVisibility());
    }

    /**
     * "Data Interpretation: Pie Charts" (files/videos/7.mp4, ten seconds) plays in the ExoPlayer screen; 1.5x from its
     * settings makes the playing player run the rest at 1.5x, with no error.
     */
    @Test
    public void recordedStreamPlaysAndItsSpeedSettingApplies() throws Exception {
        MyCourseActivity course = openBoughtCourse();
        row(rows(page(course, 2), R.id.rv_live), 6).performClick(); // "Data Interpretation: Pie Charts"
        ActivityController<ExoActivity> controller = Robolectric.buildActivity(ExoActivity.class, shadowOf(course).getNextStartedActivity()).setup();
        ExoActivity stream = controller.get();
        await(() -> stream.player.getPlaybackState() == Player.STATE_READY || stream.player.getPlayerError() != null);
        assertNull(stream.player.getPlayerError());
        assertEquals(10_000, stream.player.getDuration());
        assertEquals("video/avc", stream.player.getCurrentTracks().getGroups().get(0).getTrackFormat(0).sampleMimeType);

        stream.findViewById(R.id.exo_settings_button).performClick();
        stream.settingsBinding.speedLayout.performClick();
        RecyclerView speeds = (RecyclerView) stream.speedBinding.recyclerView;
        speeds.measure(0, 0);
        speeds.layout(0, 0, 480, 2000);
        long left = stream.player.getDuration() - stream.player.getCurrentPosition();
        long start = SystemClock.elapsedRealtime();
        speeds.getChildAt(AppUtils.getSpeedOptions().indexOf("1.5x Speed")).performClick();
        assertEquals(1.5f, stream.player.getPlaybackParameters().speed, 0f);
        await(() -> stream.player.getPlaybackState() == Player.STATE_ENDED || stream.player.getPlayerError() != null);
        assertNull(stream.player.getPlayerError());
        long took = SystemClock.elapsedRealtime() - start; // at 1.0x it would take `left`, half as long again
        assertTrue("ended " + took + " ms after 1.5x, with " + left + " ms left", took > left / 1.5 - 200 && took < left / 1.5 + 1500);
        controller.destroy();
    }

    /** A course quiz runs over the course's tabs, as the daily quiz does, to its overview. */
    @Test
    public void courseQuizRunsToItsOverview() throws Exception {
        MyCourseActivity course = openBoughtCourse();
        rows(page(course, 6), R.id.quiz_list_recycler).getChildAt(0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        QuizFragment quiz = (QuizFragment) course.getSupportFragmentManager().findFragmentByTag("QuizFragment");
        await(() -> quiz.questions != null);
        assertEquals("2", quiz.binding.totalQuestion.getText().toString()); // quiz_questions.json: quiz 6
        quiz.requireView().findViewById(R.id.option_button_3).performClick();
        quiz.requireView().findViewById(R.id.submit).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        await(() -> course.getSupportFragmentManager().findFragmentByTag("QuizOverviewFragment") != null);
    }

    /** A course opened unbought leads with its demo tab and has no doubt tabs (those are for a bought course). */
    @Test
    public void unboughtCourseLeadsWithTheDemoAndHasNoDoubtTabs() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                .putExtra("courseid", "101").putExtra("testid", "").putExtra("isPurchased", "0");
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, open).setup().get();
        TabLayout tabs = course.findViewById(R.id.fragment_tabs);
        await(() -> tabs.getTabCount() > 0);
        assertEquals(Arrays.asList("Demo", "Live & Upcoming", "Recorded", "Quiz"), titles(tabs));
    }

    /** A bought course whose test series the server no longer has (test_series.json: no 999) opens on its other tabs. */
    @Test
    public void boughtCourseWithoutItsTestSeriesShowsItsOtherTabs() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                .putExtra("courseid", "101").putExtra("testid", "999").putExtra("isPurchased", "1");
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, open).setup().get();
        await(() -> course.findViewById(R.id.fragment_tabs) != null && ((TabLayout) course.findViewById(R.id.fragment_tabs)).getTabCount() > 0);
        assertEquals(Arrays.asList("Live & Upcoming", "Recorded", "Telegram", "All Doubts", "My Doubts", "Quiz"), titles(course.findViewById(R.id.fragment_tabs)));
    }

    /** The home's "Free Courses" tile opens the free classes: a live tab and a recorded tab, each with the server's classes. */
    @Test
    public void freeCoursesTileOpensTheFreeClassTabs() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.recyclegrid);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 480, 2000);
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < tiles.getChildCount() && found.isEmpty(); i++) {
            tiles.getChildAt(i).findViewsWithText(found, "Free Courses", View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) tiles.getChildAt(i).performClick();
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FreeClassActivity.class.getName(), next.getComponent().getClassName());
        FreeClassActivity free = Robolectric.buildActivity(FreeClassActivity.class, next).setup().get();
        TabLayout tabs = free.findViewById(R.id.youtube_tabs);
        await(() -> tabs.getTabCount() > 0); // the tabs come with the server's answer for the live classes
        assertEquals(2, tabs.getTabCount());
        ViewPager pages = free.findViewById(R.id.youtube_tabs_viewPager);
        pages.measure(0, 0);
        pages.layout(0, 0, 480, 2000);
        assertEquals("Current Affairs Live: Daily News Analysis 1", firstRow(pages.getChildAt(0), R.id.rv_live));
        assertEquals("Recorded: Indian Polity: Fundamental Rights", firstRow(pages.getChildAt(1), R.id.rv_live));
    }
}
