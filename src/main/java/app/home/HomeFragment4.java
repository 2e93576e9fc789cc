/*
 * Builds and runs the home screen of a course app. onCreateView inflates the layout and checks
 * that every required child view exists, then packs them into HomeBinding. onViewCreated gets the
 * view models and sets up the socials row, slider, tile grid, testimonials, banners and click
 * listeners. onResume refreshes the greeting, clears saved course filters and asks the view models
 * for category and folder-filter course lists. The fragment is passed as the callback to those
 * view models and adapters, so results come back through the set… and open… methods. Those methods
 * fill sections of the page or start activities. Several screens are handed data only through
 * shared-preference keys such as NEW_COURSE_FILTER, HOME_TILES and SELECTED_FOLDER_COURSE, not
 * through intent extras.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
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
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity;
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
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.google.gson.Gson;
import com.liveskill.design.ssg.R;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

import app.adapter.AppCategoryAdapter;
import app.adapter.CategoryAdapter;
import app.adapter.CourseAdapter;
import app.adapter.FeaturedCourseAdapter;
import app.adapter.GridTilesAdapter;
import app.adapter.ImageSliderAdapter;
import app.adapter.NewCourseAdapter;
import app.adapter.NotificationSliderAdapter;
import app.adapter.SliderAdapter;
import app.adapter.SocialLinksAdapter;
import app.adapter.TestimonialsAdapter;
import app.adapter.TilesAdapter;
import app.callback.CategoryView;
import app.callback.CourseActionListener;
import app.callback.CourseCategoryCallback;
import app.callback.CourseEventListener;
import app.callback.CourseListCallback;
import app.callback.CourseSearchCallback;
import app.callback.CategoryLoadCallback;
import app.callback.DemoRequestView;
import app.callback.FeedListener;
import app.callback.MenuCallback;
import app.callback.ViewStateListener;
import app.commerce.AppConfig;
import app.commerce.MarketingNotificationStore;
import logging.Logger;
import app.util.RecyclerSetup;
import app.ui.binding.ActionRowBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.ItemListBinding;
import app.ui.binding.SocialsBinding;
import app.ui.course.UnpurchasedCourseBinding;
import app.ui.info.InfoLayoutBinding;
import app.util.AppUtils;
import app.util.DimenUtils;
import app.util.GridSpacingDecoration;
import app.util.PoweredByBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The fragment implements every callback interface it hands out, so view models and adapters get
 * `this` as their listener. Some of these callbacks have empty bodies because this screen has
 * nothing to show for them. The fields binding, activity and the view models are set in
 * onCreateView and onViewCreated, so callbacks that use them depend on those methods having run
 * first.
 */
public class HomeFragment4 extends BaseFragment implements CategoryView, CourseListCallback, NewCourseAdapter.Listener, CourseAdapter.ClickListener, CourseSearchCallback, DemoRequestView, MenuCallback, CourseCategoryCallback, TilesAdapter.Listener, GridTilesAdapter.OnTileClickListener, FeedListener, CourseActionListener, ViewStateListener, NotificationSliderAdapter.Listener, CategoryLoadCallback, CourseEventListener, CategoryAdapter.Listener {
    /**
     * Static handle to the receiver made by the most recently created view. onViewCreated replaces
     * it each time, and onDestroyView clears it only when it still holds this fragment's own
     * receiver.
     */
    public static HomeReceiver receiver;
    /**
     * Copy of the receiver this fragment created, so onDestroyView can tell whether the static
     * field still points at it or has been taken over by a newer fragment's view.
     */
    private HomeReceiver ownReceiver;
    public static final Companion Companion = new Companion();
    /**
     * Replaced with a new FeaturedCourseAdapter each time setFeaturedCourses gets a non-empty
     * list. Until the first such call it stays null.
     */
    public FeaturedCourseAdapter courseAdapter;
    public HomeBinding binding;
    public FragmentActivity activity;
    public CourseViewModel courseViewModel;
    /**
     * Created in onViewCreated together with folderNewCourseAdapter. setFolderFeaturedCourses
     * writes to whichever of the two matches AppConfig.isFolderExploreMode(), so both must exist
     * before that callback arrives.
     */
    public CourseAdapter folderCourseAdapter;
    public NewCourseAdapter folderNewCourseAdapter;
    public FolderCourseViewModel folderCourseViewModel;
    public SettingViewModel settingViewModel;
    public List<SocialLinksModel> socialLinks;
    /**
     * Filled only by loadDefaultTiles: the first ten default tiles that are actually shown. When
     * the server tile config is used, this list and totalTiles stay null.
     */
    public ArrayList<GridModel> tileItems;
    /**
     * Full built-in tile catalogue built by loadDefaultTiles. tileItems starts as a copy of it
     * before being reordered and cut to ten.
     */
    public ArrayList<GridModel> totalTiles;
    public final boolean active = true;
    /**
     * Every configuration flag below is read once, when the fragment is constructed. A change in
     * AppConfig after that is not seen by this instance. recyclerSlider picks the card-style
     * recycler slider over the SliderView in showSlider.
     */
    public final boolean recyclerSlider = AppConfig.isRecyclerSlider();
    public final boolean testimonialsEnabled = AppConfig.isTestimonialsEnabled();
    public final boolean contentEnabled = AppConfig.isContentEnabled();
    public final boolean sliderHidden = AppConfig.isSliderHidden();
    public final String bannerText = AppConfig.getBannerText();
    public final boolean bannerEnabled = AppConfig.isBannerEnabled();
    public final boolean socialsEnabled = AppConfig.isSocialsEnabled();
    /**
     * Seconds per slide, passed to SliderView.setScrollTimeInSec for the auto-cycling banner.
     */
    public final int scrollTimeInSec = AppConfig.getScrollTimeInSec();
    public final boolean gridEnabled = AppConfig.isGridEnabled();
    /**
     * True only when a configuration has been loaded and its APP_CATEGORY_IN_HOME value is exactly
     * "1". With no configuration the && short-circuits, so the category section is hidden and
     * getConfiguration() is never called.
     */
    public final boolean appCategoriesInHome = AppConfig.INSTANCE.hasConfig() && "1".equals(AppConfig.INSTANCE.getConfiguration().getBasic().getAPP_CATEGORY_IN_HOME());
    public final boolean featureX = AppConfig.isFeatureX();
    public final boolean featureY = AppConfig.isFeatureY();
    /**
     * Decides in onResume whether the unpurchased-course notification pager is shown and filled.
     */
    public final boolean marketingEnabled = AppConfig.isMarketingEnabled();

    /**
     * Rebuilds the notification pager from the JSON list saved under MARKETING_NOTIFICATIONS. A
     * missing key gives a null string, Gson returns null for it, and the empty-list check then
     * hides the layout. Called from onResume and again after each dismissal, so it must stay safe
     * to run many times.
     */
    public final void showMarketingNotifications() {
        Context context = this.context;
        SharedPreferences preferences = AppUtils.getPrefs(context);
        Type type = new MarketingNotificationStore.NotificationListType().getType();
        List notifications = (List) new Gson().fromJson(preferences.getString("MARKETING_NOTIFICATIONS", null), type);
        if (!AppUtils.isNullOrEmptyList(notifications)) {
            ArrayList activeNotifications = new ArrayList();
            Iterator it = notifications.iterator();
            while (it.hasNext()) {
                MarketingNotification item = (MarketingNotification) it.next();
                // An entry is kept only if all four tests pass: it is a Course or FolderCourse
                // purchase, it has an expiry, that expiry is still in the future, and its price is
                // not the "-10" marker. Example: an expiry 60000 ms ahead of now is kept, but an
                // expiry equal to now is dropped because the comparison is strict.
                boolean relevant = (item.getType() == PurchaseType.Course || item.getType() == PurchaseType.FolderCourse) && item.getExpiryOn() != null && System.currentTimeMillis() < item.getExpiryOn().longValue() && !"-10".equals(item.getPrice());
                if (relevant) {
                    activeNotifications.add(item);
                }
            }
            // Even when saved notifications exist, the section is hidden if none pass the filter,
            // such as when all have expired.
            if (!AppUtils.isNullOrEmptyList(activeNotifications)) {
                this.binding.unpurchasedCourseLayout.getRoot().setVisibility(View.VISIBLE);
                // The active entries are ordered with ExpiryComparator before they are
                // handed to the adapter.
                NotificationSliderAdapter notificationAdapter = new NotificationSliderAdapter(this, CollectionsKt.sortedWith(activeNotifications, new ExpiryComparator<>()));
                this.binding.unpurchasedCourseLayout.pager.setAdapter(notificationAdapter);
                // The indicator count uses the unsorted list's size, which equals the sorted
                // list's size because sorting only reorders.
                this.binding.unpurchasedCourseLayout.indicator.setIndicatorsToShow(activeNotifications.size());
            } else {
                this.binding.unpurchasedCourseLayout.getRoot().setVisibility(View.GONE);
            }
        } else {
            this.binding.unpurchasedCourseLayout.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Maps a tile click to an activity launch. Server tiles arrive with their Tile and tileId -1,
     * so only the type string can match. Default tiles arrive with a null Tile and a numeric id,
     * so only the id can match. Null fields become "" so the equals checks never throw. The checks
     * are independent ifs, not else-ifs, so when several match, the last one decides the intent.
     * Any exception while building or starting the intent is logged and the click does nothing.
     * Example: a tile of type "TEST_SERIES" opens TestSeriesActivity with its collapsed title; id
     * 4 with no tile opens the same screen with an empty title.
     */
    public final void handleTileClick(Tile tile, int tileId) {
        String title;
        // The assignment inside the condition runs only when tile is non-null. So title falls back
        // to "" both for a missing tile and for a tile whose title is null. The same pattern is
        // used for type and link below.
        if (tile == null || (title = tile.getTitle()) == null) {
            title = "";
        }
        String type;
        if (tile == null || (type = tile.getType()) == null) {
            type = "";
        }
        String link;
        if (tile == null || (link = tile.getLink()) == null) {
            link = "";
        }
        try {
            // Starts as an intent with no target. If no branch below matches, this bare intent is
            // what reaches startActivity, and any failure there ends in the catch block.
            Intent intent = new Intent();
            // Paid courses open one of two course screens, chosen by AppConfig.isExampurStyle().
            // No title extra is added on this path.
            if (type.equals("PAID_COURSES") || tileId == 1) {
                if (AppConfig.isExampurStyle()) {
                    intent = new Intent(this.context, ExampurStyleCourseActivity.class);
                } else {
                    intent = new Intent(this.context, CourseActivity.class);
                }
            }
            if (type.equals("CATEGORIZED_COURSES") || tileId == 16) {
                intent = new Intent(this.context, CategorizedCourseActivity.class);
            }
            if (type.equals("FEATURED_CLASSES") || tileId == 3) {
                intent = new Intent(this.context, NavigationLiveClassActivity.class);
                // Titles are passed through AppUtils.collapseSpaces before use as the "title"
                // extra. The same applies to every branch that sets a title.
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("FREE_COURSES") || tileId == 2) {
                intent = new Intent(this.context, FreeClassActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("TEST_SERIES") || tileId == 4) {
                intent = new Intent(this.context, TestSeriesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("DAILY_QUIZ") || tileId == 7) {
                intent = new Intent(this.context, DailyQuizActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("STUDY_MATERIAL") || tileId == 5) {
                intent = new Intent(this.context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("CURRENT_AFFAIRS") || tileId == 6) {
                intent = new Intent(this.context, CurrentAffairsActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("JOB_ALERTS") || tileId == 13) {
                intent = new Intent(this.context, JobAlertActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("PREVIOUS_YEAR") || tileId == 11) {
                intent = new Intent(this.context, PreviousYearsPaperActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            // Id 60 matches the Shorts entry in loadDefaultTiles.
            if (type.equals("SHORTS") || tileId == 60) {
                intent = new Intent(this.context, ShortsActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("NOTES") || tileId == 15) {
                intent = new Intent(this.context, NoteActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            // BOOKS, E_BOOKS, ONLY_BOOKS, CATEGORIZED_BOOKS and STUDY_MATERIAL all open
            // StudyMaterialActivity. They differ only in the boolean extras they set. BOOKS sets
            // none beyond the title.
            if (type.equals("BOOKS") || tileId == 12) {
                intent = new Intent(this.context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            // Discussion opens the doubt list with isMyDoubt false and passes no title.
            if (type.equals("DISCUSSION") || tileId == 14) {
                intent = new Intent(this.context, DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);
            }
            if (type.equals("BLOG") || tileId == 10) {
                intent = new Intent(this.context, BlogActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("E_BOOKS") || tileId == 17) {
                intent = new Intent(this.context, StudyMaterialActivity.class);
                // isEBook is the only flag set here. isBook, categorizedBook and onlyBook are left
                // unset for the receiving screen to default.
                intent.putExtra("isEBook", true);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("ZOOM_CLASSES") || tileId == 30) {
                intent = new Intent(this.context, ZoomRecordActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            // ONLY_BOOKS sets isBook and onlyBook true and categorizedBook false.
            // CATEGORIZED_BOOKS further down sets categorizedBook true and onlyBook false.
            if (type.equals("ONLY_BOOKS") || tileId == 19) {
                intent = new Intent(this.context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("PDF_TIMETABLE") || tileId == 28) {
                intent = new Intent(this.context, TableActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("SYLLABUS") || tileId == 21) {
                intent = new Intent(this.context, SyllabusActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("TEACHERS") || tileId == 26) {
                intent = new Intent(this.context, TeachersActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("TIMETABLE") || tileId == 31) {
                intent = new Intent(this.context, TimeTableVideoActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("AUDIO") || tileId == 33) {
                intent = new Intent(this.context, AudioActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("PDF_DYNAMIC") || tileId == 35) {
                intent = new Intent(this.context, PDFNotesDynamicActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("EXTERNAL_BOOK") || tileId == 39) {
                intent = new Intent(this.context, ExternalBookActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("QUICK_LINKS") || tileId == 40) {
                intent = new Intent(this.context, QuickLinksActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("CURRENT_AFFAIRS_BYTES") || tileId == 42) {
                intent = new Intent(this.context, CurrentAffairsByteActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("NEW_BLOG") || tileId == 55) {
                intent = new Intent(this.context, NewBlogActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            // Folder-level courses open the categorized variant when
            // AppConfig.isCategorizedFolderLevel() is true. The title is added after the choice,
            // so both variants receive it.
            if (type.equals("FOLDER_LEVEL_COURSES") || tileId == 58) {
                if (AppConfig.isCategorizedFolderLevel()) {
                    intent = new Intent(this.context, CategorizedFolderLevelCoursesActivity.class);
                } else {
                    intent = new Intent(this.context, FolderLevelCoursesActivity.class);
                }
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            // Feed and counselling open their screens straight away, with no title. The
            // home-screen callbacks setFeedData and setCounsellingData open the same screens only
            // after checking for data.
            if (type.equals("FEED") || tileId == 43) {
                intent = new Intent(this.context, FeedActivity.class);
            }
            if (type.equals("COUNSELLING") || tileId == 45) {
                intent = new Intent(this.context, CounsellingActivity.class);
            }
            // Reuses the paid-course screen, switched by the is_paid_free_course extra and given
            // no title.
            if (type.equals("FREE_PAID_COURSE") || tileId == 32) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
            }
            if (type.equals("QUIZ_SERIES") || tileId == 8) {
                intent = new Intent(this.context, QuizTestSeriesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("QR_CODE") || tileId == 18) {
                intent = new Intent(this.context, QRScannerActivity.class);
            }
            if (type.equals("PREVIOUS_YEAR_WITH_EXAMS") || tileId == 20) {
                intent = new Intent(this.context, YoutubeClassActivity2.class);
            }
            if (type.equals("MOCK_TEST_PDF") || tileId == 22) {
                intent = new Intent(this.context, MockTestPDFActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("CATEGORIZED_BOOKS") || tileId == 37) {
                intent = new Intent(this.context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("OFFLINE_CENTRES") || tileId == 44) {
                intent = new Intent(this.context, OfflineCenterActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            // The four numbered paid-course filters open CourseActivity and pass a filter taken
            // from AppConfig as the "filter" extra. Ids 36, 41, 49 and 50 match the untitled
            // live-batch tiles in loadDefaultTiles.
            if (type.equals("PAID_COURSES_FILTER_ONE") || tileId == 36) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
                intent.putExtra("filter", AppConfig.getPaidFilterOne());
            }
            if (type.equals("PAID_COURSES_FILTER_ONE") || tileId == 36) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
                intent.putExtra("filter", AppConfig.getPaidFilterOne());
            }
            if (type.equals("PAID_COURSES_FILTER_TWO") || tileId == 41) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
                intent.putExtra("filter", AppConfig.getPaidFilterTwo());
            }
            if (type.equals("PAID_COURSES_FILTER_THREE") || tileId == 49) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
                intent.putExtra("filter", AppConfig.getPaidFilterThree());
            }
            if (type.equals("PAID_COURSES_FILTER_FOUR") || tileId == 50) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
                intent.putExtra("filter", AppConfig.getPaidFilterFour());
            }
            // Numbered folder filters hand the filter to the next screen through shared
            // preferences under NEW_COURSE_FILTER, not as an extra. If a configured filter is
            // present, that filter is used with the folder-level screen. Otherwise the default
            // filter is used with FolderCoursesActivity. apply() writes asynchronously, and
            // onResume removes the key when home comes back to the front.
            if (type.equals("FOLDER_COURSES_FILTER_ONE") || tileId == 53) {
                String filter;
                if (!AppUtils.isNullOrEmpty(AppConfig.getFolderFilterOne())) {
                    filter = AppConfig.getFolderFilterOne();
                    if (AppConfig.isCategorizedFolderLevel()) {
                        intent = new Intent(this.context, CategorizedFolderLevelCoursesActivity.class);
                    } else {
                        intent = new Intent(this.context, FolderLevelCoursesActivity.class);
                    }
                } else {
                    filter = AppConfig.getDefaultFolderFilterOne();
                    intent = new Intent(this.context, FolderCoursesActivity.class);
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filter).apply();
                // An empty title, which is always the case for default tiles because they have no
                // Tile, falls back to the literal "Courses".
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"));
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title));
                }
            }
            // Same pattern as filter one, using the second configured or default folder filter and
            // default tile id 54.
            if (type.equals("FOLDER_COURSES_FILTER_TWO") || tileId == 54) {
                String filter;
                if (!AppUtils.isNullOrEmpty(AppConfig.getFolderFilterTwo())) {
                    filter = AppConfig.getFolderFilterTwo();
                    if (AppConfig.isCategorizedFolderLevel()) {
                        intent = new Intent(this.context, CategorizedFolderLevelCoursesActivity.class);
                    } else {
                        intent = new Intent(this.context, FolderLevelCoursesActivity.class);
                    }
                } else {
                    filter = AppConfig.getDefaultFolderFilterTwo();
                    intent = new Intent(this.context, FolderCoursesActivity.class);
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filter).apply();
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"));
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title));
                }
            }
            // Same pattern, using the third folder filter and tile id 56.
            if (type.equals("FOLDER_COURSES_FILTER_THREE") || tileId == 56) {
                String filter;
                if (!AppUtils.isNullOrEmpty(AppConfig.getFolderFilterThree())) {
                    filter = AppConfig.getFolderFilterThree();
                    if (AppConfig.isCategorizedFolderLevel()) {
                        intent = new Intent(this.context, CategorizedFolderLevelCoursesActivity.class);
                    } else {
                        intent = new Intent(this.context, FolderLevelCoursesActivity.class);
                    }
                } else {
                    filter = AppConfig.getDefaultFolderFilterThree();
                    intent = new Intent(this.context, FolderCoursesActivity.class);
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filter).apply();
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"));
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title));
                }
            }
            // Same pattern, using the fourth folder filter and tile id 57.
            if (type.equals("FOLDER_COURSES_FILTER_FOUR") || tileId == 57) {
                String filter;
                if (!AppUtils.isNullOrEmpty(AppConfig.getFolderFilterFour())) {
                    filter = AppConfig.getFolderFilterFour();
                    if (AppConfig.isCategorizedFolderLevel()) {
                        intent = new Intent(this.context, CategorizedFolderLevelCoursesActivity.class);
                    } else {
                        intent = new Intent(this.context, FolderLevelCoursesActivity.class);
                    }
                } else {
                    filter = AppConfig.getDefaultFolderFilterFour();
                    intent = new Intent(this.context, FolderCoursesActivity.class);
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filter).apply();
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"));
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title));
                }
            }
            // Same pattern, using the fifth folder filter and tile id 59.
            if (type.equals("FOLDER_COURSES_FILTER_FIVE") || tileId == 59) {
                String filter;
                if (!AppUtils.isNullOrEmpty(AppConfig.getFolderFilterFive())) {
                    filter = AppConfig.getFolderFilterFive();
                    if (AppConfig.isCategorizedFolderLevel()) {
                        intent = new Intent(this.context, CategorizedFolderLevelCoursesActivity.class);
                    } else {
                        intent = new Intent(this.context, FolderLevelCoursesActivity.class);
                    }
                } else {
                    filter = AppConfig.getDefaultFolderFilterFive();
                    intent = new Intent(this.context, FolderCoursesActivity.class);
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filter).apply();
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"));
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title));
                }
            }
            // Same pattern, using the sixth folder filter and tile id 64.
            if (type.equals("FOLDER_COURSES_FILTER_SIX") || tileId == 64) {
                String filter;
                if (!AppUtils.isNullOrEmpty(AppConfig.getFolderFilterSix())) {
                    filter = AppConfig.getFolderFilterSix();
                    if (AppConfig.isCategorizedFolderLevel()) {
                        intent = new Intent(this.context, CategorizedFolderLevelCoursesActivity.class);
                    } else {
                        intent = new Intent(this.context, FolderLevelCoursesActivity.class);
                    }
                } else {
                    filter = AppConfig.getDefaultFolderFilterSix();
                    intent = new Intent(this.context, FolderCoursesActivity.class);
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filter).apply();
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"));
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title));
                }
            }
            // Same pattern, using the seventh folder filter and tile id 65.
            if (type.equals("FOLDER_COURSES_FILTER_SEVEN") || tileId == 65) {
                String filter;
                if (!AppUtils.isNullOrEmpty(AppConfig.getFolderFilterSeven())) {
                    filter = AppConfig.getFolderFilterSeven();
                    if (AppConfig.isCategorizedFolderLevel()) {
                        intent = new Intent(this.context, CategorizedFolderLevelCoursesActivity.class);
                    } else {
                        intent = new Intent(this.context, FolderLevelCoursesActivity.class);
                    }
                } else {
                    filter = AppConfig.getDefaultFolderFilterSeven();
                    intent = new Intent(this.context, FolderCoursesActivity.class);
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filter).apply();
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"));
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title));
                }
            }
            // Same pattern, using the eighth folder filter and tile id 66.
            if (type.equals("FOLDER_COURSES_FILTER_EIGHT") || tileId == 66) {
                String filter;
                if (!AppUtils.isNullOrEmpty(AppConfig.getFolderFilterEight())) {
                    filter = AppConfig.getFolderFilterEight();
                    if (AppConfig.isCategorizedFolderLevel()) {
                        intent = new Intent(this.context, CategorizedFolderLevelCoursesActivity.class);
                    } else {
                        intent = new Intent(this.context, FolderLevelCoursesActivity.class);
                    }
                } else {
                    filter = AppConfig.getDefaultFolderFilterEight();
                    intent = new Intent(this.context, FolderCoursesActivity.class);
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filter).apply();
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"));
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title));
                }
            }
            // Matched by numeric id only, so only the default "Courses" tile with id 52 reaches
            // FolderCoursesActivity this way. No filter is stored for it.
            if (tileId == 52) {
                intent = new Intent(this.context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("CURRENT_AFFAIRS_QUIZ") || tileId == 61) {
                intent = new Intent(this.context, CurrentAffairsQuizActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("FOLDER_FREE_COURSE") || tileId == 62) {
                intent = new Intent(this.context, FolderFreeCourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("LINKED_COURSES") || tileId == 63) {
                intent = new Intent(this.context, LinkedCourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            // Opens the in-app web view on a fixed address. Unlike WEB_VIEW_LINK, it ignores the
            // tile's link.
            if (type.equals("MARKET_NEWS") || tileId == 67) {
                intent = new Intent(this.context, WebViewActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
                intent.putExtra("url", "https://marketnews.example/");
            }
            if (type.equals("STOCK_TRACKER") || tileId == 68) {
                intent = new Intent(this.context, StockTrackerActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (type.equals("MY_ZONE") || tileId == 69) {
                intent = new Intent(this.context, ZoneActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            // The URL comes from the tile's link. Default tile 70 has no Tile, so link is "" and
            // the web view gets an empty URL.
            if (type.equals("WEB_VIEW_LINK") || tileId == 70) {
                intent = new Intent(this.context, WebViewActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
                intent.putExtra("url", AppUtils.isNullOrEmpty(link) ? "" : link);
            }
            if (type.equals("MY_ZONE") || tileId == 69) {
                intent = new Intent(this.context, ZoneActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            // No numeric id is tested here, so only a server tile whose type is exactly this
            // string matches. In that case tile is non-null, and its exam id becomes the filter.
            if (type.equals("PAID_COURSES_FILTER")) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
                intent.putExtra("filter", tile != null ? tile.getExamId() : null);
            }
            // Reached only for a server tile, because a null tile leaves type as "". That makes
            // the direct tile calls here non-null. A folder id selects the folder-level screen.
            // Otherwise the exam id, or "" when it is null, is saved as the filter for
            // FolderCoursesActivity.
            if (type.equals("FOLDER_COURSES_FILTER")) {
                String folderId;
                if (!AppUtils.isNullOrEmpty(tile.getFolderId())) {
                    folderId = tile.getFolderId();
                    if (AppConfig.isCategorizedFolderLevel()) {
                        intent = new Intent(this.context, CategorizedFolderLevelCoursesActivity.class);
                    } else {
                        intent = new Intent(this.context, FolderLevelCoursesActivity.class);
                    }
                } else {
                    String examId = tile.getExamId();
                    folderId = examId == null ? "" : examId;
                    intent = new Intent(this.context, FolderCoursesActivity.class);
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderId).apply();
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            // Uses the fragment's context field from the base class. The launched screen reads any
            // saved NEW_COURSE_FILTER value written above.
            this.context.startActivity(intent);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Builds the fallback tile grid used when no usable server tile config is saved. The last
     * constructor argument of each GridModel is the id that handleTileClick tests, such as 4 for
     * Test Series. The ten visible tiles are saved to HOME_TILES and shown in a two-column grid,
     * and GridTilesAdapter reports clicks through openTile. It needs binding to exist, so it may
     * run only after onCreateView.
     */
    public final void loadDefaultTiles() {
        this.totalTiles = new ArrayList<>();
        this.tileItems = new ArrayList<>();
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        this.totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16));
        this.totalTiles.add(new GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3));
        this.totalTiles.add(new GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        this.totalTiles.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        this.totalTiles.add(new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        this.totalTiles.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        this.totalTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        this.totalTiles.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        this.totalTiles.add(new GridModel("Previous Year Papers", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        this.totalTiles.add(new GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        this.totalTiles.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        this.totalTiles.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, 0, 14));
        this.totalTiles.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10));
        this.totalTiles.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));
        this.totalTiles.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18));
        this.totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19));
        this.totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20));
        this.totalTiles.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9));
        this.totalTiles.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22));
        this.totalTiles.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));
        this.totalTiles.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23));
        this.totalTiles.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24));
        this.totalTiles.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25));
        this.totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26));
        this.totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27));
        this.totalTiles.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28));
        this.totalTiles.add(new GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30));
        this.totalTiles.add(new GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));
        this.totalTiles.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33));
        this.totalTiles.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34));
        this.totalTiles.add(new GridModel("PDF Notes", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        this.totalTiles.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36));
        this.totalTiles.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41));
        this.totalTiles.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49));
        this.totalTiles.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50));
        this.totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16));
        this.totalTiles.add(new GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, 0, 39));
        this.totalTiles.add(new GridModel("Quick Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
        this.totalTiles.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42));
        this.totalTiles.add(new GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, 0, 43));
        this.totalTiles.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44));
        this.totalTiles.add(new GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
        this.totalTiles.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46));
        this.totalTiles.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));
        this.totalTiles.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_6, 0, 64));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_7, 0, 65));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_8, R.drawable.live_batch_8, 0, 66));
        this.totalTiles.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));
        this.totalTiles.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));
        this.totalTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs_quiz, R.drawable.current_affairs_quiz_bg, 0, 61));
        this.totalTiles.add(new GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg, 0, 55));
        this.totalTiles.add(new GridModel("Folder Free Courses", R.drawable.ic_folder_free_course, R.drawable.folder_free_course_bg, 0, 62));
        this.totalTiles.add(new GridModel("Linked Courses", R.drawable.ic_linked_courses, R.drawable.linked_courses_bg, 0, 63));
        this.totalTiles.add(new GridModel("Market News", R.drawable.ic_market_news, R.drawable.market_news_bg, 0, 67));
        this.totalTiles.add(new GridModel("Stock Tracker", R.drawable.ic_stock_tracker, R.drawable.stock_tracker_bg, 0, 68));
        this.totalTiles.add(new GridModel("My Zone", R.drawable.ic_my_zone, R.drawable.my_zone_bg, 0, 69));
        this.totalTiles.add(new GridModel("Web View", R.drawable.ic_web_view_link, R.drawable.web_view_link_bg, 0, 70));
        // tileItems starts as a full copy, and the first ten slots are then overwritten in a fixed
        // display order. The result is: Courses(1), Free Courses(2), Featured Classes(3), Test
        // Series(4), Daily Quiz(7), Study Material(5), Previous Year Papers(11), Current
        // Affairs(6), Job Alerts(13), Books(12). Slot 2 uses the featured_classes background
        // instead of the catalogue's youtube_class.
        this.tileItems.addAll(this.totalTiles);
        this.tileItems.set(0, new GridModel("Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        this.tileItems.set(2, new GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3));
        this.tileItems.set(1, new GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        this.tileItems.set(3, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        this.tileItems.set(4, new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        this.tileItems.set(5, new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        this.tileItems.set(7, new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        this.tileItems.set(8, new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        this.tileItems.set(6, new GridModel("Previous Year Papers", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        this.tileItems.set(9, new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        // Only the first ten tiles are shown by default
        while (this.tileItems.size() > 10) {
            // The catalogue holds 65 entries. Removing index 10 on each pass drops the other 55
            // one by one until ten remain.
            this.tileItems.remove(10);
        }
        this.binding.tilesRecycler.setLayoutManager(new GridLayoutManager(this.context, 2));
        // The decoration's column count must match the layout manager's span of 2. The spacing is
        // 0 dp.
        this.binding.tilesRecycler.addItemDecoration(new GridSpacingDecoration(2, DimenUtils.dpToPx(this.context, 0)));
        this.binding.tilesRecycler.setHasFixedSize(true);
        // Saves the ten visible tiles as JSON under HOME_TILES. The server-config path in
        // onViewCreated writes the same key, so the key holds whichever grid was built most
        // recently.
        sharedPreferences.edit().putString("HOME_TILES", new Gson().toJson(this.tileItems)).apply();
        GridTilesAdapter gridAdapter = new GridTilesAdapter(this.context, this.tileItems, this);
        this.binding.tilesRecycler.setAdapter(gridAdapter);
    }

    /**
     * Shows "No " followed by the lower-cased label in the device locale. For example, "Feed"
     * gives "No feed". It uses the activity field, which is set in onViewCreated.
     */
    public final void showEmptyToast(String s) {
        FragmentActivity fragmentActivity = this.activity;
        Locale locale = Locale.getDefault();
        Toast.makeText(fragmentActivity, "No " + s.toLowerCase(locale), Toast.LENGTH_SHORT).show();
    }

    /**
     * Chooses between the SliderView and the card-style recycler slider, using the already-cached
     * slider data from dashboardViewModel. It runs directly at the end of onViewCreated and again
     * as a callback once fetchSliderData returns. Visibility is set before the data check, so an
     * empty list still shows the chosen slider, just with no adapter. The literal 8 is View.GONE.
     */
    @Override
    public final void showSlider() {
        List<SliderModel> sliderData = dashboardViewModel.getSliderData();
        this.binding.slider.setVisibility(this.recyclerSlider ? 8 : View.VISIBLE);
        this.binding.cardSliderLayout.getRoot().setVisibility(this.recyclerSlider ? View.VISIBLE : View.GONE);
        if (!AppUtils.isNullOrEmptyList(sliderData)) {
            // The SliderView branch returns early after starting auto-cycling. Only the recycler
            // variant continues to the tablet sizing and SliderAdapter below.
            if (!this.recyclerSlider) {
                ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(this.activity, sliderData, false);
                this.binding.slider.setSliderAdapter(imageSliderAdapter);
                this.binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                this.binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                this.binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                this.binding.slider.setIndicatorSelectedColor(Color.WHITE);
                this.binding.slider.setIndicatorUnselectedColor(Color.GRAY);
                this.binding.slider.setScrollTimeInSec(this.scrollTimeInSec);
                this.binding.slider.startAutoCycle();
                return;
            }
            if (AppUtils.isTablet(this.context)) {
                // On tablets the card slider is 30% of the screen height. For example, 2000 px ×
                // 0.3 gives 600 px. The width of -1 is MATCH_PARENT.
                double height = Resources.getSystem().getDisplayMetrics().heightPixels * 0.3d;
                int heightPx = (int) height;
                ViewGroup.MarginLayoutParams layout = new LinearLayout.LayoutParams(-1, heightPx);
                this.binding.cardSliderLayout.getRoot().setLayoutParams(layout);
            }
            SliderAdapter adapter = new SliderAdapter(sliderData);
            this.binding.cardSliderLayout.recycler.setAdapter(adapter);
        }
    }

    /**
     * A non-empty list shows the section with a new TestimonialsAdapter. An empty or null list
     * hides it. onViewCreated calls this first with cached testimonials, and the fresh result
     * later replaces the adapter.
     */
    @Override
    public final void setTestimonials(List<TestimonialsDataModel> testimonials) {
        if (!AppUtils.isNullOrEmptyList(testimonials)) {
            this.binding.testimonialsLayout.getRoot().setVisibility(View.VISIBLE);
            TestimonialsAdapter adapter = new TestimonialsAdapter();
            this.binding.testimonialsLayout.recycler.setAdapter(adapter);
            adapter.setItems(testimonials);
            return;
        }
        this.binding.testimonialsLayout.getRoot().setVisibility(View.GONE);
    }

    /**
     * Opens the counselling screen only when the callback delivers data. Otherwise it shows the
     * toast "No counselling".
     */
    @Override
    public final void setCounsellingData(List<CounsellingDataModel> list) {
        if (AppUtils.isNullOrEmptyList(list)) {
            showEmptyToast("Counselling");
        } else {
            Intent intent = new Intent(getContext(), CounsellingActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Fills the first horizontal folder-filter row after the request made in onResume.
     * useCategoryAdapter picks CategoryAdapter or a non-featured CourseAdapter. An empty or null
     * list hides the row in both cases. Each call installs a new layout manager and adapter, so
     * repeated onResume calls rebuild the row instead of appending to it.
     */
    @Override
    public final void setFolderFilterOneCourses(List list, boolean useCategoryAdapter) {
        if (useCategoryAdapter) {
            if (!AppUtils.isNullOrEmptyList(list)) {
                this.binding.folderFilterOneLayout.setVisibility(View.VISIBLE);
                final CategoryAdapter adapter = new CategoryAdapter(this);
                this.binding.folderFilterOneRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                this.binding.folderFilterOneRecycler.setAdapter(adapter);
                adapter.setCourses(list);
                return;
            }
            this.binding.folderFilterOneLayout.setVisibility(View.GONE);
        } else if (!AppUtils.isNullOrEmptyList(list)) {
            this.binding.folderFilterOneLayout.setVisibility(View.VISIBLE);
            CourseAdapter adapter2 = new CourseAdapter(this, false);
            this.binding.folderFilterOneRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            this.binding.folderFilterOneRecycler.setAdapter(adapter2);
            adapter2.setCourses(list);
        } else {
            this.binding.folderFilterOneLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hands the order to the host activity, so this requires the fragment to be hosted by
     * MainActivity; any other host fails at the cast.
     */
    @Override
    public final void openCustomOrder(CustomOrderModel customOrderModel) {
        ((MainActivity) this.activity).placeCustomOrder(requireActivity(), customOrderModel);
    }

    /**
     * Same logic as setFolderFilterOneCourses, applied to the third folder-filter row.
     */
    @Override
    public final void setFolderFilterThreeCourses(List list, boolean useCategoryAdapter) {
        if (useCategoryAdapter) {
            if (!AppUtils.isNullOrEmptyList(list)) {
                this.binding.folderFilterThreeLayout.setVisibility(View.VISIBLE);
                final CategoryAdapter adapter = new CategoryAdapter(this);
                this.binding.folderFilterThreeRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                this.binding.folderFilterThreeRecycler.setAdapter(adapter);
                adapter.setCourses(list);
                return;
            }
            this.binding.folderFilterThreeLayout.setVisibility(View.GONE);
        } else if (!AppUtils.isNullOrEmptyList(list)) {
            this.binding.folderFilterThreeLayout.setVisibility(View.VISIBLE);
            CourseAdapter adapter2 = new CourseAdapter(this, false);
            this.binding.folderFilterThreeRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            this.binding.folderFilterThreeRecycler.setAdapter(adapter2);
            adapter2.setCourses(list);
        } else {
            this.binding.folderFilterThreeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same logic as setFolderFilterOneCourses, applied to the second folder-filter row.
     */
    @Override
    public final void setFolderFilterTwoCourses(List list, boolean useCategoryAdapter) {
        if (useCategoryAdapter) {
            if (!AppUtils.isNullOrEmptyList(list)) {
                this.binding.folderFilterTwoLayout.setVisibility(View.VISIBLE);
                final CategoryAdapter adapter = new CategoryAdapter(this);
                this.binding.folderFilterTwoRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                this.binding.folderFilterTwoRecycler.setAdapter(adapter);
                adapter.setCourses(list);
                return;
            }
            this.binding.folderFilterTwoLayout.setVisibility(View.GONE);
        } else if (!AppUtils.isNullOrEmptyList(list)) {
            this.binding.folderFilterTwoLayout.setVisibility(View.VISIBLE);
            CourseAdapter adapter2 = new CourseAdapter(this, false);
            this.binding.folderFilterTwoRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            this.binding.folderFilterTwoRecycler.setAdapter(adapter2);
            adapter2.setCourses(list);
        } else {
            this.binding.folderFilterTwoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Dismisses the entry by id through MarketingNotificationStore, then rebuilds the pager by
     * reading the saved list again and reapplying the expiry and type filter.
     */
    @Override
    public final void onNotificationDismissed(MarketingNotification entry) {
        Context context = this.context;
        new MarketingNotificationStore(context).dismiss(entry.getId());
        showMarketingNotifications();
    }

    /**
     * Saves the whole course as JSON under SELECTED_FOLDER_COURSE and opens the contents screen
     * with no extras, so that screen gets the course only through preferences.
     */
    @Override
    public final void openSavedFolderCourse(CourseModel courseModel) {
        sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
        startActivity(new Intent(requireContext(), FolderCourseTabContentsActivity.class));
    }

    /**
     * Stores the selection in the fragment-scoped FolderCourseViewModel, then opens the explore or
     * detail screen depending on AppConfig.isFolderExploreMode(). showCourse below follows the
     * same steps.
     */
    @Override
    public final void openCourse(CourseModel courseModel) {
        this.folderCourseViewModel.setSelectedCourse(courseModel);
        if (AppConfig.isFolderExploreMode()) {
            startActivity(new Intent(this.activity, FolderCourseExploreActivity.class));
        } else {
            startActivity(new Intent(this.activity, FolderCourseDetailActivity.class));
        }
    }

    /**
     * Saves the course id as NEW_COURSE_FILTER, the same key the folder-filter tiles use, then
     * opens the categorized or plain folder-level screen.
     */
    @Override
    public final void openFolderLevelCourses(CourseModel courseModel) {
        sharedPreferences.edit().putString("NEW_COURSE_FILTER", courseModel.getId()).apply();
        if (AppConfig.isCategorizedFolderLevel()) {
            startActivity(new Intent(this.context, CategorizedFolderLevelCoursesActivity.class));
        } else {
            startActivity(new Intent(this.context, FolderLevelCoursesActivity.class));
        }
    }

    /**
     * Works like setCounsellingData: the feed screen opens only when data arrived, otherwise the
     * toast "No feed" is shown.
     */
    @Override
    public final void setFeedData(List<FeedDataModel> list) {
        if (AppUtils.isNullOrEmptyList(list)) {
            showEmptyToast("Feed");
        } else {
            startActivity(new Intent(this.context, FeedActivity.class));
        }
    }

    /**
     * When getIsAadharMandatory() returns "1" and AppConfig.isAadharVerified() is false,
     * showAadharVerification is called and nothing is selected or opened. Otherwise the course is
     * stored in the view model and its contents screen opens.
     */
    @Override
    public final void openFolderCourse(CourseModel courseModel) {
        if (!AppUtils.isNullOrEmpty(courseModel.getIsAadharMandatory()) && "1".equals(courseModel.getIsAadharMandatory()) && !AppConfig.isAadharVerified()) {
            showAadharVerification(courseModel);
            return;
        }
        this.folderCourseViewModel.setSelectedCourse(courseModel);
        startActivity(new Intent(this.activity, FolderCourseTabContentsActivity.class));
    }

    /**
     * Rebuilds the app-category row each time it is called. onResume may call it twice: first with
     * the saved categories, then through getAppCategories with fresh ones. An empty or null result
     * hides the row.
     */
    @Override
    public final void setAppCategories(List<AppCategoryDataModel> list) {
        if (!AppUtils.isNullOrEmptyList(list)) {
            this.binding.appCategoryLayout.setVisibility(View.VISIBLE);
            final AppCategoryAdapter adapter = new AppCategoryAdapter(list);
            RecyclerSetup.setLinearLayout(0, false, this.binding.appCategoryRecycler);
            this.binding.appCategoryRecycler.setAdapter(adapter);
            return;
        }
        this.binding.appCategoryLayout.setVisibility(View.GONE);
    }

    /**
     * The isAdded guard drops results that arrive after the fragment has been detached, because
     * requireActivity and requireContext would throw then. A non-empty list gets a new
     * FeaturedCourseAdapter in a vertical list. An empty one hides the section.
     */
    @Override
    public final void setFeaturedCourses(List<? extends CourseModel> featuredCourses) {
        if (!isAdded()) {
            return;
        }
        if (!AppUtils.isNullOrEmptyList(featuredCourses)) {
            this.binding.normalFeaturedLayout.setVisibility(View.VISIBLE);
            this.courseAdapter = new FeaturedCourseAdapter(requireActivity(), this, (List) featuredCourses, this, false);
            this.binding.normalFeaturedRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            this.binding.normalFeaturedRecycler.setAdapter(this.courseAdapter);
        } else {
            this.binding.normalFeaturedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates without a parent and binds the views by hand. Each lookup first stores its id in
     * `id` and leaves the labelled block on the first missing view. The code after the block then
     * reports that id. Some views, such as the titles and the scroll view, are only checked for
     * presence and are not kept in HomeBinding. The root must be a LinearLayout, because it is
     * cast to one.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_main_home_layout, null, false);
        int id = R.id.app_category_layout;
        // Each required child view is looked up; the first missing one is reported below
        missingId:
        {
            LinearLayout appCategoryLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (appCategoryLayout == null) {
                break missingId;
            }
            id = R.id.app_category_recycler;
            RecyclerView appCategoryRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (appCategoryRecycler == null) {
                break missingId;
            }
            id = R.id.app_category_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.card_slider_layout;
            View cardSliderView = ViewBindings.findChildViewById(view, id);
            if (cardSliderView == null) {
                break missingId;
            }
            // Nested layouts are wrapped in their own binding classes right after their lookup
            // succeeds, before the next lookup.
            ItemListBinding cardSliderLayout = ItemListBinding.bindCardSlider(cardSliderView);
            id = R.id.featured_video_container;
            FrameLayout featuredVideoContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (featuredVideoContainer == null) {
                break missingId;
            }
            id = R.id.folder_featured_layout;
            LinearLayout folderFeaturedLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (folderFeaturedLayout == null) {
                break missingId;
            }
            id = R.id.folder_featured_recycler;
            RecyclerView folderFeaturedRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (folderFeaturedRecycler == null) {
                break missingId;
            }
            id = R.id.folder_featured_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.folder_filter_one_layout;
            LinearLayout folderFilterOneLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (folderFilterOneLayout == null) {
                break missingId;
            }
            id = R.id.folder_filter_one_recycler;
            RecyclerView folderFilterOneRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (folderFilterOneRecycler == null) {
                break missingId;
            }
            id = R.id.folder_filter_one_title;
            TextView folderFilterOneTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (folderFilterOneTitle == null) {
                break missingId;
            }
            id = R.id.folder_filter_three_layout;
            LinearLayout folderFilterThreeLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (folderFilterThreeLayout == null) {
                break missingId;
            }
            id = R.id.folder_filter_three_recycler;
            RecyclerView folderFilterThreeRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (folderFilterThreeRecycler == null) {
                break missingId;
            }
            id = R.id.folder_filter_three_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.folder_filter_two_layout;
            LinearLayout folderFilterTwoLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (folderFilterTwoLayout == null) {
                break missingId;
            }
            id = R.id.folder_filter_two_recycler;
            RecyclerView folderFilterTwoRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (folderFilterTwoRecycler == null) {
                break missingId;
            }
            id = R.id.folder_filter_two_title;
            TextView folderFilterTwoTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (folderFilterTwoTitle == null) {
                break missingId;
            }
            id = R.id.helpline_layout;
            LinearLayout helplineLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (helplineLayout == null) {
                break missingId;
            }
            id = R.id.helpline_number;
            TextView helplineNumber = (TextView) ViewBindings.findChildViewById(view, id);
            if (helplineNumber == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.info_layout;
            View infoView = ViewBindings.findChildViewById(view, id);
            if (infoView == null) {
                break missingId;
            }
            InfoLayoutBinding infoLayout = InfoLayoutBinding.bind(infoView);
            id = R.id.language_holder;
            RelativeLayout languageHolder = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (languageHolder == null) {
                break missingId;
            }
            id = R.id.main_tile_layout;
            CardView mainTileLayout = (CardView) ViewBindings.findChildViewById(view, id);
            if (mainTileLayout == null) {
                break missingId;
            }
            id = R.id.normal_featured_layout;
            LinearLayout normalFeaturedLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (normalFeaturedLayout == null) {
                break missingId;
            }
            id = R.id.normal_featured_recycler;
            RecyclerView normalFeaturedRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (normalFeaturedRecycler == null) {
                break missingId;
            }
            id = R.id.normal_featured_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.powered_by;
            View poweredByView = ViewBindings.findChildViewById(view, id);
            if (poweredByView == null) {
                break missingId;
            }
            // The powered-by include is cast to LinearLayout, so that include's root has to be
            // one.
            PoweredByBinding poweredBy = new PoweredByBinding((LinearLayout) poweredByView);
            id = R.id.scroll;
            if ((NestedScrollView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.secondary_main_tile_layout;
            CardView secondaryMainTileLayout = (CardView) ViewBindings.findChildViewById(view, id);
            if (secondaryMainTileLayout == null) {
                break missingId;
            }
            id = R.id.see_all_folder_filter_one;
            TextView seeAllFolderFilterOne = (TextView) ViewBindings.findChildViewById(view, id);
            if (seeAllFolderFilterOne == null) {
                break missingId;
            }
            id = R.id.see_all_folder_filter_three;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.see_all_folder_filter_two;
            TextView seeAllFolderFilterTwo = (TextView) ViewBindings.findChildViewById(view, id);
            if (seeAllFolderFilterTwo == null) {
                break missingId;
            }
            id = R.id.slider;
            SliderView slider = (SliderView) ViewBindings.findChildViewById(view, id);
            if (slider == null) {
                break missingId;
            }
            id = R.id.slider_layout;
            LinearLayout sliderLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (sliderLayout == null) {
                break missingId;
            }
            id = R.id.socials;
            View socialsView = ViewBindings.findChildViewById(view, id);
            if (socialsView == null) {
                break missingId;
            }
            SocialsBinding socials = SocialsBinding.bind(socialsView);
            id = R.id.testimonials_layout;
            View testimonialsView = ViewBindings.findChildViewById(view, id);
            if (testimonialsView == null) {
                break missingId;
            }
            ItemListBinding testimonialsLayout = ItemListBinding.bindTestimonials(testimonialsView);
            id = R.id.testimonials_main_layout;
            View testimonialsMainView = ViewBindings.findChildViewById(view, id);
            if (testimonialsMainView == null) {
                break missingId;
            }
            ActionRowBinding testimonialsMainLayout = ActionRowBinding.bind(testimonialsMainView);
            id = R.id.tiles_recycler;
            RecyclerView tilesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (tilesRecycler == null) {
                break missingId;
            }
            id = R.id.title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.unpurchased_course_layout;
            View unpurchasedCourseView = ViewBindings.findChildViewById(view, id);
            if (unpurchasedCourseView == null) {
                break missingId;
            }
            UnpurchasedCourseBinding unpurchasedCourseLayout = UnpurchasedCourseBinding.bind(unpurchasedCourseView);
            id = R.id.welcome_title;
            TextView welcomeTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (welcomeTitle == null) {
                break missingId;
            }
            LinearLayout root = (LinearLayout) view;
            // binding is assigned before the root is returned, so onViewCreated and the later
            // callbacks can rely on it being set.
            this.binding = new HomeBinding(root, appCategoryLayout, appCategoryRecycler, cardSliderLayout,
                    featuredVideoContainer, folderFeaturedLayout, folderFeaturedRecycler, folderFilterOneLayout,
                    folderFilterOneRecycler, folderFilterOneTitle, folderFilterThreeLayout, folderFilterThreeRecycler,
                    folderFilterTwoLayout, folderFilterTwoRecycler, folderFilterTwoTitle, helplineLayout,
                    helplineNumber, image, infoLayout, languageHolder, mainTileLayout, normalFeaturedLayout,
                    normalFeaturedRecycler, poweredBy, secondaryMainTileLayout, seeAllFolderFilterOne,
                    seeAllFolderFilterTwo, slider, sliderLayout, socials, testimonialsLayout, testimonialsMainLayout,
                    tilesRecycler, unpurchasedCourseLayout, welcomeTitle);
            return root;
        }
        // Reached only through a break, with `id` still holding the failing lookup. For example, a
        // missing slider gives a message ending in the resource name of R.id.slider, in Resources'
        // "package:type/entry" form.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs each time home returns to the front. The order matters: saved filters are cleared
     * first, so the next tile click writes a fresh one. Then come the greeting, the delayed
     * LoadRunnable, the section requests whose results come back through the set… callbacks, and
     * finally the marketing pager.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Removes the hand-off keys that tile clicks and openFolderLevelCourses write, so a filter
        // chosen earlier does not carry over into the next screen.
        sharedPreferences.edit().remove("NEW_COURSE_FILTER").apply();
        sharedPreferences.edit().remove("SELECTED_STUDYPASS").apply();
        // A non-empty login name is title-cased and inserted with the hello_ prefix into
        // welcome_string. Html.fromHtml turns markup in the name into styled text, and
        // String.format then converts it to plain text. An empty or null name gives the
        // hello_blank greeting instead.
        if (!AppUtils.isNullOrEmpty(loginManager.getName())) {
            String string = AppUtils.toTitleCase(loginManager.getName());
            String string2 = getResources().getString(R.string.hello_);
            binding.welcomeTitle.setText(String.format(AppUtils.getString2(R.string.welcome_string), string2, Html.fromHtml(string)));
        } else {
            binding.welcomeTitle.setText(getResources().getString(R.string.hello_blank));
        }
        // LoadRunnable is posted to the main thread half a second after each resume.
        new Handler(Looper.getMainLooper()).postDelayed(new LoadRunnable(this, 1), 500L);
        // Saved categories are shown at once, then a fresh request is sent. Its result goes
        // through setAppCategories and replaces the row.
        if (this.appCategoriesInHome) {
            if (!AppUtils.isNullOrEmptyList(dashboardViewModel.getSavedAppCategoryModel())) {
                setAppCategories(dashboardViewModel.getSavedAppCategoryModel());
            }
            dashboardViewModel.getAppCategories(this);
        } else {
            this.binding.appCategoryLayout.setVisibility(View.GONE);
        }
        // Each of the three folder-filter rows is requested only when a configuration exists and
        // its *_IN_HOME flag is "1". Otherwise the row is hidden and no request is made. Results
        // come back through setFolderFilterOneCourses, Two and Three.
        if (AppConfig.INSTANCE.hasConfig() && "1".equals(AppConfig.INSTANCE.getConfiguration().getBasic().getFOLDER_FILTER_ONE_IN_HOME())) {
            this.folderCourseViewModel.getFolderFilterOneCourses(this, 0);
        } else {
            this.binding.folderFilterOneLayout.setVisibility(View.GONE);
        }
        if (AppConfig.INSTANCE.hasConfig() && "1".equals(AppConfig.INSTANCE.getConfiguration().getBasic().getFOLDER_FILTER_TWO_IN_HOME())) {
            this.folderCourseViewModel.getFolderFilterTwoCourses(this, 0);
        } else {
            this.binding.folderFilterTwoLayout.setVisibility(View.GONE);
        }
        if (AppConfig.INSTANCE.hasConfig() && "1".equals(AppConfig.INSTANCE.getConfiguration().getBasic().getFOLDER_FILTER_THREE_IN_HOME())) {
            this.folderCourseViewModel.getFolderFilterThreeCourses(this, 0);
        } else {
            this.binding.folderFilterThreeLayout.setVisibility(View.GONE);
        }
        // The pager's visibility follows marketingEnabled first. showMarketingNotifications may
        // then hide it again when no saved notification passes its filter.
        this.binding.unpurchasedCourseLayout.getRoot().setVisibility(this.marketingEnabled ? View.VISIBLE : View.GONE);
        if (this.marketingEnabled) {
            showMarketingNotifications();
        }
    }

    /**
     * Updates the adapter already attached in onViewCreated instead of creating a new one. It
     * relies on isFolderExploreMode returning the same value now as it did then, since that is
     * what decided which adapter was attached. The non-explore path swaps the course list directly
     * and calls notifyDataSetChanged, which rebinds every row.
     */
    @Override
    public final void setFolderFeaturedCourses(List<? extends CourseModel> list) {
        if (!AppUtils.isNullOrEmptyList(list)) {
            this.binding.folderFeaturedLayout.setVisibility(View.VISIBLE);
            if (AppConfig.isFolderExploreMode()) {
                this.folderNewCourseAdapter.setCourses(list);
            } else {
                this.folderCourseAdapter.courseList = (List) list;
                this.folderCourseAdapter.notifyDataSetChanged();
            }
        } else {
            this.binding.folderFeaturedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same steps as openCourse: store the selection, then open the explore or detail screen
     * depending on folder explore mode.
     */
    @Override
    public final void showCourse(CourseModel courseModel) {
        this.folderCourseViewModel.setSelectedCourse(courseModel);
        if (AppConfig.isFolderExploreMode()) {
            startActivity(new Intent(this.activity, FolderCourseExploreActivity.class));
        } else {
            startActivity(new Intent(this.activity, FolderCourseDetailActivity.class));
        }
    }

    /**
     * Stores the selection and opens the contents screen directly, without the verification check
     * that openFolderCourse makes.
     */
    @Override
    public final void openFolderCourseContents(CourseModel courseModel) {
        this.folderCourseViewModel.setSelectedCourse(courseModel);
        startActivity(new Intent(this.activity, FolderCourseTabContentsActivity.class));
    }

    /**
     * Ignored here. Course lists for this screen arrive through the featured and folder-filter
     * setters instead.
     */
    @Override
    public final void setCourses(List<CourseModel> list) {
    }

    @Override
    public final void onCourseAction(CourseModel courseModel) {
        throw new kotlin.NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Clears the progress indicator before handing the discount to the two-argument overload from
     * the base class.
     */
    @Override
    public final void applyDiscount(DiscountModel discountModel) {
        dismissProgress();
        // This screen holds no payment sheet, so only the coupon's message is shown.
        applyDiscount(null, discountModel);
    }

    @Override
    public final void onNoData() {
    }

    @Override
    public final void onNoCategories() {
    }

    /**
     * Only hides the progress indicator. No other state on this screen depends on the payment.
     */
    @Override
    public final void onPaymentCancelled() {
        dismissProgress();
    }

    @Override
    public final void setCourseCategories(List<CourseCategoryItem> list) {
    }

    /**
     * Click path for GridTilesAdapter. Because the Tile is null, only the numeric-id checks in
     * handleTileClick can match. For example, id 36 opens CourseActivity with paid filter one and
     * an empty title.
     */
    @Override
    public final void openTile(int tileType) {
        handleTileClick(null, tileType);
    }

    @Override
    public final void onFeedItemClick(FeedDataModel feedDataModel) {
    }

    @Override
    public final void onStateChanged() {
    }

    @Override
    public final void onCategoriesLoaded() {
    }

    /**
     * Delegates to the base class reload.
     */
    @Override
    public final void refresh() {
        reload();
    }

    /**
     * Click path for TilesAdapter. tileId -1 matches none of the numeric checks, so only the
     * tile's type string decides the destination.
     */
    @Override
    public final void onTileClick(Tile tile) {
        handleTileClick(tile, -1);
    }

    /**
     * Like openCustomOrder, this requires the host to be MainActivity.
     */
    @Override
    public final void onShowAllClicked() {
        ((MainActivity) this.activity).openAllTiles();
    }

    @Override
    public final void setCoursesPage(List<? extends CourseModel> list, int i) {
    }

    @Override
    public final void setCourseResults(List<CourseModel> list) {
    }

    /**
     * Uses the plain CourseViewModel, unlike the folder-course openers, which store their
     * selection in FolderCourseViewModel.
     */
    @Override
    public final void selectCourse(CourseModel courseModel) {
        this.courseViewModel.setSelectedCourse(courseModel);
    }

    /**
     * Must run after onCreateView has set binding. It sets activity first because later steps and
     * callbacks use it, such as the toasts and the adapter constructors. The view models are
     * scoped to this fragment, so a recreated view gets the same instances. The sections are then
     * set up in order: socials, slider sizing and fetch, folder adapters, tiles, slider,
     * testimonials, receiver, banners, then listeners.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.activity = requireActivity();
        new ViewModelProvider(this).get(CounsellingViewModel.class);
        new ViewModelProvider(this).get(FeedViewModel.class);
        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        // With social links saved, they are shown in a five-column grid fed through the adapter's
        // AsyncListDiffer. The fixed-icon holder is hidden. With no links, the list, the section
        // root and all ten fixed icons are hidden.
        if (this.socialsEnabled) {
            this.socialLinks = dashboardViewModel.getSocialLinks();
            if (!AppUtils.isNullOrEmptyList(this.socialLinks)) {
                ((RecyclerView) this.binding.socials.socialsList).setVisibility(View.VISIBLE);
                ((LinearLayout) this.binding.socials.socialsHolder).setVisibility(View.GONE);
                this.binding.socials.getRoot().setVisibility(View.VISIBLE);
                SocialLinksAdapter socialsAdapter = new SocialLinksAdapter(true);
                ((RecyclerView) this.binding.socials.socialsList).setLayoutManager(new GridLayoutManager(requireContext(), 5));
                ((RecyclerView) this.binding.socials.socialsList).setAdapter(socialsAdapter);
                AsyncListDiffer<SocialLinksModel> differ = socialsAdapter.differ;
                differ.submitList(this.socialLinks);
            } else {
                ((RecyclerView) this.binding.socials.socialsList).setVisibility(View.GONE);
                this.binding.socials.getRoot().setVisibility(View.GONE);
                ((ImageView) this.binding.socials.socialIcon1).setVisibility(View.GONE);
                ((ImageView) this.binding.socials.socialIcon2).setVisibility(View.GONE);
                ((ImageView) this.binding.socials.socialIcon3).setVisibility(View.GONE);
                ((ImageView) this.binding.socials.socialIcon4).setVisibility(View.GONE);
                ((ImageView) this.binding.socials.socialIcon5).setVisibility(View.GONE);
                ((ImageView) this.binding.socials.socialIcon6).setVisibility(View.GONE);
                ((ImageView) this.binding.socials.socialIcon7).setVisibility(View.GONE);
                ((ImageView) this.binding.socials.socialIcon8).setVisibility(View.GONE);
                ((ImageView) this.binding.socials.socialIcon9).setVisibility(View.GONE);
                ((ImageView) this.binding.socials.socialIcon10).setVisibility(View.GONE);
                ((ImageView) this.binding.socials.socialIcon1).setOnClickListener(new HomeClickListener(this, 3));
                ((ImageView) this.binding.socials.socialIcon2).setOnClickListener(new HomeActionListener(this, 4));
                ((ImageView) this.binding.socials.socialIcon4).setOnClickListener(new HomeClickListener(this, 4));
                ((ImageView) this.binding.socials.socialIcon3).setOnClickListener(new HomeActionListener(this, 5));
                ((ImageView) this.binding.socials.socialIcon5).setOnClickListener(new HomeClickListener(this, 5));
                ((ImageView) this.binding.socials.socialIcon6).setOnClickListener(new HomeActionListener(this, 6));
                ((ImageView) this.binding.socials.socialIcon8).setOnClickListener(new HomeClickListener(this, 6));
                ((ImageView) this.binding.socials.socialIcon9).setOnClickListener(new HomeActionListener(this, 7));
                ((ImageView) this.binding.socials.socialIcon10).setOnClickListener(new HomeClickListener(this, 7));
                ((ImageView) this.binding.socials.socialIcon7).setOnClickListener(new HomeActionListener(this, 8));
            }
        } else {
            this.binding.socials.getRoot().setVisibility(View.GONE);
        }
        // When the slider is not hidden, the slider container is sized first. Tablets get 30% of
        // the screen height with 10 px side margins; phones get the dp210 dimension with 30 px
        // margins. The margins are raw pixels, not dp. fetchSliderData then reports back through
        // showSlider.
        if (this.sliderHidden) {
            this.binding.sliderLayout.setVisibility(View.GONE);
        } else {
            if (AppUtils.isTablet(this.context)) {
                double height = Resources.getSystem().getDisplayMetrics().heightPixels * 0.3d;
                int heightPx = (int) height;
                ViewGroup.MarginLayoutParams layout = new LinearLayout.LayoutParams(-1, heightPx);
                layout.setMargins(10, 0, 10, 0);
                this.binding.sliderLayout.setLayoutParams(layout);
            } else {
                int heightPx2 = getResources().getDimensionPixelSize(R.dimen.dp210);
                ViewGroup.MarginLayoutParams layout2 = new LinearLayout.LayoutParams(-1, heightPx2);
                layout2.setMargins(30, 0, 30, 0);
                this.binding.sliderLayout.setLayoutParams(layout2);
            }
            dashboardViewModel.fetchSliderData(this, false);
        }
        this.courseViewModel.fetchCategories();
        this.binding.languageHolder.setVisibility(View.GONE);
        this.binding.languageHolder.setOnClickListener(new HomeActionListener(this, 0));
        // Both folder adapters are created whatever the mode, so the featured list can be filled
        // later no matter which adapter is attached.
        this.folderNewCourseAdapter = new NewCourseAdapter(this.activity, this, true, this);
        this.folderCourseAdapter = new CourseAdapter(this, true);
        if (AppConfig.isFolderExploreMode()) {
            this.binding.folderFeaturedRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            this.binding.folderFeaturedRecycler.setAdapter(this.folderNewCourseAdapter);
        } else {
            this.binding.folderFeaturedRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            this.binding.folderFeaturedRecycler.setAdapter(this.folderCourseAdapter);
        }
        this.binding.featuredVideoContainer.setVisibility(View.GONE);
        // Looks for a server tile config saved as JSON under TILES_CONFIG. Gson gives null when
        // the key is missing, and that case falls back to the default grid.
        SharedPreferences tilesSharedPreferences = this.tilesSharedPreferences;
        TilesModel tilesModel = new Gson().fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
        if (tilesModel != null) {
            // Server tiles are used only when isActive() is 1 and the list is non-empty. tileSpan
            // and theme are parsed with Integer.parseInt, so a non-numeric value throws
            // NumberFormatException here. For example, a tileSpan of "3" gives three columns, and
            // the spacing decoration is built with the same count.
            if (tilesModel.isActive() == 1 && !AppUtils.isNullOrEmptyList(tilesModel.getTiles())) {
                this.binding.tilesRecycler.setLayoutManager(new GridLayoutManager(this.context, Integer.parseInt(tilesModel.getTileSpan())));
                this.binding.tilesRecycler.addItemDecoration(new GridSpacingDecoration(Integer.parseInt(tilesModel.getTileSpan()), DimenUtils.dpToPx(this.context, 0)));
                this.binding.tilesRecycler.setHasFixedSize(true);
                // HOME_TILES gets the full server list, while the grid shows only the entries left
                // by AppUtils.filterTiles. The two can therefore differ.
                sharedPreferences.edit().putString("HOME_TILES", new Gson().toJson(tilesModel.getTiles())).apply();
                // Server tiles go through TilesAdapter, whose clicks arrive at onTileClick.
                // Default tiles go through GridTilesAdapter, whose clicks arrive at
                // openTile.
                final TilesAdapter tilesAdapter = new TilesAdapter(Integer.parseInt(tilesModel.getTheme()), this);
                this.binding.tilesRecycler.setAdapter(tilesAdapter);
                tilesAdapter.differ.submitList(AppUtils.filterTiles(tilesModel.getTiles()));
            } else {
                loadDefaultTiles();
            }
        } else {
            loadDefaultTiles();
        }
        // Shows any cached slider data right away, before fetchSliderData answers.
        showSlider();
        // Cached testimonials fill the section first, and the fetch result then replaces it
        // through setTestimonials. With testimonials disabled, the section is hidden and no
        // request is made.
        if (this.testimonialsEnabled) {
            if (!AppUtils.isNullOrEmptyList(dashboardViewModel.getCachedTestimonials())) {
                setTestimonials(dashboardViewModel.getCachedTestimonials());
            }
            dashboardViewModel.getTestimonials(this);
        } else {
            this.binding.testimonialsLayout.getRoot().setVisibility(View.GONE);
        }
        // The static receiver is replaced on every view creation and holds this fragment until its
        // view is destroyed.
        receiver = new HomeReceiver(this);
        this.ownReceiver = receiver;
        if (this.contentEnabled) {
            this.binding.helplineLayout.setVisibility(View.VISIBLE);
            this.binding.helplineNumber.setText("");
        } else {
            this.binding.helplineLayout.setVisibility(View.GONE);
        }
        // The info banner is shown only for a non-empty configured text, which becomes its
        // content.
        if (AppUtils.isNullOrEmpty(this.bannerText)) {
            this.binding.infoLayout.getRoot().setVisibility(View.GONE);
        } else {
            this.binding.infoLayout.getRoot().setVisibility(View.VISIBLE);
            this.binding.infoLayout.infoText.setText(this.bannerText);
        }
        // The remaining blocks are switched on from configuration. The secondary main tile uses
        // the same "config present and flag is \"1\"" test as the folder filters, and the
        // testimonials action row follows gridEnabled.
        this.binding.poweredBy.rootView.setVisibility(this.bannerEnabled ? View.VISIBLE : View.GONE);
        this.binding.mainTileLayout.setVisibility(AppConfig.isMainTileEnabled() ? View.VISIBLE : View.GONE);
        this.binding.secondaryMainTileLayout.setVisibility((AppConfig.INSTANCE.hasConfig() && "1".equals(AppConfig.INSTANCE.getConfiguration().getBasic().getSECONDARY_MAIN_TILE_IN_HOME())) ? View.VISIBLE : View.GONE);
        this.binding.testimonialsMainLayout.getRoot().setVisibility(this.gridEnabled ? View.VISIBLE : View.GONE);
        // Each listener gets this fragment and an integer code. HomeClickListener and
        // HomeActionListener each receive their own set of codes.
        this.binding.seeAllFolderFilterOne.setOnClickListener(new HomeClickListener(this, 0));
        this.binding.seeAllFolderFilterTwo.setOnClickListener(new HomeActionListener(this, 1));
        this.binding.secondaryMainTileLayout.setOnClickListener(new HomeClickListener(this, 1));
        this.binding.mainTileLayout.setOnClickListener(new HomeActionListener(this, 2));
        this.binding.testimonialsMainLayout.getRoot().setOnClickListener(new HomeClickListener(this, 2));
        this.binding.testimonialsMainLayout.cancelButton.setOnClickListener(new HomeActionListener(this, 3));
    }

    /**
     * The static receiver is cleared only while it is still this fragment's own. Example: fragment
     * A creates R1, then a newer view creates R2, so the static field holds R2. When A's view is
     * destroyed, the field is not R1, so R2 is kept. ownReceiver is cleared in every case, so this
     * fragment holds no receiver after its view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (receiver == this.ownReceiver) {
            receiver = null;
        }
        this.ownReceiver = null;
    }

    public static final class Companion {
    }
}
