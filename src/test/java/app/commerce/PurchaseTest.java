/*
 * Robolectric tests of the purchase flows, driven through real activities and fragments. The flows
 * are coupon codes checked by the server, a folder course bought into the cart, and folder course
 * cards that open either a payment sheet or the course's contents. They also cover add-ons, study
 * material and books that end up in the payment order. Each test types text, clicks views and
 * idles the main looper, then reads the result from the latest toast, the latest dialog, the cart
 * kept in preferences, or the payment view model's current order serialised with Gson. State
 * shared between steps lives in the Robolectric application: its preferences, the config saved
 * with AppConfig, and view models built from its factory. So a test saves the config or
 * preferences before building the activity that reads them.
 */
package app.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ServerFixture;
import app.home.CourseDetailFragment6;
import app.home.FolderCoursesFragment;
import app.home.HomeFragment5;
import app.util.AppUtils;

/** The purchase pieces: coupons checked by the server, the cart kept in preferences. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest extends ServerFixture {
    /**
     * The Robolectric application, used for intents, preferences, AppConfig and the view model
     * factory.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Types the code, submits it and returns once a toast has appeared; the caller reads the
     * server's reply from the latest toast.
     */
    private static void applyCoupon(TeacherDetailsActivity activity, String code) throws Exception {
        // Without the reset, the second call's wait would pass at once on the first call's toast,
        // and its assertion would see the success text.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.coupon_text)).setText(code);
        activity.findViewById(R.id.submit_coupon).performClick();
        // Any toast ends the wait, success or refusal, so the text is checked by the caller.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    /**
     * Both codes go through the same activity for course 101, so the refusal is checked after a
     * coupon was already applied.
     */
    @Test
    public void knownCouponIsAppliedAndUnknownOneRefusedWithTheServersMessage() throws Exception {
        TeacherDetailsActivity activity = Robolectric.buildActivity(TeacherDetailsActivity.class,
                new Intent(context, TeacherDetailsActivity.class).putExtra("courseId", 101)).setup().get();
        applyCoupon(activity, "WELCOME10");
        assertEquals("Coupon applied successfully - 10% off on your first course", ShadowToast.getTextOfLatestToast());
        applyCoupon(activity, "BOGUS");
        assertEquals("No item BOGUS in coupons", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Buying the same course twice opens the cart once, then warns; the cart holds one item priced
     * from the chosen plan (699), not the course's own price (899).
     */
    @Test
    public void boughtCourseStaysInTheCartOnceWithItsPlanPrice() {
        // isPaid "0" marks the course as not yet owned, so buying is offered.
        String course = "{\"id\":\"105\",\"courseName\":\"Computer Knowledge Complete Course Railways\",\"price\":\"899\",\"mrp\":\"1798\",\"isPaid\":\"0\",\"folderWiseCourse\":\"1\"}";
        // the view models keep the application of their factory, which Robolectric keeps from test to test
        ViewModelProvider.AndroidViewModelFactory.getInstance((Application) context).create(FolderCourseViewModel.class)
                .setSelectedCourse(new Gson().fromJson(course, CourseModel.class));
        // The map entry under "105|1" has id "7", matching the selected plan id. commit() writes
        // synchronously, so the values are stored before the activity is built.
        AppUtils.getPrefs(context).edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "7")
                .putString("PRICING_PLAN_MAP_FOR_CART", "{\"105|1\":{\"id\":\"7\",\"price\":\"699\",\"mrp\":\"1798\"}}").commit();
        // No intent is given; the course reaches the activity through the view model set above,
        // and the test reads it back as detail.courseModel.
        FolderCourseDetailActivity detail = Robolectric.buildActivity(FolderCourseDetailActivity.class).setup().get();
        detail.buyCourse(detail.courseModel, null); // ClickActionDispatcher 5, after the up-sell sheet
        // The same model again: this call must not add a second cart line.
        detail.buyCourse(detail.courseModel, null);

        // getNextStartedActivity returns the earliest started intent still queued, so this is the
        // one started by the first buy.
        assertEquals(NewCartActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // The toast comes from the second buy.
        assertEquals("Computer Knowledge Complete Course Railways already is in cart", ShadowToast.getTextOfLatestToast());
        // A fresh CartManager reads the cart back from preferences.
        List<DialogPaymentModel> items = new CartManager(context).getCartItems();
        assertEquals(1, items.size());
        assertEquals(PurchaseType.FolderCourse, items.get(0).getItemType());
        // "699" is the plan's price from the map above; "899" would mean the plan was ignored.
        assertEquals("699", items.get(0).getPrice());
    }

    /**
     * Same pattern as applyCoupon, but the reply is shown in the sheet's message view rather than
     * as a toast.
     */
    private static String couponResult(CourseDetailFragment6 detail, String code) throws Exception {
        // Clearing the view makes the wait below need fresh text; otherwise the second code would
        // return the first code's message.
        detail.couponMessageView.setText("");
        detail.couponInput.setText(code);
        detail.submitCouponLayout.performClick();
        await(() -> detail.couponMessageView.getText().length() > 0);
        return detail.couponMessageView.getText().toString();
    }

    /**
     * The teacher course id is passed as the string "701", and its price is loaded before the
     * sheet is used.
     */
    @Test
    public void teacherCoursesPaymentSheetAppliesOrRefusesTheCoupon() throws Exception {
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class,
                new Intent(context, CourseActivity.class).putExtra("teacher_course_id", "701")).setup().get();
        TextView price = activity.findViewById(R.id.price);
        // The price arrives asynchronously, so the test waits for any text before checking "₹
        // 1499".
        await(() -> price.getText().length() > 0);
        assertEquals("\u20b9 1499", price.getText().toString());

        activity.findViewById(R.id.buy_course).performClick();
        // The buy click places CourseDetailFragment6 in courses_container, and the coupon views
        // are read from it.
        CourseDetailFragment6 detail = (CourseDetailFragment6) activity.getSupportFragmentManager().findFragmentById(R.id.courses_container);
        // Opens the coupon entry before any code is typed.
        detail.applyCouponView.performClick();
        // The valid code is checked before the invalid one; each call clears the message first, so
        // the order only matters for reading the right reply.
        assertEquals("Coupon applied successfully - 25% off on SSC courses", couponResult(detail, "SSC25"));
        assertEquals("Invalid coupon code", couponResult(detail, "NOPE"));
    }

    /** A folder course card's tap in the grid buys the course in paid mode (the payment sheet); out of it, the course's contents open. */
    @Test
    public void folderCardTapBuysInPaidModeElseOpensItsContents() throws Exception {
        // The config is loaded before MainActivity is built, since the home reads it at setup.
        loadConfig(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the home fragment attach before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        ((HomeFragment5) main.getSupportFragmentManager().findFragmentByTag("HomeFragment")).openTile(53);
        // The intent the tile started is reused to build the folder list once per mode.
        Intent folder = shadowOf(main).getNextStartedActivity();
        // "1" is paid mode and "0" is not; each pass builds a new activity from the same intent.
        for (String paid : new String[] {"1", "0"}) {
            // the Aadhaar switch set the other way: paid mode is its own key
            AppConfig.save(context, "{\"course\":{\"COURSE_GRID\":\"1\"},\"basic\":{\"PAID_MODE\":\"" + paid + "\",\"AADHAR_VERIFICATION\":\"" + ("1".equals(paid) ? "0" : "1") + "\"}}");
            // The config is saved just before this build, so the new activity reads this pass's
            // mode.
            FolderCoursesActivity activity = Robolectric.buildActivity(FolderCoursesActivity.class, folder).setup().get();
            RecyclerView list = activity.findViewById(R.id.course_recycler);
            // Six courses must be bound before a row can be tapped.
            await(() -> count(list) == 6);
            // Measure and layout give the list a 480 by 2000 area, so the view holder at position
            // 0 exists.
            list.measure(0, 0);
            list.layout(0, 0, 480, 2000);
            // The dialog shown before the tap: paid mode must show a new one, free mode must leave
            // it unchanged.
            Dialog before = ShadowDialog.getLatestDialog();
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // In paid mode no activity is started (null); otherwise the contents screen is.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if ("1".equals(paid)) {
                assertEquals(null, next);
                // Dialogs are compared by identity, so an old sheet still showing does not pass.
                assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
                assertEquals("Folder: Quantitative Aptitude Complete Course SSC", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.plan_name)).getText().toString());
            } else {
                assertEquals(FolderCourseTabContentsActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(before, ShadowDialog.getLatestDialog());
            }
        }
    }

    /** Tile 53 with the home's first folder filter set to Defence (the folder courses with add-ons, study material or a book), in paid mode. */
    private FolderCoursesActivity paidDefenceFolderCourses() throws Exception {
        // replace needs an exact match, spacing included; if the text differs, the filter silently
        // stays SSC and the row count below will not match.
        loadConfig(serverConfig().replace("\"FOLDER_FILTER_ONE\": \"SSC\"", "\"FOLDER_FILTER_ONE\": \"Defence\""), false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((HomeFragment5) main.getSupportFragmentManager().findFragmentByTag("HomeFragment")).openTile(53);
        Intent folder = shadowOf(main).getNextStartedActivity();
        // Only PAID_MODE is set here, with no verification key. The config is saved after
        // MainActivity was built but before the list is built.
        AppConfig.save(context, "{\"course\":{\"COURSE_GRID\":\"1\"},\"basic\":{\"PAID_MODE\":\"1\"}}");
        FolderCoursesActivity activity = Robolectric.buildActivity(FolderCoursesActivity.class, folder).setup().get();
        RecyclerView list = activity.findViewById(R.id.course_recycler);
        // The Defence filter leaves four courses.
        await(() -> count(list) == 4);
        return activity;
    }

    /** Taps the folder course card at that position and returns the sheet it opens. */
    private static Dialog tapCourse(FolderCoursesActivity activity, int position) throws Exception {
        // The tap is followed by an idle so the sheet is shown before the latest dialog is read.
        row(activity.findViewById(R.id.course_recycler), position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // If the tap opened nothing, this returns whichever dialog was shown last, so callers
        // check identity or contents.
        return ShadowDialog.getLatestDialog();
    }

    /** The order of the payment sheet that the folder courses list opened last, as the server gets it. */
    private static JsonObject paymentOrder(FolderCoursesActivity activity) {
        // The list's fragment owns the payment view model that holds the last order.
        FolderCoursesFragment fragment = (FolderCoursesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_container);
        // toJsonTree gives the order's serialised field names, the same names the assertions below
        // look up.
        return new Gson().toJsonTree(fragment.customPaymentViewModel.getCurrentOrderModel().getItem()).getAsJsonObject();
    }

    /** Ticks the add-on at that position of an up-sell sheet and returns the total it shows. */
    private static String tickUpSell(Dialog upSells, int position) {
        // The sheet's list is laid out in a 1000 by 1000 area so the row at that position is bound
        // before the click.
        RecyclerView list = upSells.findViewById(R.id.up_sell_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The total is read straight after the click, with no idle, so it reflects the tick
        // synchronously.
        return ((TextView) upSells.findViewById(R.id.up_sell_total_price)).getText().toString();
    }

    /** An add-on ticked for one folder course and left is not in the next course's up-sell total nor in its order. */
    @Test
    public void folderUpSellSheetCarriesOnlyItsOwnCoursesAddOns() throws Exception {
        FolderCoursesActivity activity = paidDefenceFolderCourses();
        // Base 1000 plus a 200 add-on gives 1200 below.
        Dialog first = tapCourse(activity, 0); // 1000, with an add-on of 200
        assertEquals("Total Price : \u20b9 1200", tickUpSell(first, 0));
        // Cancelling leaves the first course's add-on ticked, which is what the next checks must
        // not see.
        first.cancel();
        Dialog second = tapCourse(activity, 1); // 1200, with an add-on of 300
        assertTrue(second != first && second.isShowing());
        // 1200 + 300 = 1500; carrying the first add-on over would show 1700.
        assertEquals("Total Price : \u20b9 1500", tickUpSell(second, 0));
        second.findViewById(R.id.up_sell_proceed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Defence: CDS English Folder", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.plan_name)).getText().toString());
        // Only the second course's add-on (id 42 at 300) is in the order.
        assertEquals("{\"42\":\"300\"}", paymentOrder(activity).get("upsells").toString());
    }

    /** Buy on a folder course's optional study material sheet opens the payment sheet, whose order asks for the study material. */
    @Test
    public void folderStudyMaterialBuyPutsItInThePaymentOrder() throws Exception {
        FolderCoursesActivity activity = paidDefenceFolderCourses();
        // Position 2 opens a study material sheet instead of the payment sheet.
        Dialog sheet = tapCourse(activity, 2);
        assertEquals("AFCAT Printed Notes", ((TextView) sheet.findViewById(R.id.study_material_title)).getText().toString());
        sheet.findViewById(R.id.study_material_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Buying stays on the same screen: no activity is started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        Dialog payment = ShadowDialog.getLatestDialog();
        assertTrue(payment != sheet && payment.isShowing());
        assertEquals("Defence: AFCAT General Awareness Folder", ((TextView) payment.findViewById(R.id.plan_name)).getText().toString());
        // The order is read again for each assertion; both reads see the same current order.
        assertEquals(1, paymentOrder(activity).get("study_material_selected").getAsInt());
        assertEquals(0, paymentOrder(activity).get("book_selected").getAsInt());
    }

    /** Buy on a folder course's optional book sheet opens the payment sheet, whose order asks for the book (and not the study material bought for another course before). */
    @Test
    public void folderBookBuyPutsItInThePaymentOrder() throws Exception {
        FolderCoursesActivity activity = paidDefenceFolderCourses();
        // Study material is bought for course 2 first, and its payment sheet is cancelled, so
        // leftover state could reach the next order.
        tapCourse(activity, 2).findViewById(R.id.study_material_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().cancel();
        // Position 3 offers a book in the same sheet layout.
        Dialog sheet = tapCourse(activity, 3);
        assertEquals("CAPF Essay Book", ((TextView) sheet.findViewById(R.id.study_material_title)).getText().toString());
        sheet.findViewById(R.id.study_material_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog payment = ShadowDialog.getLatestDialog();
        assertTrue(payment != sheet && payment.isShowing());
        assertEquals("Defence: CAPF Essay Writing Folder", ((TextView) payment.findViewById(R.id.plan_name)).getText().toString());
        assertEquals(1, paymentOrder(activity).get("book_selected").getAsInt());
        // 0 shows that the earlier course's study material choice did not carry over.
        assertEquals(0, paymentOrder(activity).get("study_material_selected").getAsInt());
    }
}
