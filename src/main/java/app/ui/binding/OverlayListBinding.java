/*
 * Groups a root RelativeLayout, a list, an icon and a content layout. layoutVariant records which
 * of three constructors ran, and the constructors differ only in parameter order and in one extra
 * argument.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class OverlayListBinding {
    public final RelativeLayout rootView;

    public final RecyclerView itemList;

    public final ImageView iconImage;

    public final LinearLayout contentLayout;

    // Tells which of the shared layouts this binding was created for.
    public final int layoutVariant;

    /**
     * Variant 0: the list is the second argument.
     */
    public OverlayListBinding(RelativeLayout rootView, RecyclerView itemList, ImageView iconImage, LinearLayout contentLayout) {
        this.layoutVariant = 0;
        this.rootView = rootView;
        this.itemList = itemList;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
    }

    /**
     * Variant 1 takes the same four types as variant 0 in another order. That order alone selects
     * this constructor.
     */
    public OverlayListBinding(RelativeLayout rootView, ImageView iconImage, LinearLayout contentLayout, RecyclerView itemList) {
        this.layoutVariant = 1;
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
    }

    /**
     * Variant 2 accepts footerTitle but does not store it, so the binding gives no access to that
     * TextView.
     */
    public OverlayListBinding(RelativeLayout rootView, ImageView iconImage, TextView footerTitle, LinearLayout contentLayout, RecyclerView itemList) {
        this.layoutVariant = 2;
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
    }

    /**
     * Both cases and the fall-through return the same field, so the result does not depend on
     * layoutVariant.
     */
    @NonNull
    public RelativeLayout getRootView() {
        switch (layoutVariant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
        }
        return rootView;
    }
}
