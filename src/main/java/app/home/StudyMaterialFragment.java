/*
 * Builds a tabbed study-material screen whose tabs are switched on, titled and positioned by app
 * configuration. The field initializers read every flag, title and position once, when the
 * fragment is constructed. onCreateView inflates the layout and wraps its views in a binding.
 * onViewCreated then calls loadTabs() to compute the ordered title list and a title-to-fragment
 * map, and setupViewPager() to hand both to a pager adapter and link the tab strip to the pager.
 * If no tab is enabled, or tab building throws, the "No Study Material" empty state is shown
 * instead.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.liveskill.design.ssg.R;

import app.commerce.AppConfig;
import app.listeners.TabPagerAdapter;
import app.ui.binding.CommentBoxBinding;
import app.ui.binding.EmptyStateBinding;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;
import androidx.collection.ArrayMap;
import logging.Logger;

import java.util.ArrayList;

public class StudyMaterialFragment extends BaseFragment {

    /**
     * Each flag decides whether its tab's title enters fragmentList. The matching title below also
     * serves as that tab's key in fragmentMap.
     */
    public final boolean showFirstTab = AppConfig.isWebStoreInStudyMaterialEnabled();
    public final boolean showSecondTab = AppConfig.isStoreInStudyMaterialEnabled();
    public final boolean showThirdTab = AppConfig.isNotesInStudyMaterialEnabled();
    public final boolean showFourthTab = AppConfig.isEbooksInStudyMaterialEnabled();
    public final boolean showFifthTab = AppConfig.isSyllabusInStudyMaterialEnabled();

    public final String firstTabTitle = AppConfig.getWebStoreInStudyMaterialTitle();
    public final String secondTabTitle = AppConfig.getStoreInStudyMaterialTitle();
    public final String thirdTabTitle = AppConfig.getNotesInStudyMaterialTitle();
    public final String fourthTabTitle = AppConfig.getEbooksInStudyMaterialTitle();
    public final String fifthTabTitle = AppConfig.getSyllabusInStudyMaterialTitle();

    /**
     * A position is -1, meaning keep the default order, when the study-material config is absent
     * or the value is null or empty. Otherwise the string goes through Integer.parseInt, which
     * throws NumberFormatException on non-numeric text while the fragment is being constructed,
     * outside the try in onViewCreated. Example: "2" gives 2, and "" gives -1.
     */
    public final int firstTabPosition = AppConfig.instance.hasStudyMaterialConfig() && !AppUtils.isNullOrEmpty(AppConfig.instance.getConfig().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL_POSITION()) ? Integer.parseInt(AppConfig.instance.getConfig().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL_POSITION()) : -1;
    public final int secondTabPosition = AppConfig.instance.hasStudyMaterialConfig() && !AppUtils.isNullOrEmpty(AppConfig.instance.getConfig().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL_POSITION()) ? Integer.parseInt(AppConfig.instance.getConfig().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL_POSITION()) : -1;
    public final int thirdTabPosition = AppConfig.instance.hasStudyMaterialConfig() && !AppUtils.isNullOrEmpty(AppConfig.instance.getConfig().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL_POSITION()) ? Integer.parseInt(AppConfig.instance.getConfig().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL_POSITION()) : -1;
    public final int fourthTabPosition = AppConfig.instance.hasStudyMaterialConfig() && !AppUtils.isNullOrEmpty(AppConfig.instance.getConfig().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL_POSITION()) ? Integer.parseInt(AppConfig.instance.getConfig().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL_POSITION()) : -1;
    public final int fifthTabPosition = AppConfig.instance.hasStudyMaterialConfig() && !AppUtils.isNullOrEmpty(AppConfig.instance.getConfig().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS_POSITION()) ? Integer.parseInt(AppConfig.instance.getConfig().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS_POSITION()) : -1;

    public CommentBoxBinding binding;
    /**
     * Ordered tab titles, rebuilt on each loadTabs() call and passed with fragmentMap to the pager
     * adapter.
     */
    public ArrayList fragmentList;
    /**
     * Keys are tab titles, so if two configured titles are equal, the later put replaces the
     * earlier fragment.
     */
    public ArrayMap fragmentMap;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_combined_fragment_layout, container, false);
        // i tracks the ID being looked up, so when a lookup returns null the exception names
        // exactly that view. For example, a missing tabs view leaves i at R.id.tabs.
        int i = R.id.main_layout;
        LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_layout);
        if (mainLayout != null) {
            i = R.id.no_data;
            View noDataView = ViewBindings.findChildViewById(view, R.id.no_data);
            if (noDataView != null) {
                EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(noDataView);
                i = R.id.tabs;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabs);
                if (tabLayout != null) {
                    i = R.id.view_pager;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
                    if (viewPager != null) {
                        // All four views are required. The binding is stored only when every one
                        // is found, and loadTabs() and setupViewPager() later dereference it.
                        return (binding = new CommentBoxBinding(
                            (LinearLayout) view,
                            mainLayout,
                            emptyStateBinding,
                            tabLayout,
                            viewPager,
                            14
                        )).asLinearLayout();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(i)
        ));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception while building tabs or the pager falls back to the "No Study Material"
        // state. A configured position beyond the list size places that tab last instead.
        try {
            // loadTabs() must run first because setupViewPager() reads the fragmentList and
            // fragmentMap it creates.
            loadTabs();
            setupViewPager();
        } catch (Exception e) {
            e.printStackTrace();
            ((EmptyStateBinding) binding.editText).rootView.setVisibility(View.VISIBLE);
            ((EmptyStateBinding) binding.editText).textView.setText("No Study Material");
            ((LinearLayout) binding.commentBoxLayout).setVisibility(View.GONE);
        }
    }

    /**
     * Enabled tabs are first appended in fixed order, first to fifth. Then each enabled tab with a
     * position of 0 or more is removed and reinserted at that index.
     */
    public void loadTabs() {
        fragmentList = new ArrayList<>();
        fragmentMap = new ArrayMap<>();
        if (showFirstTab) {
            fragmentList.add(firstTabTitle);
        }
        if (showSecondTab) {
            fragmentList.add(secondTabTitle);
        }

        if (showThirdTab) {
            fragmentList.add(thirdTabTitle);
        }
        if (showFourthTab) {
            fragmentList.add(fourthTabTitle);
        }
        if (showFifthTab) {
            fragmentList.add(fifthTabTitle);
        }
        // move tabs to their configured positions
        if (showFirstTab && firstTabPosition > -1) {
            fragmentList.remove(firstTabTitle);
            fragmentList.add(Math.min(firstTabPosition, fragmentList.size()), firstTabTitle);
        }
        if (showSecondTab && secondTabPosition > -1) {
            fragmentList.remove(secondTabTitle);
            fragmentList.add(Math.min(secondTabPosition, fragmentList.size()), secondTabTitle);
        }

        if (showThirdTab && thirdTabPosition > -1) {
            fragmentList.remove(thirdTabTitle);
            fragmentList.add(Math.min(thirdTabPosition, fragmentList.size()), thirdTabTitle);
        }
        if (showFourthTab && fourthTabPosition > -1) {
            fragmentList.remove(fourthTabTitle);
            fragmentList.add(Math.min(fourthTabPosition, fragmentList.size()), fourthTabTitle);
        }
        if (showFifthTab && fifthTabPosition > -1) {
            fragmentList.remove(fifthTabTitle);
            fragmentList.add(Math.min(fifthTabPosition, fragmentList.size()), fifthTabTitle);
        }

        // Zero titles show the empty state and hide the tab content. Exactly one title keeps the
        // content but hides the tab strip. Two or more show both.
        if (AppUtils.isNullOrEmptyList(fragmentList)) {
            ((EmptyStateBinding) binding.editText).rootView.setVisibility(View.VISIBLE);
            ((EmptyStateBinding) binding.editText).textView.setText("No Study Material");
            ((LinearLayout) binding.commentBoxLayout).setVisibility(View.GONE);
        } else if (fragmentList.size() == 1) {
            ((LinearLayout) binding.commentBoxLayout).setVisibility(View.VISIBLE);
            ((EmptyStateBinding) binding.editText).rootView.setVisibility(View.GONE);
            ((TabLayout) binding.recycler).setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.commentBoxLayout).setVisibility(View.VISIBLE);
            ((EmptyStateBinding) binding.editText).rootView.setVisibility(View.GONE);
        }
        Logger.log("Final Fragments - %s", fragmentList.toString());
        // Entries are made for all five titles whether or not their tab is enabled, so the map can
        // hold keys absent from fragmentList. The first key maps to FeatureFragmentOne only when
        // the first tab is enabled.
        fragmentMap.put(firstTabTitle, showFirstTab ? new FeatureFragmentOne() : new FeatureFragmentTwo());
        fragmentMap.put(secondTabTitle, new FeatureFragmentTwo());
        fragmentMap.put(thirdTabTitle, new FeatureFragmentThree());
        fragmentMap.put(fourthTabTitle, new FeatureFragmentFour(false));
        fragmentMap.put(fifthTabTitle, new FeatureFragmentFive());
    }

    public void setupViewPager() {
        // The adapter gets this fragment's child fragment manager, then the map and title list
        // that loadTabs() just built.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), 2);
        pagerAdapter.setFragments(fragmentMap, fragmentList);

        ((TabLayout) binding.recycler).setupWithViewPager((ViewPager) binding.sendButton);
        ((ViewPager) binding.sendButton).setAdapter(pagerAdapter);

        // The limit is one below getCount() so every page stays alive. With getCount() at 4 the limit is 3, and
        // at 0 or 1 it is 1. A getCount() of 3 or less gives fixed tabs, more gives scrollable ones.
        int limit = pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1;
        if (pagerAdapter.getCount() <= 3) {
            ((TabLayout) binding.recycler).setTabMode(TabLayout.MODE_FIXED);
        } else {
            ((TabLayout) binding.recycler).setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        ((ViewPager) binding.sendButton).setOffscreenPageLimit(limit);
        ((ViewPager) binding.sendButton).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.recycler));
        ((TabLayout) binding.recycler).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.sendButton));
    }

}
