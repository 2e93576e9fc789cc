/*
 * Builds the store screen against server configs that differ only in GRID_LAYOUT_IN_STORE, and
 * checks the layout it picks. With the grid on, products show two to a row; with it off, they show
 * as a plain list. Scrolling fetches further pages of ten until an empty page ends the paging.
 * Category and sub-category extras narrow the list, and a "book" link passed through
 * DynamicLinksActivity lands on that product's checkout.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.LoginManager;
import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.StoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ServerFixture;

/** The store's product list (StoreActivity → StoreFragment) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StoreFragmentTest extends ServerFixture {

    /**
     * The flag is written by text replacement of the config's "GRID_LAYOUT_IN_STORE": "1" entry,
     * so the config must contain that exact text for the flag to change.
     */
    static void gridInStore(String flag) throws Exception {
        loadConfig(serverConfig().replace("\"GRID_LAYOUT_IN_STORE\": \"1\"", "\"GRID_LAYOUT_IN_STORE\": \"" + flag + "\""), true);
    }

    /**
     * Each call builds a new store activity, so it reads whatever config was loaded last.
     */
    private static RecyclerView open() {
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
        return activity.findViewById(R.id.storeRecycler);
    }

    /** The config's grid shows the products two a row and pages on as the list scrolls; with the grid off they are a plain list. */
    @Test
    public void gridListsTheServersProductsAndScrollingLoadsTheNextPage() throws Exception {
        gridInStore("1");
        RecyclerView list = open();
        await(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // The list is laid out 4000 pixels tall so that many rows are bound at once and their
        // views can be read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        // Prices are shown as the rupee sign, a space and the amount, for example "₹ 159", with
        // the MRP in its own view.
        assertEquals("\u20b9 159", ((TextView) list.getChildAt(0).findViewById(R.id.priceTV)).getText().toString());
        assertEquals("\u20b9 259", ((TextView) list.getChildAt(0).findViewById(R.id.mrpCutTV)).getText().toString());

        // Scrolls one position at a time, idling 50 ms after each, for at most ten positions, and
        // stops as soon as the count rises above 10, the sign that a page was asked for.
        for (int position = 0; position < 10 && list.getAdapter().getItemCount() <= 10; position++) {
            list.scrollToPosition(position);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // The second page adds ten: 10 + 10 = 20.
        await(() -> list.getAdapter().getItemCount() == 20);

        // The config is reloaded with the grid off, and a new activity is opened for the
        // plain-list check.
        gridInStore("0");
        RecyclerView plain = open();
        await(() -> plain.getAdapter().getItemCount() == 10);
        assertFalse(plain.getLayoutManager() instanceof GridLayoutManager);
    }

    /** The server's 24 products come in pages as the list scrolls; once a page comes back empty, scrolling asks for no more. */
    @Test
    public void scrollingPastTheLastProductStopsAskingForPages() throws Exception {
        gridInStore("1");
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
        StoreFragment store = (StoreFragment) activity.getSupportFragmentManager().findFragmentById(R.id.store_container);
        RecyclerView list = activity.findViewById(R.id.storeRecycler);
        await(() -> list.getAdapter().getItemCount() == 10);
        // With 24 products the counts run 10 → 20 → 24 (a page of 4) → 24 (an empty page). The
        // third scroll still asks, because only an empty page ends the paging.
        for (int expected : new int[] {20, 24, 24}) {
            // loadingMore is passed as a supplier so its current value is read each time it is
            // checked.
            assertTrue(scrollAsksForAPage(list, () -> store.loadingMore));
            // The wait needs the request finished as well as the new count, so the next scroll is
            // not blocked by the one in flight.
            await(() -> !store.loadingMore && list.getAdapter().getItemCount() == expected);
        }
        // After the empty page, a scroll makes no further request.
        assertFalse(scrollAsksForAPage(list, () -> store.loadingMore));
        assertEquals(24, list.getAdapter().getItemCount());
    }

    @Test
    public void categoryAndSubCategoryFilterTheProducts() throws Exception {
        gridInStore("1");
        // Both extras are passed as strings, category "2" and sub-category "22".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class)
                .putExtra("category", "2").putExtra("subCategory", "22");
        RecyclerView list = Robolectric.buildActivity(StoreActivity.class, intent).setup().get().findViewById(R.id.storeRecycler);
        await(() -> list.getAdapter().getItemCount() == 3);
        // Every item in the adapter, not just the visible rows, must carry sub-category "22".
        for (Object item : ((app.adapter.ProductAdapter) list.getAdapter()).items) {
            assertEquals("22", ((com.tornevo.core.model.ProductDataItem) item).getSubCategory());
        }
    }

    /** A shared "book" link opens the store on that product's checkout. */
    @Test
    public void bookLinkOpensThatProductsCheckout() throws Exception {
        gridInStore("1");
        new LoginManager(RuntimeEnvironment.getApplication()).signIn("1", "Asha", "asha@example.org");
        // The link's scheme is the app's package name, with id=3 and type=book in its query.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(RuntimeEnvironment.getApplication().getPackageName() + "://link?id=3&type=book"));
        // The link screen only starts another activity, so the store is built from the intent it
        // recorded.
        Intent opened = shadowOf(Robolectric.buildActivity(DynamicLinksActivity.class, link).setup().get()).getNextStartedActivity();
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, opened).setup().get();
        // The checkout takes the store container's place after the product loads, so the test
        // waits for that fragment type.
        await(() -> store.getSupportFragmentManager().findFragmentById(R.id.store_container) instanceof StoreCheckoutFragment);
        StoreCheckoutFragment checkout = (StoreCheckoutFragment) store.getSupportFragmentManager().findFragmentById(R.id.store_container);
        assertEquals("Geography Atlas Companion", checkout.originalProduct.getTitle());
    }
}
