/*
 * Shows the live classes by putting NavigationLiveClassesFragment into the content container.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.liveskill.design.ssg.R;

import fragments.NavigationLiveClassesFragment;

/** The live classes (home tile 3), shown by NavigationLiveClassesFragment. */
public class NavigationLiveClassActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_container);
        // Only without saved state; on recreation the fragment manager restores the existing
        // fragment, which a new replace would discard.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_container, new NavigationLiveClassesFragment()).commit();
        }
    }
}
