/*
 * Runs a home screen fragment that mixes course tiles with market data. onCreateView binds the
 * inflated layout into a HomeScreenBinding, and onViewCreated then gets the view models, builds
 * the tile grid, slider, index shortcuts, ticker and optional sections, and starts loads whose
 * results come back through the callback methods. The market callbacks fill a RecyclerView when
 * their list has items and hide its container card otherwise. Feature flags are copied from
 * AppConfig once, in the constructor. Tile taps from either tile adapter end in openTile, which
 * turns a type string or numeric code into an Activity launch.
 */
package com.tornevo.core.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CommoditiesAdapter;
import app.adapter.CourseAdapter;
import adapter.CurrenciesAdapter;
import app.adapter.FeaturedCourseAdapter;
import app.adapter.FeaturedStocksAdapter;
import app.adapter.GridTilesAdapter;
import app.adapter.ImageSliderAdapter;
import adapter.IndexesAdapter;
import app.adapter.NewCourseAdapter;
import app.adapter.NotificationSliderAdapter;
import app.adapter.SliderAdapter;
import app.adapter.SocialLinksAdapter;
import app.adapter.TestimonialsAdapter;
import app.adapter.TickerAdapter;
import app.adapter.TilesAdapter;
import adapter.TopGainersAdapter;
import adapter.TopLoosersAdapter;
import adapter.TrendingNewsAdapter;

import app.commerce.AppConfig;
import app.commerce.MarketingNotificationStore;

import kotlin.collections.CollectionsKt;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.CurrentAffairsQuizActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderFreeCourseActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NewBlogActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShareDetailPageActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoneActivity;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.FeaturedStocksModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.IndexesModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.SensexNiftyResponseModelItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.SensexDataViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.google.gson.Gson;
import com.liveskill.design.ssg.R;
import com.smarteist.autoimageslider.SliderView;

import app.util.AppUtils;
import app.util.DimenUtils;
import app.util.GridSpacingDecoration;
import app.util.PoweredByBinding;

import app.ui.course.UnpurchasedCourseBinding;

import app.ui.binding.ActionRowBinding;
import app.ui.binding.HomeScreenBinding;
import app.ui.binding.ItemListBinding;
import app.ui.binding.SocialsBinding;

import app.home.BaseFragment;
import home.DelayedRunnable;
import home.GainersScrollListener;
import home.HomeClickListener;
import home.ScrollAnimatorListener;
import home.SectionClickListener;
import home.TickerScrollRunnable;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

import app.ui.info.InfoLayoutBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.callback.CategoryView;
import listener.CounsellingView;
import listener.CourseCategoryCallback;
import listener.CourseClickCallback;
import listener.CourseListCallback;
import app.callbacks.DemoRequestView;
import listener.FeedView;
import listener.MenuCallback;
import listener.SensexDataView;
import listener.TestimonialsView;

import logging.Logger;

import app.util.RecyclerSetup;

import kotlin.jvm.internal.Intrinsics;

import com.smarteist.autoimageslider.SliderAnimations;

/**
 * Serves as the listener for the adapters and view models it creates, passing this into them, so
 * the interface methods are where loaded data and user taps enter. Several interface methods have
 * empty bodies and only complete the contract. All view access goes through binding, and the flag
 * fields are final while the data and adapter fields are reassigned as results arrive.
 */
public final class FinanceMainHomeFragment extends BaseFragment implements CategoryView, CourseListCallback,
        NewCourseAdapter.Listener, CourseAdapter.ClickListener, CourseClickCallback, DemoRequestView, MenuCallback,
        CourseCategoryCallback, TilesAdapter.TileClickListener, GridTilesAdapter.OnTileClickListener, FeedView,
        CounsellingView, TestimonialsView, NotificationSliderAdapter.ActionListener, SensexDataView,
        TrendingNewsAdapter.ClickListener, TopGainersAdapter.ItemClickListener, TopLoosersAdapter.ItemClickListener,
        IndexesAdapter.ClickListener {
    /**
     * Used as the fourth GridModel argument for every default tile and as index 0 when tileItems
     * is overwritten in buildDefaultTiles.
     */
    public static final int DEFAULT_INT = 0;

    /**
     * Ticker scroll task and the Handler that posted it. Both are assigned together in
     * setSensexNiftyData and read in onDestroy to cancel the pending post.
     */
    public Runnable runnable;
    public Handler handler;
    /**
     * Set only in onCreateView. Every callback and lifecycle method here dereferences it without a
     * null check, so they rely on onCreateView having completed first.
     */
    public HomeScreenBinding binding;
    /**
     * tileItems holds the ten tiles the default grid actually shows, while totalTiles keeps the
     * full default catalogue that tileItems was copied from.
     */
    public ArrayList<GridModel> tileItems;
    public ArrayList<GridModel> totalTiles;
    /**
     * The three shortcut entries shown in commonIndexRecycler, rebuilt on each onViewCreated.
     */
    public ArrayList<IndexesModel> indexesList;
    public ArrayList<FeaturedStocksModel> indexesListFeatureStocks;
    /**
     * Working copy of the latest ticker response. It is created empty in onViewCreated before the
     * data request, because setSensexNiftyData adds into it without creating it.
     */
    public ArrayList<SensexNiftyResponseModelItem> tickerDataList;
    /**
     * Assigned only when a non-empty list arrives, so the scroll methods treat null or empty as
     * nothing loaded and show a toast instead of animating.
     */
    public ArrayList<TopGainerX> topGainerList;
    public ArrayList<TopLooser> topLooserList;
    /**
     * Holds at most ten headlines, capped in onTrendingNewsLoaded; scrollToTrendingNews checks it
     * for null or empty before animating.
     */
    public ArrayList<TrendingNew> trendingNewsList;
    public ArrayList<CommoditiesModel> commoditiesDataList;
    public ArrayList<CurrencyModel> currenciesDataList;
    /**
     * All view models are obtained with ViewModelProvider(this), so they are scoped to this
     * fragment rather than to the host activity, and a course stored in them lives as long as this
     * fragment's scope.
     */
    public FolderCourseViewModel folderCourseViewModel;
    public SensexDataViewModel sensexDataViewModel;
    public SettingViewModel settingViewModel;
    public CourseViewModel courseViewModel;
    /**
     * Two folder course adapters are built in onViewCreated. folderNewCourses decides which one is
     * attached to folderFeaturedRecycler, and onFolderCoursesLoaded feeds the same one by the same
     * flag, so the two stay in step.
     */
    public CourseAdapter folderCourseAdapter;
    public FeaturedCourseAdapter courseAdapter;
    public NewCourseAdapter folderNewCourseAdapter;
    /**
     * Social links read from dashboardViewModel when socials are enabled; null or empty hides the
     * adapter grid and the fixed icon row.
     */
    public List<SocialLinksModel> socialLinks;
    /**
     * Host activity captured with requireActivity at the start of onViewCreated. Adapters and
     * intents built later use it, and two methods cast it to MainActivity.
     */
    public FragmentActivity activity;
    /**
     * Created once in onViewCreated if still null and reused by every setSensexNiftyData call,
     * which clears and refills its items before attaching it.
     */
    public TickerAdapter tickerAdapter;
    /**
     * The flags and filter strings below are snapshot from AppConfig in the constructor and cannot
     * change afterwards; a configuration change only reaches a new fragment instance.
     */
    public final boolean cardSliderEnabled;
    public final boolean exampurStyle;
    /**
     * Folder course filters one to eight are written to NEW_COURSE_FILTER by openTile; the paid
     * filters are sent instead as the filter extra to CourseActivity.
     */
    public final String filterFive;
    public final String filterFour;
    public final String filterOne;
    public final String filterThree;
    public final boolean testimonialsEnabled;
    public final String filterTwo;
    public final String filterEight;
    public final String paidFilterFour;
    public final String paidFilterTwo;
    public final String paidFilterThree;
    public final String paidFilterOne;
    public final String filterSeven;
    public final String filterSix;
    public final boolean sliderHidden;
    /**
     * Shown in infoLayout when not null or empty; otherwise the info strip is hidden in
     * onViewCreated.
     */
    public final String bannerText;
    public final boolean headerSectionVisible;
    public final boolean socialsEnabled;
    /**
     * Seconds between automatic slides, passed to setScrollTimeInSec on the image slider only; the
     * card slider path does not use it.
     */
    public final int sliderScrollTime;
    /**
     * True only when both the config flag and the finance testimonial setting agree; decides
     * whether testimonialsMainLayout is shown.
     */
    public final boolean testimonialsDisplayed;
    public final boolean courseGridEnabled;
    public final boolean searchEnabled;
    public final boolean promoCardEnabled;
    public final boolean folderNewCourses;
    /**
     * Controls the unpurchased course notification pager, checked again on every onResume.
     */
    public final boolean marketNotificationsEnabled;

    public FinanceMainHomeFragment() {
        // config is needed only for the testimonial setting, read through instance methods; every
        // other value comes from a static getter.
        AppConfig config = AppConfig.instance;
        this.cardSliderEnabled = AppConfig.isCardSliderEnabled();
        this.exampurStyle = AppConfig.isExampurStyle();
        this.filterFive = AppConfig.getFilterFive();
        this.filterFour = AppConfig.getFilterFour();
        this.filterOne = AppConfig.getFilterOne();
        this.filterThree = AppConfig.getFilterThree();
        this.testimonialsEnabled = AppConfig.isTestimonialsEnabled();
        this.filterTwo = AppConfig.getFilterTwo();
        this.filterEight = AppConfig.getFilterEight();
        this.paidFilterFour = AppConfig.getPaidFilterFour();
        this.paidFilterTwo = AppConfig.getPaidFilterTwo();
        this.paidFilterThree = AppConfig.getPaidFilterThree();
        this.paidFilterOne = AppConfig.getPaidFilterOne();
        this.filterSeven = AppConfig.getFilterSeven();
        this.filterSix = AppConfig.getFilterSix();
        this.sliderHidden = AppConfig.isSliderHidden();
        this.bannerText = AppConfig.getBannerText();
        this.headerSectionVisible = AppConfig.isHeaderSectionVisible();
        this.socialsEnabled = AppConfig.isSocialsEnabled();
        this.sliderScrollTime = AppConfig.getSliderScrollTime();
        // The ternary binds after the &&, so the setting is compared with "1" only when the flag
        // is on and the string is not null or empty. Example: flag on with "1" gives true, flag on
        // with "0" gives false, and flag off or an empty setting gives false without calling
        // equals.
        this.testimonialsDisplayed = config.isTestimonialsDisplayed()
                && !AppUtils.isNullOrEmpty(config.getSettings().getBasic().getTESTIMONIAL_DISPLAY_IN_FINANCE())
                ? "1".equals(config.getSettings().getBasic().getTESTIMONIAL_DISPLAY_IN_FINANCE()) : false;
        this.courseGridEnabled = AppConfig.isCourseGridEnabled();
        this.searchEnabled = AppConfig.isSearchEnabled();
        this.promoCardEnabled = AppConfig.isPromoCardEnabled();
        this.folderNewCourses = AppConfig.isFolderNewCourses();
        this.marketNotificationsEnabled = AppConfig.isMarketNotificationsEnabled();
    }

    /**
     * Copies the featured stocks into a new list and binds a fresh FeaturedStocksAdapter each time
     * data arrives, so a repeat call replaces the previous adapter rather than updating it. A null
     * or empty list hides the whole featuredStocks section, not only its recycler.
     */
    @Override
    public final void onFeatureStocksLoaded(FeatureStocksDataModel featureStocksDataModel) {
        if (!AppUtils.isNullOrEmptyList(featureStocksDataModel.getFeaturedStocks())) {
            (indexesListFeatureStocks = new ArrayList<>()).addAll(featureStocksDataModel.getFeaturedStocks());
            RecyclerSetup.setLinearLayout(0, false, binding.featuredStocksRecycler);
            binding.featuredStocksRecycler.setHasFixedSize(true);
            FeaturedStocksAdapter featuredStocksAdapter = new FeaturedStocksAdapter();
            binding.featuredStocksRecycler.setAdapter(featuredStocksAdapter);
            // Assigning the adapter's items field directly does not notify the RecyclerView, so
            // the following notifyDataSetChanged is what makes the rows appear.
            featuredStocksAdapter.items = indexesListFeatureStocks;
            featuredStocksAdapter.notifyDataSetChanged();
        } else {
            binding.featuredStocks.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses between the card slider and the image slider by cardSliderEnabled. Visibility is set
     * from the flag before the data check, so with no slider data the chosen view stays visible
     * but receives no adapter. onViewCreated calls it with whatever data dashboardViewModel holds
     * at that moment, and as an override it can also be reached from the base class.
     */
    @Override
    public final void setupSlider() {
        List<SliderModel> sliderData = dashboardViewModel.getSliderData();
        binding.slider.setVisibility(cardSliderEnabled ? View.GONE : View.VISIBLE);
        binding.cardSliderLayout.getRoot().setVisibility(cardSliderEnabled ? View.VISIBLE : View.GONE);
        if (!AppUtils.isNullOrEmptyList(sliderData)) {
            if (cardSliderEnabled) {
                SliderAdapter adapter = new SliderAdapter(sliderData);
                binding.cardSliderLayout.recycler.setAdapter(adapter);
            } else {
                // The image slider gets a worm indicator, white selected and gray unselected
                // indicators, back-and-forth cycling and the configured interval, then starts
                // cycling; the card slider path only sets an adapter and has no auto cycle.
                ImageSliderAdapter adapter = new ImageSliderAdapter(activity, sliderData, false);
                binding.slider.setSliderAdapter(adapter);
                binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                binding.slider.setIndicatorSelectedColor(Color.WHITE);
                binding.slider.setIndicatorUnselectedColor(Color.GRAY);
                binding.slider.setScrollTimeInSec(sliderScrollTime);
                binding.slider.startAutoCycle();
            }
        }
    }

    @Override
    public final void onTopGainersLoaded(List<TopGainerX> topGainersData) {
        // A new list is copied from the loaded data so later changes to the source list do not
        // reach the adapter; setting topGainerList is also what lets scrollToGainers animate.
        if (!AppUtils.isNullOrEmptyList(topGainersData)) {
            (topGainerList = new ArrayList<>()).addAll(topGainersData);
            RecyclerSetup.setLinearLayout(0, false, binding.topGainersRecycler);
            binding.topGainersRecycler.setHasFixedSize(true);
            TopGainersAdapter topGainersAdapter = new TopGainersAdapter(activity, this, false);
            binding.topGainersRecycler.setAdapter(topGainersAdapter);
            // setItems is used here rather than assigning the items field, so any refresh of the
            // rows is left to the adapter.
            topGainersAdapter.setItems(topGainerList);
        } else {
            binding.topGainersCvr.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the testimonials list when any arrive and hides the block otherwise; the request is
     * made from onViewCreated only when testimonialsEnabled is on.
     */
    @Override
    public final void onTestimonialsLoaded(List<TestimonialsDataModel> testimonials) {
        if (!AppUtils.isNullOrEmptyList(testimonials)) {
            binding.testimonialsLayout.getRoot().setVisibility(View.VISIBLE);
            TestimonialsAdapter adapter = new TestimonialsAdapter();
            binding.testimonialsLayout.recycler.setAdapter(adapter);
            adapter.setItems(testimonials);
        } else {
            binding.testimonialsLayout.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Opens the counselling screen only after a non-empty result; an empty or null result shows
     * the toast "No counselling" built by showNoDataToast.
     */
    @Override
    public final void onCounsellingLoaded(List<CounsellingDataModel> list) {
        if (AppUtils.isNullOrEmptyList(list)) {
            showNoDataToast("Counselling");
        } else {
            startActivity(new Intent(getContext(), CounsellingActivity.class));
        }
    }

    /**
     * Animates the scroll position from the current Y to the top of the losers card over 500 ms.
     * The listener receives each intermediate value. topLooserList is assigned only by
     * onTopLoosersLoaded.
     */
    @Override
    public final void scrollToLoosers() {
        // Example: with the view scrolled to 300 and the losers card top at 1800, the animator
        // runs from 300 to 1800 over 500 ms. getTop is read once at the start, so a layout change
        // during the animation does not move the target.
        if (topLooserList != null && topLooserList.size() > 0) {
            int top = binding.topLoosersCvr.getTop();
            int[] values = new int[2];
            values[0] = binding.nestedScroll.getScrollY();
            values[1] = top;
            ValueAnimator animator = ValueAnimator.ofInt(values);
            // The second argument picks the scroll target inside ScrollAnimatorListener;
            // scrollToTrendingNews passes 1 to the same class for its own card.
            animator.addUpdateListener(new ScrollAnimatorListener(this, 0));
            animator.setDuration(500L);
            animator.start();
        } else {
            showToast("No data found");
        }
    }

    /**
     * Keeps at most the first ten headlines. Example: 25 items give subList(0, 10) and four items
     * give subList(0, 4). The elements are copied into a new list because subList is only a view
     * backed by the source list.
     */
    @Override
    public final void onTrendingNewsLoaded(List<TrendingNew> trendingNewsDataModel) {
        if (!AppUtils.isNullOrEmptyList(trendingNewsDataModel)) {
            (trendingNewsList = new ArrayList<>())
                    .addAll(trendingNewsDataModel.subList(0, Math.min(10, trendingNewsDataModel.size())));
            // A plain LinearLayoutManager lays the headlines out vertically, one per row.
            binding.trendingNewsRecycler.setLayoutManager(new LinearLayoutManager(this.context));
            binding.trendingNewsRecycler.setHasFixedSize(true);
            TrendingNewsAdapter trendingNewsAdapter = new TrendingNewsAdapter(activity, this);
            binding.trendingNewsRecycler.setAdapter(trendingNewsAdapter);
            trendingNewsAdapter.items = trendingNewsList;
            trendingNewsAdapter.notifyDataSetChanged();
        } else {
            binding.trendingNewsCvr.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the fallback tile grid used when no active tile configuration is stored. It creates
     * the full default catalogue, copies it, overwrites positions 0 to 9 with the tiles to show,
     * truncates to ten, saves those ten as HOME_TILES and binds them to a two column
     * GridTilesAdapter. The last GridModel argument is the numeric code that openTile compares
     * with its type parameter.
     */
    public final void buildDefaultTiles() {
        totalTiles = new ArrayList<>();
        tileItems = new ArrayList<>();
        // Example codes: 13 opens JobAlertActivity and 45 opens CounsellingActivity in openTile,
        // and 16 opens the categorized course screen there.
        totalTiles.add(new GridModel("Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, DEFAULT_INT, 1));
        totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, DEFAULT_INT, 16));
        totalTiles.add(new GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.youtube_class, DEFAULT_INT, 3));
        totalTiles.add(new GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.youtube_class, DEFAULT_INT, 2));
        totalTiles.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, DEFAULT_INT, 4));
        totalTiles.add(new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, DEFAULT_INT, 7));
        totalTiles.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, DEFAULT_INT, 5));
        totalTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, DEFAULT_INT, 6));
        totalTiles.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, DEFAULT_INT, 13));
        totalTiles.add(new GridModel("Previous Year Papers", R.drawable.ic_previous_year, R.drawable.previous_year, DEFAULT_INT, 11));
        totalTiles.add(new GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, DEFAULT_INT, 15));
        totalTiles.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, DEFAULT_INT, 12));
        totalTiles.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, DEFAULT_INT, 14));
        totalTiles.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, DEFAULT_INT, 10));
        totalTiles.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, DEFAULT_INT, 17));
        totalTiles.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, DEFAULT_INT, 18));
        totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, DEFAULT_INT, 19));
        totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, DEFAULT_INT, 20));
        totalTiles.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, DEFAULT_INT, 9));
        totalTiles.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, DEFAULT_INT, 22));
        totalTiles.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, DEFAULT_INT, 21));
        totalTiles.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, DEFAULT_INT, 23));
        totalTiles.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, DEFAULT_INT, 24));
        totalTiles.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, DEFAULT_INT, 25));
        totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, DEFAULT_INT, 26));
        totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, DEFAULT_INT, 27));
        totalTiles.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, DEFAULT_INT, 28));
        totalTiles.add(new GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, DEFAULT_INT, 30));
        totalTiles.add(new GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, DEFAULT_INT, 8));
        totalTiles.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, DEFAULT_INT, 33));
        totalTiles.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, DEFAULT_INT, 34));
        totalTiles.add(new GridModel("PDF Notes", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, DEFAULT_INT, 35));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, DEFAULT_INT, 36));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, DEFAULT_INT, 41));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, DEFAULT_INT, 49));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, DEFAULT_INT, 50));
        totalTiles.add(new GridModel("Books",  R.drawable.ic_qr_code, R.drawable.current_affair, DEFAULT_INT, 16));
        totalTiles.add(new GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, DEFAULT_INT, 39));
        totalTiles.add(new GridModel("Quick Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, DEFAULT_INT, 40));
        totalTiles.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, DEFAULT_INT, 42));
        totalTiles.add(new GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, DEFAULT_INT, 43));
        totalTiles.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, DEFAULT_INT, 44));
        totalTiles.add(new GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, DEFAULT_INT, 45));
        totalTiles.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, DEFAULT_INT, 46));
        totalTiles.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, DEFAULT_INT, 48));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, DEFAULT_INT, 52));
        totalTiles.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, DEFAULT_INT, 51));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, DEFAULT_INT, 53));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, DEFAULT_INT, 54));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, DEFAULT_INT, 56));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, DEFAULT_INT, 57));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, DEFAULT_INT, 59));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_6, DEFAULT_INT, 64));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_7, DEFAULT_INT, 65));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_8, R.drawable.live_batch_8, DEFAULT_INT, 66));
        totalTiles.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, DEFAULT_INT, 58));
        totalTiles.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, DEFAULT_INT, 60));
        totalTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs_quiz, R.drawable.current_affairs_quiz_bg, DEFAULT_INT, 61));
        totalTiles.add(new GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg, DEFAULT_INT,55));
        totalTiles.add(new GridModel("Folder Free Courses", R.drawable.ic_folder_free_course, R.drawable.folder_free_course_bg, DEFAULT_INT, 62));
        totalTiles.add(new GridModel("Linked Courses", R.drawable.ic_linked_courses, R.drawable.linked_courses_bg, DEFAULT_INT, 63));
        totalTiles.add(new GridModel("Market News", R.drawable.ic_market_news, R.drawable.market_news_bg, 0, 67));
        totalTiles.add(new GridModel("Stock Tracker", R.drawable.ic_stock_tracker, R.drawable.stock_tracker_bg, 0, 68));
        totalTiles.add(new GridModel("My Zone", R.drawable.ic_my_zone, R.drawable.my_zone_bg, 0, 69));
        // All ten kept positions are overwritten below, so the order of the first ten catalogue
        // entries has no effect on the grid. Traced through the set calls, the shown codes in
        // order are 1, 2, 3, 4, 7, 5, 11, 6, 13, 12.
        tileItems.addAll(totalTiles);
        tileItems.set(DEFAULT_INT, new GridModel("Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, DEFAULT_INT, 1));
        // Replaces the catalogue's Featured Classes entry with one that uses the featured_classes
        // background instead of youtube_class.
        tileItems.set(2, new GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.featured_classes, DEFAULT_INT, 3));
        tileItems.set(1, new GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.youtube_class, DEFAULT_INT, 2));
        tileItems.set(3, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, DEFAULT_INT, 4));
        tileItems.set(4, new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, DEFAULT_INT, 7));
        tileItems.set(5, new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, DEFAULT_INT, 5));
        tileItems.set(7, new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, DEFAULT_INT, 6));
        tileItems.set(8, new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, DEFAULT_INT, 13));
        tileItems.set(6, new GridModel("Previous Year Papers", R.drawable.ic_previous_year, R.drawable.previous_year, DEFAULT_INT, 11));
        tileItems.set(9, new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, DEFAULT_INT, 12));
        // Removing index 10 repeatedly drops everything past the tenth tile; a list of ten or
        // fewer is left as is.
        while (tileItems.size() > 10) {
            tileItems.remove(10);
        }
        // Two columns with a spacing decoration of zero dp, converted through DimenUtils.dpToPx.
        binding.tilesRecycler.setLayoutManager(new GridLayoutManager(this.context, 2));
        binding.tilesRecycler.addItemDecoration(new GridSpacingDecoration(2, DimenUtils.dpToPx(this.context, 0)));
        binding.tilesRecycler.setHasFixedSize(true);
        // HOME_TILES is the same key the configured path writes in onViewCreated, so it holds the
        // JSON of whichever tile set was built last; here it is the ten default tiles.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("HOME_TILES", new Gson().toJson(tileItems)).apply();
        GridTilesAdapter gridTilesAdapter = new GridTilesAdapter(this.context, tileItems, this);
        binding.tilesRecycler.setAdapter(gridTilesAdapter);
    }

    /**
     * Same pattern as featured stocks: a fresh copy, a new adapter, the items field assigned and
     * then notified; a null or empty list hides commoditiesCvr.
     */
    @Override
    public final void onCommoditiesLoaded(List<CommoditiesModel> commoditiesData) {
        if (!AppUtils.isNullOrEmptyList(commoditiesData)) {
            (commoditiesDataList = new ArrayList<>()).addAll(commoditiesData);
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

    /**
     * Opens the share detail page only when the ticker id is non-empty; an empty id is ignored
     * without feedback. The id travels as the TICKER_ID extra, the same key the gainers click
     * uses.
     */
    @Override
    public final void onTopLooserClicked(TopLooser topLooser) {
        if (topLooser.getTicker_id().length() > 0) {
            Intent intent = new Intent(activity, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID", topLooser.getTicker_id());
            startActivity(intent);
        }
    }

    @Override
    public final void scrollToGainers() {
        // Same animation as scrollToLoosers but targeting the gainers card through
        // GainersScrollListener; with no gainers loaded it shows "No data found".
        if (topGainerList != null && topGainerList.size() > 0) {
            int top = binding.topGainersCvr.getTop();
            int[] values = new int[2];
            values[0] = binding.nestedScroll.getScrollY();
            values[1] = top;
            ValueAnimator animator = ValueAnimator.ofInt(values);
            animator.addUpdateListener(new GainersScrollListener(this, 0));
            animator.setDuration(500L);
            animator.start();
        } else {
            showToast("No data found");
        }
    }

    /**
     * Hands the order to the host activity together with requireActivity; the cast requires a
     * MainActivity host and throws ClassCastException otherwise.
     */
    @Override
    public final void onCustomOrderClicked(CustomOrderModel customOrderModel) {
        ((MainActivity) activity).buyCustomOrder(requireActivity(), customOrderModel);
    }

    /**
     * Records the dismissal by notification id through a new MarketingNotificationStore, then
     * rebuilds the pager from stored notifications.
     */
    @Override
    public final void onMarketingNotificationDismissed(MarketingNotification notification) {
        new MarketingNotificationStore(this.context).dismiss(notification.getId());
        refreshMarketingNotifications();
    }

    /**
     * Rebuilds the marketing notification pager from the JSON list stored under
     * MARKETING_NOTIFICATIONS. A missing value makes Gson return null, which, like an empty list,
     * hides the section. Otherwise entries are filtered, sorted with
     * MarketingNotificationComparator, and shown with one indicator per active entry; if none
     * survive the filter the section is hidden too.
     */
    public final void refreshMarketingNotifications() {
        SharedPreferences preferences = AppUtils.getPrefs(this.context);
        Type type = new MarketingNotificationStore.NotificationListType().getType();
        // Raw List types are used here, so each element is cast to MarketingNotification inside
        // the loop.
        List list = (List) new Gson().fromJson(preferences.getString("MARKETING_NOTIFICATIONS", null), type);
        if (!AppUtils.isNullOrEmptyList(list)) {
            ArrayList activeNotifications = new ArrayList<>();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                MarketingNotification notification = (MarketingNotification) item;
                // Only course offers that have not expired yet are shown
                if ((notification.getType() == PurchaseType.Course
                        || notification.getType() == PurchaseType.FolderCourse) && notification.getExpiryOn() != null
                        && System.currentTimeMillis() < notification.getExpiryOn()) {
                    // Example: an offer of type Course expiring one minute from now is kept, the
                    // same offer expiring one minute ago is dropped, and one with a null expiry is
                    // dropped before any time comparison.
                    activeNotifications.add(item);
                }
            }
            if (!AppUtils.isNullOrEmptyList(activeNotifications)) {
                binding.unpurchasedCourseLayout.getRoot().setVisibility(View.VISIBLE);
                NotificationSliderAdapter notificationSliderAdapter = new NotificationSliderAdapter(this,
                        CollectionsKt.sortedWith(activeNotifications, new MarketingNotificationComparator<>()));
                binding.unpurchasedCourseLayout.pager.setAdapter(notificationSliderAdapter);
                // The indicator count follows the number of active offers, so three active offers
                // give three indicators.
                binding.unpurchasedCourseLayout.indicator
                        .setIndicatorsToShow(activeNotifications.size());
                return;
            }
            // Stored notifications exist but none are active course offers, so the section is
            // hidden.
            binding.unpurchasedCourseLayout.getRoot().setVisibility(View.GONE);
            return;
        }
        // Nothing was stored, or the stored list was empty.
        binding.unpurchasedCourseLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public final void onTopGainerClicked(TopGainerX topGainerX) {
        // Same rule as the losers click: a non-empty ticker id opens the detail page with the
        // TICKER_ID extra, an empty one does nothing.
        if (topGainerX.getTicker_id().length() > 0) {
            Intent intent = new Intent(activity, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID", topGainerX.getTicker_id());
            startActivity(intent);
        }
    }

    /**
     * Logs the message at debug level before showing a short toast on the host activity.
     */
    public final void showToast(String message) {
        Logger.debug(message);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Example: "Feed" becomes "No feed"; the title is lower-cased with the device's default
     * locale.
     */
    public final void showNoDataToast(String title) {
        StringBuilder builder = new StringBuilder("No ");
        String lowerTitle = title.toLowerCase(Locale.getDefault());
        Toast.makeText(activity, builder.append(lowerTitle).toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Mirrors onTopGainersLoaded; setting topLooserList here is what lets scrollToLoosers animate.
     */
    @Override
    public final void onTopLoosersLoaded(List<TopLooser> topLoosersData) {
        if (!AppUtils.isNullOrEmptyList(topLoosersData)) {
            (topLooserList = new ArrayList<>()).addAll(topLoosersData);
            RecyclerSetup.setLinearLayout(0, false, binding.topLoosersRecycler);
            binding.topLoosersRecycler.setHasFixedSize(true);
            TopLoosersAdapter topLoosersAdapter = new TopLoosersAdapter(activity, this, false);
            binding.topLoosersRecycler.setAdapter(topLoosersAdapter);
            topLoosersAdapter.setItems(topLooserList);
        } else {
            binding.topLoosersCvr.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDiscountApplied(DiscountModel model) {
        dismissProgress();
        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
        throw null;
    }

    /**
     * Stores the chosen course in the fragment's folderCourseViewModel before starting the next
     * screen; folderNewCourses picks the explore screen over the detail screen.
     */
    @Override
    public final void onFolderCourseSelected(CourseModel folderCourse) {
        folderCourseViewModel.setSelectedCourse(folderCourse);
        if (folderNewCourses) {
            startActivity(new Intent(activity, FolderCourseExploreActivity.class));
        } else {
            startActivity(new Intent(activity, FolderCourseDetailActivity.class));
        }
    }

    /**
     * Opens the feed screen only after a non-empty load; otherwise shows "No feed".
     */
    @Override
    public final void onFeedLoaded(List<FeedDataModel> list) {
        if (AppUtils.isNullOrEmptyList(list)) {
            showNoDataToast("Feed");
        } else {
            startActivity(new Intent(this.context, FeedActivity.class));
        }
    }

    /**
     * Stores the course in folderCourseViewModel, then opens the tab contents screen;
     * onFolderCourseOpened does the same.
     */
    @Override
    public final void onFolderCourseTabSelected(CourseModel courseModel) {
        folderCourseViewModel.setSelectedCourse(courseModel);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    /**
     * Vertical list of currencies; the fresh adapter's items field is assigned and then notified.
     * A null or empty list hides currenciesCvr.
     */
    @Override
    public final void onCurrenciesLoaded(List<CurrencyModel> currencyDataModel) {
        if (!AppUtils.isNullOrEmptyList(currencyDataModel)) {
            (currenciesDataList = new ArrayList<>()).addAll(currencyDataModel);
            binding.currenciesRecycler.setLayoutManager(new LinearLayoutManager(this.context));
            binding.currenciesRecycler.setHasFixedSize(true);
            CurrenciesAdapter currenciesAdapter = new CurrenciesAdapter(activity);
            binding.currenciesRecycler.setAdapter(currenciesAdapter);
            currenciesAdapter.items = currenciesDataList;
            currenciesAdapter.notifyDataSetChanged();
        } else {
            binding.currenciesCvr.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the share text in a fixed order: a prefix, the headline title, a newline with the
     * details label and the link, then a fixed closing line, and hands it to AppUtils.shareText.
     * StringBuilder appends a null title or link as the text null.
     */
    @Override
    public final void onTrendingNewsShareClicked(TrendingNew trendingNew) {
        AppUtils.shareText(activity,
                new StringBuilder("\ud83c\udf0d Market news: ").append(trendingNew.getTitle())
                .append("\nDetails here:").append(trendingNew.getLink())
                .append(" \nCheckout more Market news Download the Example Academy app now: https://play.google.com/store/apps/details?id=com.example.academy")
                .toString());
    }

    /**
     * The isAdded check comes first because requireActivity and requireContext throw
     * IllegalStateException when the fragment is not attached, which can happen if the result
     * arrives after the fragment was removed.
     */
    @Override
    public final void onFeaturedCoursesLoaded(List<? extends CourseModel> featuredCourses) {
        if (isAdded()) {
            if (!AppUtils.isNullOrEmptyList(featuredCourses)) {
                binding.normalFeaturedLayout.setVisibility(View.VISIBLE);
                // The adapter is kept in courseAdapter and replaced on every non-empty result;
                // this fragment is passed as both its click callback and listener.
                courseAdapter = new FeaturedCourseAdapter(requireActivity(), this, (List) featuredCourses, this, false);
                binding.normalFeaturedRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
                binding.normalFeaturedRecycler.setAdapter(courseAdapter);
            } else {
                binding.normalFeaturedLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds the layout by hand. Each required child is fetched with findChildViewById and null-checked in
     * order. The id variable is updated before each lookup, so on failure it holds the first
     * missing id.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the returned root becomes the fragment view,
        // and the container argument is not used.
        View view = inflater.inflate(R.layout.fragment_finance_main_home_layout, null, false);
        int id = R.id.card_slider_layout;
        // Presence checks run in a fixed order and the first null ends the chain. Views that are
        // only checked, such as the section titles, the search frame and common_indexes, must be
        // present but are not kept.
        View cardSliderView = ViewBindings.findChildViewById(view, R.id.card_slider_layout);
        if (cardSliderView != null) {
            // The card slider child is wrapped in its own ItemListBinding so setupSlider can reach
            // its recycler and root.
            ItemListBinding cardSliderLayout = ItemListBinding.bindCardSlider(cardSliderView);
            id = R.id.commodities_cvr;
            LinearLayout commoditiesCvr = (LinearLayout) ViewBindings.findChildViewById(view, R.id.commodities_cvr);
            if (commoditiesCvr != null) {
                id = R.id.commodities_recycler;
                RecyclerView commoditiesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.commodities_recycler);
                if (commoditiesRecycler != null) {
                    id = R.id.commodities_title;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.commodities_title) != null) {
                        id = R.id.commonIndexRecycler;
                        RecyclerView commonIndexRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.commonIndexRecycler);
                        if (commonIndexRecycler != null) {
                            id = R.id.common_indexes;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.common_indexes) != null) {
                                id = R.id.currencies_cvr;
                                LinearLayout currenciesCvr = (LinearLayout) ViewBindings.findChildViewById(view, R.id.currencies_cvr);
                                if (currenciesCvr != null) {
                                    id = R.id.currencies_recycler;
                                    RecyclerView currenciesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.currencies_recycler);
                                    if (currenciesRecycler != null) {
                                    id = R.id.currencies_title;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.currencies_title) != null) {
                                    id = R.id.cvrSensexOrNifty;
                                    LinearLayout cvrSensexOrNifty = (LinearLayout) ViewBindings.findChildViewById(view, R.id.cvrSensexOrNifty);
                                    if (cvrSensexOrNifty != null) {
                                    id = R.id.featured_stocks;
                                    LinearLayout featuredStocks = (LinearLayout) ViewBindings.findChildViewById(view, R.id.featured_stocks);
                                    if (featuredStocks != null) {
                                    id = R.id.featured_stocks_recycler;
                                    RecyclerView featuredStocksRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.featured_stocks_recycler);
                                    if (featuredStocksRecycler != null) {
                                    id = R.id.featured_stocks_title;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.featured_stocks_title) != null) {
                                    id = R.id.folder_featured_layout;
                                    LinearLayout folderFeaturedLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.folder_featured_layout);
                                    if (folderFeaturedLayout != null) {
                                    id = R.id.folder_featured_recycler;
                                    RecyclerView folderFeaturedRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.folder_featured_recycler);
                                    if (folderFeaturedRecycler != null) {
                                    id = R.id.folder_featured_title;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.folder_featured_title) != null) {
                                    id = R.id.image;
                                    ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                                    if (image != null) {
                                    id = R.id.info_layout;
                                    View infoLayoutView = ViewBindings.findChildViewById(view, R.id.info_layout);
                                    if (infoLayoutView != null) {
                                    InfoLayoutBinding infoLayout = InfoLayoutBinding.bind(infoLayoutView);
                                    id = R.id.language_holder;
                                    RelativeLayout languageHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.language_holder);
                                    if (languageHolder != null) {
                                    id = R.id.main_tile_layout;
                                    CardView mainTileLayout = (CardView) ViewBindings.findChildViewById(view, R.id.main_tile_layout);
                                    if (mainTileLayout != null) {
                                    id = R.id.nestedScroll;
                                    NestedScrollView nestedScroll = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScroll);
                                    if (nestedScroll != null) {
                                    id = R.id.normal_featured_layout;
                                    LinearLayout normalFeaturedLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.normal_featured_layout);
                                    if (normalFeaturedLayout != null) {
                                    id = R.id.normal_featured_recycler;
                                    RecyclerView normalFeaturedRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.normal_featured_recycler);
                                    if (normalFeaturedRecycler != null) {
                                    id = R.id.normal_featured_title;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.normal_featured_title) != null) {
                                    id = R.id.powered_by;
                                    View poweredByView = ViewBindings.findChildViewById(view, R.id.powered_by);
                                    if (poweredByView != null) {
                                    // The powered_by view is cast to LinearLayout, so the layout
                                    // must declare it as one.
                                    PoweredByBinding poweredBy = new PoweredByBinding((LinearLayout) poweredByView);
                                    id = R.id.search;
                                    if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.search) != null) {
                                    id = R.id.searchClick;
                                    LinearLayout searchClick = (LinearLayout) ViewBindings.findChildViewById(view, R.id.searchClick);
                                    if (searchClick != null) {
                                    id = R.id.search_icon;
                                    ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.search_icon);
                                    if (searchIcon != null) {
                                    id = R.id.search_text;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.search_text) != null) {
                                    id = R.id.slider;
                                    SliderView slider = (SliderView) ViewBindings.findChildViewById(view, R.id.slider);
                                    if (slider != null) {
                                    id = R.id.slider_layout;
                                    LinearLayout sliderLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.slider_layout);
                                    if (sliderLayout != null) {
                                    id = R.id.socials;
                                    View socialsView = ViewBindings.findChildViewById(view, R.id.socials);
                                    if (socialsView != null) {
                                    SocialsBinding socials = SocialsBinding.bind(socialsView);
                                    id = R.id.testimonials_layout;
                                    View testimonialsView = ViewBindings.findChildViewById(view, R.id.testimonials_layout);
                                    if (testimonialsView != null) {
                                    ItemListBinding testimonialsLayout = ItemListBinding.bindTestimonials(testimonialsView);
                                    id = R.id.testimonials_main_layout;
                                    View testimonialsMainView = ViewBindings.findChildViewById(view, R.id.testimonials_main_layout);
                                    if (testimonialsMainView != null) {
                                    ActionRowBinding testimonialsMainLayout = ActionRowBinding.bind(testimonialsMainView);
                                    id = R.id.tickerRecyclerView;
                                    RecyclerView tickerRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.tickerRecyclerView);
                                    if (tickerRecyclerView != null) {
                                    id = R.id.tiles_recycler;
                                    RecyclerView tilesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.tiles_recycler);
                                    if (tilesRecycler != null) {
                                    id = R.id.title;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                                    id = R.id.top_gainers_cvr;
                                    LinearLayout topGainersCvr = (LinearLayout) ViewBindings.findChildViewById(view, R.id.top_gainers_cvr);
                                    if (topGainersCvr != null) {
                                    id = R.id.top_gainers_recycler;
                                    RecyclerView topGainersRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.top_gainers_recycler);
                                    if (topGainersRecycler != null) {
                                    id = R.id.top_gainers_title;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.top_gainers_title) != null) {
                                    id = R.id.top_loosers_cvr;
                                    LinearLayout topLoosersCvr = (LinearLayout) ViewBindings.findChildViewById(view, R.id.top_loosers_cvr);
                                    if (topLoosersCvr != null) {
                                    id = R.id.top_loosers_recycler;
                                    RecyclerView topLoosersRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.top_loosers_recycler);
                                    if (topLoosersRecycler != null) {
                                    id = R.id.top_loosers_title;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.top_loosers_title) != null) {
                                    id = R.id.trending_news_cvr;
                                    LinearLayout trendingNewsCvr = (LinearLayout) ViewBindings.findChildViewById(view, R.id.trending_news_cvr);
                                    if (trendingNewsCvr != null) {
                                    id = R.id.trending_news_recycler;
                                    RecyclerView trendingNewsRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.trending_news_recycler);
                                    if (trendingNewsRecycler != null) {
                                    id = R.id.trending_news_title;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.trending_news_title) != null) {
                                    id = R.id.unpurchased_course_layout;
                                    View unpurchasedCourseView = ViewBindings.findChildViewById(view, R.id.unpurchased_course_layout);
                                    if (unpurchasedCourseView != null) {
                                    UnpurchasedCourseBinding unpurchasedCourseLayout = UnpurchasedCourseBinding.bind(unpurchasedCourseView);
                                    id = R.id.viewAllTrendingNews;
                                    TextView viewAllTrendingNews = (TextView) ViewBindings.findChildViewById(view, R.id.viewAllTrendingNews);
                                    if (viewAllTrendingNews != null) {
                                    id = R.id.welcome_title;
                                    TextView welcomeTitle = (TextView) ViewBindings.findChildViewById(view, R.id.welcome_title);
                                    if (welcomeTitle != null) {
                                    LinearLayout root;
                                    // The root view is cast to LinearLayout, so the layout's top
                                    // element must be a LinearLayout. The binding receives the
                                    // views in constructor order, and the root it holds is also
                                    // what this method returns.
                                    binding = new HomeScreenBinding(root = (LinearLayout) view,
                                            cardSliderLayout, commoditiesCvr, commoditiesRecycler, commonIndexRecycler,
                                            currenciesCvr, currenciesRecycler, cvrSensexOrNifty, featuredStocks,
                                            featuredStocksRecycler, folderFeaturedLayout, folderFeaturedRecycler, image,
                                            infoLayout, languageHolder, mainTileLayout, nestedScroll, normalFeaturedLayout,
                                            normalFeaturedRecycler, poweredBy, searchClick, searchIcon, slider,
                                            sliderLayout, socials, testimonialsLayout, testimonialsMainLayout,
                                            tickerRecyclerView, tilesRecycler, topGainersCvr, topGainersRecycler,
                                            topLoosersCvr, topLoosersRecycler, trendingNewsCvr, trendingNewsRecycler,
                                            unpurchasedCourseLayout, viewAllTrendingNews, welcomeTitle);
                                    return root;
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, with id still holding that view's id. Example: if
        // welcome_title is missing, the message ends with its full resource name in
        // package:id/name form.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Cancels the pending ticker post so it does not run against a destroyed fragment; handler
     * stays null when no ticker data with items ever arrived, hence the check.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears the folder course filter that openTile stores before opening
        // FolderCoursesActivity, so returning here resets it; SELECTED_STUDYPASS is cleared
        // alongside. Each removal uses its own editor and apply.
        sharedPreferences.edit().remove("NEW_COURSE_FILTER").apply();
        sharedPreferences.edit().remove("SELECTED_STUDYPASS").apply();
        // With a stored name, the greeting is welcome_string formatted with the hello text and the
        // title-cased name parsed as HTML; Arrays.copyOf of the two element array just passes
        // those two arguments. Without a name, hello_blank is shown.
        if (!AppUtils.isNullOrEmpty(loginManager.getName())) {
            String name = AppUtils.toTitleCase(loginManager.getName());
            String hello = getResources().getString(R.string.hello_);
            String welcomeFormat = AppUtils.getString2(R.string.welcome_string);
            binding.welcomeTitle.setText(String.format(welcomeFormat, Arrays.copyOf(new Object[]{hello, Html.fromHtml(name)}, 2)));
        } else {
            binding.welcomeTitle.setText(getResources().getString(R.string.hello_blank));
        }
        // Posts DelayedRunnable with selector 0 one second after each resume on the main looper,
        // so it runs again every time the screen returns to the foreground.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 0), 1000L);
        // Visibility follows the flag first; refreshMarketingNotifications may then hide the
        // section again when no active offer exists.
        binding.unpurchasedCourseLayout.getRoot().setVisibility(marketNotificationsEnabled ? View.VISIBLE : View.GONE);
        if (marketNotificationsEnabled) {
            refreshMarketingNotifications();
        }
    }

    /**
     * Wires the screen after binding exists. activity and the view models are set first because
     * later steps pass them into adapters and requests. Socials, slider, folder adapters, tiles,
     * index shortcuts, ticker request, testimonials and banner follow, and click listeners are
     * attached last.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = requireActivity();
        CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        this.sensexDataViewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);

        if (socialsEnabled) {
            List<SocialLinksModel> links = dashboardViewModel.getSocialLinks();
            socialLinks = links;
            // With links, the five column adapter grid replaces the fixed links layout, and the
            // list goes through the adapter's AsyncListDiffer, which computes the difference off
            // the main thread before updating rows.
            if (!AppUtils.isNullOrEmptyList(links)) {
                ((RecyclerView) binding.socials.socialsRecycler).setVisibility(View.VISIBLE);
                ((LinearLayout) binding.socials.linksLayout).setVisibility(View.GONE);
                binding.socials.getRoot().setVisibility(View.VISIBLE);
                SocialLinksAdapter socialLinksAdapter = new SocialLinksAdapter(true);
                RecyclerView recyclerView = (RecyclerView) binding.socials.socialsRecycler;
                recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 5));
                ((RecyclerView) binding.socials.socialsRecycler).setAdapter(socialLinksAdapter);
                AsyncListDiffer<SocialLinksModel> differ = socialLinksAdapter.differ;
                differ.submitList(socialLinks);
            } else {
                ((RecyclerView) binding.socials.socialsRecycler).setVisibility(View.GONE);
                // Without links the block is hidden and the ten fixed icons are hidden and given
                // click listeners: odd positions get SectionClickListener with selectors 2 to 6,
                // even positions HomeClickListener with selectors 4 to 8, from the first icon to
                // the tenth.
                binding.socials.getRoot().setVisibility(View.GONE);
                ((ImageView) binding.socials.firstSocialIcon).setVisibility(View.GONE);
                ((ImageView) binding.socials.secondSocialIcon).setVisibility(View.GONE);
                ((ImageView) binding.socials.fourthSocialIcon).setVisibility(View.GONE);
                ((ImageView) binding.socials.thirdSocialIcon).setVisibility(View.GONE);
                ((ImageView) binding.socials.fifthSocialIcon).setVisibility(View.GONE);
                ((ImageView) binding.socials.sixthSocialIcon).setVisibility(View.GONE);
                ((ImageView) binding.socials.tenthSocialIcon).setVisibility(View.GONE);
                ((ImageView) binding.socials.seventhSocialIcon).setVisibility(View.GONE);
                ((ImageView) binding.socials.eighthSocialIcon).setVisibility(View.GONE);
                ((ImageView) binding.socials.ninthSocialIcon).setVisibility(View.GONE);
                ((ImageView) binding.socials.firstSocialIcon).setOnClickListener(new SectionClickListener(this, 2));
                ((ImageView) binding.socials.secondSocialIcon).setOnClickListener(new HomeClickListener(this, 4));
                ((ImageView) binding.socials.thirdSocialIcon).setOnClickListener(new SectionClickListener(this, 3));
                ((ImageView) binding.socials.fourthSocialIcon).setOnClickListener(new HomeClickListener(this, 5));
                ((ImageView) binding.socials.fifthSocialIcon).setOnClickListener(new SectionClickListener(this, 4));
                ((ImageView) binding.socials.sixthSocialIcon).setOnClickListener(new HomeClickListener(this, 6));
                ((ImageView) binding.socials.seventhSocialIcon).setOnClickListener(new SectionClickListener(this, 5));
                ((ImageView) binding.socials.eighthSocialIcon).setOnClickListener(new HomeClickListener(this, 7));
                ((ImageView) binding.socials.ninthSocialIcon).setOnClickListener(new SectionClickListener(this, 6));
                ((ImageView) binding.socials.tenthSocialIcon).setOnClickListener(new HomeClickListener(this, 8));
            }
        } else {
            // Socials disabled: the block is hidden and the links are not read.
            binding.socials.getRoot().setVisibility(View.GONE);
        }

        // Hiding the slider skips the fetch, but setupSlider still runs later in this method and
        // sets the slider views' visibility inside the hidden layout.
        if (sliderHidden) {
            binding.sliderLayout.setVisibility(View.GONE);
        } else {
            dashboardViewModel.fetchSliderData(this, false);
        }

        courseViewModel.fetchCategories();

        // The language selector is hidden but still receives a HomeClickListener with selector 0.
        binding.languageHolder.setVisibility(View.GONE);
        binding.languageHolder.setOnClickListener(new HomeClickListener(this, 0));

        // Both folder adapters are created so either can receive courses; the new-style one takes
        // the activity as CustomAppCompatActivity, so the host must extend it.
        folderNewCourseAdapter = new NewCourseAdapter((CustomAppCompatActivity) activity, this, true, this);
        binding.folderFeaturedRecycler.setHasFixedSize(true);
        folderCourseAdapter = new CourseAdapter(this, true);

        if (folderNewCourses) {
            binding.folderFeaturedRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.folderFeaturedRecycler.setAdapter(folderNewCourseAdapter);
        } else {
            binding.folderFeaturedRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.folderFeaturedRecycler.setAdapter(folderCourseAdapter);
        }

        // A stored TILES_CONFIG JSON drives the grid when isActive equals 1 and it lists tiles; a
        // missing string makes Gson return null, and every other case falls back to
        // buildDefaultTiles.
        SharedPreferences tilesPrefs = this.tilesSharedPreferences;
        TilesModel tilesModel = new Gson().fromJson(tilesPrefs.getString("TILES_CONFIG", null), TilesModel.class);

        if (tilesModel != null) {
            if (tilesModel.isActive() == 1 && !AppUtils.isNullOrEmptyList(tilesModel.getTiles())) {
                // getTileSpan and getTheme must be decimal integer strings, since Integer.parseInt
                // throws NumberFormatException on anything else or null. Example: a span of "3"
                // gives a three column grid with a matching three column spacing decoration.
                binding.tilesRecycler.setLayoutManager(new GridLayoutManager(this.context, Integer.parseInt(tilesModel.getTileSpan())));
                int tileSpan = Integer.parseInt(tilesModel.getTileSpan());
                binding.tilesRecycler.addItemDecoration(new GridSpacingDecoration(tileSpan, DimenUtils.dpToPx(this.context, 0)));
                binding.tilesRecycler.setHasFixedSize(true);
                // The unfiltered configured tiles are saved as HOME_TILES, while the adapter
                // receives the list returned by AppUtils.filterTiles.
                sharedPreferences.edit().putString("HOME_TILES", new Gson().toJson(tilesModel.getTiles())).apply();
                TilesAdapter tilesAdapter = new TilesAdapter(Integer.parseInt(tilesModel.getTheme()), this);
                binding.tilesRecycler.setAdapter(tilesAdapter);
                tilesAdapter.differ.submitList(AppUtils.filterTiles(tilesModel.getTiles()));
            } else {
                buildDefaultTiles();
            }
        } else {
            buildDefaultTiles();
        }

        // Runs after the tiles, with whatever slider data the dashboard view model already holds.
        setupSlider();

        (this.indexesList = new ArrayList<>()).add(new IndexesModel("2", "Top \nGainers", R.drawable.ic_top_gainers));
        this.indexesList.add(new IndexesModel("3", "Top \nLosers", R.drawable.ic_top_losers));
        this.indexesList.add(new IndexesModel("4", "News", R.drawable.ic_trending_news));

        binding.commonIndexRecycler.setLayoutManager(new GridLayoutManager(this.context, 3, GridLayoutManager.VERTICAL, false));
        binding.commonIndexRecycler.setHasFixedSize(true);

        IndexesAdapter indexesAdapter = new IndexesAdapter(activity, this);
        binding.commonIndexRecycler.setAdapter(indexesAdapter);
        // Assigning items directly needs the explicit notify that follows.
        indexesAdapter.items = indexesList;
        indexesAdapter.notifyDataSetChanged();

        // The list must exist before getSenNiftyData, because setSensexNiftyData calls addAll on
        // it.
        tickerDataList = new ArrayList<>();
        // The adapter is created only if none exists yet, so a recreated view reuses the earlier
        // one.
        if (this.tickerAdapter == null) {
            this.tickerAdapter = new TickerAdapter(activity);
        }
        sensexDataViewModel.getSenNiftyData(this);

        Looper mainLooper = Looper.getMainLooper();
        // DelayedRunnable with selector 1 runs once, one second after the view is created;
        // onResume posts selector 0 separately.
        new Handler(mainLooper).postDelayed(new DelayedRunnable(this, 1), 1000L);

        if (testimonialsEnabled) {
            dashboardViewModel.getTestimonials(this);
        } else {
            binding.testimonialsLayout.getRoot().setVisibility(View.GONE);
        }

        // Non-empty banner text shows the info strip with that text; null or empty hides it.
        if (!AppUtils.isNullOrEmpty(bannerText)) {
            binding.infoLayout.getRoot().setVisibility(View.VISIBLE);
            binding.infoLayout.infoText.setText(bannerText);
        } else {
            binding.infoLayout.getRoot().setVisibility(View.GONE);
        }

        // These three sections follow their constructor flags directly.
        binding.poweredBy.rootView.setVisibility(headerSectionVisible ? View.VISIBLE : View.GONE);
        binding.mainTileLayout.setVisibility(promoCardEnabled ? View.VISIBLE : View.GONE);
        binding.testimonialsMainLayout.getRoot().setVisibility(testimonialsDisplayed ? View.VISIBLE : View.GONE);

        // Click handlers are HomeClickListener and SectionClickListener instances told apart by
        // selector; the testimonials row gets one for the row itself and another for its cancel
        // button.
        binding.mainTileLayout.setOnClickListener(new HomeClickListener(this, 1));
        binding.testimonialsMainLayout.getRoot().setOnClickListener(new SectionClickListener(this, 0));
        binding.testimonialsMainLayout.cancelButton.setOnClickListener(new HomeClickListener(this, 2));
        binding.viewAllTrendingNews.setOnClickListener(new SectionClickListener(this, 1));
        binding.searchClick.setOnClickListener(new HomeClickListener(this, 3));
    }

    /**
     * Turns a tile into an Activity launch. Configured tiles arrive with their object and type -1,
     * so only the type string can match; default tiles arrive with a null tile and their numeric
     * code, so tileType and tileTitle are empty and only the code can match. The checks are
     * separate ifs, so when several match, the last assignment wins. An unmatched input leaves an
     * empty Intent, which resolves to no activity, so startActivity throws and the catch logs it.
     */
    public final void openTile(Tile tileModel, int type) {
        String tileType = "";
        String tileTitle;
        // A null tile or a null title yields an empty title, so collapseSpaces is never given
        // null.
        if (tileModel == null || (tileTitle = tileModel.getTitle()) == null) {
            tileTitle = "";
        }
        if (tileModel != null) {
            String modelType = tileModel.getType();
            if (modelType != null) {
                tileType = modelType;
            }
        }
        if (tileModel != null) {
            tileModel.getLink();
        }
        try {
            final Context context = this.context;
            Intent intent = new Intent();
            // Example: onTileClicked(1) opens CourseActivity, or ExampurStyleCourseActivity when
            // exampurStyle is on; a configured tile typed PAID_COURSES does the same.
            if ("PAID_COURSES".equals(tileType) || type == 1) {
                if (exampurStyle) {
                    intent = new Intent(context, ExampurStyleCourseActivity.class);
                } else {
                    intent = new Intent(context, CourseActivity.class);
                }
            }
            // Code 16 and the CATEGORIZED_COURSES type open the categorized course screen with no
            // extras.
            if ("CATEGORIZED_COURSES".equals(tileType) || type == 16) {
                intent = new Intent(context, CategorizedCourseActivity.class);
            }
            if ("FEATURED_CLASSES".equals(tileType) || type == 3) {
                intent = new Intent(context, NavigationLiveClassActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("FREE_COURSES".equals(tileType) || type == 2) {
                intent = new Intent(context, FreeClassActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("TEST_SERIES".equals(tileType) || type == 4) {
                intent = new Intent(context, TestSeriesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("DAILY_QUIZ".equals(tileType) || type == 7) {
                intent = new Intent(context, DailyQuizActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            // StudyMaterialActivity serves five entries: code 5 here with only a title, 12 for
            // books, 17 with isEBook, 19 as only books and 37 as categorized books, told apart by
            // their extras.
            if ("STUDY_MATERIAL".equals(tileType) || type == 5) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("CURRENT_AFFAIRS".equals(tileType) || type == 6) {
                intent = new Intent(context, CurrentAffairsActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("JOB_ALERTS".equals(tileType) || type == 13) {
                intent = new Intent(context, JobAlertActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("PREVIOUS_YEAR".equals(tileType) || type == 11) {
                intent = new Intent(context, PreviousYearsPaperActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("SHORTS".equals(tileType) || type == 60) {
                intent = new Intent(context, ShortsActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("NOTES".equals(tileType) || type == 15) {
                intent = new Intent(context, NoteActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("BOOKS".equals(tileType) || type == 12) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            // The discussion screen opens with isMyDoubt false and no title extra.
            if ("DISCUSSION".equals(tileType) || type == 14) {
                intent = new Intent(context, DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);
            }
            if ("BLOG".equals(tileType) || type == 10) {
                intent = new Intent(context, BlogActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("E_BOOKS".equals(tileType) || type == 17) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("ZOOM_CLASSES".equals(tileType) || type == 30) {
                intent = new Intent(context, ZoomRecordActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            // Only books: isBook true, categorizedBook false and onlyBook true; code 37 below uses
            // the opposite categorizedBook and onlyBook values.
            if ("ONLY_BOOKS".equals(tileType) || type == 19) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("PDF_TIMETABLE".equals(tileType) || type == 28) {
                intent = new Intent(context, TableActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("SYLLABUS".equals(tileType) || type == 21) {
                intent = new Intent(context, SyllabusActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("TEACHERS".equals(tileType) || type == 26) {
                intent = new Intent(context, TeachersActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("TIMETABLE".equals(tileType) || type == 31) {
                intent = new Intent(context, TimeTableVideoActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("AUDIO".equals(tileType) || type == 33) {
                intent = new Intent(context, AudioActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("PDF_DYNAMIC".equals(tileType) || type == 35) {
                intent = new Intent(context, PDFNotesDynamicActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("EXTERNAL_BOOK".equals(tileType) || type == 39) {
                intent = new Intent(context, ExternalBookActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("QUICK_LINKS".equals(tileType) || type == 40) {
                intent = new Intent(context, QuickLinksActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("CURRENT_AFFAIRS_BYTES".equals(tileType) || type == 42) {
                intent = new Intent(context, CurrentAffairsByteActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("NEW_BLOG".equals(tileType) || type == 55) {
                intent = new Intent(context, NewBlogActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("FOLDER_LEVEL_COURSES".equals(tileType) || type == 58) {
                intent = new Intent(context, FolderLevelCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            // Feed and counselling open their screens directly here, without the data check that
            // onFeedLoaded and onCounsellingLoaded perform.
            if ("FEED".equals(tileType) || type == 43) {
                intent = new Intent(context, FeedActivity.class);
            }
            if ("COUNSELLING".equals(tileType) || type == 45) {
                intent = new Intent(context, CounsellingActivity.class);
            }
            // Code 32 reuses CourseActivity with is_paid_free_course set to true.
            if ("FREE_PAID_COURSE".equals(tileType) || type == 32) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
            }
            if ("QUIZ_SERIES".equals(tileType) || type == 8) {
                intent = new Intent(context, QuizTestSeriesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            // QR code and previous years with exams open their screens without a title extra.
            if ("QR_CODE".equals(tileType) || type == 18) {
                intent = new Intent(context, QRScannerActivity.class);
            }
            if ("PREVIOUS_YEAR_WITH_EXAMS".equals(tileType) || type == 20) {
                intent = new Intent(context, YoutubeClassActivity2.class);
            }
            if ("MOCK_TEST_PDF".equals(tileType) || type == 22) {
                intent = new Intent(context, MockTestPDFActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("CATEGORIZED_BOOKS".equals(tileType) || type == 37) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("OFFLINE_CENTRES".equals(tileType) || type == 44) {
                intent = new Intent(context, OfflineCenterActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("PAID_COURSES_FILTER_ONE".equals(tileType) || type == 36) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
                intent.putExtra("filter", paidFilterOne);
            }
            if ("PAID_COURSES_FILTER_ONE".equals(tileType) || type == 36) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
                intent.putExtra("filter", paidFilterOne);
            }
            // Paid filter tiles, codes 36, 41, 49 and 50, open CourseActivity and pass the
            // matching paid filter from AppConfig as the filter extra.
            if ("PAID_COURSES_FILTER_TWO".equals(tileType) || type == 41) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
                intent.putExtra("filter", paidFilterTwo);
            }
            if ("PAID_COURSES_FILTER_THREE".equals(tileType) || type == 49) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
                intent.putExtra("filter", paidFilterThree);
            }
            if ("PAID_COURSES_FILTER_FOUR".equals(tileType) || type == 50) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
                intent.putExtra("filter", paidFilterFour);
            }
            // Folder filter tiles, codes 53, 54, 56, 57, 59, 64, 65 and 66, do not pass the filter
            // as an extra; they write it to NEW_COURSE_FILTER first. apply updates the in-memory
            // preferences at once, so the next screen can read it, and onResume removes it on
            // return.
            if ("FOLDER_COURSES_FILTER_ONE".equals(tileType) || type == 53) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filterOne).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("FOLDER_COURSES_FILTER_TWO".equals(tileType) || type == 54) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filterTwo).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("FOLDER_COURSES_FILTER_THREE".equals(tileType) || type == 56) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filterThree).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("FOLDER_COURSES_FILTER_FOUR".equals(tileType) || type == 57) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filterFour).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("FOLDER_COURSES_FILTER_FIVE".equals(tileType) || type == 59) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filterFive).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("FOLDER_COURSES_FILTER_SIX".equals(tileType) || type == 64) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filterSix).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("FOLDER_COURSES_FILTER_SEVEN".equals(tileType) || type == 65) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filterSeven).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("FOLDER_COURSES_FILTER_EIGHT".equals(tileType) || type == 66) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filterEight).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            // Code 52 has no type string, so only the default grid reaches it; it opens the folder
            // course list without setting a filter.
            if (type == 52) {
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("CURRENT_AFFAIRS_QUIZ".equals(tileType) || type == 61) {
                intent = new Intent(context, CurrentAffairsQuizActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("FOLDER_FREE_COURSE".equals(tileType) || type == 62) {
                intent = new Intent(context, FolderFreeCourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }
            if ("LINKED_COURSES".equals(tileType) || type == 63) {
                intent = new Intent(context, LinkedCourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }

            // Market news opens the web view with a fixed address in the url extra and the tile
            // title.
            if ("MARKET_NEWS".equals(tileType) || type == 67) {
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
                intent.putExtra("url","https://marketnews.example/");
            }

            if ("STOCK_TRACKER".equals(tileType) || type == 68) {
                intent = new Intent(context, StockTrackerActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }

            if ("MY_ZONE".equals(tileType) || type == 69) {
                intent = new Intent(context, ZoneActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(tileTitle));
            }

            // Started from the fragment's context field rather than the fragment, after every
            // check has run.
            context.startActivity(intent);
        } catch (Exception e) {
            // Any exception while building or starting the intent is logged and swallowed, so a
            // failing tap shows nothing to the user.
            Logger.error(e);
        }
    }

    @Override
    public final void scrollToTrendingNews() {
        // Same animation as scrollToLoosers, aimed at the trending news card and passing selector
        // 1 to ScrollAnimatorListener; with no headlines it shows "No data found".
        if (trendingNewsList != null && trendingNewsList.size() > 0) {
            int top = binding.trendingNewsCvr.getTop();
            int[] values = new int[2];
            values[0] = binding.nestedScroll.getScrollY();
            values[1] = top;
            ValueAnimator animator = ValueAnimator.ofInt(values);
            animator.addUpdateListener(new ScrollAnimatorListener(this, 1));
            animator.setDuration(500L);
            animator.start();
        } else {
            showToast("No data found");
        }
    }

    /**
     * Shows the folder courses section only for a non-empty list. The list goes to whichever
     * adapter onViewCreated attached, chosen by the same folderNewCourses flag; only the older
     * CourseAdapter is notified here.
     */
    @Override
    public final void onFolderCoursesLoaded(List<? extends CourseModel> folderCourses) {
        if (!AppUtils.isNullOrEmptyList(folderCourses)) {
            binding.folderFeaturedLayout.setVisibility(View.VISIBLE);
            if (folderNewCourses) {
                folderNewCourseAdapter.setCourses((List) folderCourses);
            } else {
                folderCourseAdapter.setCourses((List) folderCourses);
                folderCourseAdapter.notifyDataSetChanged();
            }
        } else {
            binding.folderFeaturedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Checks connectivity before opening the headline's link in the web view with its title;
     * offline shows "No Internet". A failure while starting is logged at info level and nothing is
     * shown.
     */
    @Override
    public final void onTrendingNewsClicked(TrendingNew trendingNew) {
        if (AppUtils.isOnline(activity)) {
            try {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", trendingNew.getLink());
                intent.putExtra("title", trendingNew.getTitle());
                startActivity(intent);
            } catch (Exception e) {
                Logger.info("Technical issue");
            }
        } else {
            showToast("No Internet");
        }
    }

    /**
     * Fills the ticker from the response list. Earlier data is cleared first, so each call
     * replaces rather than appends. A new Handler and TickerScrollRunnable are created on every
     * call with data and stored in the fields onDestroy uses; a null or empty response hides
     * cvrSensexOrNifty.
     */
    @Override
    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
    public final void setSensexNiftyData(SensexNiftyResponseModel sensexNiftyResponseModel) {
        if (!AppUtils.isNullOrEmptyList(sensexNiftyResponseModel)) {
            if (!AppUtils.isNullOrEmptyList(tickerDataList)) {
                tickerDataList.clear();
            }
            // The response itself is the list of ticker items, since it is passed to
            // isNullOrEmptyList and addAll.
            tickerDataList.addAll(sensexNiftyResponseModel);
            // Overrides smoothScrollToPosition so smooth scrolls requested on this manager use
            // TickerSmoothScroller, built with the fragment's activity, instead of the default
            // scroller.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity) {
                @Override
                public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                    RecyclerView.SmoothScroller scroller = new TickerSmoothScroller(FinanceMainHomeFragment.this.activity);
                    scroller.setTargetPosition(position);
                    startSmoothScroll(scroller);
                }
            };
            (handler = new Handler()).postDelayed(runnable = new TickerScrollRunnable(this), 0);
            // The handler above uses the calling thread's looper, and even a zero delay runs the
            // runnable only after this method returns, so the layout manager and adapter set below
            // are in place by then. Orientation 0 is horizontal.
            linearLayoutManager.setOrientation(0);
            binding.tickerRecyclerView.setLayoutManager(linearLayoutManager);
            binding.tickerRecyclerView.setHasFixedSize(true);
            // Keeps up to 1000 off-screen item views bound before they are recycled.
            binding.tickerRecyclerView.setItemViewCacheSize(1000);
            binding.tickerRecyclerView.setDrawingCacheEnabled(true);
            binding.tickerRecyclerView.setDrawingCacheQuality(1048576);
            getTickerAdapter();
            // The adapter is emptied and notified, then refilled from tickerDataList and notified,
            // before being attached; it must already exist, which onViewCreated ensures.
            TickerAdapter tickerAdapter = getTickerAdapter();
            tickerAdapter.items.clear();
            tickerAdapter.notifyDataSetChanged();
            TickerAdapter tickerAdapter2 = getTickerAdapter();
            tickerAdapter2.items.addAll(tickerDataList);
            tickerAdapter2.notifyDataSetChanged();
            binding.tickerRecyclerView.setAdapter(getTickerAdapter());
        } else {
            binding.cvrSensexOrNifty.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the course in folderCourseViewModel, then opens the tab contents screen.
     */
    @Override
    public final void onFolderCourseOpened(CourseModel courseModel) {
        folderCourseViewModel.setSelectedCourse(courseModel);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    /**
     * No action when a course list loads; the method only completes the interface.
     */
    @Override
    public final void onCourseListLoaded(List<CourseModel> list) {}

    @Override
    public final void onLoadingStarted() {}

    @Override
    public final void onAllShareLoaded(List<AllShareModel> allShareDataModel) {}

    /**
     * Only dismisses the progress indicator through dismissProgress.
     */
    @Override
    public final void onViewOpened() {
        dismissProgress();
    }

    @Override
    public final void onCategoriesLoaded(List<CourseCategoryItem> list) {}

    /**
     * Default grid path: no tile object, so openTile matches on the numeric code only.
     */
    @Override
    public final void onTileClicked(int type) {
        openTile(null, type);
    }

    @Override
    public final void onFeedItemClicked(FeedDataModel feedData) {}

    @Override
    public final void onDataCleared() {}

    @Override
    public final void onRefreshDone() {}

    /**
     * Delegates to refreshHomeData from the base fragment.
     */
    @Override
    public final void onRefresh() {
        refreshHomeData();
    }

    /**
     * Configured tile path: -1 matches none of the numeric codes in openTile, so only the tile's
     * type string decides.
     */
    @Override
    public final void onTileSelected(Tile tile) {
        openTile(tile, -1);
    }

    /**
     * The cast requires a MainActivity host; opens its navigation menu.
     */
    @Override
    public final void onMainActivityAction() {
        ((MainActivity) activity).openNavigationMenu();
    }

    /**
     * Plain accessor; setSensexNiftyData reads the adapter through it.
     */
    public final TickerAdapter getTickerAdapter() {
        return tickerAdapter;
    }

    @Override
    public final void onCoursesLoaded(List<CourseModel> list) {}

    /**
     * Only records the selection in courseViewModel; no screen is opened here.
     */
    @Override
    public final void onCourseSelected(CourseModel courseSelected) {
        courseViewModel.setSelectedCourse(courseSelected);
    }

    @Override
    public final void onCourseClicked(CourseModel courseModel) {}
}
