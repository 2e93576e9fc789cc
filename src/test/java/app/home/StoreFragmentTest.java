package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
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

    static void gridInStore(String flag) throws Exception {
        loadConfig(serverConfig().replace("\"GRID_LAYOUT_IN_STORE\": \"1\"", "\"GRID_LAYOUT_IN_STORE\": \"" + flag + "\""), true);
    }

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

        for (int position = 0; position < 10 && list.getAdapter().getItemCount() <= 10; position++) {
            list.scrollToPosition(position);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        await(() -> list.getAdapter().getItemCount() == 20);

        gridInStore("0");
        RecyclerView plain = open();
        await(() -> plain.getAdapter().getItemCount() == 10);
        assertFalse(plain.getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void categoryAndSubCategoryFilterTheProducts() throws Exception {
        gridInStore("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class)
                .putExtra("category", "2").putExtra("subCategory", "22");
        RecyclerView list = Robolectric.buildActivity(StoreActivity.class, intent).setup().get().findViewById(R.id.storeRecycler);
        await(() -> list.getAdapter().getItemCount() == 3);
        for (Object item : ((app.adapter.ProductDataAdapter) list.getAdapter()).items) {
            assertEquals("22", ((com.tornevo.core.model.ProductDataItem) item).getSubCategory());
        }
    }
}
