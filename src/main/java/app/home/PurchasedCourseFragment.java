/*
 * Shows a purchased course as a row of tabs over a swipeable pager, with one child fragment per
 * tab. onCreateView builds the view binding, and onViewCreated reads the fragment arguments and
 * collects VOD course ids. It then builds tabTitles in one of two modes and attaches
 * TabPagerAdapter through setupViewPager. In the config-controlled mode, titles and positions come
 * from the paid-course config. In the default mode, flags come from a PurchasedTabOrderingClass.
 * tabTitles is the state shared by every part: the adapter counts and labels pages from it and
 * maps each title back to a fragment class, so titles built in either mode must match the strings
 * getItem compares against. onLiveUpcomingLoaded rebuilds the list and re-attaches the adapter.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.ElementOptionsBinding;
import callbacks.CourseDataListener;
import kotlin.jvm.internal.Intrinsics;
import app.commerce.AppConfig;
import app.listeners.ClickListenerFactory;
import logging.Logger;
import app.util.AppUtils;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements CourseDataListener so that live/upcoming results can reshape the tab set after the
 * first build.
 */
public class PurchasedCourseFragment extends BaseFragment implements CourseDataListener {

    /**
     * Assigned in onCreateView before onViewCreated runs. Its slots are used through casts:
     * actionView as the ViewPager, subtitleView as the TabLayout, footerView and titleView as
     * floating buttons, and bodyView as the no-internet RelativeLayout.
     */
    public ElementOptionsBinding binding;
    public FragmentActivity activity;

    public CourseModel selectedCourse;

    /**
     * Ordered tab labels and the single source for page count, page titles and fragment choice.
     * Each build method replaces this list rather than clearing it, and the adapter always reads
     * the current one.
     */
    public ArrayList tabTitles;
    /**
     * Read from the fragment arguments and copied into every child fragment's bundle. A VOD tab
     * swaps courseId for its own VOD id.
     */
    public String courseId, testId, isPurchased;
    public TabPagerAdapter pagerAdapter;
    public final static int FIRST_TAB = 0;

    /**
     * Drives buildDefaultTabs and the VOD start index in getItem. onLiveUpcomingLoaded changes its
     * recorded flag.
     */
    public PurchasedTabOrderingClass tabOrdering;

    /**
     * Filled once in onViewCreated. Its size sets how many "VOD n" tabs exist, and index i holds
     * the id shown on tab "VOD i+1".
     */
    public final ArrayList vodIds = new ArrayList();

    /**
     * Every config-derived field is computed when the fragment is constructed. A flag is on only
     * when the config string equals "1"; Intrinsics.areEqual treats a null config value as
     * unequal. Without any config, each field takes the literal fallback after the last colon.
     */
    public final Boolean vodEnabled = AppConfig.INSTANCE.hasConfig() ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getCourse().getVOD_COURSES()) : false;
    public final Boolean requestFormEnabled = AppConfig.INSTANCE.hasConfig() ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getCourse().getSHOW_REQUEST_FORM_IN_MY_COURSES()) : false;
    public final Boolean tabsControlEnabled = AppConfig.INSTANCE.hasConfig() ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getCourse().getCONFIG_PAID_COURSE_TABS()) : false;

    /**
     * Unlike most flags, this one stays on when there is no config or when the value is null or
     * empty. Only a present value other than "1" turns it off.
     */
    public final Boolean liveUpcomingEnabled = AppConfig.INSTANCE.hasConfig() ? !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_LIVE_UPCOMING()) ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_LIVE_UPCOMING()) : true : true;
    public final String liveUpcomingTitle = AppConfig.INSTANCE.hasConfig() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_LIVE_UPCOMING_TITLE() : "Live";
    public final Boolean recordedEnabled = AppConfig.INSTANCE.hasConfig() ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_RECORDED()) : true;
    public final String recordedTitle = AppConfig.INSTANCE.hasConfig() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_RECORDED_TITLE() : "Content";
    public final Boolean recordedUpcomingEnabled = AppConfig.INSTANCE.hasConfig() ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_RECORDED_UPCOMING()) : false;
    public final String recordedUpcomingTitle = AppConfig.INSTANCE.hasConfig() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_RECORDED_UPCOMING_TITLE() : "Recorded Upcoming";
    public final Boolean testEnabled = AppConfig.INSTANCE.hasConfig() ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_TEST()) : true;
    public final String testTitle = AppConfig.INSTANCE.hasConfig() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_TEST_TITLE() : "Test";
    public final Boolean telegramEnabled = AppConfig.INSTANCE.hasConfig() ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_TELEGRAM()) : false;
    public final String telegramTitle = AppConfig.INSTANCE.hasConfig() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_TELEGRAM_TITLE() : "Telegram";
    public final Boolean demoEnabled = AppConfig.INSTANCE.hasConfig() ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_DEMO()) : false;
    public final String demoTitle = AppConfig.INSTANCE.hasConfig() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_DEMO_TITLE() : "Demo";

    public final Boolean allDoubtsEnabled = AppConfig.INSTANCE.hasConfig() ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_ALL_DOUBTS()) : false;
    public final String allDoubtsTitle = AppConfig.INSTANCE.hasConfig() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_ALL_DOUBTS_TITLE() : "All Doubts";
    public final Boolean myDoubtsEnabled = AppConfig.INSTANCE.hasConfig() ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_MY_DOUBTS()) : false;
    public final String myDoubtsTitle = AppConfig.INSTANCE.hasConfig() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_MY_DOUBTS_TITLE() : "My Doubts";

    /**
     * Position fields use -1 as "leave the tab where it was appended". A non-empty value goes
     * through Integer.parseInt, so any non-numeric config string throws NumberFormatException
     * while the fragment is being constructed.
     */
    public final int allDoubtsPosition = AppConfig.INSTANCE.hasConfig() ? !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_ALL_DOUBTS_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_ALL_DOUBTS_POSITION()) : -1 : -1;

    public final int myDoubtsPosition = AppConfig.INSTANCE.hasConfig() ? !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_MY_DOUBTS_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_MY_DOUBTS_POSITION()) : -1 : -1;

    public final int demoPosition = AppConfig.INSTANCE.hasConfig() ? !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_DEMO_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_DEMO_POSITION()) : -1 : -1;

    public final Boolean feedEnabled = AppConfig.INSTANCE.hasConfig() ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_FEED()) : false;
    public final String feedTitle = AppConfig.INSTANCE.hasConfig() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_FEED_TITLE() : "Feed";

    public final int feedPosition = AppConfig.INSTANCE.hasConfig() ? !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_FEED_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_FEED_POSITION()) : -1 : -1;

    public final Boolean liveDoubtsEnabled = AppConfig.INSTANCE.hasConfig() ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_LIVE_DOUBTS()) : false;
    public final String liveDoubtsTitle = AppConfig.INSTANCE.hasConfig() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_LIVE_DOUBTS_TITLE() : "Live Doubts";
    public final Boolean videoDoubtsEnabled = AppConfig.INSTANCE.hasConfig() ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_VIDEO_DOUBTS()) : false;
    public final String videoDoubtsTitle = AppConfig.INSTANCE.hasConfig() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_VIDEO_DOUBTS_TITLE() : "Video Doubts";

    public final int liveDoubtsPosition = AppConfig.INSTANCE.hasConfig() ? !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_LIVE_DOUBTS_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_LIVE_DOUBTS_POSITION()) : -1 : -1;

    public final Boolean quizEnabled = AppConfig.INSTANCE.hasConfig() ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_QUIZ()) : false;
    public final String quizTitle = AppConfig.INSTANCE.hasConfig() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_QUIZ_TITLE() : "Quiz";

    public final int quizPosition = AppConfig.INSTANCE.hasConfig() ? !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_QUIZ_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_QUIZ_POSITION()) : -1 : -1;

    public final Boolean groupsEnabled = AppConfig.INSTANCE.hasConfig() ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_GROUPS()) : false;
    public final String groupsTitle = AppConfig.INSTANCE.hasConfig() ? !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_GROUPS_TITLE()) ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_GROUPS_TITLE() : "Groups" : "Groups";

    public final int groupsPosition = AppConfig.INSTANCE.hasConfig() ? !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_GROUPS_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_GROUPS_POSITION()) : -1 : -1;

    public final Boolean onlyUpcomingEnabled = AppConfig.INSTANCE.hasConfig() ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_ONLY_UPCOMING()) : false;
    public final String onlyUpcomingTitle = AppConfig.INSTANCE.hasConfig() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_ONLY_UPCOMING_TITLE() : "Timetable";

    public final int onlyUpcomingPosition = AppConfig.INSTANCE.hasConfig() ? !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_ONLY_UPCOMING_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_ONLY_UPCOMING_POSITION()) : -1 : -1;

    /**
     * Live, recorded and test default to positions 1, 0 and 2 when their config value is empty.
     * These defaults only matter in controlled mode, which needs config to be present, because
     * tabsControlEnabled is false without it.
     */
    public final int liveUpcomingPosition = AppConfig.INSTANCE.hasConfig() ? !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_LIVE_UPCOMING_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_LIVE_UPCOMING_POSITION()) : 1 : 1;
    public final int recordedPosition = AppConfig.INSTANCE.hasConfig() ? !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_RECORDED_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_RECORDED_POSITION()) : 0 : 0;
    public final int recordedUpcomingPosition = AppConfig.INSTANCE.hasConfig() ? !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_RECORDED_UPCOMING_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_RECORDED_UPCOMING_POSITION()) : -1 : -1;
    public final int testPosition = AppConfig.INSTANCE.hasConfig() ? !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_TEST_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_TEST_POSITION()) : 2 : 2;
    public final int telegramPosition = AppConfig.INSTANCE.hasConfig() ? !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_TELEGRAM_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_TELEGRAM_POSITION()) : -1 : -1;

    /**
     * vodTitle prefixes the numbered VOD tabs in both modes. recordedTabName and the two titles
     * below are the labels that default mode both adds and matches in getItem.
     */
    public final String vodTitle = AppConfig.INSTANCE.hasConfig() ? AppConfig.INSTANCE.getConfig().getCourse().getVOD_TITLE() : "VOD";
    public final String recordedTabName = AppConfig.INSTANCE.hasConfig() ? AppConfig.INSTANCE.getConfig().getCourse().getRECORDED_TAB_NAME() : "Content";

    public final String liveTabTitle = AppConfig.getLiveTabTitle();
    public final String testTabTitle = AppConfig.getTestTabTitle();

    /**
     * Runs after onCreateView has set binding. It reads the arguments, gathers VOD ids, builds the
     * tabs in the chosen mode, attaches the pager, and configures the floating buttons.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();

        sharedPreferences = AppUtils.getPrefs(activity);

        tabTitles = new ArrayList();

        // Relies on arguments being present. A missing key yields null, which later checks treat
        // as empty or not equal to "1"/"0".
        courseId = getArguments().getString("courseid");
        testId = getArguments().getString("testid");
        isPurchased = getArguments().getString("isPurchased");

        // Both view models are scoped to this fragment. The course model supplies the selected
        // course used for VOD ids and for choosing the mode.
        CourseViewModel courseModel = new ViewModelProvider(this).get(CourseViewModel.class);
        LiveUpcomingViewModel liveUpcomingModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);

        // The adapter uses the child FragmentManager, so tab fragments belong to this fragment.
        // The two listeners that follow keep pager swipes and tab taps in step in both directions.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());

        ((ViewPager) binding.actionView).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.subtitleView));
        ((TabLayout) binding.subtitleView).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.actionView));

        selectedCourse = courseModel.getSelectedCourse();

        if (vodEnabled) {
            if (selectedCourse != null && !AppUtils.isNullOrEmpty(selectedCourse.getVodCourses())) {
                // Splits on commas with any surrounding whitespace. For example, "12, 34 ,,56"
                // gives ["12","34","","56"], and the empty piece is dropped below, leaving three
                // ids and so three VOD tabs.
                List ids = Arrays.asList(courseModel.getSelectedCourse().getVodCourses().split("\\s*,\\s*"));
                if (!AppUtils.isNullOrEmptyList(ids)) {
                    for (Object i : ids) {
                        if (!AppUtils.isNullOrEmpty(i.toString())) {
                            vodIds.add(i.toString());
                        }
                    }
                }
            }
            Logger.log("Vods - %s", vodIds.toString());
        }

        // Each build path, and the not-added branch below, calls dismissProgress, so the indicator
        // is closed on every route.
        showProgress();
        Logger.log("OrderingTabsFromBuild - %s", usesBuildTabOrdering());
        if (selectedCourse != null && !AppUtils.isNullOrEmpty(selectedCourse.getEnableTabsControl())) {
            Logger.log("Course Controlled - %s", selectedCourse.getEnableTabsControl());
        }

        // Must be set before building, because buildDefaultTabs and getItem both read it even when
        // controlled mode is used for the titles.
        tabOrdering = AppUtils.getPurchasedTabOrdering(testId, isPurchased, selectedCourse);
        // Building needs an attached fragment; buildDefaultTabs reads resources through activity.
        // When the fragment is detached, only the progress indicator is closed and no adapter is
        // attached.
        if (isAdded()) {
            if (usesBuildTabOrdering()) {
                buildControlledTabs();
            } else {
                buildDefaultTabs();
            }

            setupViewPager();
        } else {
            dismissProgress();
        }

        // The request-form button follows its config flag. The other floating button (titleView)
        // is always hidden here.
        if (requestFormEnabled) ((FloatingActionButton) binding.footerView).setVisibility(View.VISIBLE);
        else ((FloatingActionButton) binding.footerView).setVisibility(View.GONE);
        ((FloatingActionButton) binding.footerView).setOnClickListener(new ClickListenerFactory(this, 29));
        ((FloatingActionButton) binding.titleView).setVisibility(View.GONE);
    }

    // Moves an enabled tab to its configured position, or to the end when the list is shorter
    public final void placeTab(boolean isEnabled, int position, String title) {
        // Worked case: with [Live, Content] and title Test at position 5, Test is removed if
        // present, and since the size 2 is less than 5 it is appended. When position equals the
        // size, add(position, …) also lands at the end. A title that was not in the list is still
        // inserted, so callers must pass the same enable condition they used when adding it.
        if (isEnabled) {
            if (position > -1) {
                tabTitles.remove(title);
                if (tabTitles.size() < position) {
                    tabTitles.add(title);
                } else {
                    tabTitles.add(position, title);
                }
            }
        }
    }

    /**
     * Works in two phases: append every enabled tab in a fixed order, then move each one to its
     * configured position. The enable conditions below are repeated in the placeTab calls and must
     * stay identical to them.
     */
    public final void buildControlledTabs() {
        tabTitles = new ArrayList();

        if (liveUpcomingEnabled) tabTitles.add(liveUpcomingTitle);
        if (recordedEnabled) tabTitles.add(recordedTitle);
        if (recordedUpcomingEnabled) tabTitles.add(recordedUpcomingTitle);
        // The test tab needs a real test id; a null, empty or "0" id hides it even when the config
        // enables it.
        if (testEnabled && !AppUtils.isNullOrEmpty(testId) && !testId.equals("0")) {
            tabTitles.add(testTitle);
        }
        // Telegram and both doubts tabs appear only for purchased courses ("1") without a study
        // pass. Demo, below, appears only when isPurchased is "0".
        if (telegramEnabled && !AppUtils.hasStudyPass() && "1".equals(isPurchased))
            tabTitles.add(telegramTitle);
        if (allDoubtsEnabled && !AppUtils.hasStudyPass() && "1".equals(isPurchased)) tabTitles.add(allDoubtsTitle);
        if (myDoubtsEnabled && !AppUtils.hasStudyPass() && "1".equals(isPurchased)) tabTitles.add(myDoubtsTitle);
        if (demoEnabled && "0".equals(isPurchased)) tabTitles.add(demoTitle);
        if (feedEnabled) {
            tabTitles.add(feedTitle);
        }
        if (liveDoubtsEnabled) {
            tabTitles.add(liveDoubtsTitle);
        }
        if (videoDoubtsEnabled) {
            tabTitles.add(videoDoubtsTitle);
        }
        if (quizEnabled) {
            tabTitles.add(quizTitle);
        }
        if (onlyUpcomingEnabled) {
            tabTitles.add(onlyUpcomingTitle);
        }
        if (groupsEnabled) {
            tabTitles.add(groupsTitle);
        }

        Logger.log("Before : %s", tabTitles.toString());

        // Placement runs in this order, so later moves can shift earlier ones. With defaults live
        // 1, recorded 0, test 2 and the list [Live, Content, Test]: Live goes to index 1 →
        // [Content, Live, Test]. Content goes to 0 → unchanged. Test goes to 2 → unchanged. Video
        // doubts has no placeTab call and keeps its appended slot relative to unplaced tabs.
        placeTab(liveUpcomingEnabled, liveUpcomingPosition, liveUpcomingTitle);
        placeTab(recordedEnabled, recordedPosition, recordedTitle);
        placeTab(recordedUpcomingEnabled, recordedUpcomingPosition, recordedUpcomingTitle);
        placeTab(testEnabled && !AppUtils.isNullOrEmpty(testId) && !testId.equals("0"), testPosition, testTitle);
        placeTab(telegramEnabled && !AppUtils.hasStudyPass() && "1".equals(isPurchased), telegramPosition, telegramTitle);
        placeTab(allDoubtsEnabled && !AppUtils.hasStudyPass() && "1".equals(isPurchased), allDoubtsPosition, allDoubtsTitle);
        placeTab(myDoubtsEnabled && !AppUtils.hasStudyPass() && "1".equals(isPurchased), myDoubtsPosition, myDoubtsTitle);
        placeTab(demoEnabled && "0".equals(isPurchased), demoPosition, demoTitle);
        placeTab(feedEnabled, feedPosition, feedTitle);
        placeTab(liveDoubtsEnabled, liveDoubtsPosition, liveDoubtsTitle);
        placeTab(quizEnabled, quizPosition, quizTitle);
        placeTab(onlyUpcomingEnabled, onlyUpcomingPosition, onlyUpcomingTitle);
        placeTab(groupsEnabled, groupsPosition, groupsTitle);

        Logger.log("After : %s", tabTitles.toString());

        // VOD tabs are added after placement so they are always the last vodIds.size() entries.
        // getItem's vodStart in controlled mode depends on this.
        if (vodEnabled) {
            for (int index = 1; index <= vodIds.size(); index++) {
                tabTitles.add(vodTitle + " " + index);
            }
        }

        dismissProgress();
    }

    /**
     * Builds titles from the tabOrdering flags using literal strings ("Demo", "All", "Timetable")
     * and resource strings, which getItem matches exactly. With VOD enabled, the VOD tabs go right
     * after an optional Demo when vodAsFirst is set, and at the very end otherwise. Both
     * placements match the vodStart formula in getItem.
     */
    public final void buildDefaultTabs() {
        tabTitles = new ArrayList();
        if (vodEnabled) {
            // Demo as first tab
            if (tabOrdering.getDemoAsFirst()) tabTitles.add("Demo");

            if (tabOrdering.getVodAsFirst()) {
                for (int index = 1; index <= vodIds.size(); index++) {
                    tabTitles.add(vodTitle + " " + index);
                }
            }

            if (tabOrdering.getLiveAndUpcoming()) tabTitles.add(liveTabTitle);
            if (tabOrdering.getTest()) tabTitles.add(testTabTitle);

            if (tabOrdering.getRecorded()) {
                tabTitles.add(recordedTabName);
            }
            if (tabOrdering.getRecordedUpcoming()) tabTitles.add("All");
            if (tabOrdering.getOnlyUpcoming()) tabTitles.add("Timetable");
            // Resource lookups go through activity, which is non-null here because onViewCreated
            // only builds while the fragment is added.
            if (tabOrdering.getTelegram()) tabTitles.add(activity.getResources().getString(com.liveskill.design.ssg.R.string.course_telegram_title));
            if (tabOrdering.getAllDoubts()) tabTitles.add(AppUtils.getString2(com.liveskill.design.ssg.R.string.all_doubts_tab_title));
            if (tabOrdering.getMyDoubts()) tabTitles.add(AppUtils.getString2(com.liveskill.design.ssg.R.string.my_doubts));

            if (tabOrdering.getFeed()) {
                tabTitles.add(activity.getResources().getString(com.liveskill.design.ssg.R.string.feed_tab_title));
            }
            if (tabOrdering.getLiveDoubts()) {
                tabTitles.add(activity.getResources().getString(com.liveskill.design.ssg.R.string.live_doubts));
            }
            if (tabOrdering.getVideoDoubts()) {
                tabTitles.add(activity.getResources().getString(com.liveskill.design.ssg.R.string.video_doubts));
            }
            if (tabOrdering.getQuiz()) {
                tabTitles.add(activity.getResources().getString(com.liveskill.design.ssg.R.string.quiz));
            }
            if (tabOrdering.getGroups()) {
                tabTitles.add(groupsTitle);
            }


            // Appended last so that vodStart = size − vodIds.size() in getItem points at the first
            // VOD tab. For example, [Live, Test, VOD 1, VOD 2] gives vodStart 2.
            if (!tabOrdering.getVodAsFirst()) {
                for (int index = 1; index <= vodIds.size(); index++) {
                    tabTitles.add(vodTitle + " " + index);
                }
            }

        } else {

            // Same order as the VOD branch, minus the VOD tabs, so getItem never takes its VOD
            // path here because vodIds stays empty when VOD is off.
            if (tabOrdering.getDemoAsFirst()) tabTitles.add("Demo");
            if (tabOrdering.getLiveAndUpcoming()) tabTitles.add(liveTabTitle);
            if (tabOrdering.getTest()) tabTitles.add(testTabTitle);
            if (tabOrdering.getRecorded()) tabTitles.add(recordedTabName);
            if (tabOrdering.getRecordedUpcoming()) tabTitles.add("All");
            if (tabOrdering.getOnlyUpcoming()) tabTitles.add("Timetable");
            if (tabOrdering.getTelegram()) tabTitles.add(activity.getResources().getString(com.liveskill.design.ssg.R.string.course_telegram_title));
            if (tabOrdering.getAllDoubts()) tabTitles.add(AppUtils.getString2(com.liveskill.design.ssg.R.string.all_doubts_tab_title));
            if (tabOrdering.getMyDoubts()) tabTitles.add(AppUtils.getString2(com.liveskill.design.ssg.R.string.my_doubts));

            if (tabOrdering.getFeed()) {
                tabTitles.add(activity.getResources().getString(com.liveskill.design.ssg.R.string.feed_tab_title));
            }
            if (tabOrdering.getLiveDoubts()) {
                tabTitles.add(activity.getResources().getString(com.liveskill.design.ssg.R.string.live_doubts));
            }
            if (tabOrdering.getVideoDoubts()) {
                tabTitles.add(activity.getResources().getString(com.liveskill.design.ssg.R.string.video_doubts));
            }
            if (tabOrdering.getQuiz()) {
                tabTitles.add(activity.getResources().getString(com.liveskill.design.ssg.R.string.quiz));
            }
            if (tabOrdering.getGroups()) {
                tabTitles.add(groupsTitle);
            }
        }

        dismissProgress();
    }

    /**
     * Also called after each rebuild, so setAdapter re-attaches the adapter to the new tabTitles.
     */
    public final void setupViewPager() {
        Logger.log("Setting Adapter");
        ((ViewPager) binding.actionView).setAdapter(pagerAdapter);
        Logger.log("Count - %s", pagerAdapter.getCount());
        // More than four tabs switch to scrollable mode with a computed minimum width. Four or
        // fewer share the width in fixed mode.
        if (pagerAdapter.getCount() > 4) {
            ((TabLayout) binding.subtitleView).setMinimumWidth(AppUtils.getTabsWidth((TabLayout) binding.subtitleView));
            ((TabLayout) binding.subtitleView).setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            ((TabLayout) binding.subtitleView).setTabMode(TabLayout.MODE_FIXED);
        }
        ((TabLayout) binding.subtitleView).setTabGravity(TabLayout.GRAVITY_FILL);
        // Keeps every page alive off screen. For example, 5 tabs give a limit of 4, while 0 or 1
        // tab gives 1, the smallest value the pager uses.
        int tabsCount = pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1;
        ((ViewPager) binding.actionView).setOffscreenPageLimit(tabsCount);
        ((TabLayout) binding.subtitleView).setupWithViewPager((ViewPager) binding.actionView);
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed;
     * other created pages stop at STARTED.
     */
    public final class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public final Fragment getItem(final int position) {
            Fragment fragment = null;
            String title = (String) tabTitles.get(position);
            // A fresh bundle for each page carries the course arguments. isFolderCourse is always
            // false from this screen.
            Bundle bundle = new Bundle();
            bundle.putString("courseid", courseId);
            bundle.putString("testid", testId);
            bundle.putString("isPurchased", isPurchased);
            bundle.putBoolean("isFolderCourse", false);

            // The VOD tabs are the last vodIds.size() tabs, unless default mode puts them first
            // (after Demo when demo-as-first is on).
            int vodStart = !usesBuildTabOrdering() && tabOrdering.getVodAsFirst() ? (tabOrdering.getDemoAsFirst() ? 1 : 0) : tabTitles.size() - vodIds.size();
            // A tab opens as VOD only when VOD is on, at least one id exists, and the position
            // lies in [vodStart, vodStart + size). With [Demo, VOD 1, VOD 2, Live], vodAsFirst and
            // demoAsFirst, vodStart is 1, so positions 1 and 2 match.
            boolean shouldOpenVod = vodEnabled && (vodIds.isEmpty() ? false : position >= vodStart && position < vodStart + vodIds.size());
            
            if (shouldOpenVod) {
                // Maps a VOD position to a VOD id by its offset from the first VOD tab. With 5
                // titles and 2 ids at the end, position 3 gives index 0, and position 4 gives 1.
                // The VOD id replaces courseid for that tab only.
                bundle.putString("courseid", (String) vodIds.get(position - vodStart));
                fragment = new RecordedClassFragment();
                fragment.setArguments(bundle);
            } else {

                // Controlled mode maps a title to a fragment by comparing with the config titles
                // in this order. The first equal title wins, so two config entries with the same
                // text both open the earlier branch. Any unmatched title opens LiveClassFragment.
                if (usesBuildTabOrdering()) {
                    if (title.equals(recordedTitle)) {
                        fragment = new RecordedClassFragment();
                        fragment.setArguments(bundle);
                    } else if (title.equals(recordedUpcomingTitle)) {
                        fragment = new UpcomingRecordsFragment();
                        fragment.setArguments(bundle);
                    } else if (title.equals(liveUpcomingTitle)) {
                        fragment = new LiveClassFragment();
                        fragment.setArguments(bundle);
                    } else if (title.equals(telegramTitle)) {
                        fragment = new TelegramFragment();
                        fragment.setArguments(bundle);
                    } else if (title.equals(demoTitle)) {
                        fragment = new DemoFragment();
                        fragment.setArguments(bundle);
                    } else if (title.equals(testTitle)) {
                        fragment = new TestSeriesFragment();
                        fragment.setArguments(bundle);
                    } else if (title.equals(allDoubtsTitle)) {
                        fragment = new DoubtsFragment().newInstance(false, true, false);
                        fragment.setArguments(bundle);
                    } else if (title.equals(myDoubtsTitle)) {
                        fragment = new DoubtsFragment().newInstance(true, true, false);
                        fragment.setArguments(bundle);
                    } else if (title.equals(feedTitle)) {
                        fragment = new FeedFragment();
                        fragment.setArguments(bundle);
                    } else if (title.equals(onlyUpcomingTitle)) {
                        fragment = new TimetableFragment();
                        fragment.setArguments(bundle);
                    } else if (title.equals(liveDoubtsTitle)) {
                        fragment = new LiveDoubtsFragment();
                        fragment.setArguments(bundle);
                    } else if (title.equals(videoDoubtsTitle)) {
                        fragment = new VideoDoubtsFragment();
                        fragment.setArguments(bundle);
                    } else if (title.equals(quizTitle)) {
                        fragment = new CourseQuizFragment();
                        fragment.setArguments(bundle);
                    } else if (title.equals(groupsTitle)) {
                        fragment = new GroupsFragment().newInstance(false);
                        fragment.setArguments(bundle);
                    } else {
                        fragment = new LiveClassFragment();
                        fragment.setArguments(bundle);
                    }
                } else {
                    // Default mode compares against the same literals and resource strings that
                    // buildDefaultTabs used. An unmatched title falls back to LiveClassFragment.
                    if (title.equals(recordedTabName)) {
                        fragment = new RecordedClassFragment();
                        fragment.setArguments(bundle);
                    } else if (title.equals("All")) {
                        fragment = new UpcomingRecordsFragment();
                        fragment.setArguments(bundle);
                    } else if (title.equals(liveTabTitle)) {
                        fragment = new LiveClassFragment();
                        fragment.setArguments(bundle);
                    } else if (title.equals(AppUtils.getString2(com.liveskill.design.ssg.R.string.course_telegram_title))) {
                        fragment = new TelegramFragment();
                        fragment.setArguments(bundle);
                    } else if (title.equals("Demo")) {
                        fragment = new DemoFragment();
                        fragment.setArguments(bundle);
                    } else if (title.equals(testTabTitle)) {
                        fragment = new TestSeriesFragment();
                        fragment.setArguments(bundle);
                    } else if (title.equals((AppUtils.getString2(com.liveskill.design.ssg.R.string.all_doubts_tab_title)))) {
                        fragment = new DoubtsFragment().newInstance(false, true, false);
                        fragment.setArguments(bundle);
                    } else if (title.equals((AppUtils.getString2(com.liveskill.design.ssg.R.string.my_doubts)))) {
                        fragment = new DoubtsFragment().newInstance(true, true, false);
                        fragment.setArguments(bundle);
                    } else if (title.equals((AppUtils.getString2(com.liveskill.design.ssg.R.string.feed_tab_title)))) {
                        fragment = new FeedFragment();
                        fragment.setArguments(bundle);
                    } else if (title.equals("Timetable")) {
                        fragment = new TimetableFragment();
                        fragment.setArguments(bundle);
                    } else if (title.equals((AppUtils.getString2(com.liveskill.design.ssg.R.string.live_doubts)))) {
                        fragment = new LiveDoubtsFragment();
                        fragment.setArguments(bundle);
                    } else if (title.equals((AppUtils.getString2(com.liveskill.design.ssg.R.string.video_doubts)))) {
                        fragment = new VideoDoubtsFragment();
                        fragment.setArguments(bundle);
                    } else if (title.equals(AppUtils.getString2(com.liveskill.design.ssg.R.string.quiz))) {
                        fragment = new CourseQuizFragment();
                        fragment.setArguments(bundle);
                    } else if (title.equals(groupsTitle)) {
                        fragment = new GroupsFragment().newInstance(false);
                        fragment.setArguments(bundle);
                    } else {
                        fragment = new LiveClassFragment();
                        fragment.setArguments(bundle);
                    }
                }

            }

            return fragment;
        }

        @Override
        public final int getCount() {
            // Read live from tabTitles, so the count reflects whichever build ran last.
            return tabTitles.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return (CharSequence) tabTitles.get(position);
        }

    }

    public final boolean usesBuildTabOrdering() {
        // Controlled mode needs three things: a selected course, its enableTabsControl equal to
        // "0", and the config CONFIG_PAID_COURSE_TABS equal to "1". A course value such as "1", or
        // a null or empty value, always selects default mode.
        return selectedCourse != null && !AppUtils.isNullOrEmpty(selectedCourse.getEnableTabsControl()) ? selectedCourse.getEnableTabsControl().equals("0") ? tabsControlEnabled : false : false;
    }

    /**
     * Relies on tabOrdering from onViewCreated and on a non-null model. The recorded flag becomes
     * true only when both the live and upcoming lists are empty. That flag only affects default
     * mode, since buildControlledTabs ignores tabOrdering. Then the tabs are rebuilt and the
     * adapter re-attached.
     */
    @Override
    public final void onLiveUpcomingLoaded(UpcomingLiveModel model) {

        Logger.log("isLiveAndUpcomingDataEmpty: %s", isLiveUpcomingEmpty(model));

        tabOrdering.setRecorded(isLiveUpcomingEmpty(model));
        if (usesBuildTabOrdering()) {
            buildControlledTabs();
        } else {
            buildDefaultTabs();
        }

        setupViewPager();
    }

    @Override
    public final void onRecordsLoaded(List<AllRecordModel> recordsList) {
    }

    @Override
    public final void showNoInternet(boolean b) {
        // Progress is closed either way. A false value leaves all visibility unchanged.
        dismissProgress();
        if (b) {
            ((RelativeLayout) binding.bodyView).setVisibility(View.VISIBLE);
            ((TabLayout) binding.subtitleView).setVisibility(View.GONE);
            ((ViewPager) binding.actionView).setVisibility(View.GONE);
            ((FloatingActionButton) binding.footerView).setVisibility(View.GONE);
        }
    }

    public final boolean isLiveUpcomingEmpty(UpcomingLiveModel model) {
        // True only when both lists are null or empty. A single live or upcoming item makes it
        // false.
        return (AppUtils.isNullOrEmptyList(model.getLive()) && AppUtils.isNullOrEmptyList(model.getUpcoming()));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the returned root is attached by the fragment framework.
        View view = getLayoutInflater().inflate(com.liveskill.design.ssg.R.layout.complete_purchased_course_fragment_layout, null, false);
        // Each required view is looked up in turn, and id always holds the last id tried. The
        // first missing view stops the chain, and that id is named in the exception below.
        int id = com.liveskill.design.ssg.R.id.chat_room;
        FloatingActionButton chatRoom = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
        if (chatRoom != null) {
            id = com.liveskill.design.ssg.R.id.fragment_tabs;
            TabLayout fragmentTabs = (TabLayout) ViewBindings.findChildViewById(view, id);
            if (fragmentTabs != null) {
                id = com.liveskill.design.ssg.R.id.fragment_viewpager;
                ViewPager fragmentViewpager = (ViewPager) ViewBindings.findChildViewById(view, id);
                if (fragmentViewpager != null) {
                    id = com.liveskill.design.ssg.R.id.no_internet_layout;
                    RelativeLayout noInternetLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (noInternetLayout != null) {
                        id = com.liveskill.design.ssg.R.id.no_live_course_image;
                        ImageView noLiveCourseImage = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (noLiveCourseImage != null) {
                            id = com.liveskill.design.ssg.R.id.requestFormFAB;
                            FloatingActionButton requestFormFAB = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
                            if (requestFormFAB != null) {
                                // The root is cast to RelativeLayout. The views are handed to the
                                // binding's slots, which the rest of the class reads through
                                // casts.
                                this.binding=new ElementOptionsBinding((RelativeLayout) view, chatRoom, fragmentTabs, fragmentViewpager, noInternetLayout, noLiveCourseImage, requestFormFAB, 5);
                                return binding.getRootView();
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id into its resource name so the exception states which view the
        // layout lacked.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
