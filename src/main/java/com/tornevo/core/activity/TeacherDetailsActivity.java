package com.tornevo.core.activity;

import android.view.View;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class TeacherDetailsActivity extends CustomAppCompatActivity {
    // handlers (a_2 case 28): the details shown on tap
    public View teacherDetailsView;
}
