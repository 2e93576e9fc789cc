/*
 * Shows the job alerts by placing PagedListFragment in the screen's job alert container, only on a
 * fresh start so a recreated screen keeps its restored fragment.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.liveskill.design.ssg.R;

import app.home.PagedListFragment;

/** Job alerts: the paged list of job notifications. */
public class JobAlertActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_alert);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.job_alert_container, new PagedListFragment()).commit();
        }
    }
}
