/*
 * Carries four views passed in by the caller, with no lookup or checks: the root, an empty-state
 * layout with its image, and the RecyclerView of items.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_telegram. */
public final class TelegramBinding {
    public final RelativeLayout root;
    public final ImageView emptyImage;
    public final LinearLayout emptyLayout;
    public final RecyclerView telegramList;

    /**
     * There is no getRoot, so callers use the root field directly.
     */
    public TelegramBinding(RelativeLayout root, ImageView emptyImage, LinearLayout emptyLayout, RecyclerView telegramList) {
        this.root = root;
        this.emptyImage = emptyImage;
        this.emptyLayout = emptyLayout;
        this.telegramList = telegramList;
    }
}
