package com.tornevo.core.activity;

import android.os.Bundle;

import com.liveskill.design.ssg.R;

import app.home.WebViewFragment;

/** A web page (the "url" extra) in the app, shown by WebViewFragment. */
public class WebViewActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_container, WebViewFragment.newInstance(getIntent().getStringExtra("url"))).commit();
        }
    }
}
