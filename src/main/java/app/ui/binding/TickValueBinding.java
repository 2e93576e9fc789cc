/*
 * Binds a LinearLayout row holding a tick image and a value text, either through bind or directly
 * through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liveskill.design.ssg.R;
import androidx.viewbinding.ViewBindings;

public final class TickValueBinding {
    public final int variant;
    public final LinearLayout root;
    public final ImageView tick;
    public final TextView value;

    /**
     * Looks up tick, then value, keeping the current id so the exception names whichever is
     * missing first; the view itself is cast to LinearLayout, and the result carries variant 2.
     */
    public static TickValueBinding bind(View view) {
        int id = R.id.tick;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.tick);
        if (imageView != null) {
            id = R.id.value;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.value);
            if (textView != null) {
                return new TickValueBinding((LinearLayout) view, imageView, textView, 2);
            }
        }
        // Reached only after a null lookup; the message ends with the resource name of that id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Every variant shares the same root view.
    public final LinearLayout getRoot() {
        switch (this.variant) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            default:
                return this.root;
        }
    }

    public TickValueBinding(LinearLayout root, ImageView tick, TextView value, int variant) {
        this.variant = variant;
        this.root = root;
        this.tick = tick;
        this.value = value;
    }
}
