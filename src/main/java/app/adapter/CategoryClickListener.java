/*
 * Handles a tap on a category row by making that row the activity's selected category. It writes
 * the tapped position and the adapter's category list into the activity, then redraws every row.
 */
package app.adapter;

import android.view.View;

/** A tap on a category row of PreferenceCategoryAdapter: that row becomes the activity's selection. */
public final class CategoryClickListener implements View.OnClickListener {
    public final PreferenceCategoryAdapter adapter;
    public final PreferenceCategoryAdapter.PreferenceCategoryViewHolder holder;
    public final int position;
    public final int kind;

    public CategoryClickListener(PreferenceCategoryAdapter adapter, PreferenceCategoryAdapter.PreferenceCategoryViewHolder holder, int position, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The position is the one captured when the listener was built, not read again at tap
        // time.
        adapter.activity.selectedIndex = position;
        adapter.activity.categoryList = adapter.categories;
        // A full redraw lets the previously selected row repaint as well as the new one.
        adapter.notifyDataSetChanged();
    }
}
