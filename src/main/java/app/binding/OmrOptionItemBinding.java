package app.binding;

import android.view.View;

/** Binding of omr_option_item_layout (the root is the option's TextView) and of the other one-view items that share it. */
public final class OmrOptionItemBinding {
    public final View root;
    public final View optionText;
    public final int variant;

    public OmrOptionItemBinding(View root, View optionText, int variant) {
        this.root = root;
        this.optionText = optionText;
        this.variant = variant;
    }
}
