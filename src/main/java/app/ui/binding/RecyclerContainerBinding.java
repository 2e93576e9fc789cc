/*
 * Holds a root LinearLayout, a RecyclerView and an included empty-state binding, with label naming
 * the variant. getRoot returns rootView whatever the label.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerContainerBinding {
    // Which of the layout variants this binding was created for
    public final int label;
    public final LinearLayout rootView;
    public final RecyclerView rvBookmarkList;
    public final EmptyStateBinding includeEmpty;

    public RecyclerContainerBinding(LinearLayout rootView, EmptyStateBinding includeEmpty, RecyclerView rvBookmarkList, int label) {
        this.label = label;
        this.rootView = rootView;
        this.includeEmpty = includeEmpty;
        this.rvBookmarkList = rvBookmarkList;
    }

    public final LinearLayout getRoot() {
        return switch (label) {
            case 0, 1 -> rootView;
            default -> rootView;
        };
    }

    /**
     * Defaults label to 1 and takes the RecyclerView before the empty-state binding, the reverse
     * of the four-argument constructor; their types differ, so a swap will not compile.
     */
    public RecyclerContainerBinding(LinearLayout rootView, RecyclerView rvBookmarkList, EmptyStateBinding includeEmpty) {
        this.label = 1;
        this.rootView = rootView;
        this.rvBookmarkList = rvBookmarkList;
        this.includeEmpty = includeEmpty;
    }
}
