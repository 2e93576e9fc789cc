package com.tornevo.core.activity;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class CategorizedCourseActivity extends CustomAppCompatActivity {
    // purchase (cyclepay): the book order step of a course's purchase opens over the course
    public void addFragment(androidx.fragment.app.Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit();
    }
}
