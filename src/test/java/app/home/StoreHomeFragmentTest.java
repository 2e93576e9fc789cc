package app.home;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.smarteist.autoimageslider.SliderView;
import com.tornevo.core.activity.HomeStoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ServerFixture;

/** The store's home (HomeStoreActivity → StoreHomeFragment) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StoreHomeFragmentTest extends ServerFixture {

    @Test
    public void showsTheServersSlidesTestimonialsAndProducts() throws Exception {
        StoreFragmentTest.gridInStore("1");
        HomeStoreActivity activity = Robolectric.buildActivity(HomeStoreActivity.class).setup().get();
        RecyclerView products = activity.findViewById(R.id.allProductsRecycler);
        SliderView slider = activity.findViewById(R.id.slider);
        RecyclerView testimonials = activity.findViewById(R.id.testimonials_layout).findViewById(R.id.recycler);

        await(() -> products.getAdapter().getItemCount() >= 10 && slider.getSliderAdapter() != null
                && testimonials.getAdapter() != null && testimonials.getAdapter().getItemCount() > 0);
        assertTrue(products.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(slider.getSliderAdapter().getCount() > 0);
        assertTrue(activity.findViewById(R.id.testimonials_layout).getVisibility() == View.VISIBLE);
    }
}
