/*
 * Hosts FolderFreeCourseFragment in the courses_container layout.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.liveskill.design.ssg.R;

import app.home.FolderFreeCourseFragment;

/** The free folder courses, shown by FolderFreeCourseFragment. */
public class FolderFreeCourseActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.courses_container);
        // This runs only on first creation; a recreated screen gets the fragment back from the
        // fragment manager, so replacing it again would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.courses_container, new FolderFreeCourseFragment()).commit();
        }
    }
}
