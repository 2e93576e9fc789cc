package app.ui.binding;

import android.view.View;

/** Binding of an included block that the bigger bindings hold (a pinned message, an options row). */
public final class PresenterState {
    public final View root;

    public PresenterState(View root) {
        this.root = root;
    }

    public static PresenterState bind(View view) {
        return new PresenterState(view);
    }
}
