/*
 * Holds a LinearLayout root with a title TextView and a RecyclerView list, plus a variant tag that
 * getRoot switches on.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerSectionBinding {
    public final int variant;
    public final RecyclerView itemList;
    public final TextView titleText;
    public final LinearLayout root;

    public RecyclerSectionBinding(LinearLayout root, TextView titleText, RecyclerView itemList, int variant) {
        this.variant = variant;
        this.root = root;
        this.titleText = titleText;
        this.itemList = itemList;
    }

    // Every variant shares the same root view.
    public final LinearLayout getRoot() {
        switch (this.variant) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            default:
                return this.root;
        }
    }

    /**
     * Fixes variant at 0 and takes the list before the title; the distinct parameter types keep
     * this overload apart from the four-argument one.
     */
    public RecyclerSectionBinding(LinearLayout root, RecyclerView itemList, TextView titleText) {
        this.variant = 0;
        this.root = root;
        this.itemList = itemList;
        this.titleText = titleText;
    }
}
