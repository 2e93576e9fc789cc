/*
 * Bundles a section's LinearLayout, its RecyclerView and an EmptyStateBinding with a variant
 * number chosen by the caller, storing each argument as given without checks.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionHolder {
    public final int variant;
    public final LinearLayout headerLayout;
    public final RecyclerView itemList;
    public final EmptyStateBinding sectionState;

    public SectionHolder(LinearLayout linearLayout, RecyclerView recyclerView, EmptyStateBinding emptyStateBinding, int variant) {
        this.variant = variant;
        this.headerLayout = linearLayout;
        this.itemList = recyclerView;
        this.sectionState = emptyStateBinding;
    }
}
