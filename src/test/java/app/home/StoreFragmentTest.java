package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.StoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.commerce.AppConfig;
import server.StubServer;

/** The store's product list (StoreActivity → StoreFragment) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StoreFragmentTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue("condition met in time", condition.getAsBoolean());
    }

    static void gridInStore(String flag) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String json = new String(Files.readAllBytes(Paths.get(System.getProperty("stub.server.data"), "configuration.json")),
                StandardCharsets.UTF_8);
        AppConfig.save(context, json.replace("\"GRID_LAYOUT_IN_STORE\": \"1\"", "\"GRID_LAYOUT_IN_STORE\": \"" + flag + "\""));
    }

    private static RecyclerView open() {
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
        return activity.findViewById(R.id.storeRecycler);
    }

    @Test
    public void gridListsTheServersProductsAndScrollingLoadsTheNextPage() throws Exception {
        gridInStore("1");
        RecyclerView list = open();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        for (int position = 0; position < 10 && list.getAdapter().getItemCount() <= 10; position++) {
            list.scrollToPosition(position);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        waitFor(() -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void categoryAndSubCategoryFilterTheProducts() throws Exception {
        gridInStore("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class)
                .putExtra("category", "2").putExtra("subCategory", "22");
        RecyclerView list = Robolectric.buildActivity(StoreActivity.class, intent).setup().get().findViewById(R.id.storeRecycler);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        for (Object item : ((app.adapter.ProductDataAdapter) list.getAdapter()).items) {
            assertEquals("22", ((com.tornevo.core.model.ProductDataItem) item).getSubCategory());
        }
    }

    @Test
    public void listLayoutWhenTheConfigAsksNoGrid() throws Exception {
        gridInStore("0");
        RecyclerView list = open();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
    }
}
