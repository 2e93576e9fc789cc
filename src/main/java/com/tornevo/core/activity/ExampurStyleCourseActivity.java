package com.tornevo.core.activity;

import android.app.Dialog;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class ExampurStyleCourseActivity extends CustomAppCompatActivity {
    // handlers (a_2): the dialog its close button dismisses
    public Dialog dialog;
}
