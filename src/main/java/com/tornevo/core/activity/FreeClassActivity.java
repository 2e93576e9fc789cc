/*
 * Shows one exam's free classes: on a fresh start it places FreeClassTabsFragment in the content
 * container, copying the exam id and name extras into its arguments.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.liveskill.design.ssg.R;

import app.home.FreeClassTabsFragment;

/** The free classes of an exam (extras "examid", "examName"), shown by FreeClassTabsFragment. */
public class FreeClassActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_container);
        // Skipped after recreation, when the fragment manager restores the fragment with its saved
        // arguments instead of adding a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = new FreeClassTabsFragment();
            Bundle arguments = new Bundle();
            arguments.putString("examid", getIntent().getStringExtra("examid"));
            arguments.putString("examName", getIntent().getStringExtra("examName"));
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.content_container, fragment).commit();
        }
    }
}
