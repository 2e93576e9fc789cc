/*
 * Robolectric tests that open a course detail from a searched course list and drive the dialogs
 * its buy button opens: the payment sheet with coupons, the add-on sheet, the book sheet, and the
 * manual and Play Billing rows. Assertions read dialog views, toasts, the payment view model's
 * current order as Gson serializes it, and the unpaid orders the server holds, fetched over HTTP.
 * After each click the test either idles the main looper or awaits a condition, because dialogs
 * and server replies land on later looper turns.
 */
package app.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.CourseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ServerFixture;
import app.home.CoursesTest;
import app.home.FolderCourseDetailFragment;

/** A course opened from its list, the payment sheet its buy button opens, and the coupon entered in it. */
@RunWith(RobolectricTestRunner.class)
public class PaymentSheetTest extends ServerFixture {

    /** The order of the payment sheet that the course's detail opened last, as the server gets it. */
    private static JsonObject paymentOrder(CourseDetailActivity detail) {
        // The detail screen hosts its content in courses_container; the cast fails if a different
        // fragment sits there.
        FolderCourseDetailFragment fragment = (FolderCourseDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.courses_container);
        // Gson turns the order item into JSON keys, so the assertions below use keys such as
        // upsells and book_selected rather than Java getters.
        return new Gson().toJsonTree(fragment.customPaymentViewModel.getCurrentOrderModel().getItem()).getAsJsonObject();
    }

    /** The first Banking course (599) opens with its price; buy opens the sheet; a coupon lowers its total, a second replaces it. */
    @Test
    public void tappedCourseShowsItsPriceAndItsSheetTakesACoupon() throws Exception {
        CourseDetailActivity detail = CoursesTest.openCourse(CoursesTest.courseList("Banking", 7), 0);
        assertEquals("Reasoning Ability Complete Course Banking", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("\u20b9 599/-", ((TextView) detail.findViewById(R.id.course_detail_price)).getText().toString());
        detail.findViewById(R.id.course_detail_buy).performClick();
        // The sheet appears on a later main-looper turn, so the looper is idled before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Reasoning Ability Complete Course Banking", ((TextView) sheet.findViewById(R.id.plan_name)).getText().toString());
        assertEquals("\u20b9 599.00", ((TextView) sheet.findViewById(R.id.price)).getText().toString());
        // The coupon row shows for this course, so the coupon steps below can run.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.coupon_layout).getVisibility());

        TextView total = sheet.findViewById(R.id.total_amount);
        ((TextView) sheet.findViewById(R.id.coupon_edit_text)).setText("FLAT100");
        sheet.findViewById(R.id.apply_coupon_button).performClick();
        // The discount row turning visible marks the coupon's reply as applied; 499.00 is 599 −
        // 100.
        await(() -> sheet.findViewById(R.id.discount_layout).getVisibility() == View.VISIBLE);
        assertEquals("FLAT100 - Rs 100 off", ((TextView) sheet.findViewById(R.id.discount_text)).getText().toString());
        assertEquals("\u20b9 499.00", total.getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.total_layout).getVisibility());

        // a second coupon replaces the first: 10% of 599
        ((TextView) sheet.findViewById(R.id.coupon_edit_text)).setText("WELCOME10");
        sheet.findViewById(R.id.apply_coupon_button).performClick();
        // 539.10 is 599 − 59.90: the second discount is figured on the price, not on the 499 left
        // by the first coupon.
        await(() -> total.getText().toString().equals("\u20b9 539.10"));

        // Clearing toasts keeps an earlier one from satisfying the wait for the rejection message.
        ShadowToast.reset();
        ((TextView) sheet.findViewById(R.id.coupon_edit_text)).setText("BOGUS");
        sheet.findViewById(R.id.apply_coupon_button).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No item BOGUS in coupons", ShadowToast.getTextOfLatestToast());
    }

    /** The Railways course with add-ons: buy opens their sheet; one chosen, proceed closes it and the payment sheet's order carries it. */
    @Test
    public void upSellSheetProceedsToThePaymentWithTheChosenAddOn() throws Exception {
        CourseDetailActivity detail = CoursesTest.openCourse(CoursesTest.courseList("Railways", 7), 1);
        assertEquals("Current Affairs Complete Course Railways", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        detail.findViewById(R.id.course_detail_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog upSells = ShadowDialog.getLatestDialog();
        RecyclerView list = upSells.findViewById(R.id.up_sell_recycler);
        list.measure(0, 0);
        // A list lays out no rows until measured and laid out; a 1000 by 1000 box gives row 1 a
        // view holder to click.
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The order checked below maps add-on id 2 to the price 199.
        assertEquals("Total Price : \u20b9 1198", ((TextView) upSells.findViewById(R.id.up_sell_total_price)).getText().toString());

        upSells.findViewById(R.id.up_sell_proceed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Proceeding closes the add-on sheet before the payment sheet opens.
        assertFalse(upSells.isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Current Affairs Complete Course Railways", ((TextView) sheet.findViewById(R.id.plan_name)).getText().toString());
        // upsells is serialized as a map from add-on id to price string.
        assertEquals("{\"2\":\"199\"}", paymentOrder(detail).get("upsells").toString());
    }

    /** The Railways course with an optional book: buy on the book's sheet opens the payment sheet, whose order asks for the book. */
    @Test
    public void bookSheetsBuyPutsTheBookInTheOrder() throws Exception {
        CourseDetailActivity detail = CoursesTest.openCourse(CoursesTest.courseList("Railways", 7), 2);
        detail.findViewById(R.id.course_detail_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog book = ShadowDialog.getLatestDialog();
        assertEquals("Indian Polity Question Bank", ((TextView) book.findViewById(R.id.study_material_title)).getText().toString());
        book.findViewById(R.id.study_material_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A different dialog showing means the book sheet's buy opened a new payment sheet.
        assertTrue(ShadowDialog.getLatestDialog() != book && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, paymentOrder(detail).get("book_selected").getAsInt());
    }

    /** "Pay manually" on the sheet sends the order to the server as not paid, and the user is told; Play Billing ends unpaid. */
    @Test
    public void manualPaymentSendsTheOrderUnpaidAndPlayBillingEndsUnpaid() throws Exception {
        CourseDetailActivity detail = CoursesTest.openCourse(CoursesTest.courseList("SSC", 8), 0);
        detail.findViewById(R.id.course_detail_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        sheet.findViewById(R.id.manual_payment_container).performClick();
        // The sheet closes as soon as it is clicked, while the toast waits for the server's reply.
        assertFalse(sheet.isShowing());
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(detail.getString(R.string.payment_manual_sent), ShadowToast.getTextOfLatestToast());

        // Reads the unpaid orders straight from the same server the app uses, through its
        // api_base_url, from the test thread, and takes the first entry of data.
        HttpURLConnection orders = (HttpURLConnection) new URL(detail.getString(R.string.api_base_url) + "custom_orders?is_paid=0").openConnection();
        JsonObject order = JsonParser.parseReader(new InputStreamReader(orders.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        orders.disconnect();
        assertEquals("manual", order.get("payment_mode").getAsString());
        // 101 is the item id of the course opened at row 0 of the SSC list.
        assertEquals("101", order.getAsJsonObject("item").get("item_id").getAsString());

        // the server's config has Play Billing on: its row shows and ends unpaid like the other rows
        loadConfig(true);
        // Buy again on the same detail screen opens a fresh sheet built from the newly stored
        // config.
        detail.findViewById(R.id.course_detail_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog again = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        again.findViewById(R.id.google_play_billing_view).performClick();
        assertFalse(again.isShowing());
        // The unavailable message is already there without an await, so this row finishes within
        // the click itself.
        assertEquals(detail.getString(R.string.courses_payment_unavailable), ShadowToast.getTextOfLatestToast());
    }
}
