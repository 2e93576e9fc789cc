package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.liveskill.design.ssg.R;

import java.util.ArrayList;
import java.util.List;

import app.home.PurchasedCourseFragment;

/** A bought course's content: PurchasedCourseFragment's tabs for the course id, test series id and paid flag it is started with. */
public class MyCourseActivity extends CustomAppCompatActivity implements app.callbacks.TestSeriesListener {
    // handlers (a_2 case 16): the course tabs this screen shows (PurchasedCourseFragment's tabs, once it joins)
    public CourseTabs courseFragment = new CourseTabs();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.courses_container);
        if (savedInstanceState == null && getIntent().hasExtra("courseid")) {
            PurchasedCourseFragment tabs = new PurchasedCourseFragment();
            tabs.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.courses_container, tabs).commit();
        }
    }

    public static final class CourseTabs {
        public final List<String> tabTitles = new ArrayList<>();
        public TabsBinding binding;
    }

    public static final class TabsBinding {
        public ViewPager viewPager;
    }
}
