package com.tornevo.core.activity;

import android.view.View;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class CategorizedFolderLevelCoursesActivity extends CustomAppCompatActivity {
    // SharedClickListener case 4: the screen's back button
    public Binding binding;

    public static final class Binding {
        public View backButton;
    }
}
