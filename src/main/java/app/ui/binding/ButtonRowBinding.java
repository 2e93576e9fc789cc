/*
 * Holds references to one row of views, namely two side panels, a close icon, a menu and a more
 * button, a content area with an icon, and two text buttons, all under a RelativeLayout root, plus
 * an integer variant tag. The single constructor only stores its arguments. Nothing is looked up
 * or checked, so whoever builds the row must find the views first.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ButtonRowBinding {
    /**
     * Stored as given; nothing in this class reads it.
     */
    public final int variant;
    public final RelativeLayout rootLayout;
    public final LinearLayout leftPanel;
    public final ImageView closeIcon;
    public final LinearLayout rightPanel;
    public final ImageButton menuButton;
    public final RelativeLayout contentLayout;
    public final ImageView iconView;
    public final Button primaryButton;
    public final ImageButton moreButton;
    public final Button cancelButton;

    public ButtonRowBinding(RelativeLayout rootLayout, LinearLayout leftPanel, ImageView closeIcon,
            LinearLayout rightPanel, ImageButton menuButton, RelativeLayout contentLayout, ImageView iconView,
            Button primaryButton, ImageButton moreButton, Button cancelButton, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.leftPanel = leftPanel;
        this.closeIcon = closeIcon;
        this.rightPanel = rightPanel;
        this.menuButton = menuButton;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.primaryButton = primaryButton;
        this.moreButton = moreButton;
        this.cancelButton = cancelButton;
    }
}
