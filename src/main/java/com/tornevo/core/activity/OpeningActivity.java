package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.liveskill.design.ssg.R;

/** The new user's first screen (SharedClickListener case 21, TaskRunner case 3): it leads to the login options. */
public class OpeningActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening);
        findViewById(R.id.opening_continue).setOnClickListener(v -> startActivity(new Intent(this, LoginOptionActivity.class)));
    }
}
