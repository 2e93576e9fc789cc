package com.tornevo.core.activity;

import android.os.Bundle;

import com.liveskill.design.ssg.R;

import fragments.FreeCourseFragment;

/** The free courses of the exam that opened it (extra "examName"; all of them without it): FreeCourseFragment. */
public class FreeCourseActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.courses_container);
        if (savedInstanceState == null) {
            FreeCourseFragment fragment = new FreeCourseFragment();
            fragment.filter = getIntent().getStringExtra("examName");
            getSupportFragmentManager().beginTransaction().replace(R.id.courses_container, fragment).commit();
        }
    }
}
