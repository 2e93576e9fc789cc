/*
 * Pairs a header's RelativeLayout root with one ImageView and a viewType chosen by the caller.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class HeaderHolder {
    public final RelativeLayout rootLayout;
    public final ImageView iconView;
    public final int viewType;

    public HeaderHolder(RelativeLayout relativeLayout, ImageView imageView, int viewType) {
        this.viewType = viewType;
        this.rootLayout = relativeLayout;
        this.iconView = imageView;
    }

    /**
     * Returns rootLayout whatever viewType holds, because both branches are identical.
     */
    public final RelativeLayout getRoot() {
        switch (this.viewType) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
