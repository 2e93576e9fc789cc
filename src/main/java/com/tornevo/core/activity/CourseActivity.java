package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.CourseViewModel;

import app.home.CourseDetailFragment6;

/**
 * The courses of an exam category (the "filter" extra; all courses without it) with the purchase
 * routes of ExampurStyleCourseActivity, whose type CourseListFragment's card list needs; or the
 * detail of a teacher's paid course (the "teacher_course_id" extra).
 */
public class CourseActivity extends ExampurStyleCourseActivity {
    @Override
    protected Fragment createFragment() {
        String teacherCourseId = getIntent().getStringExtra("teacher_course_id");
        if (teacherCourseId == null) {
            return super.createFragment();
        }
        new ViewModelProvider(this).get(CourseViewModel.class).setSelectedTeacherCourseId(teacherCourseId);
        return new CourseDetailFragment6();
    }

    // --- DispatchClickListener 14: the view models a combo's purchase goes through, and the
    // screen told when the user comes back from paying
    public com.tornevo.core.viewmodel.CustomPaymentViewModel paymentViewModel;
    public CourseViewModel courseViewModel;
    public listeners.CustomPaymentListener paymentListener = new listeners.CustomPaymentListener() { };

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        paymentViewModel = new ViewModelProvider(this).get(com.tornevo.core.viewmodel.CustomPaymentViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        super.onCreate(savedInstanceState);
    }
}
