/*
 * Shows the course picked on a course list. The selected course held by CourseViewModel is copied
 * into FolderCourseViewModel, and then FolderCourseDetailFragment is placed in the
 * courses_container layout.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.liveskill.design.ssg.R;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import app.home.FolderCourseDetailFragment;

/** The page of the course selected on a course list (FolderCourseDetailFragment shows it). */
public class CourseDetailActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.courses_container);
        // This runs only on first creation. After a configuration change, the view model keeps its
        // course and the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            new ViewModelProvider(this).get(FolderCourseViewModel.class)
                    .setSelectedCourse(new ViewModelProvider(this).get(CourseViewModel.class).getSelectedCourse());
            getSupportFragmentManager().beginTransaction().replace(R.id.courses_container, new FolderCourseDetailFragment()).commit();
        }
    }
}
