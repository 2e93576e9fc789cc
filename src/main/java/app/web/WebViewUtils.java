package app.web;

import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

/** Shows HTML (a course's description) in a text view. */
public final class WebViewUtils {
    private WebViewUtils() {
    }

    public static void setHtml(String html, TextView textView, Html.ImageGetter imageGetter) {
        textView.setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, imageGetter, null));
    }

    /** Shows a course's HTML description in the text view; the web view stays hidden. */
    public static void showDescription(String html, TextView textView, WebView webView) {
        webView.setVisibility(View.GONE);
        setHtml(html, textView, null);
    }
}
