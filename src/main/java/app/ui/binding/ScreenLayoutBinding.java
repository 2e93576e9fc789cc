/*
 * Groups the views of a store home screen. These are a banner slider and its layout, tiles,
 * featured folder and normal lists with titles, a top gainers section, an all-products list and a
 * welcome title. Nested bindings cover the card slider, testimonials, info, socials, powered-by
 * and an unpurchased-course block. The constructor stores its 26 arguments but keeps three of them
 * in wider field types than it accepts. getRoot returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import app.ui.course.UnpurchasedCourseBinding;
import app.ui.info.InfoLayoutBinding;
import app.util.PoweredByBinding;

/** The views of fragment_product_nav_layout (the store's home: slider, testimonials, all products). */
public final class ScreenLayoutBinding {
    public final LinearLayout rootView;
    public final RecyclerView allProductsRecycler;
    /**
     * Declared as Object though the constructor only accepts an ItemListBinding, so a reader must
     * cast to ItemListBinding to reach its recycler; the same holds for testimonialsLayout.
     */
    public final Object cardSliderLayout;
    public final LinearLayout folderFeaturedLayout;
    public final RecyclerView folderFeaturedRecycler;
    public final TextView folderFeaturedTitle;
    public final ImageView image;
    public final InfoLayoutBinding infoLayout;
    public final RelativeLayout languageHolder;
    public final CardView mainTileLayout;
    public final NestedScrollView nestedScroll;
    public final LinearLayout normalFeaturedLayout;
    public final RecyclerView normalFeaturedRecycler;
    public final TextView normalFeaturedTitle;
    public final PoweredByBinding poweredBy;
    /**
     * Kept as View though the constructor takes a SliderView, so it must be cast back to call
     * slider methods.
     */
    public final View slider;
    public final LinearLayout sliderLayout;
    public final SocialsBinding socials;
    public final Object testimonialsLayout;
    /**
     * testimonialsMainLayout is an ActionRowBinding, a different type from testimonialsLayout, so
     * the two testimonial fields are not interchangeable.
     */
    public final ActionRowBinding testimonialsMainLayout;
    public final RecyclerView tilesRecycler;
    public final TextView title;
    public final LinearLayout topGainersCvr;
    public final TextView topGainersTitle;
    public final UnpurchasedCourseBinding unpurchasedCourseLayout;
    public final TextView welcomeTitle;

    /**
     * Arguments are positional, and four RecyclerViews, five LinearLayouts, five TextViews and two
     * ItemListBindings share types, so a swapped pair of the same type compiles unnoticed.
     */
    public ScreenLayoutBinding(LinearLayout rootView, RecyclerView allProductsRecycler, ItemListBinding cardSliderLayout,
                               LinearLayout folderFeaturedLayout, RecyclerView folderFeaturedRecycler, TextView folderFeaturedTitle,
                               ImageView image, InfoLayoutBinding infoLayout, RelativeLayout languageHolder, CardView mainTileLayout,
                               NestedScrollView nestedScroll, LinearLayout normalFeaturedLayout, RecyclerView normalFeaturedRecycler,
                               TextView normalFeaturedTitle, PoweredByBinding poweredBy, SliderView slider, LinearLayout sliderLayout,
                               SocialsBinding socials, ItemListBinding testimonialsLayout, ActionRowBinding testimonialsMainLayout,
                               RecyclerView tilesRecycler, TextView title, LinearLayout topGainersCvr, TextView topGainersTitle,
                               UnpurchasedCourseBinding unpurchasedCourseLayout, TextView welcomeTitle) {
        this.rootView = rootView;
        this.allProductsRecycler = allProductsRecycler;
        this.cardSliderLayout = cardSliderLayout;
        this.folderFeaturedLayout = folderFeaturedLayout;
        this.folderFeaturedRecycler = folderFeaturedRecycler;
        this.folderFeaturedTitle = folderFeaturedTitle;
        this.image = image;
        this.infoLayout = infoLayout;
        this.languageHolder = languageHolder;
        this.mainTileLayout = mainTileLayout;
        this.nestedScroll = nestedScroll;
        this.normalFeaturedLayout = normalFeaturedLayout;
        this.normalFeaturedRecycler = normalFeaturedRecycler;
        this.normalFeaturedTitle = normalFeaturedTitle;
        this.poweredBy = poweredBy;
        this.slider = slider;
        this.sliderLayout = sliderLayout;
        this.socials = socials;
        this.testimonialsLayout = testimonialsLayout;
        this.testimonialsMainLayout = testimonialsMainLayout;
        this.tilesRecycler = tilesRecycler;
        this.title = title;
        this.topGainersCvr = topGainersCvr;
        this.topGainersTitle = topGainersTitle;
        this.unpurchasedCourseLayout = unpurchasedCourseLayout;
        this.welcomeTitle = welcomeTitle;
    }

    /**
     * Returns the outer LinearLayout; nestedScroll is a separate field.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
