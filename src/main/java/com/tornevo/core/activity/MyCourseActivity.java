package com.tornevo.core.activity;

import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class MyCourseActivity extends CustomAppCompatActivity {
    // handlers (a_2 case 16): the course tabs this screen shows (PurchasedCourseFragment's tabs, once it joins)
    public CourseTabs courseFragment = new CourseTabs();

    public static final class CourseTabs {
        public final List<String> tabTitles = new ArrayList<>();
        public TabsBinding binding;
    }

    public static final class TabsBinding {
        public ViewPager viewPager;
    }
}
