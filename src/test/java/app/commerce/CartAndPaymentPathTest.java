/*
 * Robolectric tests that drive the payment dialog helper from a store screen under hand-written
 * config switches. They check which screen or message follows, the amounts the sheet shows, and
 * that the cart kept in preferences survives a restart. Each test waits in setUp for the app's own
 * config load, pay writes its switches after the store screen's setup, and the server config is
 * stored again afterwards. These steps only work in that order, since a later config load would
 * overwrite the switches.
 */
package app.commerce;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.ServerFixture;
import app.ui.binding.PaymentsBinding;

/** The purchase path that the config picks, and the cart screen over the cart kept in preferences. */
@RunWith(RobolectricTestRunner.class)
public class CartAndPaymentPathTest extends ServerFixture {
    /**
     * The Application the screens run in, so the preferences and cart read here are the ones the
     * screens write.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // the app loads its config from the server at start; the switches set below come after it
        await(() -> app.util.AppUtils.getPrefs(context).getString(AppConfig.PREF_KEY, null) != null);
    }

    /** The switches set here stay loaded in the process: the server's config takes their place. */
    @After
    public void restoreConfig() throws Exception {
        // true keeps the tiles preferences and only replaces the stored config.
        loadConfig(true);
    }

    /**
     * A JSON fragment spliced into the basic section of the config that pay builds; several
     * switches are joined with commas.
     */
    private static final String CART = "\"ENABLE_CART\":\"1\"";

    private static DialogPaymentModel item(String id, String title, String price) {
        // Passes the same price string in two argument positions and leaves every other field
        // empty, zero, null or false.
        return new DialogPaymentModel(id, PurchaseType.Store, title, "", price, "", price, "", 0, 0, "", null, "", null, false, null, null, "-1");
    }

    /** Pays for one item from the store's screen with the given purchase switches on; returns the screen started. */
    private String pay(String switches, DialogPaymentModel item) {
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        // after setup's idle: a config load still in flight from an earlier test can't replace the switches
        AppConfig.save(context, "{\"course\":{\"SHOW_OFFERS\":\"1\"},\"basic\":{" + switches + "}}");
        store.paymentsBinding = PaymentsBinding.inflate(store.getLayoutInflater());
        // Showing the dialog may start a screen at once; a null result from pay means no activity
        // started, as when a sheet or a toast appears instead.
        new PaymentDialogHelper(store, store.paymentHandler).showPaymentDialog(store.paymentsBinding, item, store.paymentViewModel, store, store, null);
        android.content.Intent started = shadowOf(store).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void theCartGoesFirstThenInterestThenThePaymentForm() throws Exception {
        DialogPaymentModel notes = item("3", "Polity Notes", "250");
        // With cart, interest and payment form all on, the cart screen opens and the item is
        // written to the cart store.
        assertEquals(NewCartActivity.class.getName(), pay(CART + ",\"INTERESTED_FLOW\":\"1\",\"PAYMENT_FORM\":\"1\"", notes));
        assertEquals("Polity Notes", new CartManager(context).getCartItems().get(0).getTitle());

        ShadowToast.reset();
        // Without the cart, the interest path starts nothing and reports through a toast that can
        // arrive a looper turn later, hence the await.
        assertEquals(null, pay("\"INTERESTED_FLOW\":\"1\",\"PAYMENT_FORM\":\"1\"", notes));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.interest_sent), ShadowToast.getTextOfLatestToast());

        // With the payment form alone, the form screen opens.
        assertEquals(PaymentFormActivity.class.getName(), pay("\"PAYMENT_FORM\":\"1\"", notes));
    }

    @Test
    public void theSheetAddsTaxAndKickerAndACouponComesOffTheTotal() throws Exception {
        // With no switches the sheet itself opens in place, so no activity starts.
        assertEquals(null, pay("", new DialogPaymentModel("4", PurchaseType.Store, "Polity Notes", "", "1180", "1000", "1500", "2.5",
                0, 0, "", null, "", null, false, null, null, "-1")));
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("\u20b9 1000.00", ((TextView) sheet.findViewById(R.id.price)).getText().toString());
        assertEquals("+ \u20b9 180.00", ((TextView) sheet.findViewById(R.id.gst_amount)).getText().toString());
        assertEquals("+ \u20b9 30.00", ((TextView) sheet.findViewById(R.id.kicker_amount)).getText().toString());
        TextView total = sheet.findViewById(R.id.total_amount);
        // 1210.00 is 1000 + 180 + 30, the three rows above added together.
        assertEquals("\u20b9 1210.00", total.getText().toString());

        ((TextView) sheet.findViewById(R.id.coupon_edit_text)).setText("SSC25");
        sheet.findViewById(R.id.apply_coupon_button).performClick();
        // Applying a coupon waits on a reply, so the test awaits the new total; 907.50 is 1210 ×
        // 0.75, taken off the whole total including tax and kicker.
        await(() -> total.getText().toString().equals("\u20b9 907.50"));
    }

    /**
     * Rows are plain children of a LinearLayout, indexed directly rather than through a recycled
     * list.
     */
    private static String rowTitle(NewCartActivity cart, int row) {
        return ((TextView) ((LinearLayout) cart.findViewById(R.id.cart_items)).getChildAt(row).findViewById(R.id.cart_item_title)).getText().toString();
    }

    @Test
    public void cartScreenListsAndRemovesItemsThatOutliveARestart() {
        // Two pay calls with only the cart switch on add both items; the first call's started
        // screen goes unchecked.
        pay(CART, item("1", "Polity Notes", "250"));
        assertEquals(NewCartActivity.class.getName(), pay(CART, item("2", "Geography Atlas", "400")));
        // Opened without extras, the cart screen builds its rows from the stored cart.
        ActivityController<NewCartActivity> screen = Robolectric.buildActivity(NewCartActivity.class).setup();
        LinearLayout rows = screen.get().findViewById(R.id.cart_items);
        assertEquals(2, rows.getChildCount());
        assertEquals("Geography Atlas", rowTitle(screen.get(), 1));

        rows.getChildAt(0).findViewById(R.id.cart_item_remove).performClick();
        // Recreating after the removal checks that it reached storage and not only the view.
        screen.recreate();
        NewCartActivity restarted = screen.get();
        assertEquals(1, ((LinearLayout) restarted.findViewById(R.id.cart_items)).getChildCount());
        assertEquals("Geography Atlas", rowTitle(restarted, 0));
        // The cart shows the price as a whole number, unlike the sheet's two decimals.
        assertEquals("\u20b9 400", ((TextView) restarted.findViewById(R.id.cart_item_price)).getText().toString());
    }
}
