package app.home;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** A page turned in the course home's pager selects its tab. */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final CourseWithSliderFragment fragment;

    public PageChangeListener(CourseWithSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout tabs = (TabLayout) fragment.binding.courseTabs;
        tabs.selectTab(tabs.getTabAt(position));
    }
}
