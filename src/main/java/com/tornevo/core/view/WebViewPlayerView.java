package com.tornevo.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web-view player: a WebView that plays a class's embedded player page. */
public class WebViewPlayerView extends WebView {
    public WebViewPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }
}
