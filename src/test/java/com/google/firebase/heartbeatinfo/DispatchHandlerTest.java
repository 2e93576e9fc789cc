/*
 * Exercises two app behaviours under Robolectric against the configured API server.
 * Pull-to-refresh must reload the test-series list after a series is added on the server. A deep
 * link must open the screen and item it names, or the opening screen when nobody is signed in.
 * HTTP calls go straight to the server to add and delete data behind the app's back. follow signs
 * in and resolves a link to the intent it starts, and the tests build each target screen from that
 * intent.
 */
package com.google.firebase.heartbeatinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.liveskill.design.ssg.R;
import com.tornevo.core.LoginManager;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.TestSeriesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.ServerFixture;
import app.home.QuizFragment;
import app.home.QuizJobTest;
import app.home.QuizOverviewFragment;
import app.home.TestSeriesFragment3;

/** The merged handlers' jobs: pull-to-refresh reloads a list (DispatchHandler), a deep link opens its screen (TaskRunner). */
@RunWith(RobolectricTestRunner.class)
public class DispatchHandlerTest extends ServerFixture {
    @Before
    public void setUp() throws Exception {
        loadConfig(true);
    }

    /**
     * Prepares but does not send a request to a path under the app's api_base_url. The caller adds
     * any body, and reading the response code sends the request.
     */
    private static HttpURLConnection call(String method, String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + path).openConnection();
        connection.setRequestMethod(method);
        return connection;
    }

    /** A series added on the server after the list was shown appears once the list is pulled to refresh. */
    @Test
    public void pullToRefreshReloadsTheTestSeries() throws Exception {
        TestSeriesActivity activity = Robolectric.buildActivity(TestSeriesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.test_series_list);
        // The adapter may be null until the first load, hence the null check. The server starts
        // with 14 series.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 14);

        // Series 99 is added on the server while the list is already shown, so only a reload can
        // make it appear. The 200 below confirms the add before the refresh fires.
        HttpURLConnection post = call("POST", "test_series");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write("{\"id\":\"99\",\"title\":\"Refreshed Series\",\"price\":\"0\",\"offer_price\":\"0\",\"is_paid\":\"0\",\"total_test_title\":\"1\",\"total_test_pdf\":\"0\"}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        try {
            // The cast holds only while the layout nests the list directly inside the
            // SwipeRefreshLayout.
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) list.getParent();
            // No gesture is simulated. Reflection reads the layout's private mListener and calls
            // its onRefresh, the call SwipeRefreshLayout makes when a pull completes.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            // The 14 original series plus the added one give 15.
            await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 15);
            // Rows exist as children only after layout, and a 6000-pixel height lets position 14,
            // the new last row, be laid out as child 14.
            list.measure(0, 0);
            list.layout(0, 0, 480, 6000);
            assertEquals("Refreshed Series", ((TextView) list.getChildAt(14).findViewById(R.id.test_series_title)).getText().toString());
        } finally {
            // Deleting in finally removes series 99 even when an assertion fails, so the server
            // keeps its 14 series.
            assertEquals(200, call("DELETE", "test_series/99").getResponseCode());
        }
    }

    /** A shared test-series link starts the test-series screen with the link's id; before anyone signs in it opens the opening screen. */
    @Test
    public void deepLinkOpensTheScreenItNames() throws Exception {
        // The link's scheme is the package name, and its query carries the target's id and type.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(RuntimeEnvironment.getApplication().getPackageName() + "://link?id=11&type=test_series"));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving through the package manager checks that the manifest routes such a link to
        // DynamicLinksActivity.
        assertEquals(DynamicLinksActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);

        DynamicLinksActivity first = Robolectric.buildActivity(DynamicLinksActivity.class, link).setup().get();
        assertEquals(OpeningActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // Signing in user 1 changes what the same link opens.
        new LoginManager(RuntimeEnvironment.getApplication()).signIn("1", "Asha", "asha@example.org");
        DynamicLinksActivity activity = Robolectric.buildActivity(DynamicLinksActivity.class, link).setup().get();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestSeriesActivity.class.getName(), opened.getComponent().getClassName());
        // The link's id 11 arrives as the "id" string extra and IS_DEEP_LINK is set. The link
        // activity then finishes.
        assertEquals("11", opened.getStringExtra("id"));
        assertEquals(true, opened.getBooleanExtra("IS_DEEP_LINK", false));
        assertEquals(true, activity.isFinishing());
    }

    /** The screen that a shared link of that type and id opens (the user signed in). */
    private static Intent follow(String type, String id) {
        // Signing in on every call lets any test use follow on its own.
        new LoginManager(RuntimeEnvironment.getApplication()).signIn("1", "Asha", "asha@example.org");
        DynamicLinksActivity link = Robolectric.buildActivity(DynamicLinksActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse(RuntimeEnvironment.getApplication().getPackageName() + "://link?id=" + id + "&type=" + type))).setup().get();
        // Returns the started intent, not a running screen, and the caller builds the target
        // activity from it.
        return shadowOf(link).getNextStartedActivity();
    }

    /** Each link's screen opens the item it names: a folder course's detail, a course's detail, a series' tests, a quiz (run to its end). */
    @Test
    public void linksOpenTheirItems() throws Exception {
        FolderNewCourseDetailActivity folder = Robolectric.buildActivity(FolderNewCourseDetailActivity.class, follow("folder_course", "201")).setup().get();
        // The title view and a one-row FAQ list show that folder course 201 has loaded.
        await(() -> folder.findViewById(R.id.title) != null && count(folder.findViewById(R.id.faq_recycler)) == 1);
        assertEquals("Folder: Quantitative Aptitude Complete Course SSC", ((TextView) folder.findViewById(R.id.title)).getText().toString());

        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class, follow("course", "102")).setup().get();
        // A course link opens CourseActivity, which starts the detail itself. peek waits without
        // consuming that intent, and the next line takes it to build CourseDetailActivity.
        await(() -> shadowOf(courses).peekNextStartedActivity() != null);
        CourseDetailActivity course = Robolectric.buildActivity(CourseDetailActivity.class, shadowOf(courses).getNextStartedActivity()).setup().get();
        assertEquals("Reasoning Ability Complete Course Banking", ((TextView) course.findViewById(R.id.title)).getText().toString());

        TestSeriesActivity series = Robolectric.buildActivity(TestSeriesActivity.class, follow("test_series", "11")).setup().get();
        // The series screen shows its tests by placing TestSeriesFragment3 in tests_container.
        await(() -> series.getSupportFragmentManager().findFragmentById(R.id.tests_container) instanceof TestSeriesFragment3);

        // the quiz runs unanswered until its five minutes are up; the time-up dialog's button submits it
        DailyQuizActivity quiz = Robolectric.buildActivity(DailyQuizActivity.class, follow("daily_quiz", "3")).setup().get();
        await(() -> quiz.getSupportFragmentManager().findFragmentByTag("QuizFragment") != null);
        QuizFragment run = (QuizFragment) quiz.getSupportFragmentManager().findFragmentByTag("QuizFragment");
        // The link's id 3 must reach the quiz fragment's quizTitle.
        assertEquals("3", run.quizTitle.getId());
        await(() -> run.questions != null);
        String clock = run.binding.time.getText().toString();
        // The timer starts at five minutes and may already have ticked, so "05:00" or any "04:5x"
        // reading passes.
        assertTrue(clock, clock.equals("05:00") || clock.startsWith("04:5"));
        // Idling 301 seconds, one past the 300-second limit, lets the timer expire and show the
        // time-up dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
        ShadowDialog.getLatestDialog().findViewById(R.id.test_view_result_btn).performClick();
        QuizOverviewFragment overview = QuizJobTest.overviewOf(quiz);
        // No question was answered, so the score is 0 of the quiz's 6.
        assertEquals("0/6", ((TextView) overview.requireView().findViewById(R.id.score)).getText().toString());
        // Only a non-empty rank is awaited.
        await(() -> ((TextView) overview.requireView().findViewById(R.id.rank)).getText().length() > 0);
    }
}
