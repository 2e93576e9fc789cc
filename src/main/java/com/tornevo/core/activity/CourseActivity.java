package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.liveskill.design.ssg.R;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.home.CourseDetailFragment6;
import app.home.CourseListFragment;

/**
 * The courses of an exam category (the "filter" extra; all courses without it), or the detail of a
 * teacher's paid course (the "teacher_course_id" extra).
 */
public class CourseActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.courses_container);
        if (savedInstanceState == null) {
            String teacherCourseId = getIntent().getStringExtra("teacher_course_id");
            Fragment fragment;
            if (teacherCourseId != null) {
                new ViewModelProvider(this).get(CourseViewModel.class).setSelectedTeacherCourseId(teacherCourseId);
                fragment = new CourseDetailFragment6();
            } else {
                fragment = new CourseListFragment(getIntent().getStringExtra("filter"));
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.courses_container, fragment).commit();
        }
    }
}
