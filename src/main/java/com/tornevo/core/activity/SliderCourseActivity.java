package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.home.CourseWithSliderFragment;

/**
 * The course home: slider, testimonials and the course tabs (CourseWithSliderFragment, given the
 * extras as arguments); its course lists take the purchase routes of ExampurStyleCourseActivity.
 */
public class SliderCourseActivity extends ExampurStyleCourseActivity {
    @Override
    protected Fragment createFragment() {
        CourseWithSliderFragment fragment = new CourseWithSliderFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }
}
