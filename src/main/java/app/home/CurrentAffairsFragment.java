/*
 * Builds a tabbed screen. AppConfig decides which of six tabs are on, what each one is titled and
 * where it sits, and these values are read into final fields when the fragment is constructed.
 * onCreateView inflates the layout and binds its views by hand, throwing if a required view is
 * missing. onViewCreated sets the heading, then calls setupTabs to build the ordered title list
 * and the title-to-fragment map, and then setupViewPager to give both to a TabPagerAdapter. That
 * order matters, because setupViewPager reads the list and the map that setupTabs fills. When no
 * tab is on, or any step of the setup throws, the empty state is shown instead.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.liveskill.design.ssg.R;
import androidx.viewbinding.ViewBindings;
import app.commerce.AppConfig;
import app.listeners.TabPagerAdapter;
import app.ui.binding.CurrentAffairsBinding;
import app.ui.binding.EmptyStateBinding;
import app.util.AppUtils;
import logging.Logger;
import androidx.collection.ArrayMap;

import java.util.ArrayList;

public class CurrentAffairsFragment extends BaseFragment {
    public CurrentAffairsBinding binding;
    /**
     * Holds the tab titles in display order and is rebuilt on every setupTabs call.
     */
    public ArrayList tabNames;
    /**
     * Keyed by tab title, so two tabs that share a title share one entry, and the fragment put
     * last wins.
     */
    public ArrayMap fragmentMap;
    public String title;

    /**
     * These switches, positions and titles are read once per fragment instance and never change
     * afterwards.
     */
    public final boolean showFirstTab = AppConfig.isFirstTabEnabled();
    public final boolean showSecondTab = AppConfig.isSecondTabEnabled();
    public final boolean showThirdTab = AppConfig.isThirdTabEnabled();
    public final boolean showFourthTab = AppConfig.isFourthTabEnabled();
    public final boolean showFifthTab = AppConfig.isFifthTabEnabled();
    public final boolean showSixthTab = AppConfig.isSixthTabEnabled();

    /**
     * Any position of -1 or lower leaves the tab where its enabled order placed it.
     */
    public final int firstTabPosition = AppConfig.getFirstTabPosition();
    public final int secondTabPosition = AppConfig.getSecondTabPosition();
    public final int thirdTabPosition = AppConfig.getThirdTabPosition();
    public final int fourthTabPosition = AppConfig.getFourthTabPosition();
    public final int fifthTabPosition = AppConfig.getFifthTabPosition();
    public final int sixthTabPosition = AppConfig.getSixthTabPosition();

    public final String firstTabTitle = AppConfig.getFirstTabTitle();
    public final String secondTabTitle = AppConfig.getSecondTabTitle();
    public final String thirdTabTitle = AppConfig.getThirdTabTitle();
    public final String fourthTabTitle = AppConfig.getFourthTabTitle();
    public final String fifthTabTitle = AppConfig.getFifthTabTitle();
    public final String sixthTabTitle = AppConfig.getSixthTabTitle();

    public CurrentAffairsFragment(){

    }

    /**
     * The title is stored in the arguments as well, so a fragment re-created through the
     * no-argument constructor can still read it back in onViewCreated.
     */
    public CurrentAffairsFragment(String title){
        this.title = title;
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the root is later cast to LinearLayout, so the layout's root
        // element must be one.
        View view = inflater.inflate(R.layout.fragment_current_affairs, null, false);
        // Id of the required view checked last, reported if it is missing
        int missingId = R.id.main_layout;
        LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_layout);
        // Each nested step sets missingId before looking up the next view, so the exception below
        // names the first view that is absent.
        if (mainLayout != null) {
            missingId = R.id.no_data;
            View noDataView = ViewBindings.findChildViewById(view, R.id.no_data);
            if (noDataView != null) {
                EmptyStateBinding noData = EmptyStateBinding.bind(noDataView);
                missingId = R.id.tabs;
                TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabs);
                if (tabs != null) {
                    missingId = R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (titleView != null) {
                        missingId = R.id.view_pager;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
                        if (viewPager != null) {
                            LinearLayout root = (LinearLayout) view;
                            binding = new CurrentAffairsBinding(root, mainLayout, noData, tabs, titleView, viewPager);
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title is set by the one-argument constructor, and kept in the arguments for a
        // re-created fragment. Without one the screen shows "Current Affairs".
        if (this.title == null && getArguments() != null) this.title = getArguments().getString("title");
        binding.title.setText(AppUtils.isNullOrEmpty(this.title) ? "Current Affairs" : this.title);

        // Any exception from setup shows the empty state instead of crashing.
        try {
            // setupTabs must come first, because setupViewPager uses the tabNames and fragmentMap
            // that it creates.
            setupTabs();
            setupViewPager();
        } catch (Exception e) {
            e.printStackTrace();
            binding.noData.rootView.setVisibility(View.VISIBLE);
            binding.noData.textView.setText("No Current Affairs");
            binding.mainLayout.setVisibility(View.GONE);
        }
    }

    public void setupTabs() {

        // A new list and map are made on each call, so calling it again does not duplicate tabs.
        tabNames = new ArrayList();
        fragmentMap = new ArrayMap();

        // Enabled tabs are first appended in fixed first-to-sixth order; the repositioning below
        // then rearranges them.
        if(showFirstTab){
            this.tabNames.add(firstTabTitle);
        }

        if(showSecondTab){
            this.tabNames.add(secondTabTitle);
        }

        if(showThirdTab){
            this.tabNames.add(thirdTabTitle);
        }

        if(showFourthTab){
            this.tabNames.add(fourthTabTitle);
        }

        if(showFifthTab){
            this.tabNames.add(fifthTabTitle);
        }

        if(showSixthTab){
            this.tabNames.add(sixthTabTitle);
        }

        // Repositioning runs tab by tab against the list as earlier steps left it. Example: tabs
        // A,B,C with positions -1,0,-1 end as B,A,C. A position beyond the list size places that
        // tab last.
        if(showFirstTab && firstTabPosition > -1){
            // remove(Object) takes out the first equal title, and the tab is then put back at its
            // configured index.
            this.tabNames.remove(firstTabTitle);
            this.tabNames.add(Math.min(firstTabPosition, this.tabNames.size()), firstTabTitle);
        }

        if(showSecondTab && secondTabPosition > -1){
            this.tabNames.remove(secondTabTitle);
            this.tabNames.add(Math.min(secondTabPosition, this.tabNames.size()), secondTabTitle);
        }

        if(showThirdTab && thirdTabPosition > -1){
            this.tabNames.remove(thirdTabTitle);
            this.tabNames.add(Math.min(thirdTabPosition, this.tabNames.size()), thirdTabTitle);
        }

        if(showFourthTab && fourthTabPosition > -1){
            this.tabNames.remove(fourthTabTitle);
            this.tabNames.add(Math.min(fourthTabPosition, this.tabNames.size()), fourthTabTitle);
        }

        if(showFifthTab && fifthTabPosition > -1){
            this.tabNames.remove(fifthTabTitle);
            this.tabNames.add(Math.min(fifthTabPosition, this.tabNames.size()), fifthTabTitle);
        }

        if(showSixthTab && sixthTabPosition > -1){
            this.tabNames.remove(sixthTabTitle);
            this.tabNames.add(Math.min(sixthTabPosition, this.tabNames.size()), sixthTabTitle);
        }

        // With no enabled tab, only the empty state is shown, but the fragment map below is still
        // filled.
        if (AppUtils.isNullOrEmptyList(this.tabNames)) {
            binding.noData.rootView.setVisibility(View.VISIBLE);
            binding.noData.textView.setText("No Current Affairs");
            binding.mainLayout.setVisibility(View.GONE);
        } else {
            // A single tab hides the tab strip and shows the title heading in its place; with two
            // or more, the tab and title visibility is left as the layout defines it.
            if (this.tabNames.size() == 1) {
                binding.mainLayout.setVisibility(View.VISIBLE);
                binding.noData.rootView.setVisibility(View.GONE);
                binding.title.setVisibility(View.VISIBLE);
                binding.tabs.setVisibility(View.GONE);
            } else {
                binding.mainLayout.setVisibility(View.VISIBLE);
                binding.noData.rootView.setVisibility(View.GONE);
            }
        }

        Logger.log("Final Fragments - %s", this.tabNames.toString());

        // All six fragments are created whether or not their tab is enabled; only the titles in
        // tabNames are passed to the adapter together with this map.
        this.fragmentMap.put(firstTabTitle, new LiveClassFragment());
        this.fragmentMap.put(secondTabTitle, new SecondTabFragment());
        this.fragmentMap.put(thirdTabTitle, new ThirdTabFragment());
        this.fragmentMap.put(fourthTabTitle, new FourthTabFragment(R.id.cf_fragment_container));
        this.fragmentMap.put(fifthTabTitle, new EbookFragment());
        this.fragmentMap.put(sixthTabTitle, new SixthTabFragment());
    }

    public void setupViewPager() {
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), 2);
        tabPagerAdapter.setFragments(this.fragmentMap, this.tabNames);

        // TabLayout's setupWithViewPager watches for adapter changes, so the tabs are filled when
        // the adapter is set on the next line.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(tabPagerAdapter);

        // Keeps every other page in memory. Example: 4 tabs give a limit of 3, while 0 or 1 tab
        // gives a limit of 1.
        int i = 1;
        if (tabPagerAdapter.getCount() > 1) {
            i = tabPagerAdapter.getCount() - 1;
        }

        // Up to three tabs are fixed; more tabs scroll.
        if (tabPagerAdapter.getCount() <= 3) {
            binding.tabs.setTabMode(TabLayout.MODE_FIXED);
        } else {
            binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        binding.viewPager.setOffscreenPageLimit(i);

        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
    }

}
