package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.ShellRoutesTest;
import com.tornevo.core.activity.StudyMaterialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import app.ServerFixture;

/** The store's home (StoreHomeFragment, the study material's store tab) from the home's Study Material tile, against the stand-in server; a product opens its checkout. */
@RunWith(RobolectricTestRunner.class)
public class StoreHomeFragmentTest extends ServerFixture {

    @Test
    public void studyMaterialStoreTabShowsTheServersSlidesTestimonialsAndProducts() throws Exception {
        // from the start: the tiles home's Study Material tile, whose first tab is the store
        StudyMaterialActivity activity = ShellRoutesTest.tapTile(4, StudyMaterialActivity.class);
        RecyclerView products = activity.findViewById(R.id.allProductsRecycler);
        SliderView slider = activity.findViewById(R.id.slider);
        RecyclerView testimonials = activity.findViewById(R.id.testimonials_layout).findViewById(R.id.recycler);

        await(() -> products.getAdapter().getItemCount() >= 10 && slider.getSliderAdapter() != null
                && testimonials.getAdapter() != null && testimonials.getAdapter().getItemCount() > 0);
        assertTrue(products.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(slider.getSliderAdapter().getCount() > 0);
        assertTrue(activity.findViewById(R.id.testimonials_layout).getVisibility() == View.VISIBLE);

        // a product opens its checkout there
        products.measure(0, 0);
        products.layout(0, 0, 480, 4000);
        products.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StoreCheckoutFragment checkout = (StoreCheckoutFragment) activity.getSupportFragmentManager().findFragmentById(R.id.store_container);
        assertEquals("Modern History Notes", checkout.originalProduct.getTitle());
    }

    /** The server's 24 products come in pages as the list scrolls; once a page comes back empty, scrolling asks for no more. */
    @Test
    public void scrollingPastTheLastProductStopsAskingForPages() throws Exception {
        loadConfig(true);
        HomeStoreActivity activity = Robolectric.buildActivity(HomeStoreActivity.class).setup().get();
        StoreHomeFragment store = (StoreHomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.store_container);
        RecyclerView products = activity.findViewById(R.id.allProductsRecycler);
        await(() -> count(products) == 10);
        for (int expected : new int[] {20, 24, 24}) {
            assertTrue(scrollAsksForAPage(products, () -> store.loadingMore));
            await(() -> !store.loadingMore && count(products) == expected);
        }
        assertFalse(scrollAsksForAPage(products, () -> store.loadingMore));
        assertEquals(24, count(products));
    }

    /** A tab whose configured position is beyond the tabs left (the web store before it off) goes last; the others still show. */
    @Test
    public void studyMaterialTabPositionBeyondTheTabsShownPlacesItLast() throws Exception {
        loadConfig(serverConfig()
                .replace("\"WEB_STORE_IN_STUDY_MATERIAL_POSITION\": \"4\"", "\"WEB_STORE_IN_STUDY_MATERIAL_POSITION\": \"3\"")
                .replace("\"STUDY_MATERIAL_SYLLABUS_POSITION\": \"3\"", "\"STUDY_MATERIAL_SYLLABUS_POSITION\": \"4\""), true);
        StudyMaterialActivity activity = Robolectric.buildActivity(StudyMaterialActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StudyMaterialFragment tabs = (StudyMaterialFragment) activity.getSupportFragmentManager().findFragmentById(R.id.store_container);
        assertEquals(Arrays.asList("Store", "Notes", "E-Books", "Syllabus"), tabs.fragmentList);
        assertEquals(View.VISIBLE, ((View) tabs.binding.commentBoxLayout).getVisibility());
        assertEquals(4, ((TabLayout) tabs.binding.recycler).getTabCount());
    }

    /** The study material's tabs, its E-Books tab among them, come back when the screen is recreated (as on a rotation). */
    @Test
    public void studyMaterialTabsComeBackWhenTheScreenIsRecreated() throws Exception {
        StudyMaterialActivity first = ShellRoutesTest.tapTile(4, StudyMaterialActivity.class);
        ActivityController<StudyMaterialActivity> screen = Robolectric.buildActivity(StudyMaterialActivity.class, first.getIntent()).setup();
        await(() -> ebooksTab(screen.get().getSupportFragmentManager()) != null);

        screen.recreate();
        await(() -> ebooksTab(screen.get().getSupportFragmentManager()) != null);
    }

    private static Fragment ebooksTab(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            Fragment found = fragment instanceof FeatureFragmentFour ? fragment : ebooksTab(fragment.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }
}
