/*
 * Tests AppUtils rules for course expiry, price with and without GST, discount text, time-ago text
 * and purchased-course tab ordering. setUp saves a config before each test: a 30-day download
 * expiry and two tab flags set to "1". The expiry fallback and the tab results depend on it.
 * Courses are built from short JSON through Gson.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchasedTabOrderingClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import app.commerce.AppConfig;

/** Price, expiry and tab rules that the course and payment screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsRulesTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The expiry fallback below uses the 30 days set here, and the all-doubts and live tabs
        // use the two flags.
        AppConfig.save(context, "{\"course\":{\"DEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME\":\"30\","
                + "\"ALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT\":\"1\",\"LIVE_TAB_ENABLED\":\"1\"}}");
    }

    private static CourseModel course(String json) {
        // Gson's fromJson(String) reads leniently, so the single-quoted values and unquoted names
        // in the test JSON parse.
        return new Gson().fromJson(json, CourseModel.class);
    }

    @Test
    public void courseExpiryKeepsPaidDateElseConfiguredDays() {
        // The expected fallback is now plus the configured 30 days, formatted the same way
        // getCourseExpiryDate formats it.
        String fallback = AppUtils.formatEpochDate(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30));
        // Only a paid course with a positive price and a real date keeps its expiry date. An
        // all-zero date, a negative price or an unpaid course each falls back.
        assertEquals("2030-01-01", AppUtils.getCourseExpiryDate(course("{price:'500',isPaid:'1',expiryDate:'2030-01-01'}")));
        assertEquals(fallback, AppUtils.getCourseExpiryDate(course("{price:'500',isPaid:'1',expiryDate:'0000-00-00'}")));
        assertEquals(fallback, AppUtils.getCourseExpiryDate(course("{price:'-3',isPaid:'1',expiryDate:'2030-01-01'}")));
        assertEquals(fallback, AppUtils.getCourseExpiryDate(course("{price:'500',isPaid:'0',expiryDate:'2030-01-01'}")));
    }

    @Test
    public void priceWithoutGstIsChargedAndRememberedOncePerPayment() {
        // Worked cases: with "-1" the full 1180 is charged, with "1000" that price is charged, and
        // the same holds for 900 against 1062.
        assertEquals("1180", AppUtils.resolvePrice("1180", "-1", true));
        assertEquals("1000", AppUtils.resolvePrice("1180", "1000", true));
        assertEquals("900", AppUtils.resolvePrice("1062", "900", true));
        // The remembered price stays "1000" after the later 900 call, so the first value given in
        // a payment is kept.
        assertEquals("1000", AppUtils.getPrefs(context).getString("PRICE_WITHOUT_GST", null));
        // A null price without GST clears the remembered value.
        AppUtils.resolvePrice("500", null, true);
        assertNull(AppUtils.getPrefs(context).getString("PRICE_WITHOUT_GST", null));
    }

    @Test
    public void discountPercentNeedsPositiveMrp() {
        // (500 - 400) / 500 is 20 percent, written with two decimals and a trailing space. An MRP
        // of 0 gives empty text.
        assertEquals("20.00% off ", AppUtils.getDiscountPercent("500", "400"));
        assertEquals("", AppUtils.getDiscountPercent("0", "400"));
    }

    @Test
    public void timeAgoOfADateWithoutTimeIsEmpty() {
        // A date with no time part gives empty text rather than a relative time.
        assertEquals("", AppUtils.getTimeAgo("2026-12-02"));
    }

    @Test
    public void doubtTabsNeedPurchaseAndTestTabNeedsTest() {
        // With "12" and "1", and the config flags set to "1", all three tabs are on. With "0" and
        // "0", the doubts and test tabs are off.
        PurchasedTabOrderingClass bought = AppUtils.getPurchasedTabOrdering("12", "1", null);
        assertTrue(bought.getAllDoubts());
        assertTrue(bought.getTest());
        assertTrue(bought.getLiveAndUpcoming());
        PurchasedTabOrderingClass notBought = AppUtils.getPurchasedTabOrdering("0", "0", null);
        assertFalse(notBought.getAllDoubts());
        assertFalse(notBought.getTest());
    }
}
