/*
 * Drives a home screen that is built from a hand-bound layout, filled from several view models,
 * and that turns taps into navigation to other activities. onCreateView looks up every required
 * view and wraps them in one ListItemBinding held in the binding field. onViewCreated then creates
 * the view models and wires the socials strip, course list, ten-tile grid, slider and
 * testimonials, and it starts the data requests with this fragment passed as the callback. Loaded
 * data comes back through the overridden listener methods, which show or hide their sections and
 * fill adapters. Tile taps arrive in openTile, which maps a tile number to an activity, sometimes
 * after writing a filter into shared preferences or adding intent extras. Feature switches from
 * AppConfig, read once into final fields, choose between alternative layouts and screens.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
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
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.gson.Gson;
import com.liveskill.design.ssg.R;
import androidx.viewbinding.ViewBindings;
import com.smarteist.autoimageslider.SliderView;

import app.adapter.CourseAdapter;
import app.adapter.GridTilesAdapter;
import app.adapter.ImageSliderAdapter;
import app.adapter.NewCourseAdapter;
import app.adapter.RecentVideosAdapter;
import app.adapter.SliderAdapter;
import app.adapter.SocialLinksAdapter;
import app.adapter.TestimonialsAdapter;
import com.smarteist.autoimageslider.SliderAnimations;
import kotlin.collections.CollectionsKt;
import app.commerce.AppConfig;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import app.callback.CategoryView;
import app.listener.CourseCategoryCallback;
import app.listener.CourseListCallback;
import app.listener.DemoRequestView;
import app.listener.HlsLinksCallback;
import app.listener.MenuCallback;
import app.listener.SliderDataListener;
import app.listener.TestimonialsListener;
import app.listener.VideoDetailsCallback;
import app.listener.VideoRecordListener;
import app.listener.ViewStateListener;
import app.util.RecyclerSetup;
import app.ui.binding.ItemListBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.SocialsBinding;
import app.util.AppUtils;
import app.util.DimenUtils;
import app.util.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;


/**
 * Implements many callback interfaces so that view models and adapters can all report back to this
 * one object. Data arrives in the show and on...Loaded methods, selections arrive in the open and
 * on...Selected methods, and tile taps arrive in openTile. Because the fragment passes itself as
 * the callback, these methods run whenever a request completes. They reach views through binding,
 * so they depend on onCreateView having run first.
 */
public final class HomeFragment2 extends BaseFragment implements CategoryView, CourseListCallback, MenuCallback, CourseCategoryCallback, NewCourseAdapter.Listener, CourseAdapter.ClickListener, SliderDataListener, DemoRequestView, TestimonialsListener, RecentVideosAdapter.VideoClickListener, VideoRecordListener, GridTilesAdapter.OnTileClickListener, ViewStateListener {
    /**
     * Every switch and filter below is read from AppConfig once, when the fragment instance is
     * created, and is final, so a later configuration change is not seen until a new instance is
     * built. sliderEnabled picks the card slider over the auto-cycling SliderView, isExampurStyle
     * picks the course screen for tile 1, and testimonialsEnabled decides whether testimonials are
     * requested at all.
     */
    public final boolean sliderEnabled = AppConfig.isCardSliderEnabled();
    public final boolean isExampurStyle = AppConfig.isExampurStyle();
    /**
     * These folder live batch filters are written under NEW_COURSE_FILTER by openTile just before
     * FolderCoursesActivity starts: filterP for tile 59, filterQ for 57, filterS for 56, filterU
     * for 54 and filterR for 53.
     */
    public final String filterP = AppConfig.getFolderLiveBatch5Filter();
    public final String filterQ = AppConfig.getFolderLiveBatch4Filter();
    public final String filterR = AppConfig.getFolderLiveBatchFilter();
    public final String filterS = AppConfig.getFolderLiveBatch3Filter();
    public final boolean testimonialsEnabled = AppConfig.isTestimonialsEnabled();
    /**
     * Only one of these two adapters is created, chosen by newUiEnabled in onViewCreated.
     * showFeaturedCourses reads the same flag to pick which one to fill, so the other stays null
     * for the life of the fragment.
     */
    public CourseAdapter courseAdapter;
    public NewCourseAdapter newUICourseAdapter;
    /**
     * The view models are obtained in onViewCreated, scoped to this fragment, and are null until
     * then. The open, load and increment methods below call straight into them.
     */
    public FolderCourseViewModel folderCourseViewModel;
    public RecordedViewModel recordedViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    /**
     * Replaced by a new adapter on every non-empty showRecentVideos call.
     */
    public RecentVideosAdapter recentVideosAdapter;
    /**
     * The host activity, captured in onViewCreated. Intents, the toast and the casts to
     * MainActivity go through it, so those paths need onViewCreated to have run.
     */
    public FragmentActivity activity;
    /**
     * items holds the ten tiles that are shown and saved; totalTiles holds the full catalogue that
     * items starts out as a copy of.
     */
    public ArrayList<GridModel> items;
    public ArrayList<GridModel> totalTiles;
    /**
     * The slider entries last read from the dashboard view model by setupSlider. Both slider
     * adapters are built from this one list.
     */
    public List<? extends SliderModel> sliderlist;
    /**
     * Assigned only in onCreateView, and only after every required view has been found. Every
     * other method reaches views through it.
     */
    public ListItemBinding binding;
    public final String filterU = AppConfig.getFolderLiveBatch2Filter();
    public final boolean newUiEnabled = AppConfig.isNewUiEnabled();
    /**
     * These live batch filters are passed as the "filter" extra to CourseActivity: filterZ for
     * tile 36, filterX for 41, filterY for 49 and filterW for 50.
     */
    public final String filterW = AppConfig.getLiveBatch4Filter();
    public final String filterX = AppConfig.getLiveBatch2Filter();
    public final String filterY = AppConfig.getLiveBatch3Filter();
    public final String filterZ = AppConfig.getLiveBatchFilter();

    /**
     * Holds 0, assigned in the static initializer rather than at the declaration. Because of that
     * it is not a compile-time constant, so it is read at run time rather than inlined.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Builds the slider from the dashboard view model's current slider data. It is called directly
     * at the end of onViewCreated and, as the SliderDataListener method, it can run again later.
     * Every call rereads the data and installs a new adapter, so a repeat replaces the previous
     * adapter rather than adding to it.
     */
    @Override
    public final void setupSlider() {
        // The data is stored in sliderlist before either branch runs, so both adapters read the
        // same list.
        final List<SliderModel> sliderData = this.dashboardViewModel.getSliderData();
        this.sliderlist = sliderData;
        // Exactly one of the two slider views is visible. With sliderEnabled true the SliderView
        // is GONE and the card slider layout shows; otherwise it is the reverse. Both visibilities
        // are set on every call, so switching modes leaves no stale view showing.
        this.binding.slider.setVisibility(this.sliderEnabled ? View.GONE : View.VISIBLE);
        this.binding.cardSliderLayout.getRoot().setVisibility(this.sliderEnabled ? View.VISIBLE : View.GONE);
        if (this.sliderEnabled) {
            // In card mode a RecyclerView-backed SliderAdapter is used over the same list, and no
            // auto-cycling is set up in this branch.
            final SliderAdapter imageAdapter = new SliderAdapter(this.sliderlist);
            this.binding.cardSliderLayout.recycler.setAdapter(imageAdapter);
        }
        else {
            // The raw List cast lets the List<? extends SliderModel> field be handed to the
            // adapter's constructor. The final false is passed as given.
            this.binding.slider.setSliderAdapter(new ImageSliderAdapter(this.activity, (List) this.sliderlist, false));
            this.binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
            this.binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            // The slider cycles back and forth rather than wrapping. The selected indicator dot is
            // white and the others are gray, and setScrollTimeInSec(10) advances a page every 10
            // seconds once startAutoCycle is called.
            this.binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
            this.binding.slider.setIndicatorSelectedColor(Color.WHITE);
            this.binding.slider.setIndicatorUnselectedColor(Color.GRAY);
            this.binding.slider.setScrollTimeInSec(10);
            this.binding.slider.startAutoCycle();
        }
    }

    /**
     * Shows the testimonials block only when the list has at least one entry. A null or empty list
     * hides the whole block, so a later empty result hides an earlier non-empty one.
     */
    @Override
    public final void showTestimonials(final List<TestimonialsDataModel> list) {
        if (!AppUtils.isNullOrEmptyList(list)) {
            this.binding.testimonialsLayout.getRoot().setVisibility(View.VISIBLE);
            // A fresh adapter is attached before setItems, so each call discards the previous
            // adapter together with its items.
            final TestimonialsAdapter adapter = new TestimonialsAdapter();
            this.binding.testimonialsLayout.recycler.setAdapter(adapter);
            adapter.setItems(list);
        }
        else {
            this.binding.testimonialsLayout.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Categories are not displayed on this screen; the callback is accepted and ignored.
     */
    @Override
    public final void onCourseCategoriesLoaded(final List<? extends CourseCategoryItem> list) {
    }

    /**
     * Accepted and ignored; this screen does not react to a data-refresh notice.
     */
    @Override
    public final void onDataRefreshed() {
    }

    /**
     * Accepted and ignored; feed selections are not handled on the home screen.
     */
    @Override
    public final void onFeedItemSelected(final FeedDataModel feedDataModel) {
    }

    /**
     * Reacts to a finished feed load. A null or empty list shows the toast "No feed" through
     * showNoItemsToast, and any entries open FeedActivity. The list itself is not passed on,
     * because the intent carries no extras.
     */
    @Override
    public final void onFeedLoaded(List<FeedDataModel> list) {
        if (AppUtils.isNullOrEmptyList(list)) {
            showNoItemsToast("Feed");
        }
        else {
            // Uses the inherited context field rather than the stored activity to build the
            // intent.
            final Context appContext = this.context;
            this.startActivity(new Intent(appContext, FeedActivity.class));
        }
    }

    /**
     * Accepted and ignored; course taps on this screen go through the open... methods instead.
     */
    @Override
    public final void onCourseSelected(final CourseModel courseModel) {
    }

    /**
     * Stores the chosen recording in the video record view model. Nothing is started here, so any
     * code that acts on the selection reads it from that view model.
     */
    @Override
    public final void onRecordSelected(final AllRecordModel allRecordModel) {
        this.videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    /**
     * Stores the course in the folder course view model before starting
     * FolderCourseTabContentsActivity. The intent itself carries no extras.
     */
    @Override
    public final void openCourseContents(final CourseModel courseModel) {
        this.folderCourseViewModel.setSelectedCourse(courseModel);
        this.startActivity(new Intent(this.activity, FolderCourseTabContentsActivity.class));
    }

    /**
     * Same steps as openCourseContents, so featured and ordinary courses lead to the same tab
     * contents screen.
     */
    @Override
    public final void openFeaturedCourseContents(final CourseModel courseModel) {
        this.folderCourseViewModel.setSelectedCourse(courseModel);
        this.startActivity(new Intent(this.activity, FolderCourseTabContentsActivity.class));
    }

    /**
     * Stores the course, then picks the screen by newUiEnabled: FolderCourseExploreActivity when
     * it is true, FolderCourseDetailActivity otherwise.
     */
    @Override
    public final void openSelectedCourse(final CourseModel courseModel) {
        this.folderCourseViewModel.setSelectedCourse(courseModel);
        if (this.newUiEnabled) {
            this.startActivity(new Intent(this.activity, FolderCourseExploreActivity.class));
        }
        else {
            this.startActivity(new Intent(this.activity, FolderCourseDetailActivity.class));
        }
    }

    /**
     * Screenshots count as allowed only when both checks pass. The ACTIVATE_SCREENSHOT preference
     * must be false or absent (the default read is false), and bit 0x2000 must be clear in the
     * host window's layout flags. For example, with the preference absent and flags 0x0 the result
     * is true. With the preference true the result is false whatever the flags. With flags 0x2100
     * the result is false, because 0x2100 & 0x2000 is 0x2000.
     */
    @Override
    public final boolean isScreenshotAllowed() {
        final int m = 0x2000;
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // check only works while the fragment is hosted.
        final int flags = this.requireActivity().getWindow().getAttributes().flags;
        return !this.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & m) == 0x0;
    }

    /**
     * A retry request, refreshHome and onDiscountSelected all end in the inherited reload.
     */
    @Override
    public final void onRetry() {
        this.reload();
    }

    /**
     * Forwards both arguments unchanged to the video record view model and passes this fragment as
     * the listener for the result.
     */
    @Override
    public final void incrementVideoViews(final String s, final int n) {
        this.videoRecordViewModel.updateVideoViews(this, s, n);
    }

    /**
     * Adds one argument before forwarding: whether the tile preferences hold a folder course tile,
     * as computed by AppUtils.hasFolderCourseTile.
     */
    @Override
    public final void loadVideoDetails(final VideoDetailsCallback callback, final String s, final String s2, final String s3) {
        this.videoRecordViewModel.getVideoDetailsById(callback, s, s2, s3, AppUtils.hasFolderCourseTile(this.tilesSharedPreferences));
    }

    /**
     * The argument order changes on the way through: the callback goes second and this fragment
     * third.
     */
    @Override
    public final void loadHlsLinks(final String s, final HlsLinksCallback callback) {
        this.videoRecordViewModel.getHlsLinks(s, callback, this);
    }

    /**
     * Requires the host activity to be a MainActivity, because the cast throws ClassCastException
     * otherwise. The activity field is null until onViewCreated assigns it.
     */
    @Override
    public final void showOrderDialog(final CustomOrderModel customOrderModel) {
        ((MainActivity) this.activity).placeCustomOrder(this.requireActivity(), customOrderModel);
    }

    @Override
    public final void onDiscountSelected(final DiscountModel discountModel) {
        // The home reload is requested first, and the coupon is handed to applyDiscount
        // afterwards.
        this.reload();
        // This screen holds no payment sheet, so only the coupon's message is shown.
        applyDiscount(null, discountModel);
    }

    /**
     * Shows the course block only for a non-empty list and fills the adapter picked by
     * newUiEnabled. That adapter is created in onViewCreated, so this method relies on running
     * after that assignment. A null or empty list hides the block without clearing what the
     * adapter already holds.
     */
    @Override
    public final void showFeaturedCourses(final List<? extends CourseModel> list) {
        if (!AppUtils.isNullOrEmptyList(list)) {
            this.binding.courseLayout.setVisibility(View.VISIBLE);
            if (this.newUiEnabled) {
                // NewCourseAdapter is filled with setCourses and CourseAdapter with setCourseList.
                // The flag must match the one used when the adapter was created, because the other
                // field is null.
                this.newUICourseAdapter.setCourses(list);
            }
            else {
                this.courseAdapter.setCourseList(list);
            }
        }
        else {
            this.binding.courseLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same pattern as onFeedLoaded: a null or empty list shows the toast "No
     * counselling", and otherwise CounsellingActivity opens.
     */
    @Override
    public final void onCounsellingLoaded(List<CounsellingDataModel> list) {
        if (AppUtils.isNullOrEmptyList(list)) {
            showNoItemsToast("Counselling");
        }
        else {
            // Builds the intent from getContext(), which is null once the fragment has been
            // detached.
            final Context context = this.getContext();
            this.startActivity(new Intent(context, CounsellingActivity.class));
        }
    }

    /**
     * Lets the adapters ask the fragment to reload its home data.
     */
    @Override
    public final void refreshHome() {
        this.reload();
    }

    /**
     * Shows a horizontal grid of recent classes when the list is non-empty, and hides the section
     * otherwise. A new adapter and layout manager are created on every non-empty call.
     */
    @Override
    public final void showRecentVideos(List<? extends AllRecordModel> list) {
        if (!AppUtils.isNullOrEmptyList(list)) {
            this.binding.recentVideosLayout.setVisibility(View.VISIBLE);
            // This fragment is passed in two argument positions, along with a new Dialog on the
            // stored context and the host activity.
            this.recentVideosAdapter = new RecentVideosAdapter(this, new Dialog(this.context), this.context, this, this.requireActivity());
            // Span count 3 with HORIZONTAL orientation means items fill three rows and the list
            // scrolls sideways. Seven items, for example, take three columns holding 3, 3 and 1.
            this.binding.recentVideosRecycler.setLayoutManager(new GridLayoutManager(this.context, 3, GridLayoutManager.HORIZONTAL, false));
            this.binding.recentVideosRecycler.setAdapter(this.recentVideosAdapter);
            final RecentVideosAdapter recentVideosAdapter = this.recentVideosAdapter;
            // The list is written straight into the adapter's recordList field as a mutable list
            // from Kotlin's toMutableList. notifyDataSetChanged is needed right after so the
            // RecyclerView redraws.
            recentVideosAdapter.recordList = (ArrayList) CollectionsKt.toMutableList(list);
            recentVideosAdapter.notifyDataSetChanged();
        }
        else {
            // An empty or null list hides the section but leaves any earlier adapter attached.
            this.binding.recentVideosLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the layout and looks up every view the binding needs, in a fixed order. The first
     * view not found aborts with a NullPointerException naming its resource, and the fragment gets
     * no view. Only when all views are found is binding assigned and its root returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Inflated with no parent and without attaching, so the root's layout parameters are not
        // resolved against a container. The fragment manager attaches the returned root.
        final View inflate = inflater.inflate(R.layout.fragment_third_home_layout, null, false);
        // Views are looked up by hand; a missing one fails with its resource name
        int missingId = R.id.card_slider_layout;
        // missingId is set to the next ID just before each lookup, so at any failure it names
        // exactly the view that was not found.
        final View v = ViewBindings.findChildViewById(inflate, R.id.card_slider_layout);
        // The labelled block lets a failure among the later top-level views leave all the nesting
        // at once and reach the shared throw at the end.
        lookup: {
            if (v != null) {
                // The card slider, and further down the testimonials, are sub-layouts bound by
                // their own ItemListBinding factory methods rather than looked up view by view
                // here.
                final ItemListBinding cardSlider = ItemListBinding.bindCardSlider(v);
                missingId = R.id.course_layout;
                final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.course_layout);
                if (linearLayout != null) {
                    missingId = R.id.course_recycler;
                    final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.course_recycler);
                    if (recyclerView != null) {
                        missingId = R.id.get_help;
                        final Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.get_help);
                        if (button != null) {
                            missingId = R.id.language_holder;
                            final RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.language_holder);
                            if (relativeLayout != null) {
                                missingId = R.id.recent_videos_layout;
                                final LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.recent_videos_layout);
                                if (linearLayout2 != null) {
                                    missingId = R.id.recent_videos_reycler;
                                    final RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recent_videos_reycler);
                                    if (recyclerView2 != null) {
                                        missingId = R.id.slider;
                                        final SliderView sliderView = (SliderView) ViewBindings.findChildViewById(inflate, R.id.slider);
                                        if (sliderView != null) {
                                            missingId = R.id.socials;
                                            final View v2 = ViewBindings.findChildViewById(inflate, R.id.socials);
                                            if (v2 != null) {
                                                // The socials sub-layout has its own tracker,
                                                // missingSocialId, because its views are searched
                                                // for inside v2 rather than in the whole layout. A
                                                // missing social view is reported from inside the
                                                // block, not from the shared throw.
                                                int missingSocialId = R.id.facebook;
                                                final ImageView imageView = (ImageView) ViewBindings.findChildViewById(v2, R.id.facebook);
                                                if (imageView != null) {
                                                    missingSocialId = R.id.follow_us_text;
                                                    // follow_us_text must exist, but it is only checked
                                                    // and is not kept in the binding.
                                                    if ((TextView) ViewBindings.findChildViewById(v2, R.id.follow_us_text) != null) {
                                                        missingSocialId = R.id.instagram;
                                                        final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(v2, R.id.instagram);
                                                        if (imageView2 != null) {
                                                            missingSocialId = R.id.linkedin;
                                                            final ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(v2, R.id.linkedin);
                                                            if (imageView3 != null) {
                                                                missingSocialId = R.id.socialEmail;
                                                                final ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(v2, R.id.socialEmail);
                                                                if (imageView4 != null) {
                                                                    missingSocialId = R.id.social_layout;
                                                                    final LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(v2, R.id.social_layout);
                                                                    if (linearLayout3 != null) {
                                                                        // The socials root itself is cast to LinearLayout,
                                                                        // so that sub-layout's root must be a LinearLayout
                                                                        // or the cast throws ClassCastException.
                                                                        final LinearLayout linearLayout4 = (LinearLayout) v2;
                                                                        missingSocialId = R.id.socials_recycler;
                                                                        final RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(v2, R.id.socials_recycler);
                                                                        if (recyclerView3 != null) {
                                                                            missingSocialId = R.id.telegram;
                                                                            final ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(v2, R.id.telegram);
                                                                            if (imageView5 != null) {
                                                                                missingSocialId = R.id.telephone;
                                                                                final ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(v2, R.id.telephone);
                                                                                if (imageView6 != null) {
                                                                                    missingSocialId = R.id.twitter;
                                                                                    final ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(v2, R.id.twitter);
                                                                                    if (imageView7 != null) {
                                                                                        missingSocialId = R.id.web;
                                                                                        final ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(v2, R.id.web);
                                                                                        if (imageView8 != null) {
                                                                                            missingSocialId = R.id.whatsapp;
                                                                                            final ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(v2, R.id.whatsapp);
                                                                                            if (imageView9 != null) {
                                                                                                missingSocialId = R.id.youtube;
                                                                                                final ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(v2, R.id.youtube);
                                                                                                if (imageView10 != null) {
                                                                                                    // The root and the twelve social views are wrapped
                                                                                                    // only after each one has been found.
                                                                                                    final SocialsBinding socials = new SocialsBinding(linearLayout4, imageView, imageView2, imageView3, imageView4, linearLayout3, recyclerView3, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10);
                                                                                                    missingId = R.id.testimonials_layout;
                                                                                                    // From here on, a missing view breaks out of the
                                                                                                    // lookup block with missingId already set to it. For
                                                                                                    // example, a layout without tiles_recycler ends in
                                                                                                    // the shared throw naming tiles_recycler.
                                                                                                    final View v3 = ViewBindings.findChildViewById(inflate, R.id.testimonials_layout);
                                                                                                    if (v3 != null) {
                                                                                                        final ItemListBinding testimonials = ItemListBinding.bindTestimonials(v3);
                                                                                                        missingId = R.id.tiles_recycler;
                                                                                                        final RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.tiles_recycler);
                                                                                                        if (recyclerView4 != null) {
                                                                                                            missingId = R.id.usernamemain;
                                                                                                            final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.usernamemain);
                                                                                                            if (textView != null) {
                                                                                                                missingId = R.id.watermark_layout;
                                                                                                                final LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.watermark_layout);
                                                                                                                if (linearLayout5 != null) {
                                                                                                                    // binding is assigned in the same expression that
                                                                                                                    // yields the root, so it is set exactly when
                                                                                                                    // onCreateView succeeds.
                                                                                                                    final LinearLayout root = (this.binding = new ListItemBinding((LinearLayout) inflate, cardSlider, linearLayout, recyclerView, button, relativeLayout, linearLayout2, recyclerView2, sliderView, socials, testimonials, recyclerView4, textView, linearLayout5)).getRoot();
                                                                                                                    return root;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    // Reached when any top-level view after the socials
                                                                                                    // sub-layout is missing. It skips the socials throw
                                                                                                    // below, so the error names the top-level ID.
                                                                                                    break lookup;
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
                                                // Reached when a view inside the socials sub-layout
                                                // is missing. The name is resolved through v2's
                                                // resources and reported in place of the outer ID.
                                                final String resourceName = v2.getResources().getResourceName(missingSocialId);
                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
        // Reached for any top-level view that was not found, including the break out of the
        // labelled block.
        final String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Turns a tile number into navigation. Most numbers start one activity with no extras, some
     * add intent extras, some first write a filter under NEW_COURSE_FILTER, and some start an
     * ACTION_VIEW intent or a helper call rather than an app activity. There is no default branch,
     * so a number without a case, such as 0, 29, 38, 47 or 55, does nothing.
     */
    @Override
    public final void openTile(final int n) {
        switch (n) {
            case 60: {
                this.startActivity(new Intent(this.getContext(), ShortsActivity.class));
                break;
            }
            case 59: {
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the filter can already be read from these preferences when
                // FolderCoursesActivity starts.
                this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", this.filterP).apply();
                this.startActivity(new Intent(this.getContext(), FolderCoursesActivity.class));
                break;
            }
            case 58: {
                this.startActivity(new Intent(this.getContext(), FolderLevelCoursesActivity.class));
                break;
            }
            case 57: {
                this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", this.filterQ).apply();
                this.startActivity(new Intent(this.getContext(), FolderCoursesActivity.class));
                break;
            }
            case 56: {
                this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", this.filterS).apply();
                this.startActivity(new Intent(this.getContext(), FolderCoursesActivity.class));
                break;
            }
            case 54: {
                this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", this.filterU).apply();
                this.startActivity(new Intent(this.getContext(), FolderCoursesActivity.class));
                break;
            }
            case 53: {
                this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", this.filterR).apply();
                this.startActivity(new Intent(this.getContext(), FolderCoursesActivity.class));
                break;
            }
            case 52: {
                // Tile 52 opens FolderCoursesActivity without writing NEW_COURSE_FILTER, so any
                // filter stored earlier by tile 59, 57, 56, 54 or 53 is left in place.
                this.startActivity(new Intent(this.getContext(), FolderCoursesActivity.class));
                break;
            }
            case 51: {
                this.startActivity(new Intent(this.getContext(), VideoDoubtActivity.class));
                break;
            }
            case 50: {
                // The live batch tiles 50, 49, 41 and 36 share CourseActivity and differ only in
                // the filter extra they pass.
                final Intent intent = new Intent(this.getContext(), CourseActivity.class);
                intent.putExtra("filter", this.filterW);
                this.startActivity(intent);
                break;
            }
            case 49: {
                final Intent intent2 = new Intent(this.getContext(), CourseActivity.class);
                intent2.putExtra("filter", this.filterY);
                this.startActivity(intent2);
                break;
            }
            case 48: {
                this.startActivity(new Intent(this.getContext(), SpecialClassActivity.class));
                break;
            }
            case 46: {
                final Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(""));
                intent3.putExtra("url", "");
                this.startActivity(intent3);
                break;
            }
            case 45: {
                this.startActivity(new Intent(this.getContext(), CounsellingActivity.class));
                break;
            }
            case 44: {
                this.startActivity(new Intent(this.getContext(), OfflineCenterActivity.class));
                break;
            }
            case 43: {
                this.startActivity(new Intent(this.getContext(), FeedActivity.class));
                break;
            }
            case 42: {
                this.startActivity(new Intent(this.getContext(), CurrentAffairsByteActivity.class));
                break;
            }
            case 41: {
                final Intent intent4 = new Intent(this.getContext(), CourseActivity.class);
                intent4.putExtra("filter", this.filterX);
                this.startActivity(intent4);
                break;
            }
            case 40: {
                this.startActivity(new Intent(this.getContext(), QuickLinksActivity.class));
                break;
            }
            case 39: {
                this.startActivity(new Intent(this.getContext(), ExternalBookActivity.class));
                break;
            }
            case 37: {
                // Tiles 37, 19, 17, 12 and 5 all open StudyMaterialActivity and differ only in
                // their extras. Tile 37 sets isBook and categorizedBook true with onlyBook false,
                // and 19 sets isBook and onlyBook true with categorizedBook false. Tile 17 sets
                // only isEBook, and 12 and 5 send none.
                final Intent intent5 = new Intent(this.getContext(), StudyMaterialActivity.class);
                intent5.putExtra("isBook", true);
                intent5.putExtra("categorizedBook", true);
                intent5.putExtra("onlyBook", false);
                this.startActivity(intent5);
                break;
            }
            case 36: {
                final Intent intent6 = new Intent(this.getContext(), CourseActivity.class);
                intent6.putExtra("filter", this.filterZ);
                this.startActivity(intent6);
                break;
            }
            case 35: {
                this.startActivity(new Intent(this.getContext(), PDFNotesDynamicActivity.class));
                break;
            }
            case 34: {
                this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("")));
                break;
            }
            case 33: {
                this.startActivity(new Intent(this.getContext(), AudioActivity.class));
                break;
            }
            case 32: {
                final Intent intent7 = new Intent(this.getContext(), CourseActivity.class);
                // Tile 32 reuses CourseActivity with is_paid_free_course true and no filter extra.
                intent7.putExtra("is_paid_free_course", true);
                this.startActivity(intent7);
                break;
            }
            // Tiles 31 and 9 share this branch, just as 12 and 5 share one further down.
            case 31:
            case 9: {
                this.startActivity(new Intent(this.getContext(), TimeTableVideoActivity.class));
                break;
            }
            case 30: {
                this.startActivity(new Intent(this.getContext(), ZoomRecordActivity.class));
                break;
            }
            case 28: {
                this.startActivity(new Intent(this.getContext(), TableActivity.class));
                break;
            }
            case 27: {
                final Intent intent8 = new Intent(this.getContext(), TestSeriesActivity.class);
                // Tile 27 reuses TestSeriesActivity with the CTET extra set; tile 4 opens it with
                // no extras.
                intent8.putExtra("CTET", true);
                this.startActivity(intent8);
                break;
            }
            case 26: {
                this.startActivity(new Intent(this.getContext(), TeachersActivity.class));
                break;
            }
            case 25: {
                this.startActivity(new Intent(this.getContext(), GoogleDriveCourseActivity.class));
                break;
            }
            case 24: {
                this.startActivity(new Intent(this.getContext(), HomeStoreActivity.class));
                break;
            }
            case 23: {
                AppUtils.openTelegram("", this.context);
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
            case 20: {
                this.startActivity(new Intent(this.getContext(), YoutubeClassActivity2.class));
                break;
            }
            case 19: {
                final Intent intent9 = new Intent(this.getContext(), StudyMaterialActivity.class);
                intent9.putExtra("isBook", true);
                intent9.putExtra("categorizedBook", false);
                intent9.putExtra("onlyBook", true);
                this.startActivity(intent9);
                break;
            }
            case 18: {
                this.startActivity(new Intent(this.getContext(), QRScannerActivity.class));
                break;
            }
            case 17: {
                final Intent intent10 = new Intent(this.getContext(), StudyMaterialActivity.class);
                intent10.putExtra("isEBook", true);
                this.startActivity(intent10);
                break;
            }
            case 16: {
                this.startActivity(new Intent(this.getContext(), CategorizedCourseActivity.class));
                break;
            }
            case 15: {
                this.startActivity(new Intent(this.getContext(), NoteActivity.class));
                break;
            }
            case 14: {
                final Intent intent11 = new Intent(this.getContext(), DoubtActivity.class);
                // isMyDoubt is passed explicitly as false for this entry into the doubts screen.
                intent11.putExtra("isMyDoubt", false);
                this.startActivity(intent11);
                break;
            }
            case 13: {
                this.startActivity(new Intent(this.getContext(), JobAlertActivity.class));
                break;
            }
            case 12:
            case 5: {
                this.startActivity(new Intent(this.getContext(), StudyMaterialActivity.class));
                break;
            }
            case 11: {
                this.startActivity(new Intent(this.getContext(), PreviousYearsPaperActivity.class));
                break;
            }
            case 10: {
                this.startActivity(new Intent(this.getContext(), BlogActivity.class));
                break;
            }
            case 8: {
                this.startActivity(new Intent(this.getContext(), QuizTestSeriesActivity.class));
                break;
            }
            case 7: {
                this.startActivity(new Intent(this.getContext(), DailyQuizActivity.class));
                break;
            }
            case 6: {
                this.startActivity(new Intent(this.getContext(), CurrentAffairsActivity.class));
                break;
            }
            case 4: {
                this.startActivity(new Intent(this.getContext(), TestSeriesActivity.class));
                break;
            }
            case 3: {
                this.startActivity(new Intent(this.getContext(), NavigationLiveClassActivity.class));
                break;
            }
            case 2: {
                this.startActivity(new Intent(this.getContext(), FreeClassActivity.class));
                break;
            }
            // Tile 1 is the only case that depends on a switch: isExampurStyle picks
            // ExampurStyleCourseActivity, and otherwise plain CourseActivity opens. The break
            // inside the if keeps the second start from also running.
            case 1: {
                if (this.isExampurStyle) {
                    this.startActivity(new Intent(this.getContext(), ExampurStyleCourseActivity.class));
                    break;
                }
                this.startActivity(new Intent(this.getContext(), CourseActivity.class));
                break;
            }
        }
    }

    /**
     * Accepted and ignored; reloading goes through onRetry, refreshHome and onDiscountSelected
     * instead.
     */
    @Override
    public final void onRefresh() {
    }

    /**
     * Runs on every return to the screen, so the greeting is rebuilt each time and picks up the
     * login manager's current name.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // SELECTED_STUDYPASS is removed on every resume, so a value stored while the user was on
        // another screen does not survive the return to home.
        this.sharedPreferences.edit().remove("SELECTED_STUDYPASS").apply();
        // A null or empty name falls back to the plain hello_blank text; otherwise the name is
        // passed through AppUtils.toTitleCase and formatted into the greeting.
        if (!AppUtils.isNullOrEmpty(this.loginManager.getName())) {
            final TextView greetingText = this.binding.greetingText;
            final String string = AppUtils.getString2(R.string.welcome_string);
            final Object[] array = new Object[2];
            array[0] = this.getResources().getString(R.string.hello_);
            array[1] = AppUtils.toTitleCase(this.loginManager.getName());
            // welcome_string is used as a format with two arguments: the hello_ text first and the
            // name second. Arrays.copyOf with length 2 returns an equal-length copy of the
            // two-element array.
            final String format = String.format(string, Arrays.copyOf(array, 2));
            greetingText.setText(format);
        }
        else {
            this.binding.greetingText.setText(this.getResources().getString(R.string.hello_blank));
        }
    }

    /**
     * Runs after onCreateView, so binding is already set. activity and the view models are
     * assigned first because the requests and adapters below use them. The course adapter is
     * created before cached featured courses are shown through showFeaturedCourses.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final FragmentActivity requireActivity = this.requireActivity();
        // Stored before anything else, because adapters, intents and the MainActivity casts read
        // this field.
        this.activity = requireActivity;
        // Each ViewModelProvider(this) call returns the instance scoped to this fragment and
        // creates it on first use. The settings, counselling and feed view models are obtained
        // here but kept only in local variables.
        final SettingViewModel settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        final CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        final FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        // When the dashboard view model has social links, the fixed icon row is hidden and the
        // links are shown through a recycler. Without links, the whole socials block and every
        // fixed icon are hidden.
        if (!AppUtils.isNullOrEmptyList(this.dashboardViewModel.getSocialLinks())) {
            this.binding.socials.socialLayout.setVisibility(View.GONE);
            ((RecyclerView) this.binding.socials.socialsRecycler).setVisibility(View.VISIBLE);
            this.binding.socials.getRoot().setVisibility(View.VISIBLE);
            // The adapter is attached after a linear layout manager is set on the recycler, and
            // the links are submitted last.
            final SocialLinksAdapter adapter = new SocialLinksAdapter(false);
            RecyclerSetup.setLinearLayout(0, false, (RecyclerView) this.binding.socials.socialsRecycler);
            ((RecyclerView) this.binding.socials.socialsRecycler).setAdapter(adapter);
            adapter.differ.submitList(this.dashboardViewModel.getSocialLinks());
        }
        else {
            ((RecyclerView) this.binding.socials.socialsRecycler).setVisibility(View.GONE);
            // The root of the socials block is hidden along with each icon below, so none of them
            // shows without links.
            this.binding.socials.getRoot().setVisibility(View.GONE);
            this.binding.socials.facebook.setVisibility(View.GONE);
            this.binding.socials.twitter.setVisibility(View.GONE);
            ((ImageView) this.binding.socials.socialEmail).setVisibility(View.GONE);
            ((ImageView) this.binding.socials.youtube).setVisibility(View.GONE);
            ((ImageView) this.binding.socials.telephone).setVisibility(View.GONE);
            ((ImageView) this.binding.socials.linkedin).setVisibility(View.GONE);
            ((ImageView) this.binding.socials.telegram).setVisibility(View.GONE);
            ((ImageView) this.binding.socials.whatsapp).setVisibility(View.GONE);
            ((ImageView) this.binding.socials.web).setVisibility(View.GONE);
            ((ImageView) this.binding.socials.instagram).setVisibility(View.GONE);
            // Each icon gets a listener built with this fragment and a small index.
            // SocialClickListener gets 0 to 4 and HomeClickListener gets 1 to 5 here, with
            // HomeClickListener 0 given to the help button, so an index alone does not identify an
            // icon.
            this.binding.socials.facebook.setOnClickListener(new SocialClickListener(this, 0));
            this.binding.socials.twitter.setOnClickListener(new HomeClickListener(this, 1));
            ((ImageView) this.binding.socials.youtube).setOnClickListener(new SocialClickListener(this, 1));
            ((ImageView) this.binding.socials.socialEmail).setOnClickListener(new HomeClickListener(this, 2));
            ((ImageView) this.binding.socials.telephone).setOnClickListener(new SocialClickListener(this, 2));
            ((ImageView) this.binding.socials.linkedin).setOnClickListener(new HomeClickListener(this, 3));
            ((ImageView) this.binding.socials.whatsapp).setOnClickListener(new SocialClickListener(this, 3));
            ((ImageView) this.binding.socials.web).setOnClickListener(new HomeClickListener(this, 4));
            ((ImageView) this.binding.socials.instagram).setOnClickListener(new SocialClickListener(this, 4));
            ((ImageView) this.binding.socials.telegram).setOnClickListener(new HomeClickListener(this, 5));
        }
        // The requests go out with this fragment as the callback, so their results come back
        // through the overridden listener methods.
        this.dashboardViewModel.fetchSliderData(this, false);
        this.folderCourseViewModel.getFeaturedFolderCourses(this);
        // Recent classes are requested with -1 as given; showRecentVideos is this fragment's
        // method for showing such a list.
        this.recordedViewModel.getRecentClasses(this, -1);
        // The language selector is always hidden on this screen.
        this.binding.languageHolder.setVisibility(View.GONE);
        // showFeaturedCourses reads the same newUiEnabled flag, so the adapter type and the way it
        // is filled stay in step. Both branches use a vertical LinearLayoutManager.
        if (this.newUiEnabled) {
            this.newUICourseAdapter = new NewCourseAdapter(this.activity, this, true, this);
            this.binding.courseRecycler.setLayoutManager(new LinearLayoutManager(this.requireContext()));
            this.binding.courseRecycler.setAdapter(this.newUICourseAdapter);
        }
        else {
            this.courseAdapter = new CourseAdapter(this, true);
            this.binding.courseRecycler.setLayoutManager(new LinearLayoutManager(this.requireContext()));
            this.binding.courseRecycler.setAdapter(this.courseAdapter);
        }
        // If the view model already holds featured courses they are shown at once. Otherwise a
        // fetch is started with this fragment as the callback.
        if (!AppUtils.isNullOrEmptyList(this.folderCourseViewModel.getFeaturedFolderCourses())) {
            this.showFeaturedCourses(this.folderCourseViewModel.getFeaturedFolderCourses());
        }
        else {
            this.folderCourseViewModel.getFeaturedFolderCourses(this);
        }
        // Builds the tile catalogue. Each GridModel ends with a number that openTile switches on.
        // Some labels repeat with different numbers (Books appears with 12, 19 and 16, and
        // Teachers with 26 and 27), and 16 appears twice.
        this.items = new ArrayList<GridModel>();
        (this.totalTiles = new ArrayList<GridModel>()).add(new GridModel("Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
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
        this.totalTiles.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));
        this.totalTiles.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));
        // items starts as a full copy of the 54 catalogue entries, so its first ten positions
        // exist before they are overwritten.
        this.items.addAll(this.totalTiles);
        // The first ten positions are replaced with the home set in display order. The replacement
        // at position 2 uses the featured_classes background where the catalogue entry uses
        // youtube_class.
        this.items.set(0, new GridModel("Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        this.items.set(1, new GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        this.items.set(2, new GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3));
        this.items.set(3, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        this.items.set(4, new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        this.items.set(5, new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        this.items.set(6, new GridModel("Previous Year Papers", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        this.items.set(7, new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        this.items.set(8, new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        this.items.set(9, new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        // Only the first ten tiles are shown on the home screen
        while (this.items.size() > 10) {
            // Removing index 10 again and again shifts the remaining entries down: 54 entries need
            // 44 removals, which leaves tiles numbered 1, 2, 3, 4, 7, 5, 11, 6, 13 and 12 in that
            // order.
            this.items.remove(10);
        }
        // Two columns, so the ten tiles form five rows. The decoration adds 0 dp of spacing across
        // the 2 columns.
        this.binding.tilesRecycler.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
        this.binding.tilesRecycler.addItemDecoration(new GridSpacingDecoration(2, DimenUtils.dpToPx(this.context, 0)));
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // which lets it skip a full relayout when items change.
        this.binding.tilesRecycler.setHasFixedSize(true);
        // The ten shown tiles are saved as JSON under HOME_TILES each time the view is created,
        // replacing the previous value.
        this.sharedPreferences.edit().putString("HOME_TILES", new Gson().toJson(this.items)).apply();
        // This fragment is passed as the OnTileClickListener, whose method here is openTile.
        final GridTilesAdapter adapter2 = new GridTilesAdapter(this.getContext(), this.items, this);
        this.binding.tilesRecycler.setAdapter(adapter2);
        // Called directly with whatever slider data the dashboard view model holds right now.
        this.setupSlider();
        // When testimonials are disabled, no request is made and the block is hidden right away.
        // When they are enabled, the block's visibility is left to showTestimonials.
        if (this.testimonialsEnabled) {
            this.dashboardViewModel.getTestimonials(this);
        }
        else {
            this.binding.testimonialsLayout.getRoot().setVisibility(View.GONE);
        }
        // The help button gets HomeClickListener with index 0, an index not given to any
        // HomeClickListener on a socials icon.
        this.binding.helpButton.setOnClickListener(new HomeClickListener(this, 0));
    }

    /**
     * Accepted and ignored; no loading indicator is shown.
     */
    @Override
    public final void onLoadStarted() {
    }

    /**
     * Like showOrderDialog, this needs the host to be a MainActivity, and the activity field must
     * already be set.
     */
    @Override
    public final void refreshMainActivity() {
        ((MainActivity) this.activity).refreshMain();
    }

    /**
     * Builds "No " plus the lowercased label and shows it as a short toast, so "Feed" becomes "No
     * feed" and "Counselling" becomes "No counselling". The toast uses the stored activity, so it
     * needs onViewCreated to have run.
     */
    public final void showNoItemsToast(final String s) {
        final FragmentActivity activity = this.activity;
        final StringBuilder sb = new StringBuilder();
        sb.append("No ");
        final Locale default1 = Locale.getDefault();
        // Lowercasing uses the device's default locale, so letters with locale-specific case rules
        // follow the user's language setting.
        final String lowerCase = s.toLowerCase(default1);
        sb.append(lowerCase);
        Toast.makeText(activity, sb.toString(), Toast.LENGTH_SHORT).show();
    }
}
