package com.tornevo.core.activity;

import android.os.Bundle;

import com.liveskill.design.ssg.R;

import app.home.FolderCoursesFragment;

/** The folder courses of the exam that the home stored under NEW_COURSE_FILTER (FolderCoursesFragment). */
public class FolderCoursesActivity extends app.listeners.CoursePurchaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_container, new FolderCoursesFragment()).commit();
        }
    }
}
