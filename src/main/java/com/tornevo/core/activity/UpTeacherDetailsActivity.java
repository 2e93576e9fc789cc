package com.tornevo.core.activity;

import android.os.Bundle;

import com.liveskill.design.ssg.R;

import app.home.CourseDetailFragment4;

/** A teacher's paid course (chosen before with CourseViewModel.setSelectedTeacherCourseId): CourseDetailFragment4 in the teacher flow. */
public class UpTeacherDetailsActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.courses_container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.courses_container, new CourseDetailFragment4(true)).commit();
        }
    }
}
