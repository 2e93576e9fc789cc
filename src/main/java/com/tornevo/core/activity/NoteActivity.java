/*
 * Hosts ClassNotesFragment in the shared content container layout.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.liveskill.design.ssg.R;

import app.home.ClassNotesFragment;

/** The class notes, shown by ClassNotesFragment. */
public class NoteActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_container);
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the one already there, so no duplicate is stacked.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_container, new ClassNotesFragment()).commit();
        }
    }
}
