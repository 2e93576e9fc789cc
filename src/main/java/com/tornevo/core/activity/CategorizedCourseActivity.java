package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.liveskill.design.ssg.R;

import app.home.CourseListFragment;

/**
 * The courses of an exam category (the "category" extra; every course without it) in
 * CourseListFragment; a course's detail (CourseDetailFragment3) and its book order step open over
 * the list through addFragment.
 */
public class CategorizedCourseActivity extends app.listeners.CoursePurchaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.courses_container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.courses_container, new CourseListFragment(getIntent().getStringExtra("category"))).commit();
        }
    }

    public void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(R.id.courses_container, fragment).addToBackStack(null).commit();
    }
}
