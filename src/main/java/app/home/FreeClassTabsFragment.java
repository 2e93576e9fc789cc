/*
 * Shows one exam's free classes, either as a single recorded-content fragment or as tabs of
 * content and live classes. showLiveTab, read from AppConfig when the fragment is constructed,
 * decides between the two. onViewCreated reads the exam id and name from the arguments. It then
 * either builds the screen at once or asks the view model for live classes with this fragment as
 * listener. The live result or error sets whether Content comes first and calls populateTabs.
 * populateTabs fills tabTitles, which the inner ClassTabAdapter turns into one fragment per title.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.commerce.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import app.listener.FreeClassTabListener;
import logging.Logger;
import app.ui.binding.CommentBoxBinding;
import app.util.AppUtils;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.FreeCourseTabOrdering;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.google.android.material.tabs.TabLayout;
import com.liveskill.design.ssg.R;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public class FreeClassTabsFragment extends BaseFragment implements FreeClassTabListener {
    
    /**
     * True when the config is not yet loaded, or when its SHOW_LIVE_IN_FREE_COURSES value equals
     * "1". It is evaluated once, when the fragment is constructed, so a later config load does not
     * change it.
     */
    public boolean showLiveTab = !AppConfig.instance
            .isConfigLoaded() || Intrinsics.areEqual("1", AppConfig.instance.getConfig().getCourse().getSHOW_LIVE_IN_FREE_COURSES());
    public boolean contentOnly;
    public FreeCoursesViewModel viewModel;
    public CommentBoxBinding binding;
    public FragmentActivity hostActivity;
    public String examId;
    public FreeCourseTabOrdering tabOrdering;
    /**
     * Tab titles in display order. ClassTabAdapter reads the page count, the titles and each
     * page's fragment type from this list by position.
     */
    public ArrayList tabTitles;
    public String examName;
    
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is cast to ConstraintLayout below, so the layout's root element must be one.
        View view = getLayoutInflater().inflate(R.layout.fragment_youtubeclass, null, false);
        FrameLayout frameContainer = (FrameLayout) bindView(view, R.id.container);
        TextView title = (TextView) bindView(view, R.id.youTubeTitle);
        TabLayout tabs = (TabLayout) bindView(view, R.id.youtube_tabs);
        ViewPager pager = (ViewPager) bindView(view, R.id.youtube_tabs_viewPager);
        ConstraintLayout root = (ConstraintLayout) view;
        // Going by the casts further down, binding.recycler is used as the title text, editText as
        // the tab strip, sendButton as the pager and commentBoxLayout as the frame container.
        binding = new CommentBoxBinding(root, frameContainer, title, tabs, pager, 11);
        return root;
    }
    
    // Finds a required child view or fails with the missing view's resource name.
    private static View bindView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        hostActivity = this.getActivity();
        // The arguments must be set by the caller, or getArguments() returns null and this line
        // throws. The "examid" value is handed unchanged to every child fragment.
        examId = getArguments().getString("examid");
        examName = getArguments().getString("examName");
        tabTitles = new ArrayList<>();
        ((TextView) binding.recycler).setText(examName);
        
        contentOnly = !showLiveTab;
        // All three ordering flags start false, and the branches below set them before any tabs
        // are built.
        tabOrdering = new FreeCourseTabOrdering(false, false, false);
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        showProgress();
        if (this.isAdded()) {
            if (!contentOnly) {
                // With live tabs allowed, Live is requested and Content is put first for now. The
                // view model's answer reaches onLiveClassesLoaded or onLiveClassesError, and
                // either one calls populateTabs.
                tabOrdering.setRecordedAsFirst(true);
                tabOrdering.setOnlyLive(true);
                tabOrdering.setLiveAndUpcoming(false);
                viewModel.getLive(examId, "1", this);
            } else {
                tabOrdering.setRecordedAsFirst(true);
                // In content-only mode there is no live request, and the single content fragment
                // is shown straight away.
                populateTabs();
            }
        }
    }
    
    @Override
    public void onStudyClassesLoaded(List<? extends YoutubeClassStudyModel> list) {}
    
    @Override
    public void onLiveClassesLoaded(List<? extends FreeClassModel> classList) {
        // With no live classes Content leads, giving the tabs [Content, Live]. With live classes
        // present the order is [Live, Content].
        if (AppUtils.isNullOrEmptyList(classList)) {
            tabOrdering.setRecordedAsFirst(true);
        } else {
            tabOrdering.setRecordedAsFirst(false);
        }
        populateTabs();
    }
    
    @Override
    public void onExamListLoaded(List<? extends YoutubeClassExamListModel> examlist) {
        
    }
    
    public void populateTabs() {
        Logger.log("Populating Fragments - %s", tabOrdering.toString());
        // Content-only mode hides the tab strip and pager and shows the frame. It then places a
        // RecordedClassFragment into the frame through replaceFragment with the host activity,
        // under the tag "YoutubeClassStudyFragment".
        if (contentOnly) {
            ((TabLayout) binding.editText).setVisibility(View.GONE);
            ((ViewPager) binding.sendButton).setVisibility(View.GONE);
            ((FrameLayout) binding.commentBoxLayout).setVisibility(View.VISIBLE);
            ((TextView) binding.recycler).setText("Content");
            Bundle bundle = new Bundle();
            bundle.putString("examid", examId);
            RecordedClassFragment recordedClassFragment = new RecordedClassFragment();
            recordedClassFragment.setArguments(bundle);
            app.utils.AppUtils.replaceFragment(hostActivity, ((FrameLayout) binding.commentBoxLayout).getId(),
                    recordedClassFragment, "YoutubeClassStudyFragment");
        } else {
            ((TabLayout) binding.editText).setVisibility(View.VISIBLE);
            ((ViewPager) binding.sendButton).setVisibility(View.VISIBLE);
            ((FrameLayout) binding.commentBoxLayout).setVisibility(View.GONE);
            // The first and last checks test opposite values of the same flag, so "Content" is
            // added exactly once, either before or after the live titles.
            if (tabOrdering.getRecordedAsFirst()) {
                tabTitles.add("Content");
            }
            if (tabOrdering.getOnlyLive()) {
                tabTitles.add(hostActivity.getResources()
                        .getString(R.string.live));
            }
            if (tabOrdering.getLiveAndUpcoming()) {
                tabTitles.add(hostActivity.getResources()
                        .getString(R.string.live_upcoming));
            }
            if (!tabOrdering.getRecordedAsFirst()) {
                tabTitles.add("Content");
            }
            ClassTabAdapter adapter = new ClassTabAdapter(getChildFragmentManager());
            ((ViewPager) binding.sendButton).setAdapter(adapter);
            // Keeps every other page alive. With 2 tabs the limit is 1, and with 1 tab it stays at
            // 1, the lowest value ViewPager accepts.
            int limit = (adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
            ((ViewPager) binding.sendButton).setOffscreenPageLimit(limit);
            ((TabLayout) binding.editText).setupWithViewPager((ViewPager) binding.sendButton);
            ((ViewPager) binding.sendButton).addOnPageChangeListener((new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.editText)));
            ((TabLayout) binding.editText).addOnTabSelectedListener((new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.sendButton)));
        }
        
        // Runs after both branches and closes the progress shown in onViewCreated.
        dismissProgress();
    }
    
    @Override
    public void onLiveClassesError() {
        // A failed live request still builds the tabs, using the ordering set in onViewCreated:
        // Content first, then Live.
        dismissProgress();
        populateTabs();
    }
    
    public final class ClassTabAdapter extends FragmentPagerAdapter {
        
        public ClassTabAdapter(FragmentManager fm) {
            // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
            // the visible page's fragment reaches the resumed state.
            super(fm, 1);
        }
        
        @Override
        public int getCount() {
            return tabTitles.size();
        }
        
        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) tabTitles.get(position);
        }
        
        @Override
        public Fragment getItem(int position) {
            Fragment tabFragment;
            // The fragment type is chosen by comparing the title with "Content" and with the two
            // string resources. Any other title falls back to LiveClassFragment. Every page
            // receives the exam id under "examid".
            String tabTitle = (String) tabTitles.get(position);
            Bundle bundle = new Bundle();
            
            bundle.putString("examid", examId);
            
            if (tabTitle.equals("Content")) {
                tabFragment = new RecordedClassFragment();
                tabFragment.setArguments(bundle);
            } else if (tabTitle.equals(hostActivity.getResources()
                    .getString(R.string.live_upcoming))) {
                tabFragment = new UpcomingLiveFragment();
                tabFragment.setArguments(bundle);
            } else if (tabTitle.equals(hostActivity.getResources()
                    .getString(R.string.live))) {
                tabFragment = new LiveClassFragment();
                tabFragment.setArguments(bundle);
            } else {
                tabFragment = new LiveClassFragment();
                tabFragment.setArguments(bundle);
            }
            return tabFragment;
        }
    }
    
    
}
