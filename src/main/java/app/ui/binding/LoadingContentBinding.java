package app.ui.binding;

import android.view.View;

/** A screen's two states: the waiting layout (linearLayout) and its content (contentView); ClickHandler 0 shows the content. */
public final class LoadingContentBinding {
    public final View linearLayout;
    public final View contentView;

    public LoadingContentBinding(View linearLayout, View contentView) {
        this.linearLayout = linearLayout;
        this.contentView = contentView;
    }
}
