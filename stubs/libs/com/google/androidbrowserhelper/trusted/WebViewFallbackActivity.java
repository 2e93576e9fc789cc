// Stand-in for android-browser-helper's WebViewFallbackActivity (not served by the registry): shows
// the page given in its LAUNCH_URL extra in a WebView.
package com.google.androidbrowserhelper.trusted;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

public class WebViewFallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        Uri uri = getIntent().getParcelableExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.LAUNCH_URL");
        if (uri != null) {
            webView.loadUrl(uri.toString());
        }
    }
}
