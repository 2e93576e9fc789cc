/*
 * Runs MainActivity with the server config's home.HOME_LAYOUT set to "finance" and checks the
 * finance screens against the server's data. setUp parses serverConfig() with Gson, overrides only
 * that one property, and loads the result before any activity is built. The first test waits for
 * FinanceMainHomeFragment and its slider and lists, counts their items, and taps a tile. The
 * second opens the markets tab and follows a top gainer to ShareDetailPageActivity and a news item
 * to NewsWebViewActivity, checking what each page shows.
 */
package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.liveskill.design.ssg.R;
import com.smarteist.autoimageslider.SliderView;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewsWebViewActivity;
import com.tornevo.core.activity.ShareDetailPageActivity;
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
        // Only the layout key changes, so every other setting stays as the server serves it.
        config.getAsJsonObject("home").addProperty("HOME_LAYOUT", "finance");
        loadConfig(config.toString(), false); // the server's tiles home off: this job starts on the finance home
    }

    /**
     * Gives the item count of the view with that id in the activity's current layout, so the same
     * helper works for each list.
     */
    private static int items(MainActivity activity, int id) {
        return count(activity.findViewById(id));
    }

    @Test
    public void financeHomeShowsTheServersMarketAndATileOpensItsScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // All the conditions are polled together because the fragment, the lists and the slider
        // fill in separately. The slider's adapter must also be set before getCount is called on
        // it below.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("HomeFragment") instanceof FinanceMainHomeFragment
                && items(activity, R.id.featured_stocks_recycler) > 0 && items(activity, R.id.top_gainers_recycler) > 0
                && ((SliderView) activity.findViewById(R.id.slider)).getSliderAdapter() != null);
        assertEquals(4, ((SliderView) activity.findViewById(R.id.slider)).getSliderAdapter().getCount());
        assertEquals(3, items(activity, R.id.featured_stocks_recycler));
        assertEquals(5, items(activity, R.id.top_gainers_recycler));

        RecyclerView tiles = activity.findViewById(R.id.tiles_recycler);
        assertEquals(10, tiles.getAdapter().getItemCount());
        tiles.measure(0, 0);
        // The tall area makes sure the row at index 3 is bound as a child and can be clicked.
        tiles.layout(0, 0, 480, 4000);
        tiles.getChildAt(3).performClick(); // "Test Series"
        assertEquals(TestSeriesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The market tab: a top gainer opens its page with the server's figures for that share; a news item opens its page. */
    @Test
    public void marketTabOpensAShareWithItsFiguresAndANewsPage() throws Exception {
        JsonObject config = JsonParser.parseString(serverConfig()).getAsJsonObject();
        config.getAsJsonObject("home").addProperty("HOME_LAYOUT", "finance");
        loadConfig(config.toString(), false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.navigation_markets).performClick();
        // Idling runs the work posted by the tab switch so the markets screen is attached before
        // polling starts.
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> items(activity, R.id.top_gainers_recycler) == 5 && items(activity, R.id.trending_news_recycler) > 0);

        RecyclerView gainers = activity.findViewById(R.id.top_gainers_recycler);
        gainers.measure(0, 0);
        // The wide layout makes sure the row at index 1 exists as a child before the click.
        gainers.layout(0, 0, 4000, 400);
        gainers.getChildAt(1).performClick(); // Infosys
        Intent share = shadowOf(activity).getNextStartedActivity();
        ShareDetailPageActivity page = Robolectric.buildActivity(ShareDetailPageActivity.class, share).setup().get();
        // The share's figures arrive from the server after setup, so the test waits for the name
        // before reading the price and change.
        await(() -> "Infosys".equals(((TextView) page.findViewById(R.id.share_name)).getText().toString()));
        assertEquals("1,905.10", ((TextView) page.findViewById(R.id.share_price)).getText().toString());
        assertEquals("2.41%", ((TextView) page.findViewById(R.id.share_change)).getText().toString());

        RecyclerView news = activity.findViewById(R.id.trending_news_recycler);
        news.measure(0, 0);
        news.layout(0, 0, 4000, 400);
        news.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        NewsWebViewActivity web = Robolectric.buildActivity(NewsWebViewActivity.class, next).setup().get();
        // Comparing against the intent's own url extra shows that the page loads exactly the
        // address it was started with.
        assertEquals(next.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("RBI keeps the repo rate unchanged", web.getTitle().toString());
    }
}
