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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ServerFixture;

/** The test-series screen, as its activity hosts it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesJobsTest extends ServerFixture {

    @Before
    public void homeWithoutTiles() throws Exception {
        loadConfig(false); // these jobs start on HomeFragment5
    }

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
        series.performClick();
        View root = series.getRootView();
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
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.test_series_buy).getVisibility());
        View unbought = list.getChildAt(1);
        assertEquals(View.VISIBLE, unbought.findViewById(R.id.test_series_buy).getVisibility());
        RecyclerView tests = testsOf(unbought);
        assertEquals("Start", ((TextView) tests.getChildAt(0).findViewById(R.id.test_action)).getText().toString());
        assertEquals("Locked", ((TextView) tests.getChildAt(1).findViewById(R.id.test_action)).getText().toString());
    }

    /** A bought series with no tests yet (16) says so, not that the connection failed. */
    @Test
    public void seriesWithoutTestsSaysSo() throws Exception {
        RecyclerView list = shownList(null);
        list.getChildAt(5).performClick();
        View root = list.getRootView();
        await(() -> root.findViewById(R.id.no_data_layout) != null && root.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.no_network_layout).getVisibility());
    }

    /**
     * From the start: the home (its greeting and ten tiles), its test-series tile, the server's 14 series in its order,
     * then the bought series (first) lists its tests, none locked.
     */
    @Test
    public void boughtSeriesFromTheHomeListsItsTests() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hello!", ((TextView) main.findViewById(R.id.usernamemain)).getText().toString());
        RecyclerView tiles = main.findViewById(R.id.recyclegrid);
        assertEquals(10, count(tiles));
        tiles.measure(0, 0);
        tiles.layout(0, 0, 480, 2000);
        tiles.getChildAt(3).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TestSeriesActivity.class.getName(), next.getComponent().getClassName());
        RecyclerView list = shownList(next);
        assertEquals(14, count(list));
        assertEquals("SSC CGL Tier 1 Full Mocks", ((TextView) list.getChildAt(0).findViewById(R.id.test_series_title)).getText().toString());
        RecyclerView tests = testsOf(list.getChildAt(0));
        assertEquals("General Studies Mock 1", ((TextView) tests.getChildAt(0).findViewById(R.id.test_title)).getText().toString());
        assertEquals("General Studies Mock 2", ((TextView) tests.getChildAt(1).findViewById(R.id.test_title)).getText().toString());
        assertEquals("Start", ((TextView) tests.getChildAt(1).findViewById(R.id.test_action)).getText().toString());
    }
}
