package app.ui.binding;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Binding of the layouts that hold a web page in a pull-to-refresh frame (fragment_web_view: variant 14). */
public final class UnpurchasedCourseBinding {
    public final ViewGroup root;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final WebView webView;
    public final int variant;

    public UnpurchasedCourseBinding(ViewGroup root, SwipeRefreshLayout swipeRefreshLayout, WebView webView, int variant) {
        this.root = root;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
        this.variant = variant;
    }
}
