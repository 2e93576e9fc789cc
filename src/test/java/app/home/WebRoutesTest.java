/*
 * Follows two routes into screens through Robolectric, plus a recreation of the web page. One
 * route goes from a home tile to the tabbed current-affairs screen; the other goes from a trending
 * news item to WebViewActivity. Each job builds MainActivity on a chosen config, triggers the
 * route, takes the started intent from the shadow and builds the target with it. Pull-to-refresh
 * is driven by reading SwipeRefreshLayout's private mListener by reflection and calling onRefresh,
 * the callback a finished pull invokes.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ServerFixture;

/** Screens opened from their routes: the current-affairs tabs (a home tile), an in-app web page (a news item). */
@RunWith(RobolectricTestRunner.class)
public class WebRoutesTest extends ServerFixture {

    /** The home's "Current Affairs" tile (id 6) opens the tabs the config enables, the daily tab listing the server's videos; the e-books tab reloads on a pull and opens a book's PDF. */
    @Test
    public void currentAffairsTileOpensItsTabs() throws Exception {
        loadConfig(false); // this job starts on HomeFragment5
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((HomeFragment5) main.getSupportFragmentManager().findFragmentByTag("HomeFragment")).openTile(6);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CurrentAffairsActivity.class.getName(), next.getComponent().getClassName());
        CurrentAffairsActivity screen = Robolectric.buildActivity(CurrentAffairsActivity.class, next).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        // Tab titles are gathered in order, so the check also fixes which tabs the config leaves
        // out.
        assertEquals(Arrays.asList("Live", "Daily", "Monthly", "E-Books"), titles); // configuration.json: CA_TAB_1..6
        ViewPager pages = screen.findViewById(R.id.view_pager);
        // Laying out the pager turns its pages into children; child 1 is the Daily page, whose
        // list has the rv_live id.
        pages.measure(0, 0);
        pages.layout(0, 0, 480, 2000);
        RecyclerView daily = pages.getChildAt(1).findViewById(R.id.rv_live);
        // Waits for the server's three daily videos before laying out and reading the first title.
        await(() -> count(daily) == 3);
        daily.measure(0, 0);
        daily.layout(0, 0, 480, 2000);
        assertEquals("Daily CA: Indian Polity: Fundamental Rights", ((TextView) daily.getChildAt(0).findViewById(R.id.content_row_title)).getText().toString());

        RecyclerView books = pages.findViewById(R.id.eBook_rcv); // the E-Books tab reloads on a pull (DispatchHandler 14)
        await(() -> books.getAdapter() != null);
        // The adapter in place before the pull is kept, so the wait can tell the reload's new
        // adapter from the old one.
        RecyclerView.Adapter<?> shown = books.getAdapter();
        // mListener is private with no getter, so reflection is the only way to fire the refresh
        // without a touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pages.findViewById(R.id.ebookRefresh))).onRefresh();
        await(() -> books.getAdapter() != shown && books.getAdapter().getItemCount() > 0);
        books.measure(0, 0);
        books.layout(0, 0, 480, 2000);
        books.getChildAt(0).performClick(); // a book's PDF opens in the viewer (MultiActionClickListener 21)
        Intent pdf = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        // The started URL must equal the first item's PDF link as the adapter holds it, tying the
        // click to that row's data.
        assertEquals(((app.adapter.MaterialAdapter) books.getAdapter()).items.get(0).getPdfLink(), pdf.getStringExtra("url"));
    }

    /** A trending news item of the finance home opens its link in the app's web page; a pull-to-refresh reloads it. */
    @Test
    public void newsItemOpensInTheWebPageAndPullReloads() throws Exception {
        // Only home.HOME_LAYOUT is changed to finance in the server's own config, so the home
        // shows the trending news list and all else stays as served.
        JsonObject config = JsonParser.parseString(serverConfig()).getAsJsonObject();
        config.getAsJsonObject("home").addProperty("HOME_LAYOUT", "finance");
        loadConfig(config.toString(), false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView news = main.findViewById(R.id.trending_news_recycler);
        // Ten news rows from the server must be bound before layout.
        await(() -> count(news) == 10);
        news.measure(0, 0);
        news.layout(0, 0, 480, 4000);
        news.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // endsWith is used because the extra holds the full URL built on the API base.
        assertTrue(next.getStringExtra("url").endsWith("/files/news/1.html"));

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // The page loads exactly the URL it was given in its extra.
        assertEquals(next.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) web.getParent();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener"); // a pull's end calls it
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The refresh calls reload on the WebView once rather than loading a URL again.
        assertEquals(1, shadowOf(web).getReloadInvocations());
        assertFalse(refresh.isRefreshing()); // the spinner is cleared at once
    }

    /** The in-app web page re-created (a rotation) loads its page again. */
    @Test
    public void recreatedWebPageLoadsItsPage() {
        // The URL is built from the same api_base_url string the app uses, so it matches what a
        // news tap would pass.
        String url = RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + "files/news/1.html";
        ActivityController<WebViewActivity> page = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", url)).setup();
        page.recreate();
        // After recreate() the new instance's WebView has loaded the same URL, read again from the
        // kept intent.
        assertEquals(url, shadowOf((WebView) page.get().findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
