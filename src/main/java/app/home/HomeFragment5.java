/*
 * Shows a home screen with a greeting, a banner slider and a two-column grid of ten tiles, and
 * turns each tile tap into an activity launch chosen by the tile's numeric id. The fragment
 * lifecycle sets the order. onAttach stores hostContext, and onCreate loads prefs and the view
 * models and starts the category fetch. onCreateView builds the views, the tiles and the greeting
 * and asks dashboardViewModel for slider data; onViewCreated then reads the stored YouTube list
 * and onResume rewrites the greeting. setupSlider draws whichever slider AppConfig selects, using
 * the data dashboardViewModel holds. Taps reach openTile through GridTilesAdapter, which gets this
 * fragment as its listener, and some branches add extras or store a filter before launching.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.JobAlertActivity;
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
import com.tornevo.core.activity.SpecialClassActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.VideoDoubtActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.YoutubeApiResponseItem;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.Gson;
import com.liveskill.design.ssg.R;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.adapter.GridTilesAdapter;
import app.adapter.GridTilesAdapter.OnTileClickListener;
import app.adapter.ImageSliderAdapter;
import app.adapter.SliderAdapter;
import app.callback.CategoryView;
import app.callback.CourseCategoryCallback;
import app.callback.CourseListCallback;
import app.callback.MenuCallback;
import app.commerce.AppConfig;
import logging.Logger;
import app.util.AppUtils;
import app.util.DimenUtils;
import app.util.GridSpacingDecoration;
import app.util.UserSession;

/**
 * Acts as the callback target for view models and the tile adapter through the implemented
 * interfaces; showFeedItem and showCourseCategories have empty bodies, so those two callbacks have
 * no effect here.
 */
public class HomeFragment5 extends BaseFragment implements CategoryView, CourseListCallback, MenuCallback, CourseCategoryCallback, OnTileClickListener {
    public View rootView;
    public TextView greetingText;
    public RecyclerView recyclerView;
    public RelativeLayout languageHolder;
    public SliderView sliderView;
    /**
     * Holds the last slider list read from dashboardViewModel in setupSlider; when it is null,
     * neither slider gets an adapter.
     */
    public List<SliderModel> sliderData;
    public View cardSliderLayout;
    public CardSliderViewPager cardSlider;
    public FrameLayout featuredVideoContainer;
    /**
     * Tiles actually shown: a copy of allTiles with its first ten slots overwritten and everything
     * after them cut off in onCreateView.
     */
    public ArrayList<GridModel> homeTiles;
    /**
     * Field initializers run when the fragment object is constructed, so this and the other
     * AppConfig values below are read once per instance; a later config change does not reach a
     * fragment that already exists.
     */
    public boolean cardSliderEnabled = AppConfig.isCardSliderEnabled();
    public SharedPreferences prefs;
    /**
     * Set to this in onCreate and later passed to fetchSliderData.
     */
    public HomeFragment5 selfFragment;
    public Resources resources;
    /**
     * Replaced in onViewCreated by the parsed stored list, or by an empty list when nothing is
     * stored, so it is not null after that point.
     */
    public List<YoutubeApiResponseItem> youtubeList;
    public CourseViewModel courseViewModel;
    public SettingViewModel settingViewModel;
    public DashboardViewModel dashboardViewModel;
    public int sliderScrollTimeSec = AppConfig.getSliderScrollTime();
    public boolean exampurStyleEnabled = AppConfig.isExampurStyleCourseEnabled();
    /**
     * filterFirst to filterFourth are sent as the "filter" extra to CourseActivity by tiles 36,
     * 41, 49 and 50, in that order.
     */
    public String filterFirst = AppConfig.getLiveBatchFilter();
    public String filterSecond = AppConfig.getLiveBatch2Filter();
    public String filterThird = AppConfig.getLiveBatch3Filter();
    public String filterFourth = AppConfig.getLiveBatch4Filter();
    /**
     * newFilterOne to newFilterFive are stored under NEW_COURSE_FILTER by tiles 53, 54, 56, 57 and
     * 59, in that order, before FolderCoursesActivity opens.
     */
    public String newFilterOne = AppConfig.getFolderCourseFilter();
    public String newFilterTwo = AppConfig.getFolderCourse2Filter();
    public String newFilterThree = AppConfig.getFolderCourse3Filter();
    public String newFilterFour = AppConfig.getFolderCourse4Filter();
    public String newFilterFive = AppConfig.getFolderCourse5Filter();
    public UserSession userSession;
    /**
     * Set in onAttach and cleared in onDetach; onCreateView, tile 23 and showFeedList read it, so
     * they depend on the fragment being attached.
     */
    public Context hostContext;
    /**
     * Full catalog of 55 tiles built in onCreateView; only the first ten positions, after being
     * overwritten, end up in homeTiles.
     */
    public ArrayList<GridModel> allTiles;


    /**
     * Android recreates fragments through a public no-argument constructor, so this one has to
     * stay public and take no arguments.
     */
    public HomeFragment5() {
    }

    /**
     * Shows exactly one of the two sliders: cardSliderEnabled true shows the card pager and hides
     * the image slider, and false does the reverse. Visibility is set before the null check, so
     * with null data the chosen slider is still visible, just without an adapter.
     */
    @Override
    public void setupSlider() {
        sliderData = dashboardViewModel.getSliderData();

        sliderView.setVisibility(cardSliderEnabled ? View.GONE : View.VISIBLE);
        cardSliderLayout.setVisibility(cardSliderEnabled ? View.VISIBLE : View.GONE);
        if (sliderData != null) {
            if (cardSliderEnabled) {
                SliderAdapter sliderAdapter = new SliderAdapter(sliderData);
                cardSlider.setAdapter(sliderAdapter);
            } else {
                ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(getActivity(), sliderData, false);
                sliderView.setSliderAdapter(imageSliderAdapter);
                sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
                sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                // The image slider reverses direction at each end instead of wrapping, and with
                // sliderScrollTimeSec = 4 it moves to the next slide every 4 seconds.
                sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                sliderView.setIndicatorSelectedColor(Color.WHITE);
                sliderView.setIndicatorUnselectedColor(Color.GRAY);
                sliderView.setScrollTimeInSec(sliderScrollTimeSec);
                sliderView.startAutoCycle();
            }
        }
    }

    @Override
    public void showFeedItem(FeedDataModel x) {

    }

    /**
     * Casts the host to MainActivity, so the fragment must live in that activity; any other host
     * throws ClassCastException, and a null activity while detached throws NullPointerException.
     */
    @Override
    public void openMainMenu() {
        ((MainActivity) getActivity()).openNavigationMenu();
    }

    /**
     * The list only decides whether to navigate. Null or empty gives the toast "No counselling";
     * otherwise CounsellingActivity starts, and the list itself is not passed to it.
     */
    @Override
    public void showCounsellingList(List<CounsellingDataModel> x) {
        if (AppUtils.isNullOrEmptyList(x)) {
            showNoDataToast("Counselling");
        } else {
            startActivity(new Intent(this.getContext(), CounsellingActivity.class));
        }
    }

    @Override
    public void showCourseCategories(List<CourseCategoryItem> x) {

    }

    /**
     * Maps a tile id, the last GridModel argument, to a screen. Ids 5 and 12 share
     * StudyMaterialActivity, and 9 and 31 share TimeTableVideoActivity. StudyMaterialActivity,
     * CourseActivity and TestSeriesActivity are reused with different extras. An id with no case,
     * such as 0, 29, 38 or 47, passes through the switch and does nothing.
     */
    @Override
    public void openTile(int tileId) {
        switch (tileId) {
            case 1: {
                // exampurStyleEnabled was read from AppConfig at construction, so the choice of
                // courses screen is fixed for the life of this fragment instance.
                if (exampurStyleEnabled) {
                    this.startActivity(new Intent(this.getContext(), ExampurStyleCourseActivity.class));
                } else {
                    this.startActivity(new Intent(this.getContext(), CourseActivity.class));
                }

                break;
            }
            case 2: {
                this.startActivity(new Intent(this.getContext(), FreeClassActivity.class));
                break;
            }
            case 3: {
                this.startActivity(new Intent(this.getContext(), NavigationLiveClassActivity.class));
                break;
            }
            case 4: {
                this.startActivity(new Intent(this.getContext(), TestSeriesActivity.class));
                break;
            }
            case 5:
            case 12: {
                this.startActivity(new Intent(this.getContext(), StudyMaterialActivity.class));
                break;
            }
            case 6: {
                this.startActivity(new Intent(this.getContext(), CurrentAffairsActivity.class));
                break;
            }
            case 7: {
                this.startActivity(new Intent(this.getContext(), DailyQuizActivity.class));
                break;
            }
            case 8: {
                this.startActivity(new Intent(this.getContext(), QuizTestSeriesActivity.class));
                break;
            }
            case 9:
            case 31: {
                this.startActivity(new Intent(this.getContext(), TimeTableVideoActivity.class));
                break;
            }
            case 10: {
                this.startActivity(new Intent(this.getContext(), BlogActivity.class));
                break;
            }
            case 11: {
                this.startActivity(new Intent(this.getContext(), PreviousYearsPaperActivity.class));
                break;
            }
            case 13: {
                this.startActivity(new Intent(this.getContext(), JobAlertActivity.class));
                break;
            }
            case 14: {
                // Tile 14, labelled Discussion in the catalog, opens DoubtActivity with isMyDoubt
                // set to false.
                Intent intent = new Intent(this.getContext(), DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);
                this.startActivity(intent);
                break;
            }
            case 15: {
                this.startActivity(new Intent(this.getContext(), NoteActivity.class));
                break;
            }
            case 16: {
                this.startActivity(new Intent(this.getContext(), CategorizedCourseActivity.class));
                break;
            }
            case 17: {
                // Same activity as tiles 5 and 12, told apart only by the isEBook flag.
                Intent intent = new Intent(this.getContext(), StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                this.startActivity(intent);
                break;
            }
            case 18: {
                this.startActivity(new Intent(this.getContext(), QRScannerActivity.class));
                break;
            }
            case 23: {
                AppUtils.openTelegram("", hostContext);
                break;
            }
            case 19: {
                // Three flags select the book mode; tile 37 sends the same isBook but the opposite
                // categorizedBook and onlyBook values.
                Intent intent = new Intent(this.getContext(), StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                this.startActivity(intent);
                break;
            }
            case 20: {
                this.startActivity(new Intent(this.getContext(), YoutubeClassActivity2.class));
                break;
            }
            case 22: {
                this.startActivity(new Intent(this.getContext(), MockTestPDFActivity.class));
                break;
            }
            case 21: {
                this.startActivity(new Intent(this.getContext(), SyllabusActivity.class));
                break;
            }
            case 24: {
                this.startActivity(new Intent(this.getContext(), HomeStoreActivity.class));
                break;
            }
            case 25: {
                this.startActivity(new Intent(this.getContext(), GoogleDriveCourseActivity.class));
                break;
            }
            case 26: {
                this.startActivity(new Intent(this.getContext(), TeachersActivity.class));
                break;
            }
            case 27: {
                // Reuses TestSeriesActivity with the CTET flag, while tile 4 opens it without
                // extras.
                Intent intent = new Intent(this.getContext(), TestSeriesActivity.class);
                intent.putExtra("CTET", true);
                this.startActivity(intent);
                break;
            }
            case 28: {
                this.startActivity(new Intent(this.getContext(), TableActivity.class));
                break;
            }
            case 30: {
                this.startActivity(new Intent(this.getContext(), ZoomRecordActivity.class));
                break;
            }
            case 32: {
                // CourseActivity with is_paid_free_course set, unlike tile 1, which starts it with
                // no extras when the exampur style is off.
                Intent intent = new Intent(this.getContext(), CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
                this.startActivity(intent);
                break;
            }
            case 33: {
                this.startActivity(new Intent(this.getContext(), AudioActivity.class));
                break;
            }
            case 34: {
                this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("")));
                break;
            }
            case 35: {
                this.startActivity(new Intent(this.getContext(), PDFNotesDynamicActivity.class));
                break;
            }
            case 36: {
                // Tiles 36, 41, 49 and 50 open the same CourseActivity and differ only in the
                // filter extra taken from AppConfig.
                Intent intent = new Intent(this.getContext(), CourseActivity.class);
                intent.putExtra("filter", filterFirst);
                this.startActivity(intent);
                break;
            }
            case 37: {
                Intent intent = new Intent(this.getContext(), StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                this.startActivity(intent);
                break;
            }
            case 39: {
                this.startActivity(new Intent(this.getContext(), ExternalBookActivity.class));
                break;
            }
            case 40: {
                this.startActivity(new Intent(this.getContext(), QuickLinksActivity.class));
                break;
            }
            case 41: {
                Intent intent = new Intent(this.getContext(), CourseActivity.class);
                intent.putExtra("filter", filterSecond);
                this.startActivity(intent);
                break;
            }
            case 42: {
                this.startActivity(new Intent(this.getContext(), CurrentAffairsByteActivity.class));
                break;
            }
            case 43: {
                this.startActivity(new Intent(this.getContext(), FeedActivity.class));
                break;
            }
            case 44: {
                this.startActivity(new Intent(this.getContext(), OfflineCenterActivity.class));
                break;
            }
            case 45: {
                this.startActivity(new Intent(this.getContext(), CounsellingActivity.class));
                break;
            }
            case 46: {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(""));
                intent.putExtra("url", "");
                this.startActivity(intent);
                break;
            }
            case 48: {
                this.startActivity(new Intent(this.getContext(), SpecialClassActivity.class));
                break;
            }
            case 49: {
                Intent intent = new Intent(this.getContext(), CourseActivity.class);
                intent.putExtra("filter", filterThird);
                this.startActivity(intent);
                break;
            }
            case 50: {
                Intent intent = new Intent(this.getContext(), CourseActivity.class);
                intent.putExtra("filter", filterFourth);
                this.startActivity(intent);
                break;
            }
            case 51: {
                this.startActivity(new Intent(this.getContext(), VideoDoubtActivity.class));
                break;
            }
            case 52: {
                // Tile 52 opens the folder course list without touching NEW_COURSE_FILTER, so any
                // value an earlier tap on 53, 54, 56, 57 or 59 stored stays in place.
                this.startActivity(new Intent(this.getContext(), FolderCoursesActivity.class));
                break;
            }
            case 53: {
                // The filter travels through sharedPreferences, not prefs and not an intent extra.
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the value is already set when startActivity runs.
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", newFilterOne).apply();
                this.startActivity(new Intent(this.getContext(), FolderCoursesActivity.class));
                break;
            }
            case 54: {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", newFilterTwo).apply();
                this.startActivity(new Intent(this.getContext(), FolderCoursesActivity.class));
                break;
            }
            case 55: {
                this.startActivity(new Intent(this.getContext(), NewBlogActivity.class));
                break;
            }
            case 56: {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", newFilterThree).apply();
                this.startActivity(new Intent(this.getContext(), FolderCoursesActivity.class));
                break;
            }
            case 57: {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", newFilterFour).apply();
                this.startActivity(new Intent(this.getContext(), FolderCoursesActivity.class));
                break;
            }
            case 58: {
                this.startActivity(new Intent(this.getContext(), FolderLevelCoursesActivity.class));
                break;
            }
            case 59: {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", newFilterFive).apply();
                this.startActivity(new Intent(this.getContext(), FolderCoursesActivity.class));
                break;
            }
            case 60: {
                Intent intent = new Intent(this.getContext(), ShortsActivity.class);
                this.startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        // The fragment lifecycle calls onAttach before onCreate and onCreateView, so hostContext
        // is set by the time those read it.
        super.onAttach(context);
        hostContext = context;
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach so the fragment keeps no reference to the host after
        // detaching; any read of hostContext after this point gets null.
        hostContext = null;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // prefs must exist before onCreateView writes HOME_TILES and onViewCreated reads
        // YOUTUBE_API_LIST. requireActivity throws without a host, but onAttach has already run by
        // this point.
        prefs = AppUtils.getPrefs(requireActivity());

        youtubeList = new ArrayList<>();

        selfFragment = this;

        // ViewModelProvider(this) scopes each model to this fragment, so repeated get calls with
        // the same owner return the same instance, which survives configuration changes.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);

        CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);

        // The category fetch starts here, once per fragment instance, rather than each time the
        // view is recreated.
        courseViewModel.fetchCategories();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);

        // hostContext is non-null here only because onAttach has run; after onDetach this line
        // would throw NullPointerException.
        resources = this.hostContext.getResources();

        userSession = new UserSession(hostContext);

        greetingText = rootView.findViewById(R.id.usernamemain);
        sliderView = rootView.findViewById(R.id.slider);
        cardSliderLayout = rootView.findViewById(R.id.card_slider_layout);
        cardSlider = cardSliderLayout.findViewById(R.id.card_slider);
        featuredVideoContainer = rootView.findViewById(R.id.featured_video_container);
        languageHolder = rootView.findViewById(R.id.language_holder);

        // The name is recapitalised, so "sAM" becomes "Sam". substring(0, 1) needs at least one
        // character, which the empty check guarantees. Html.fromHtml then decodes markup and
        // entities in the name, so "&amp;" shows as "&".
        if (userSession.getName() != null && !userSession.getName().isEmpty() && userSession.getName().length() > 0) {
            String name = userSession.getName();
            name = name.substring(0, 1).toUpperCase() + name.substring(1).toLowerCase();
            String greetingString = resources.getString(R.string.hello_);
            greetingText.setText(String.format("%s, %s!", greetingString, Html.fromHtml(name)));
        } else {
            String greetingString = resources.getString(R.string.hello_blank);
            greetingText.setText(greetingString);
        }

        // The language selector is hidden here without any condition; the click listener attached
        // at the end of this method only matters if something makes it visible.
        languageHolder.setVisibility(View.GONE);

        homeTiles = new ArrayList<>();

        allTiles = new ArrayList<>();

        // The last argument of each GridModel is the id that openTile switches on. Titles and ids
        // can repeat: id 16 appears for both Paid Courses and a Books entry, and Teachers appears
        // with ids 26 and 27.
        allTiles.add(new GridModel("Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        allTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16));
        allTiles.add(new GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3));
        allTiles.add(new GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        allTiles.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        allTiles.add(new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        allTiles.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        allTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        allTiles.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        allTiles.add(new GridModel("Previous Year Papers", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        allTiles.add(new GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        allTiles.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        allTiles.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, 0, 14));
        allTiles.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10));
        allTiles.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));
        allTiles.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18));
        allTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19));
        allTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20));
        allTiles.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9));
        allTiles.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22));
        allTiles.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));
        allTiles.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23));
        allTiles.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24));
        allTiles.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25));
        allTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26));
        allTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27));
        allTiles.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28));
        allTiles.add(new GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30));
        allTiles.add(new GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));
        allTiles.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33));
        allTiles.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34));
        allTiles.add(new GridModel("PDF Notes", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        allTiles.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36));
        allTiles.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41));
        allTiles.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49));
        allTiles.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50));
        allTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16));
        allTiles.add(new GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, 0, 39));
        allTiles.add(new GridModel("Quick Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
        allTiles.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42));
        allTiles.add(new GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, 0, 43));
        allTiles.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44));
        allTiles.add(new GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
        allTiles.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46));
        allTiles.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48));
        allTiles.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));
        allTiles.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53));
        allTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54));
        allTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56));
        allTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57));
        allTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59));
        allTiles.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51));
        allTiles.add(new GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg, 0, 55));
        allTiles.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));
        allTiles.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));

        // homeTiles starts as a copy of all 55 entries, so the following set calls can replace
        // positions 0 to 9 in place.
        homeTiles.addAll(allTiles);

        featuredVideoContainer.setVisibility(View.GONE);

        // After these ten overwrites, the ids by position are 1, 2, 3, 4, 7, 5, 11, 6, 13, 12; in
        // allTiles they were 1, 16, 3, 2, 4, 7, 5, 6, 13, 11. Position 2 uses the featured_classes
        // drawable, whereas the catalog entry for id 3 uses youtube_class.
        homeTiles.set(0, new GridModel("Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        homeTiles.set(2, new GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3));
        homeTiles.set(1, new GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        homeTiles.set(3, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        homeTiles.set(4, new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        homeTiles.set(5, new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        homeTiles.set(7, new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        homeTiles.set(8, new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        homeTiles.set(6, new GridModel("Previous Year Papers", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        homeTiles.set(9, new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));

        // Removing index 10 repeatedly shifts the tail down one place each time; starting from 55
        // entries the loop runs 45 times and leaves exactly the ten overwritten tiles.
        while (homeTiles.size() > 10) {
            homeTiles.remove(10);
        }


        recyclerView = rootView.findViewById(R.id.recyclegrid);
        // Two columns, so the ten tiles form five rows, with a spacing of 0 dp between cells.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(2, DimenUtils.dpToPx(hostContext, 0)));
        recyclerView.setHasFixedSize(true);

        // Saves the ten displayed tiles as a JSON array under HOME_TILES, overwriting the previous
        // value every time the view is created.
        prefs.edit().putString("HOME_TILES", new Gson().toJson(homeTiles)).apply();
        // Passing this as the listener routes every tile tap back to openTile.
        GridTilesAdapter gridTilesAdapter = new GridTilesAdapter(getContext(), homeTiles, this);
        recyclerView.setAdapter(gridTilesAdapter);
        var featuredVideoRecycler = (RecyclerView) rootView.findViewById(R.id.featuredvideorecyle);

        // Requests slider data with this fragment as the argument; setupSlider reads the data
        // through dashboardViewModel.getSliderData.
        dashboardViewModel.fetchSliderData(selfFragment, false);

        languageHolder.setOnClickListener(new ClickHandler(this, 4));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // SELECTED_STUDYPASS is removed on every resume, so a selection stored elsewhere does not
        // survive a return to this screen.
        sharedPreferences.edit().remove("SELECTED_STUDYPASS").apply();

        // onResume runs after onCreateView each time the fragment becomes active, so this
        // welcome_string text replaces the greeting set there. Here the name goes through
        // AppUtils.toTitleCase instead of the substring recapitalisation and Html.fromHtml.
        if (userSession.getName() != null && !userSession.getName().isEmpty() && userSession.getName().length() > 0) {
            greetingText.setText(String.format(AppUtils.getString2(R.string.welcome_string), resources.getString(R.string.hello_), AppUtils.toTitleCase(userSession.getName())));
        } else {
            String greetingString = resources.getString(R.string.hello_blank);
            greetingText.setText(greetingString);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Because of type erasure, a Class object cannot describe List<YoutubeApiResponseItem>, so
        // the TypeToken subclass supplies the full generic type to Gson.
        Type type = new YoutubeListTypeToken().getType();

        youtubeList = new ArrayList<>();

        // getString returns null when YOUTUBE_API_LIST was never stored, and Gson's fromJson
        // returns null for a null string; the check then falls back to an empty list so the loop
        // below can run. Malformed JSON throws JsonSyntaxException instead.
        if ((youtubeList = new Gson().fromJson(prefs.getString("YOUTUBE_API_LIST", null), type)) == null) {
            youtubeList = new ArrayList<>();
        }

        // With three stored entries, this logs "API List", then "API key #0", "API key #1" and
        // "API key #2".
        Logger.log("API List");
        for (int i = 0; i < youtubeList.size(); i++) {
            // API keys are secrets, so only their position is logged
            Logger.log("API key #" + i);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * As in showCounsellingList, the list only decides between a toast and FeedActivity; this
     * launch uses hostContext, so it needs the fragment to be attached.
     */
    @Override
    public void showFeedList(List<FeedDataModel> x) {
        if (AppUtils.isNullOrEmptyList(x)) {
            showNoDataToast("Feed");
        } else {
            startActivity(new Intent(hostContext, FeedActivity.class));
        }
    }

    /**
     * Lowercases the name for the message, so showNoDataToast("Feed") shows "No feed"; a null name
     * throws NullPointerException.
     */
    public void showNoDataToast(String name) {
        Toast.makeText(getActivity(), "No " + name.toLowerCase(), Toast.LENGTH_SHORT).show();
    }
}
