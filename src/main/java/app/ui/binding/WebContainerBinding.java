/*
 * Keeps a LinearLayout container, a FolderFreeCoursesBinding toolbar and a WebView with a
 * caller-supplied variant, storing only what the constructor receives.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;


public final class WebContainerBinding {
    public final int variant;
    
    public final LinearLayout container;
    public final FolderFreeCoursesBinding toolbar;
    public final WebView webView;

    public WebContainerBinding(LinearLayout root, FolderFreeCoursesBinding toolbar, WebView webView, int variant) {
        this.variant = variant;

        this.container = root;
        this.toolbar = toolbar;
        this.webView = webView;
    }


}
