/*
 * Gathers the home screen's views and nested bindings into one holder with final fields. It has a
 * single constructor, no variant field and no methods, so it only carries references from the code
 * that finds the views to the code that fills them. Constructor parameters are ordered
 * alphabetically by name, which differs from the order the fields are declared in. The assignments
 * match fields by name, so that difference has no effect.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.course.UnpurchasedCourseBinding;
import app.ui.info.InfoLayoutBinding;
import app.util.PoweredByBinding;

import com.smarteist.autoimageslider.SliderView;

/**
 * Holder for the home screen. Every field is set once in the constructor and never changes.
 * Several fields hold nested bindings rather than views. cardSliderLayout and testimonialsLayout are two
 * separate ItemListBinding instances, and socials, poweredBy, testimonialsMainLayout,
 * infoLayout and unpurchasedCourseLayout are also bindings.
 */
public final class HomeScreenBinding {
    public final RecyclerView commoditiesRecycler;

    public final RecyclerView commonIndexRecycler;

    public final LinearLayout currenciesCvr;

    public final RecyclerView currenciesRecycler;

    public final LinearLayout cvrSensexOrNifty;

    public final LinearLayout featuredStocks;

    public final RecyclerView featuredStocksRecycler;

    public final LinearLayout folderFeaturedLayout;

    public final RecyclerView folderFeaturedRecycler;

    public final ImageView image;

    public final RecyclerView tickerRecyclerView;

    public final RecyclerView tilesRecycler;

    public final LinearLayout topGainersCvr;

    public final RecyclerView topGainersRecycler;

    public final LinearLayout topLoosersCvr;

    public final RecyclerView topLoosersRecycler;

    public final LinearLayout trendingNewsCvr;

    public final RecyclerView trendingNewsRecycler;

    public final TextView viewAllTrendingNews;

    public final TextView welcomeTitle;

    /**
     * The only CardView field.
     */
    public final CardView mainTileLayout;

    public final NestedScrollView nestedScroll;

    public final RecyclerView normalFeaturedRecycler;

    public final LinearLayout searchClick;

    /**
     * The image slider widget itself. It is typed separately from sliderLayout, which is a plain
     * LinearLayout.
     */
    public final SliderView slider;

    public final LinearLayout sliderLayout;

    /**
     * Nested binding type defined in the app.ui.info package.
     */
    public final InfoLayoutBinding infoLayout;

    public final LinearLayout commoditiesCvr;

    /**
     * Nested binding type defined in the app.ui.course package.
     */
    public final UnpurchasedCourseBinding unpurchasedCourseLayout;

    /**
     * An ActionRowBinding, unlike testimonialsLayout, which is an ItemListBinding, so the two
     * testimonial fields expose different sets of views.
     */
    public final ActionRowBinding testimonialsMainLayout;

    public final ItemListBinding cardSliderLayout;

    public final PoweredByBinding poweredBy;

    public final ImageView searchIcon;

    /**
     * The only RelativeLayout field.
     */
    public final RelativeLayout languageHolder;

    public final SocialsBinding socials;

    public final LinearLayout normalFeaturedLayout;

    public final ItemListBinding testimonialsLayout;

    // The root layout is passed in but not kept.
    public HomeScreenBinding(@NonNull LinearLayout rootView,
            @NonNull ItemListBinding cardSliderLayout,
            @NonNull LinearLayout commoditiesCvr, @NonNull RecyclerView commoditiesRecycler,
            @NonNull RecyclerView commonIndexRecycler, @NonNull LinearLayout currenciesCvr,
            @NonNull RecyclerView currenciesRecycler, @NonNull LinearLayout cvrSensexOrNifty,
            @NonNull LinearLayout featuredStocks, @NonNull RecyclerView featuredStocksRecycler,
            @NonNull LinearLayout folderFeaturedLayout, @NonNull RecyclerView folderFeaturedRecycler,
            @NonNull ImageView image, @NonNull InfoLayoutBinding infoLayout,
            @NonNull RelativeLayout languageHolder, @NonNull CardView mainTileLayout,
            @NonNull NestedScrollView nestedScroll, @NonNull LinearLayout normalFeaturedLayout,
            @NonNull RecyclerView normalFeaturedRecycler, @NonNull PoweredByBinding poweredBy,
            @NonNull LinearLayout searchClick, @NonNull ImageView searchIcon,
            @NonNull SliderView slider, @NonNull LinearLayout sliderLayout,
            @NonNull SocialsBinding socials, @NonNull ItemListBinding testimonialsLayout,
            @NonNull ActionRowBinding testimonialsMainLayout, @NonNull RecyclerView tickerRecyclerView,
            @NonNull RecyclerView tilesRecycler, @NonNull LinearLayout topGainersCvr,
            @NonNull RecyclerView topGainersRecycler, @NonNull LinearLayout topLoosersCvr,
            @NonNull RecyclerView topLoosersRecycler, @NonNull LinearLayout trendingNewsCvr,
            @NonNull RecyclerView trendingNewsRecycler, @NonNull UnpurchasedCourseBinding unpurchasedCourseLayout,
            @NonNull TextView viewAllTrendingNews, @NonNull TextView welcomeTitle) {
        // Every parameter except rootView is copied into the field of the same name. Many
        // neighbouring parameters share a type, such as RecyclerView, LinearLayout, and the two
        // ItemListBinding values cardSliderLayout and testimonialsLayout. A call that swaps two of
        // them still compiles and stores each view under the other's field.
        this.cardSliderLayout = cardSliderLayout;
        this.commoditiesCvr = commoditiesCvr;
        this.commoditiesRecycler = commoditiesRecycler;
        this.commonIndexRecycler = commonIndexRecycler;
        this.currenciesCvr = currenciesCvr;
        this.currenciesRecycler = currenciesRecycler;
        this.cvrSensexOrNifty = cvrSensexOrNifty;
        this.featuredStocks = featuredStocks;
        this.featuredStocksRecycler = featuredStocksRecycler;
        this.folderFeaturedLayout = folderFeaturedLayout;
        this.folderFeaturedRecycler = folderFeaturedRecycler;
        this.image = image;
        this.infoLayout = infoLayout;
        this.languageHolder = languageHolder;
        this.mainTileLayout = mainTileLayout;
        this.nestedScroll = nestedScroll;
        this.normalFeaturedLayout = normalFeaturedLayout;
        this.normalFeaturedRecycler = normalFeaturedRecycler;
        this.poweredBy = poweredBy;
        this.searchClick = searchClick;
        this.searchIcon = searchIcon;
        this.slider = slider;
        this.sliderLayout = sliderLayout;
        this.socials = socials;
        this.testimonialsLayout = testimonialsLayout;
        this.testimonialsMainLayout = testimonialsMainLayout;
        this.tickerRecyclerView = tickerRecyclerView;
        this.tilesRecycler = tilesRecycler;
        this.topGainersCvr = topGainersCvr;
        this.topGainersRecycler = topGainersRecycler;
        this.topLoosersCvr = topLoosersCvr;
        this.topLoosersRecycler = topLoosersRecycler;
        this.trendingNewsCvr = trendingNewsCvr;
        this.trendingNewsRecycler = trendingNewsRecycler;
        this.unpurchasedCourseLayout = unpurchasedCourseLayout;
        this.viewAllTrendingNews = viewAllTrendingNews;
        this.welcomeTitle = welcomeTitle;
    }
}
