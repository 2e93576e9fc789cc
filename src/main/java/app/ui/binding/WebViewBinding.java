/*
 * Holds a container LinearLayout, a nested toolbar binding and a WebView, plus a type tag supplied
 * by the caller. The constructor stores each argument unchanged and performs no lookup or
 * checking.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;


public final class WebViewBinding {
   // Tells which layout this binding was created for.
   public final int type;
   public final LinearLayout container;
   public final FolderFreeCoursesBinding toolbarHolder;
   public final WebView webView;

   public WebViewBinding(LinearLayout container, FolderFreeCoursesBinding toolbarHolder, WebView webView, int type) {
      this.type = type;
      this.container = container;
      this.toolbarHolder = toolbarHolder;
      this.webView = webView;
   }
}
