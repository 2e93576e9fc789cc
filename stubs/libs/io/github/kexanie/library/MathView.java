// Stand-in for MathView (io.github.kexanie.library:MathView, refused by the registry): a WebView that
// shows its text as HTML; it does not typeset TeX/MathML (the library does that with MathJax).
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {
    private String text;

    public MathView(Context context) {
        super(context);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        loadDataWithBaseURL(null, text == null ? "" : text, "text/html", "utf-8", null);
    }
}
