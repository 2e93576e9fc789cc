/*
 * Robolectric tests of the store checkout and the markets tab. Each test loads the config before
 * building an activity. Checkout tests verify a pincode first, then fill the form and submit. They
 * read results from snackbar text found by walking the view tree, from activity.storeOrder, and
 * from the payment dialog. The market test waits for data, advances the main looper clock to check
 * that the ticker scrolled, then taps rows to check the share extra.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.ProductDataItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ServerFixture;

/** The store checkout (a picked product, its address checks, payment) and the market tab's gainers and losers, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutAndMarketTest extends ServerFixture {

    /**
     * Runs before every test, so each activity starts from the same loaded config.
     */
    @Before
    public void setUp() throws Exception {
        loadConfig(true);
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given string; partial matches
     * do not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Returns on the first match; views that are neither TextView nor ViewGroup end as
                // false.
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Builds the checkout fragment by hand with a product whose only field is id "1", then checks
     * two refusals in turn.
     */
    @Test
    public void checkoutRefusesAnEmptyNameOrAShortPhoneAfterAVerifiedPincode() throws Exception {
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
        ProductDataItem product = new ProductDataItem();
        product.setId("1");
        Bundle args = new Bundle();
        // The same instance goes under both keys.
        args.putSerializable("order", product);
        args.putSerializable("originalProduct", product);
        StoreCheckoutFragment checkout = new StoreCheckoutFragment();
        checkout.setArguments(args);
        // commitNow makes the binding usable at once.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.store_container, checkout).commitNow();

        checkout.binding.userPinCode.setText("110001");
        checkout.binding.verifyPincode.performClick();
        // The pincode is verified first, so the refusals below come from the name and phone
        // checks.
        await(() -> checkout.pincodeValid);

        checkout.binding.userName.setText("");
        checkout.binding.checkOutBtn.performClick();
        String message = activity.getString(R.string.enter_your_name);
        // The snackbar is found in the window's decor view.
        await(() -> shows(activity.getWindow().getDecorView(), message));
        // The refusals are snackbars. One shown while another stands is queued by the snackbar manager, which keeps it
        // only weakly: a garbage collection before its turn loses it. So the next refusal comes once this one is gone.
        await(() -> !shows(activity.getWindow().getDecorView(), message));
        // a phone number under ten digits is refused next
        checkout.binding.userName.setText("Asha Verma");
        // Five digits, under the ten required.
        checkout.binding.userPhone.setText("98765");
        checkout.binding.checkOutBtn.performClick();
        await(() -> shows(activity.getWindow().getDecorView(), activity.getString(R.string.please_enter_your_phone_number_validation)));
        // null shows that no order was built from the refused input.
        assertEquals(null, activity.storeOrder);
    }

    @Test
    public void aPickedProductsCheckoutHandsAFullAddressToPaymentWhichEndsUnpaid() throws Exception {
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.storeRecycler);
        // Waits for data and for a bound first row before tapping it.
        await(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap replaces store_container with the checkout fragment.
        StoreCheckoutFragment checkout = (StoreCheckoutFragment) activity.getSupportFragmentManager().findFragmentById(R.id.store_container);

        checkout.binding.userPinCode.setText("110001");
        checkout.binding.verifyPincode.performClick();
        await(() -> checkout.pincodeValid);
        checkout.binding.userName.setText("Asha Verma");
        checkout.binding.userPhone.setText("9876543210");
        checkout.binding.userCareOf.setText("R. Verma");
        checkout.binding.userAddress.setText("12 Park Street");
        checkout.binding.userPost.setText("Connaught Place");
        checkout.binding.landMarkEt.setText("Near the metro");
        checkout.binding.userCity.setText("New Delhi");
        checkout.binding.userState.setSelection(checkout.states.indexOf("Delhi"));
        // The state field is set apart from the selection call, so the test waits for it before
        // submitting.
        await(() -> "Delhi".equals(checkout.state));
        checkout.binding.checkOutBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The serialised order is checked by substrings, and the whole JSON is the failure
        // message.
        String order = new com.google.gson.Gson().toJson(activity.storeOrder);
        for (String field : new String[] {"\"address\":\"12 Park Street\"", "\"state\":\"Delhi\"", "\"pin_code\":\"110001\"", "\"product_id\":\"1\""}) {
            assertTrue(order, order.contains(field));
        }
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Indian Polity Handbook", ((TextView) sheet.findViewById(R.id.plan_name)).getText().toString());
        // The price is shown with two decimals.
        assertEquals("\u20b9 159.00", ((TextView) sheet.findViewById(R.id.price)).getText().toString());
        // Online payment is refused with a toast and the sheet closes, leaving the order unpaid.
        sheet.findViewById(R.id.ll_online_pay_container).performClick();
        assertEquals(activity.getString(R.string.courses_payment_unavailable), ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
    }

    /** The market tab lists the server's gainers and losers, a tap opening the share; its ticker strip moves on by itself (TickerScrollRunnable → TickerSmoothScroller). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured, so the quotes are wider than the screen
    public void marketTabListsTheServersTopGainersAndLosersAndItsTickerScrolls() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the markets tab through the bottom navigation.
        activity.findViewById(R.id.navigation_markets).performClick();
        // Both lists must be non-empty before their exact counts are checked.
        await(() -> count(activity.findViewById(R.id.top_gainers_recycler)) > 0 && count(activity.findViewById(R.id.top_loosers_recycler)) > 0);
        assertEquals(5, count(activity.findViewById(R.id.top_gainers_recycler)));
        assertEquals(4, count(activity.findViewById(R.id.top_loosers_recycler)));
        // The ticker is looked up on each poll because it can be absent until the tab's data
        // arrives.
        await(() -> activity.findViewById(R.id.tickerRecyclerView) != null
                && ((RecyclerView) activity.findViewById(R.id.tickerRecyclerView)).getAdapter() != null
                && ((RecyclerView) activity.findViewById(R.id.tickerRecyclerView)).getChildCount() > 0);
        RecyclerView ticker = activity.findViewById(R.id.tickerRecyclerView);
        int start = ticker.computeHorizontalScrollOffset();
        // Advancing the looper clock by ten seconds runs the scheduled ticker scrolling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue("the ticker moved from " + start, ticker.computeHorizontalScrollOffset() > start);

        String[] tickers = {"TCS", "TATASTEEL"}; // the first gainer and loser: a row opens its share
        int[] lists = {R.id.top_gainers_recycler, R.id.top_loosers_recycler};
        for (int i = 0; i < 2; i++) {
            RecyclerView rows = activity.findViewById(lists[i]);
            rows.measure(0, 0);
            // A 2000 by 400 layout binds the first row of each list.
            rows.layout(0, 0, 2000, 400);
            rows.getChildAt(0).performClick();
            // The row starts an activity whose TICKER_ID extra names the share.
            assertEquals(tickers[i], shadowOf(activity).getNextStartedActivity().getStringExtra("TICKER_ID"));
        }
    }
}

