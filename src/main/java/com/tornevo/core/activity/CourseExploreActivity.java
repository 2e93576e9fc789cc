package com.tornevo.core.activity;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class CourseExploreActivity extends CustomAppCompatActivity {
    // purchase: a course detail that closes asks its explore screen to show the courses again
    public void refreshCourses() {
        recreate();
    }
}
