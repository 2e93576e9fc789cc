/*
 * Builds a scrolling market dashboard fragment: onCreateView inflates the layout, looks up every
 * required child by id and packs them into a FinanceMarketBinding, and onViewCreated then sets up
 * the slider, a fixed row of three shortcuts, the ticker and any lists already cached in
 * SensexDataViewModel. Each data callback copies the incoming list into its own field and attaches
 * a fresh adapter, or hides the section's container when the list is empty. The scroll methods
 * animate the NestedScrollView to a section's top. Order matters: binding must exist before any
 * callback runs, and onViewCreated must create tickerDataList and tickerAdapter before
 * showSensexNifty runs, because that method uses both without null checks.
 */
package com.tornevo.core.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewsWebViewActivity;
import com.tornevo.core.activity.ShareDetailPageActivity;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.FeaturedStocksModel;
import com.tornevo.core.model.IndexesModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.SensexNiftyResponseModelItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.viewmodel.SensexDataViewModel;
import com.liveskill.design.ssg.R;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

import adapter.CommoditiesAdapter;
import adapter.CurrenciesAdapter;
import app.adapter.FeaturedStocksAdapter;
import app.adapter.FragmentClickListener;
import app.adapter.ImageSliderAdapter;
import adapter.IndexesAdapter;
import adapter.TopLoosersAdapter;
import adapter.TrendingNewsAdapter;
import app.adapter.SliderAdapter;
import app.adapter.TickerAdapter;
import adapter.TopGainersAdapter;

import callback.AllShareCallback;
import app.callback.CategoryView;
import listener.CourseListCallback;

import app.home.AnimatorUpdateListener;
import app.home.BaseFragment;
import app.home.ClickHandler;
import app.home.FinanceScrollAnimatorListener;
import common.LoadRunnable;
import common.TickerScrollRunnable;

import app.commerce.AppConfig;

import app.ui.course.UnpurchasedCourseBinding;

import app.ui.binding.ItemListBinding;
import app.ui.binding.FinanceMarketBinding;
import app.ui.binding.SocialsBinding;
import app.ui.binding.ActionRowBinding;

import logging.Logger;

import app.util.RecyclerSetup;

import app.util.AppUtils;

import kotlin.jvm.internal.Ref;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import androidx.viewbinding.ViewBindings;

/**
 * Receives data callbacks such as showTopGainers and showTrendingNews, and also adapter click
 * callbacks, because the adapters built here are given this as their listener.
 */
public final class MarketFragmentFinance extends BaseFragment implements CategoryView, CourseListCallback,
        AllShareCallback, TrendingNewsAdapter.Callback, TopGainersAdapter.Callback, TopLoosersAdapter.Callback,
        IndexesAdapter.Callback {

    /**
     * Assigned from requireActivity() in onViewCreated and null before that; adapters, intents,
     * toasts and the ticker scroller all use it as their context.
     */
    public FragmentActivity activity;
    /**
     * Assigned in onCreateView; every show and scroll method dereferences it, so none of them may
     * run before the view exists.
     */
    public FinanceMarketBinding binding;

    /**
     * Holds the three fixed shortcut entries built in onViewCreated.
     */
    public ArrayList<IndexesModel> indexesList;

    /**
     * Each list field below is replaced with a new list whenever its data arrives, and the
     * adapter's items field is pointed at that same list object.
     */
    public ArrayList<FeaturedStocksModel> featuredStocksList;
    /**
     * Set to an empty list in onViewCreated, so the size() check in scrollToTopGainers works
     * before any gainers arrive.
     */
    public ArrayList<TopGainerX> topGainerList;
    public ArrayList<TopLooser> topLooserList;
    /**
     * Unlike the gainer and loser lists, this one is not created in onViewCreated, which is why
     * scrollToTrendingNews checks it for null.
     */
    public ArrayList<TrendingNew> trendingNewsList;
    public ArrayList<CommoditiesModel> commoditiesDataList;
    public ArrayList<CurrencyModel> currenciesDataList;
    /**
     * Created in onViewCreated; showSensexNifty calls addAll on it without a null check, so it
     * must run after that.
     */
    public ArrayList<SensexNiftyResponseModelItem> tickerDataList;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Read once from AppConfig in the constructor, so changes to the config later on don't affect
     * an existing fragment.
     */
    public final boolean bannerEnabled, cachedDataEnabled, sliderEnabled;
    public final int scrollTimeInSec;
    /**
     * ViewModelProvider(this) scopes it to this fragment, so its cached lists outlive a recreated
     * view as long as the fragment stays.
     */
    public SensexDataViewModel sensexDataViewModel;
    /**
     * Created only when null in onViewCreated, so the same adapter is reused if the view is
     * recreated on the same fragment instance.
     */
    public TickerAdapter tickerAdapter;

    public MarketFragmentFinance() {
        sliderEnabled = AppConfig.isSliderEnabled();
        cachedDataEnabled = AppConfig.isCachedDataEnabled();
        bannerEnabled = AppConfig.isBannerEnabled();
        scrollTimeInSec = AppConfig.getScrollTimeInSec();
    }

    @Override
    public final void setupSlider() {
        final List<SliderModel> sliderData = dashboardViewModel.getSliderData();
        binding.slider.setVisibility(sliderEnabled ? View.GONE : View.VISIBLE);
        binding.cardSliderLayout.getRoot().setVisibility(sliderEnabled ? View.VISIBLE : View.GONE);
        if (!AppUtils.isNullOrEmptyList(sliderData)) {
            if (sliderEnabled) {
                SliderAdapter sliderAdapter = new SliderAdapter(sliderData);
                binding.cardSliderLayout.recycler.setAdapter(sliderAdapter);
            } else {
                // Needs activity, so this must run after onViewCreated has assigned it.
                ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(activity, sliderData, false);
                binding.slider.setSliderAdapter(imageSliderAdapter);
                binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                binding.slider.setIndicatorSelectedColor(Color.WHITE);
                binding.slider.setIndicatorUnselectedColor(Color.GRAY);
                binding.slider.setScrollTimeInSec(scrollTimeInSec); //set scroll delay in seconds
                // Starts cycling only after the adapter, animations, colours and delay are set.
                binding.slider.startAutoCycle();
            }
        }

    }

    @Override
    public final void onCoursesLoaded(List<CourseCategoryItem> list) {

    }

    @Override
    public final void onAllShareLoaded(List<AllShareModel> allShareDataModel) {

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent and attachToRoot false, so the root's layout_ parameters are
        // not resolved against the container.
        View view = inflater.inflate(R.layout.fragment_market__finance, null, false);
        // Each required view is found by id, and findRequiredView throws if any is absent, so
        // removing one of these ids from the layout crashes the fragment at creation.
        ItemListBinding cardSliderLayout = ItemListBinding.bindCardSlider(findRequiredView(view, R.id.card_slider_layout));
        LinearLayout commoditiesCvr = (LinearLayout) findRequiredView(view, R.id.commodities_cvr);
        RecyclerView commoditiesRecycler = (RecyclerView) findRequiredView(view, R.id.commodities_recycler);
        // Lookups whose result is discarded only check that the view exists in the layout.
        findRequiredView(view, R.id.commodities_title);
        RecyclerView commonIndexRecycler = (RecyclerView) findRequiredView(view, R.id.commonIndexRecycler);
        findRequiredView(view, R.id.common_indexes);
        LinearLayout currenciesCvr = (LinearLayout) findRequiredView(view, R.id.currencies_cvr);
        RecyclerView currenciesRecycler = (RecyclerView) findRequiredView(view, R.id.currencies_recycler);
        findRequiredView(view, R.id.currencies_title);
        findRequiredView(view, R.id.cvrFrame);
        LinearLayout featuredStocks = (LinearLayout) findRequiredView(view, R.id.featured_stocks);
        RecyclerView featuredStocksRecycler = (RecyclerView) findRequiredView(view, R.id.featured_stocks_recycler);
        findRequiredView(view, R.id.featured_stocks_title);
        NestedScrollView nestedScroll = (NestedScrollView) findRequiredView(view, R.id.nestedScroll);
        findRequiredView(view, R.id.relativeLayout2);
        findRequiredView(view, R.id.search);
        LinearLayout searchClick = (LinearLayout) findRequiredView(view, R.id.searchClick);
        ImageView searchIcon = (ImageView) findRequiredView(view, R.id.search_icon);
        findRequiredView(view, R.id.search_text);
        SliderView slider = (SliderView) findRequiredView(view, R.id.slider);
        LinearLayout sliderLayout = (LinearLayout) findRequiredView(view, R.id.slider_layout);
        SocialsBinding.bind(findRequiredView(view, R.id.socials));
        ItemListBinding.bindTestimonials(findRequiredView(view, R.id.testimonials_layout));
        ActionRowBinding testimonialsMainLayout =
                ActionRowBinding.bind(findRequiredView(view, R.id.testimonials_main_layout));
        RecyclerView tickerRecyclerView = (RecyclerView) findRequiredView(view, R.id.tickerRecyclerView);
        findRequiredView(view, R.id.title);
        LinearLayout topGainersCvr = (LinearLayout) findRequiredView(view, R.id.top_gainers_cvr);
        RecyclerView topGainersRecycler = (RecyclerView) findRequiredView(view, R.id.top_gainers_recycler);
        findRequiredView(view, R.id.top_gainers_title);
        LinearLayout topLoosersCvr = (LinearLayout) findRequiredView(view, R.id.top_loosers_cvr);
        RecyclerView topLoosersRecycler = (RecyclerView) findRequiredView(view, R.id.top_loosers_recycler);
        findRequiredView(view, R.id.top_loosers_title);
        LinearLayout trendingNewsCvr = (LinearLayout) findRequiredView(view, R.id.trending_news_cvr);
        RecyclerView trendingNewsRecycler = (RecyclerView) findRequiredView(view, R.id.trending_news_recycler);
        findRequiredView(view, R.id.trending_news_title);
        findRequiredView(view, R.id.txts);
        findRequiredView(view, R.id.txts_looser);
        UnpurchasedCourseBinding.bind(findRequiredView(view, R.id.unpurchased_course_layout));
        TextView viewAllTrendingNews = (TextView) findRequiredView(view, R.id.viewAllTrendingNews);
        findRequiredView(view, R.id.welcome_title);
        // The cast needs the layout's root element to be a LinearLayout, or it throws
        // ClassCastException.
        LinearLayout root = (LinearLayout) view;
        binding = new FinanceMarketBinding(root, cardSliderLayout, commoditiesCvr, commoditiesRecycler,
                commonIndexRecycler, currenciesCvr, currenciesRecycler, featuredStocks, featuredStocksRecycler,
                nestedScroll, searchClick, searchIcon, slider, sliderLayout, testimonialsMainLayout,
                tickerRecyclerView, topGainersCvr, topGainersRecycler, topLoosersCvr, topLoosersRecycler,
                trendingNewsCvr, trendingNewsRecycler, viewAllTrendingNews);
        return root;
    }

    /**
     * Searches below rootView with ViewBindings.findChildViewById and throws a
     * NullPointerException that names the resource, so a missing view is reported by name and not
     * as a bare null later.
     */
    private static View findRequiredView(View rootView, int id) {
        View child = ViewBindings.findChildViewById(rootView, id);
        if (child == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public final void onFeaturedStocksLoaded(FeatureStocksDataModel featureStocksDataModel) {
        if (!AppUtils.isNullOrEmptyList(featureStocksDataModel.getFeaturedStocks())) {
            featuredStocksList = new ArrayList<>();
            featuredStocksList.addAll(featureStocksDataModel.getFeaturedStocks());
            RecyclerSetup.setLinearLayout(0, false, binding.featuredStocksRecycler);
            binding.featuredStocksRecycler.setHasFixedSize(true);
            FeaturedStocksAdapter featuredStocksAdapter = new FeaturedStocksAdapter();
            binding.featuredStocksRecycler.setAdapter(featuredStocksAdapter);
            featuredStocksAdapter.items = featuredStocksList;
            featuredStocksAdapter.notifyDataSetChanged();
        } else {
            // No code here sets this container back to VISIBLE, so after one empty load a later
            // non-empty load fills the adapter but the section stays hidden.
            binding.featuredStocks.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
    public final void showSensexNifty(SensexNiftyResponseModel sensexNifty) {
        if (AppUtils.isNullOrEmptyList(sensexNifty)) {
            binding.tickerRecyclerView.setVisibility(View.GONE);
        } else {
            binding.tickerRecyclerView.setVisibility(View.VISIBLE);
            // Clears only when the list already has entries; addAll then needs tickerDataList to
            // be non-null, which onViewCreated provides.
            if (!AppUtils.isNullOrEmptyList(tickerDataList)) {
                tickerDataList.clear();
            }
            tickerDataList.addAll(sensexNifty);
            // Overrides smoothScrollToPosition so every smooth scroll on the ticker goes through
            // TickerSmoothScroller instead of the default speed.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
                @Override
                public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                    RecyclerView.SmoothScroller smoothScroller = new TickerSmoothScroller(activity);
                    smoothScroller.setTargetPosition(position);
                    startSmoothScroll(smoothScroller);
                }
            };
            // A mutable int holder starting at 0, handed to the runnable together with the
            // handler; each call to this method makes a fresh one.
            Ref.IntRef presenterState = new Ref.IntRef();
            Handler handler = new Handler(Looper.getMainLooper());
            // Runs on the main looper 500 ms later; each call posts another runnable, so repeated
            // calls each start their own.
            handler.postDelayed(new TickerScrollRunnable(this, presenterState, handler), 500);
            // 0 is LinearLayoutManager.HORIZONTAL, so the ticker runs sideways.
            layoutManager.setOrientation(0);
            binding.tickerRecyclerView.setLayoutManager(layoutManager);
            binding.tickerRecyclerView.setHasFixedSize(true);
            binding.tickerRecyclerView.setItemViewCacheSize(1000);
            binding.tickerRecyclerView.setDrawingCacheEnabled(true);
            binding.tickerRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            TickerAdapter tickerAdapter = getTickerAdapter();
            // Emptying the adapter first stops rows piling up across repeated calls.
            tickerAdapter.items.clear();
            tickerAdapter.notifyDataSetChanged();
            // getTickerAdapter returns the same field each time, so test, test2 and tickerAdapter
            // are one adapter; it ends with tickerDataList twice, e.g. 5 quotes give 10 rows.
            TickerAdapter test = getTickerAdapter();
            test.items.addAll(tickerDataList);
            test.notifyDataSetChanged();
            TickerAdapter test2 = getTickerAdapter();
            test2.items.addAll(tickerDataList);
            test2.notifyDataSetChanged();
            // The adapter is attached only after its items are filled.
            binding.tickerRecyclerView.setAdapter(getTickerAdapter());
        }
    }

    /**
     * Returns null until onViewCreated has created the adapter.
     */
    public final TickerAdapter getTickerAdapter( ) {
        return tickerAdapter;
    }

    @Override
    public final void showTopGainers(List<TopGainerX> topGainersData) {
        if (!AppUtils.isNullOrEmptyList(topGainersData)) {
            topGainerList = new ArrayList<>();
            topGainerList.addAll(topGainersData);
            RecyclerSetup.setLinearLayout(0, false, binding.topGainersRecycler);
            binding.topGainersRecycler.setHasFixedSize(true);
            TopGainersAdapter adapter = new TopGainersAdapter(activity, this, false);
            binding.topGainersRecycler.setAdapter(adapter);
            adapter.setItems(topGainerList);

        } else {
            binding.topGainersCvr.setVisibility(View.GONE);
        }
    }

    @Override
    public final void scrollToTopGainers() {
        if (topGainerList.size() > 0) {
            final int tt[] = {binding.topGainersCvr.getTop()};
            ValueAnimator animator = ValueAnimator.ofInt(binding.nestedScroll.getScrollY(), tt[0]);
            animator.addUpdateListener(new FinanceScrollAnimatorListener(this, 1));
            animator.setDuration(500);
            animator.start();
        } else showToast("No data found");
    }

    @Override
    public final void onTopGainerClick(TopGainerX topGainerX) {
        if(topGainerX.getTicker_id().length() > 0) {
            Intent intent = new Intent(activity, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID", topGainerX.getTicker_id());
            startActivity(intent);
        }
    }

    @Override
    public final void showTopLoosers(List<TopLooser> topLoosersData) {
        if (!AppUtils.isNullOrEmptyList(topLoosersData)) {
            topLooserList = new ArrayList<>();
            topLooserList.addAll(topLoosersData);
            RecyclerSetup.setLinearLayout(0, false, binding.topLoosersRecycler);
            binding.topLoosersRecycler.setHasFixedSize(true);
            TopLoosersAdapter adapter = new TopLoosersAdapter(activity, this, false);
            binding.topLoosersRecycler.setAdapter(adapter);
            adapter.setItems(topLooserList);

        } else {
            binding.topLoosersCvr.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onTopLooserClick(TopLooser topLooser) {
        if(topLooser.getTicker_id().length() > 0) {
            Intent intent = new Intent(activity, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID", topLooser.getTicker_id());
            startActivity(intent);
        }
    }

    @Override
    public final void scrollToTopLoosers() {
        if (topLooserList.size() > 0) {
            final int tt[] = {binding.topLoosersCvr.getTop()};
            ValueAnimator animator = ValueAnimator.ofInt(binding.nestedScroll.getScrollY(), tt[0]);
            animator.addUpdateListener(new FinanceScrollAnimatorListener(this, 0));
            animator.setDuration(500);
            animator.start();
        } else showToast("No data found");
    }

    @Override
    public final void showCommodities(List<CommoditiesModel> commoditiesData) {
        if (!AppUtils.isNullOrEmptyList(commoditiesData)) {
            commoditiesDataList = new ArrayList<>();
            commoditiesDataList.addAll(commoditiesData);
            RecyclerSetup.setLinearLayout(0, false, binding.commoditiesRecycler);
            binding.commoditiesRecycler.setHasFixedSize(true);
            CommoditiesAdapter commoditiesAdapter = new CommoditiesAdapter(activity);
            binding.commoditiesRecycler.setAdapter(commoditiesAdapter);
            commoditiesAdapter.items = commoditiesDataList;
            commoditiesAdapter.notifyDataSetChanged();
        } else {
            binding.commoditiesCvr.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showCurrencies(List<CurrencyModel> currencyDataModel) {
        if (!AppUtils.isNullOrEmptyList(currencyDataModel)) {
            currenciesDataList = new ArrayList<>();
            currenciesDataList.addAll(currencyDataModel);
            binding.currenciesRecycler.setLayoutManager(new LinearLayoutManager(context));
            binding.currenciesRecycler.setHasFixedSize(true);
            CurrenciesAdapter currenciesAdapter = new CurrenciesAdapter(activity);
            binding.currenciesRecycler.setAdapter(currenciesAdapter);
            currenciesAdapter.items = currenciesDataList;
            currenciesAdapter.notifyDataSetChanged();
        } else {
            binding.currenciesCvr.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showTrendingNews(List<TrendingNew> trendingNewsDataModel) {
        if (!AppUtils.isNullOrEmptyList(trendingNewsDataModel)) {
            trendingNewsList = new ArrayList<>();
            // Keeps at most the first ten stories: 25 items give 10, 4 give 4. The subList view is
            // copied into a new list.
            trendingNewsList.addAll(trendingNewsDataModel.subList(0, Math.min(10, trendingNewsDataModel.size())));
            RecyclerSetup.setLinearLayout(0, false, binding.trendingNewsRecycler);
            binding.trendingNewsRecycler.setHasFixedSize(true);
            TrendingNewsAdapter purchaseClickListener = new TrendingNewsAdapter(activity, this);
            binding.trendingNewsRecycler.setAdapter(purchaseClickListener);
            purchaseClickListener.items = trendingNewsList;
            purchaseClickListener.notifyDataSetChanged();
        } else {
            binding.trendingNewsCvr.setVisibility(View.GONE);
        }
    }

    /**
     * Checks for null as well as empty, because trendingNewsList stays null until news has
     * arrived.
     */
    @Override
    public final void scrollToTrendingNews() {
        if (trendingNewsList != null && trendingNewsList.size() > 0) {
            final int tt[] = {binding.trendingNewsCvr.getTop()};
            ValueAnimator animator = ValueAnimator.ofInt(binding.nestedScroll.getScrollY(), tt[0]);
            animator.addUpdateListener(new AnimatorUpdateListener(this, 0));
            animator.setDuration(500);
            animator.start();
        } else showToast("No data found");
    }

    @Override
    public final void openTrendingNews(TrendingNew tn) {
        if (AppUtils.isOnline(activity)) {
            try {
                Intent webpage = new Intent(activity, NewsWebViewActivity.class);
                webpage.putExtra("url", tn.getLink());
                webpage.putExtra("title", tn.getTitle());
                startActivity(webpage);
            } catch (Exception e) {
                Logger.error("Technical issue");
            }
        } else {
            showToast("No Internet");
        }
    }

    @Override
    public final void openMarketTab() {
        ((MainActivity) activity).showMarketTab();
    }

    @Override
    public final void shareTrendingNews(TrendingNew tn) {
        StringBuilder message = new StringBuilder();
        message.append("\ud83c\udf0d Market news: ").append(tn.getTitle()).append("\nDetails here:").append(tn.getLink()).append(" \n")
                .append("Checkout more Market news Download the Trade Academy app now: https://play.google.com/store/apps/details?id=com.example.tradeacademy");
        AppUtils.shareImage(activity, String.valueOf(message));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = requireActivity();

        sensexDataViewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);
        // With cached data enabled the fetch is skipped and the slider section hidden, but
        // setupSlider below still runs on whatever the view model already holds.
        if (!cachedDataEnabled) {
            dashboardViewModel.fetchSliderData(this, false);
        } else {
            binding.sliderLayout.setVisibility(View.GONE);
        }
        setupSlider();


        // Each shortcut entry has an id string, a two-line label and an icon; the adapter reports
        // taps back through the IndexesAdapter callback.
        indexesList = new ArrayList<>();
        indexesList.add(new IndexesModel("2", "Top \nGainers", R.drawable.top_gainers));
        indexesList.add(new IndexesModel("3", "Top \nLosers", R.drawable.top_losers));
        indexesList.add(new IndexesModel("4", "News", R.drawable.trending_news));
        RecyclerSetup.setLinearLayout(0, false, binding.commonIndexRecycler);
        binding.commonIndexRecycler.setHasFixedSize(true);
        IndexesAdapter adapter = new IndexesAdapter(activity, this);
        binding.commonIndexRecycler.setAdapter(adapter);
        adapter.items = indexesList;
        adapter.notifyDataSetChanged();

        // These lists are reset on each view creation and must exist before the cached replays
        // below call showSensexNifty.
        tickerDataList = new ArrayList<>();
        topGainerList = new ArrayList<>();
        topLooserList = new ArrayList<>();
        if (tickerAdapter == null) {
            tickerAdapter = new TickerAdapter(activity);
        }
        // Replays data the view model already holds, so the sections fill at once without waiting
        // for new callbacks.
        if (!AppUtils.isNullOrEmptyList(sensexDataViewModel.getCachedSenNifty())) {
            showSensexNifty(sensexDataViewModel.getCachedSenNifty());
        }
        if (!AppUtils.isNullOrEmptyList(sensexDataViewModel.getTopGainers())) {
            showTopGainers(sensexDataViewModel.getTopGainers());
        }
        if (!AppUtils.isNullOrEmptyList(sensexDataViewModel.getTopLoosers())) {
            showTopLoosers(sensexDataViewModel.getTopLoosers());
        }
        if (!AppUtils.isNullOrEmptyList(sensexDataViewModel.getTrendingNews())) {
            showTrendingNews(sensexDataViewModel.getTrendingNews());
        }
        // Posts a LoadRunnable 500 ms after the view is set up, on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new LoadRunnable(this, 2), 500);
        // The banner flag shows or hides the testimonials row.
        binding.testimonialsMainLayout.getRoot().setVisibility(bannerEnabled ? View.VISIBLE : View.GONE);

        // Both click handlers get this fragment and a numeric mode value that selects their
        // action.
        binding.viewAllTrendingNews.setOnClickListener(new FragmentClickListener(this, 14));
        binding.searchClick.setOnClickListener(new ClickHandler(this, 5));
    }

    /**
     * Logs the message and shows a short toast; it needs activity, so it works only after
     * onViewCreated.
     */
    public final void showToast(String message) {
        Logger.log(message);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
