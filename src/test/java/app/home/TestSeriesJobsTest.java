package app.home;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.TestSeriesActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.commerce.AppConfig;
import server.StubServer;

/** The test-series screen, as its activity hosts it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void freshState() throws Exception {
        ContentTabsTest.freshViewModelFactory();
        AppConfig.save(RuntimeEnvironment.getApplication(), new String(Files.readAllBytes(Paths.get(System.getProperty("stub.server.data"), "configuration.json")), StandardCharsets.UTF_8));
        app.util.AppUtils.getTilesPrefs(RuntimeEnvironment.getApplication()).edit().clear().commit(); // the server's tiles home off: these jobs start on HomeFragment5
    }

    private RecyclerView shownList() throws Exception {
        TestSeriesActivity activity = Robolectric.buildActivity(TestSeriesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.test_series_list);
        ContentTabsTest.await(() -> ContentTabsTest.count(list) > 0);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** The screen lists the server's 14 test series (each has tests or papers), in the server's order. */
    @Test
    public void listsTheServersTestSeries() throws Exception {
        RecyclerView list = shownList();
        assertEquals(14, ContentTabsTest.count(list));
        assertEquals("SSC CGL Tier 1 Full Mocks", ((TextView) list.getChildAt(0).findViewById(R.id.test_series_title)).getText().toString());
    }

    /** A series not bought offers its buy button; inside it only its free test can start, the other stays locked. */
    @Test
    public void seriesNotBoughtKeepsItsPaidTestsLocked() throws Exception {
        RecyclerView list = shownList();
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.test_series_buy).getVisibility());
        View unbought = list.getChildAt(1);
        assertEquals(View.VISIBLE, unbought.findViewById(R.id.test_series_buy).getVisibility());
        unbought.performClick();
        View root = list.getRootView();
        ContentTabsTest.await(() -> root.findViewById(R.id.test_title_list) != null && ContentTabsTest.count(root.findViewById(R.id.test_title_list)) == 2);
        RecyclerView tests = root.findViewById(R.id.test_title_list);
        tests.measure(0, 0);
        tests.layout(0, 0, 480, 2000);
        assertEquals("Start", ((TextView) tests.getChildAt(0).findViewById(R.id.test_action)).getText().toString());
        assertEquals("Locked", ((TextView) tests.getChildAt(1).findViewById(R.id.test_action)).getText().toString());
    }

    /** From the start: the home's test-series tile, then the bought series (first) lists its tests, none locked. */
    @Test
    public void boughtSeriesFromTheHomeListsItsTests() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tiles = main.findViewById(R.id.recyclegrid);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 480, 2000);
        tiles.getChildAt(3).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        TestSeriesActivity activity = Robolectric.buildActivity(TestSeriesActivity.class, next).setup().get();
        RecyclerView list = activity.findViewById(R.id.test_series_list);
        ContentTabsTest.await(() -> ContentTabsTest.count(list) > 0);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        list.getChildAt(0).performClick();
        View root = list.getRootView();
        ContentTabsTest.await(() -> root.findViewById(R.id.test_title_list) != null && ContentTabsTest.count(root.findViewById(R.id.test_title_list)) == 2);
        RecyclerView tests = root.findViewById(R.id.test_title_list);
        tests.measure(0, 0);
        tests.layout(0, 0, 480, 2000);
        assertEquals("General Studies Mock 1", ((TextView) tests.getChildAt(0).findViewById(R.id.test_title)).getText().toString());
        assertEquals("General Studies Mock 2", ((TextView) tests.getChildAt(1).findViewById(R.id.test_title)).getText().toString());
        assertEquals("Start", ((TextView) tests.getChildAt(1).findViewById(R.id.test_action)).getText().toString());
    }
}
