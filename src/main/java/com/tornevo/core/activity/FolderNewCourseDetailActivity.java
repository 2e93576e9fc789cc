package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import app.home.FolderCourseDetailFragment;

/**
 * The folder course whose id the route gives (a link, the pop-up, a slide): fetched from the server, then shown by
 * FolderCourseDetailFragment.
 */
public class FolderNewCourseDetailActivity extends CustomAppCompatActivity {
    // SharedClickListener case 12: buying the course shown
    public CourseModel courseModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.courses_container);
        FolderCourseViewModel folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        if (savedInstanceState == null) {
            folderCourseViewModel.findFolderCourses(getIntent().getStringExtra("id"), courses -> {
                if (courses.isEmpty()) return;
                courseModel = courses.get(0);
                folderCourseViewModel.setSelectedCourse(courseModel);
                getSupportFragmentManager().beginTransaction().replace(R.id.courses_container, new FolderCourseDetailFragment()).commitAllowingStateLoss();
            });
        }
    }

    /** Opens the payment for the course: its id and the purchase type's key. */
    public void purchaseCourse(CourseModel course, String id, String type) {
        startActivity(new Intent(this, PaymentFormActivity.class).putExtra("id", id).putExtra("type", type));
    }

    // --- DispatchClickListener 6: buys the course after its up-sell sheet (a plan id or null)
    public void openCourse(CourseModel course, String planId) {
        app.commerce.CourseCheckout.addToCart(this, course);
    }
}
