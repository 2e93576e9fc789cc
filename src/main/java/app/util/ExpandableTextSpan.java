package app.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * The "View More"/"View Less" link of AppUtils.makeTextViewResizable: a tap shows the full text
 * (kept in the view's tag) with "View Less", or cuts it back to three lines with "View More".
 */
final class ExpandableTextSpan extends ClickableSpan {
    private final boolean viewMore;
    private final TextView textView;

    ExpandableTextSpan(boolean viewMore, TextView textView) {
        this.viewMore = viewMore;
        this.textView = textView;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        textView.setLayoutParams(textView.getLayoutParams());
        textView.setText(textView.getTag().toString(), TextView.BufferType.SPANNABLE);
        textView.invalidate();
        if (viewMore) {
            AppUtils.makeTextViewResizable(textView, -1, "View Less", false);
        } else {
            AppUtils.makeTextViewResizable(textView, 3, "View More", true);
        }
    }
}
