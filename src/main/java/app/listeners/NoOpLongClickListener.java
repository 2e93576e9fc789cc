package app.listeners;

import android.view.View;

/** Takes a long press and does nothing, so the text under it cannot be selected or copied. */
public final class NoOpLongClickListener implements View.OnLongClickListener {
    public static final NoOpLongClickListener INSTANCE = new NoOpLongClickListener();

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
