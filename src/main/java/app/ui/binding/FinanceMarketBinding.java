/*
 * Holds the market tab's views, passed in fully built and stored without lookup or null check. The
 * card slider and testimonials blocks arrive as their own bindings, nested rather than flattened
 * into this class. Most list sections come as a LinearLayout field beside the RecyclerView with
 * the same prefix: commodities, currencies, top gainers, top loosers and trending news. The root
 * is reached through getRoot.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

/** The views of fragment_market__finance (the market tab); scrollView is nestedScroll as the scroll animations name it. */
public final class FinanceMarketBinding {
    public final LinearLayout rootView;
    public final ItemListBinding cardSliderLayout;
    public final LinearLayout commoditiesCvr;
    public final RecyclerView commoditiesRecycler;
    public final RecyclerView commonIndexRecycler;
    public final LinearLayout currenciesCvr;
    public final RecyclerView currenciesRecycler;
    public final LinearLayout featuredStocks;
    public final RecyclerView featuredStocksRecycler;
    public final NestedScrollView nestedScroll;
    /**
     * Has no constructor parameter of its own; it is assigned the same NestedScrollView as
     * nestedScroll, so a listener or scroll position set through either field acts on one view.
     */
    public final NestedScrollView scrollView;
    public final LinearLayout searchClick;
    public final ImageView searchIcon;
    public final SliderView slider;
    public final LinearLayout sliderLayout;
    public final ActionRowBinding testimonialsMainLayout;
    public final RecyclerView tickerRecyclerView;
    public final LinearLayout topGainersCvr;
    public final RecyclerView topGainersRecycler;
    public final LinearLayout topLoosersCvr;
    public final RecyclerView topLoosersRecycler;
    public final LinearLayout trendingNewsCvr;
    public final RecyclerView trendingNewsRecycler;
    public final TextView viewAllTrendingNews;

    /**
     * Takes twenty-three views in a fixed order. Several neighbouring parameters share a type
     * (LinearLayout, RecyclerView), so a swapped argument compiles and only shows up as the wrong
     * view at run time.
     */
    public FinanceMarketBinding(LinearLayout rootView, ItemListBinding cardSliderLayout, LinearLayout commoditiesCvr,
                                RecyclerView commoditiesRecycler, RecyclerView commonIndexRecycler, LinearLayout currenciesCvr,
                                RecyclerView currenciesRecycler, LinearLayout featuredStocks, RecyclerView featuredStocksRecycler,
                                NestedScrollView nestedScroll, LinearLayout searchClick, ImageView searchIcon, SliderView slider,
                                LinearLayout sliderLayout, ActionRowBinding testimonialsMainLayout, RecyclerView tickerRecyclerView,
                                LinearLayout topGainersCvr, RecyclerView topGainersRecycler, LinearLayout topLoosersCvr,
                                RecyclerView topLoosersRecycler, LinearLayout trendingNewsCvr, RecyclerView trendingNewsRecycler,
                                TextView viewAllTrendingNews) {
        this.rootView = rootView;
        this.cardSliderLayout = cardSliderLayout;
        this.commoditiesCvr = commoditiesCvr;
        this.commoditiesRecycler = commoditiesRecycler;
        this.commonIndexRecycler = commonIndexRecycler;
        this.currenciesCvr = currenciesCvr;
        this.currenciesRecycler = currenciesRecycler;
        this.featuredStocks = featuredStocks;
        this.featuredStocksRecycler = featuredStocksRecycler;
        this.nestedScroll = nestedScroll;
        this.scrollView = nestedScroll;
        this.searchClick = searchClick;
        this.searchIcon = searchIcon;
        this.slider = slider;
        this.sliderLayout = sliderLayout;
        this.testimonialsMainLayout = testimonialsMainLayout;
        this.tickerRecyclerView = tickerRecyclerView;
        this.topGainersCvr = topGainersCvr;
        this.topGainersRecycler = topGainersRecycler;
        this.topLoosersCvr = topLoosersCvr;
        this.topLoosersRecycler = topLoosersRecycler;
        this.trendingNewsCvr = trendingNewsCvr;
        this.trendingNewsRecycler = trendingNewsRecycler;
        this.viewAllTrendingNews = viewAllTrendingNews;
    }

    /**
     * Returns rootView, the outermost LinearLayout, not either scroll field.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
