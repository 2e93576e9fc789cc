/*
 * Holds the strip's root LinearLayout as passed in by the caller, and getRoot returns it
 * unchanged.
 */
package app.util;

import android.widget.LinearLayout;

/** The home's "powered by" strip (layout_powered_by). */
public final class PoweredByBinding {
    public final LinearLayout rootView;

    public PoweredByBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
