package com.tornevo.core.activity;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class LinkedCourseActivity extends CustomAppCompatActivity {
    // --- DispatchClickListener 7: buys the linked course after its up-sell sheet
    public void openCourseLinked(com.tornevo.core.model.CourseModel course) {
        app.commerce.CourseCheckout.addToCart(this, course);
    }
}
