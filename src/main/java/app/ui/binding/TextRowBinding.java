/*
 * Holds a LinearLayout root and a title TextView, plus a variant tag that getRoot switches on.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextRowBinding {
    public final int variant;
    public final TextView titleText;
    public final LinearLayout root;

    public TextRowBinding(LinearLayout root, TextView titleText, int variant) {
        this.variant = variant;
        this.root = root;
        this.titleText = titleText;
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

    /**
     * Fixes variant at 1, while the three-argument constructor takes the variant from the caller.
     */
    public TextRowBinding(LinearLayout root, TextView titleText) {
        this.variant = 1;
        this.root = root;
        this.titleText = titleText;
    }
}
