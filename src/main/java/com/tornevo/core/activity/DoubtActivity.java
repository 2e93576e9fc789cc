package com.tornevo.core.activity;

import android.os.Bundle;

import com.liveskill.design.ssg.R;

import app.home.DoubtsFragment;

/**
 * The doubts (DoubtsFragment): all of them, or the user's own with the "isMyDoubt" extra; those
 * of one course with the "courseid" extra.
 */
public class DoubtActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doubt);
        if (savedInstanceState == null) {
            DoubtsFragment fragment = new DoubtsFragment().newInstance(getIntent().getBooleanExtra("isMyDoubt", false), false, true);
            Bundle args = new Bundle();
            args.putString("courseid", getIntent().hasExtra("courseid") ? getIntent().getStringExtra("courseid") : "-1");
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.doubt_container, fragment).commit();
        }
    }
}
