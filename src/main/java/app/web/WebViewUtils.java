package app.web;

import android.text.Html;
import android.widget.TextView;

/** Shows HTML (a course's description) in a text view. */
public final class WebViewUtils {
    private WebViewUtils() {
    }

    public static void setHtml(String html, TextView textView, Html.ImageGetter imageGetter) {
        textView.setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, imageGetter, null));
    }
}
