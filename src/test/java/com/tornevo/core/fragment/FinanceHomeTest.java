package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.liveskill.design.ssg.R;
import com.smarteist.autoimageslider.SliderView;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.TestSeriesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ServerFixture;

/** The finance home (the config's home layout "finance") in MainActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FinanceHomeTest extends ServerFixture {

    @Before
    public void setUp() throws Exception {
        JsonObject config = JsonParser.parseString(serverConfig()).getAsJsonObject();
        config.getAsJsonObject("home").addProperty("HOME_LAYOUT", "finance");
        loadConfig(config.toString(), false); // the server's tiles home off: this job starts on the finance home
    }

    private static int items(MainActivity activity, int id) {
        return count(activity.findViewById(id));
    }

    @Test
    public void financeHomeShowsTheServersMarketAndATileOpensItsScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("HomeFragment") instanceof FinanceMainHomeFragment
                && items(activity, R.id.featured_stocks_recycler) > 0 && items(activity, R.id.top_gainers_recycler) > 0
                && ((SliderView) activity.findViewById(R.id.slider)).getSliderAdapter() != null);
        assertEquals(4, ((SliderView) activity.findViewById(R.id.slider)).getSliderAdapter().getCount());
        assertEquals(3, items(activity, R.id.featured_stocks_recycler));
        assertEquals(5, items(activity, R.id.top_gainers_recycler));

        RecyclerView tiles = activity.findViewById(R.id.tiles_recycler);
        assertEquals(10, tiles.getAdapter().getItemCount());
        tiles.measure(0, 0);
        tiles.layout(0, 0, 480, 4000);
        tiles.getChildAt(3).performClick(); // "Test Series"
        assertEquals(TestSeriesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
