package app.commerce;

import android.view.View;

/** Owner of the views that ClickForwarder passes a click on to: two rows' icons and an action view. */
public final class ClickTargetHost {
    public final IconRow firstBinding;
    public final IconRow secondBinding;
    public final View actionView;

    public ClickTargetHost(View firstIcon, View secondIcon, View actionView) {
        this.firstBinding = new IconRow(firstIcon);
        this.secondBinding = new IconRow(secondIcon);
        this.actionView = actionView;
    }

    /** A row of which only the icon is used. */
    public static final class IconRow {
        public final View icon;

        public IconRow(View icon) {
            this.icon = icon;
        }
    }
}
