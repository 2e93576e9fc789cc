/*
 * Hosts CurrentAffairsFragment in the content_container layout and passes it the intent's "title"
 * extra.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.liveskill.design.ssg.R;

import app.home.CurrentAffairsFragment;

/** The current-affairs tabs, shown by CurrentAffairsFragment (the "title" extra heads them). */
public class CurrentAffairsActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_container);
        // This is skipped on recreation, where the fragment manager restores the fragment;
        // replacing it again would build a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_container, new CurrentAffairsFragment(getIntent().getStringExtra("title"))).commit();
        }
    }
}
