package com.tornevo.core.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.CourseModel;

import app.home.CourseWithSliderFragment;

/**
 * The course home: slider, testimonials and the course tabs (CourseWithSliderFragment, given the
 * extras as arguments); its course lists take the purchase routes of ExampurStyleCourseActivity.
 */
public class SliderCourseActivity extends ExampurStyleCourseActivity {
    // SharedClickListener case 25: buying the course shown
    public CourseModel course;

    @Override
    protected Fragment createFragment() {
        CourseWithSliderFragment fragment = new CourseWithSliderFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    /** Opens the payment for the course: its id and the purchase type's key. */
    public void purchaseCourse(CourseModel course, String id, String type) {
        startActivity(new Intent(this, PaymentFormActivity.class).putExtra("id", id).putExtra("type", type));
    }

    // --- DispatchClickListener 9: buys the course shown after its up-sell sheet
    public void openSlider(int studyMaterialSelected, int bookSelected, String planId) {
        openCourse(course, studyMaterialSelected, bookSelected, planId);
    }

    // --- ClickActionDispatcher 8: how the course is bought (1: online), then the purchase
    public int purchaseOption;

    public void startPurchase(int purchaseOption, int bookSelected, String planId) {
        openCourse(course, 0, bookSelected, planId);
    }
}
