// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (the data-binding runtime is not served on
// Maven Central): the text setter generated bindings call.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text only when it differs, so an unchanged bind keeps the selection and avoids a relayout. */
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }
}
