package com.tornevo.core.activity;

import android.content.Intent;
import com.tornevo.core.model.CourseModel;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class FolderNewCourseDetailActivity extends CustomAppCompatActivity {
    // handlers (a_2 case 12): buying the course shown
    public CourseModel courseModel;

    /** Opens the payment for the course: its id and the purchase type's key. */
    public void purchaseCourse(CourseModel course, String id, String type) {
        startActivity(new Intent(this, PaymentFormActivity.class).putExtra("id", id).putExtra("type", type));
    }

    // --- cyclehandlers (DispatchClickListener 6): buys the course after its up-sell sheet (a plan id or null)
    public void openCourse(CourseModel course, String planId) {
        app.commerce.CourseCheckout.addToCart(this, course);
    }
}
