package com.tornevo.core.activity;

import android.os.Bundle;

import com.liveskill.design.ssg.R;

import app.home.CourseListFragment;

/** The courses of an exam category (the "filter" extra; all courses without it). */
public class CourseActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.courses_container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.courses_container, new CourseListFragment(getIntent().getStringExtra("filter"))).commit();
        }
    }
}
