package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.liveskill.design.ssg.R;

/** The launcher: its content area {@code R.id.content} holds the home. */
public class MainActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    // courses: the course lists' search button
    public void showSearch() {
        startActivity(new Intent(this, SearchActivity.class));
    }
}
