/*
 * Builds the home course screen: a top banner, a testimonials slider, and a row of course tabs.
 * The banner is either a card slider list, or the home video card together with an auto-cycling
 * image slider. onCreateView binds each required child view by id and throws if any is missing.
 * onViewCreated draws the banner from dashboardViewModel, requests testimonials and slider data,
 * and builds the starting tabs from config and owned courses; it then observes the categories so
 * that each server category is appended as a tab. updateTabs rebuilds the tab UI each time the
 * list changes. A single tab goes straight into a frame container; several go into a ViewPager2
 * with a TabLayout, wired to listeners that receive this fragment.
 */
package app.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.ImageSliderAdapter;
import app.adapter.SliderAdapter;
import app.adapter.TestimonialsAdapter;
import app.commerce.AppConfig;
import app.ui.binding.CourseWithSliderBinding;
import app.ui.binding.ItemListBinding;
import kotlin.text.StringsKt;
import timber.log.Timber;
import app.util.AppUtils;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.liveskill.design.ssg.R;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import app.util.FragmentHelper;
import app.callback.CategoryView;
import listener.CourseListCallback;
import listener.ViewStateListener;
import pager.CourseTabsAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CourseWithSliderFragment extends BaseFragment implements CourseListCallback, CategoryView, ViewStateListener {
    /**
     * Replaced on every multi-tab updateTabs; its tabNames is given the tabList object itself, so
     * later additions to tabList are visible to it.
     */
    public CourseTabsAdapter pagerAdapter;
    public CourseWithSliderBinding binding;
    /**
     * Kept so that the previous callback can be unregistered before a new one is registered, which
     * stops callbacks piling up across updateTabs calls.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    public CourseViewModel viewModel;
    /**
     * Tab names in display order. They are built in onViewCreated and appended to by
     * addCategoryTabs, and createTabFragment maps each name to a fragment.
     */
    public ArrayList<String> tabList;

    public List<? extends SliderModel> sliderList;

    /**
     * In this class it only decides whether testimonials are requested or hidden.
     */
    public final boolean showSlider = AppConfig.isSliderEnabled();
    /**
     * Chooses between the two banner forms in setupSlider.
     */
    public final boolean showVideoBanner = AppConfig.isVideoBannerEnabled();
    // Without loaded settings the trending tab is shown by default
    public final boolean trendingEnabled = AppConfig.INSTANCE.hasSettings()
            ? Objects.equals("1", AppConfig.INSTANCE.getSettings().getBasic().get("ENABLE_TRENDING")) : true;
    /**
     * The doubts tab also needs viewModel.isMyCoursePresent() to be true.
     */
    public final boolean doubtsEnabled = AppConfig.isDoubtsEnabled();


    @Override
    public void setupSlider() {
        // Visibility is set before the list is checked, so with no slider data the chosen banner
        // container is shown without an adapter.
        sliderList = dashboardViewModel.getSliderData();

        ((CardView) binding.homeVideo).setVisibility(showVideoBanner ? View.GONE : View.VISIBLE);
        ((ItemListBinding) binding.cardSliderLayout).getRoot().setVisibility(showVideoBanner ? View.VISIBLE : View.GONE);

        if (!AppUtils.isNullOrEmptyList(sliderList)) {
            if (showVideoBanner) {
                // Card slider form: the list goes into the recycler of the card slider layout.
                SliderAdapter sliderAdapter = new SliderAdapter(sliderList);
                ((ItemListBinding) binding.cardSliderLayout).recycler.setAdapter(sliderAdapter);
            } else {
                // Image slider form: it cycles back and forth, moving every 10 seconds, with a
                // white indicator for the selected slide and a gray one for the others.
                ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(getActivity(), (List) sliderList, false);
                ((SliderView) binding.slider).setSliderAdapter(imageSliderAdapter);
                ((SliderView) binding.slider).setIndicatorAnimation(IndicatorAnimationType.WORM);
                ((SliderView) binding.slider).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                ((SliderView) binding.slider).setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                ((SliderView) binding.slider).setIndicatorSelectedColor(Color.WHITE);
                ((SliderView) binding.slider).setIndicatorUnselectedColor(Color.GRAY);
                ((SliderView) binding.slider).setScrollTimeInSec(10);
                ((SliderView) binding.slider).startAutoCycle();
            }
        }
    }

    @Override
    public void setupTestimonials(List<TestimonialsDataModel> testimonialsList) {
        // Testimonials are shown only for a non-empty list; null or empty hides the whole layout.
        if (!AppUtils.isNullOrEmptyList(testimonialsList)) {
            ((RelativeLayout) binding.testimonialsLayout).setVisibility(View.VISIBLE);
            TestimonialsAdapter testimonialsAdapter = new TestimonialsAdapter();
            ((CardSliderViewPager) binding.testimonialSlider).setAdapter(testimonialsAdapter);
            testimonialsAdapter.setItems(testimonialsList);
        } else {
            ((RelativeLayout) binding.testimonialsLayout).setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.course_with_slider_fragment_layout, null, false);
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.card_slider_layout;
        // findChildViewById searches all descendants of the inflated root, not only its direct
        // children.
        View cardSliderView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.card_slider_layout);
        if (cardSliderView != null) {
            ItemListBinding cardSliderLayout = ItemListBinding.bindCardSlider(cardSliderView);
            missingId = R.id.course_tabs;
            TabLayout courseTabs = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.course_tabs);
            if (courseTabs != null) {
                missingId = R.id.course_tabs_viewPager;
                ViewPager2 courseTabsViewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.course_tabs_viewPager);
                if (courseTabsViewPager != null) {
                    missingId = R.id.fragment_container;
                    FrameLayout fragmentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragment_container);
                    if (fragmentContainer != null) {
                        missingId = R.id.home_video;
                        CardView homeVideo = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.home_video);
                        if (homeVideo != null) {
                            missingId = R.id.home_video_play;
                            ImageView homeVideoPlay = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.home_video_play);
                            if (homeVideoPlay != null) {
                                missingId = R.id.indicator;
                                CardSliderIndicator indicator = (CardSliderIndicator) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                        R.id.indicator);
                                if (indicator != null) {
                                    missingId = R.id.simple_exo_player_view;
                                    PlayerView playerView = (PlayerView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                            R.id.simple_exo_player_view);
                                    if (playerView != null) {
                                        missingId = R.id.slider;
                                        SliderView slider = (SliderView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.slider);
                                        if (slider != null) {
                                            missingId = R.id.testimonial_slider;
                                            CardSliderViewPager testimonialSlider = (CardSliderViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    R.id.testimonial_slider);
                                            if (testimonialSlider != null) {
                                                missingId = R.id.testimonials_layout;
                                                RelativeLayout testimonialsLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        R.id.testimonials_layout);
                                                if (testimonialsLayout != null) {
                                                    missingId = R.id.volume_control;
                                                    ImageView volumeControl = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            R.id.volume_control);
                                                    if (volumeControl != null) {
                                                        // The layout root must be a NestedScrollView, or
                                                        // this cast throws.
                                                        NestedScrollView root = (NestedScrollView) view;
                                                        binding = new CourseWithSliderBinding(root, cardSliderLayout,
                                                                courseTabs, courseTabsViewPager, fragmentContainer,
                                                                homeVideo, homeVideoPlay, indicator, playerView, slider,
                                                                testimonialSlider, testimonialsLayout, volumeControl);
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
        String resourceName = view.getResources().getResourceName(missingId);
        // Nothing here catches this, so a layout missing any of these views makes view creation
        // fail.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This view model is scoped to this fragment and is separate from the CourseViewModel that
        // each CourseListFragment makes for itself.
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);


        // Drawn first from whatever slider data the dashboard view model already holds, before the
        // fetch below is started.
        setupSlider();
        if (showSlider) {
            dashboardViewModel.getTestimonials(this);
        } else {
            ((RelativeLayout) binding.testimonialsLayout).setVisibility(View.GONE);
        }
        dashboardViewModel.fetchSliderData(this, false);
        // Starting order is trending, doubts, all courses. With trending on and doubts off, for
        // example, the list holds those two tabs, trending first.
        tabList = new ArrayList<>();
        if (trendingEnabled) {
            tabList.add(AppUtils.getString2(R.string.trending));
        }

        if (doubtsEnabled && viewModel.isMyCoursePresent()) {
            tabList.add(getResources().getString(R.string.doubts));
        }
        tabList.add(getResources().getString(R.string.all_courses));

        // updateTabs uses requireContext and getChildFragmentManager, which need the fragment
        // attached.
        if (isAdded()) {
            updateTabs();
        }
        // The server's exam categories (a "Combo" one among them) follow as tabs.
        viewModel.categories.observe(getViewLifecycleOwner(), this::addCategoryTabs);
        viewModel.fetchCategories();
        Timber.d("CourseWithSliderFragment");
    }

    /**
     * Names are compared with the localized strings. Trending gets no arguments, so its
     * CourseListFragment reads isSubscription as false and examCategory as null. All courses and
     * any other name, such as a category tab, get this fragment's arguments, and none of them is
     * given a category name.
     */
    public Fragment createTabFragment(String tabName) {
        Fragment fragment;
        if (Objects.equals(tabName, AppUtils.getString2(R.string.combo))) {
            fragment = new ComboFragment();
        } else if (Objects.equals(tabName, AppUtils.getString2(R.string.my_courses))) {
            fragment = new SelectorFragment();
        } else if (Objects.equals(tabName, AppUtils.getString2(R.string.doubts))) {
            fragment = new TelegramFragment();
        } else if (Objects.equals(tabName, AppUtils.getString2(R.string.trending))) {
            fragment = new CourseListFragment();

        } else if (Objects.equals(tabName, AppUtils.getString2(R.string.all_courses))) {
            fragment = new CourseListFragment();
            fragment.setArguments(getArguments());
        } else {
            fragment = new CourseListFragment();
            fragment.setArguments(getArguments());
        }
        return fragment;
    }

    // A single tab is shown directly in the container instead of the tab pager
    public void updateTabs() {
        // With one tab the pager and tab row are hidden, and that tab's fragment is committed
        // straight into the frame container.
        if (tabList.size() == 1) {
            ((FrameLayout) binding.fragmentContainer).setVisibility(View.VISIBLE);
            ((TabLayout) binding.courseTabs).setVisibility(View.GONE);
            ((ViewPager2) binding.courseTabsViewPager).setVisibility(View.GONE);

            // The tag comes from a second new fragment that is never added, so it is null.
            FragmentHelper.commitFragment(requireContext(), ((FrameLayout) binding.fragmentContainer).getId(),
                    createTabFragment(tabList.get(0)),
                    createTabFragment(tabList.get(0)).getTag());
        } else {
            ((FrameLayout) binding.fragmentContainer).setVisibility(View.GONE);
            ((TabLayout) binding.courseTabs).setVisibility(View.VISIBLE);
            ((ViewPager2) binding.courseTabsViewPager).setVisibility(View.VISIBLE);
            // A new adapter is built on every call, using the child fragment manager and this
            // fragment's lifecycle.
            pagerAdapter = new CourseTabsAdapter(getChildFragmentManager(), getLifecycle());
            ((ViewPager2) binding.courseTabsViewPager).setAdapter(pagerAdapter);

            ((TabLayout) binding.courseTabs).removeAllTabs();
            for (String tabName : tabList) {
                TabLayout courseTabs = (TabLayout) binding.courseTabs;
                TabLayout.Tab tab = courseTabs.newTab();
                tab.setText(tabName);
                courseTabs.addTab(tab);
            }

            Bundle arguments = getArguments();
            // Names and arguments are set after the adapter is attached to the pager.
            pagerAdapter.tabNames = tabList;
            pagerAdapter.fragmentArguments = arguments;

            ((TabLayout) binding.courseTabs).clearOnTabSelectedListeners();
            ((TabLayout) binding.courseTabs).addOnTabSelectedListener(new TabSelectionListener(this));

            // Unregisters the callback from the previous call so that only one page-change
            // callback stays registered.
            if (pageChangeCallback != null) {
                ((ViewPager2) binding.courseTabsViewPager).unregisterOnPageChangeCallback(pageChangeCallback);
            }
            pageChangeCallback = new PageChangeListener(this);
            ((ViewPager2) binding.courseTabsViewPager).registerOnPageChangeCallback(pageChangeCallback);
        }
    }

    @Override
    public void addCategoryTabs(List<CourseCategoryItem> categories) {
        // A null list adds nothing, but the tabs are still redrawn below.
        if (categories != null) {
            for (CourseCategoryItem category : categories) {
                // "For All" is skipped in any letter case, and names already present are skipped.
                // For example, tabs [trending, all courses] and categories [For All, SSC, SSC]
                // become [trending, all courses, SSC].
                if (!StringsKt.equals(category.getExamCategory(), "For All", true)) {
                    if (!tabList.contains(category.getExamCategory())) {
                        tabList.add(category.getExamCategory());
                    }
                }
            }
        }

        if (isAdded()) {
            updateTabs();
        }
    }

    @Override
    public void onNoData() {
    }

    @Override
    public void openCourseSearch() {
        // Search is handled by the inherited launchSearch.
        launchSearch();
    }
}
