package com.tornevo.core.activity;

import android.os.Bundle;

/** A market news item's page: the "url" extra shown as WebViewActivity shows it, under the item's "title". */
public class NewsWebViewActivity extends WebViewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
    }
}
