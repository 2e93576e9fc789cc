/*
 * Holds a list screen's root, its RecyclerView, an included empty-state binding, a TextView and a
 * FolderFreeCoursesBinding. label tells which variant built it, and getRoot returns the same root
 * for every label.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public final class ListHeaderBinding {
    // Which of the layout variants this binding was created for
    public final int label;
    public final LinearLayout rootView;
    public final RecyclerView includeEmpty;
    public final EmptyStateBinding emptyView;
    public final TextView rvSubjectTopicBookmark;
    public final FolderFreeCoursesBinding tvEmpty;

    /**
     * Lets the caller choose label; there is no range check, so any int is accepted and getRoot
     * still returns rootView.
     */
    public ListHeaderBinding(LinearLayout rootView, RecyclerView includeEmpty, EmptyStateBinding emptyView, TextView rvSubjectTopicBookmark, FolderFreeCoursesBinding tvEmpty, int label) {
        this.label = label;
        this.rootView = rootView;
        this.includeEmpty = includeEmpty;
        this.emptyView = emptyView;
        this.rvSubjectTopicBookmark = rvSubjectTopicBookmark;
        this.tvEmpty = tvEmpty;
    }

    public final LinearLayout getRoot() {
        return switch (label) {
            case 0, 1 -> rootView;
            default -> rootView;
        };
    }

    /**
     * Fixes label at 0 and takes emptyView before includeEmpty; the two have different types, so
     * swapping them is a compile error rather than a silent mix-up.
     */
    public ListHeaderBinding(LinearLayout rootView, EmptyStateBinding emptyView, RecyclerView includeEmpty, TextView rvSubjectTopicBookmark, FolderFreeCoursesBinding tvEmpty) {
        this.label = 0;
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.includeEmpty = includeEmpty;
        this.rvSubjectTopicBookmark = rvSubjectTopicBookmark;
        this.tvEmpty = tvEmpty;
    }
}
