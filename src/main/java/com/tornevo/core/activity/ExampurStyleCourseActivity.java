package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.commerce.CourseCheckout;
import app.home.CourseListFragment;

/**
 * The course list in cards (CourseListFragment, exam category from the "filter" extra) and the
 * purchase routes that its buy buttons take.
 */
public class ExampurStyleCourseActivity extends CustomAppCompatActivity {
    // SharedClickListener: the dialog its close button dismisses
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.courses_container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.courses_container, createFragment()).commit();
        }
        // A shared link (TaskRunner 3) names a course: its detail opens over the list, as a tapped card's does.
        if (getIntent().getBooleanExtra("IS_DEEP_LINK", false) && savedInstanceState == null) {
            CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
            courseViewModel.findCourses(getIntent().getStringExtra("id"), courses -> {
                courseViewModel.setSelectedCourse(courses.get(0));
                startActivity(new Intent(this, CourseDetailActivity.class));
            });
        }
    }

    protected Fragment createFragment() {
        return new CourseListFragment(getIntent().getStringExtra("filter"));
    }

    public void openAadharFlow(CourseModel course) {
        startActivity(new Intent(this, AadhaarActivity.class));
    }

    public void openDirectPurchase(CourseModel course) {
        openPricingPlans(course, "-1");
    }

    /** Buys the course on the plan with that id ("-1": no plan). */
    public void openPricingPlans(CourseModel course, String planId) {
        CoursePricingPlansModel chosen = null;
        if (course.getPricingPlans() != null) {
            for (CoursePricingPlansModel plan : course.getPricingPlans()) {
                if (plan.getId().equals(planId)) {
                    chosen = plan;
                }
            }
        }
        CourseCheckout.selectPlan(this, course, chosen);
        CourseCheckout.addToCart(this, course);
    }

    /** Lets the user choose one of the course's pricing plans. */
    public void openCheckout(CourseModel course) {
        CourseCheckout.choosePlanAndBuy(this, course);
    }

    // purchase: the book order step of a course's purchase opens over the course
    public void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(R.id.courses_container, fragment).addToBackStack(null).commit();
    }
}
