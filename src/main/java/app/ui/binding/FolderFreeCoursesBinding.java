package app.ui.binding;

import android.view.View;

/**
 * Binding of a shared include (the toolbar, the no-network block) that the screens bind by its
 * include id; it holds the include's root.
 */
public final class FolderFreeCoursesBinding {
    public final View rootView;

    public FolderFreeCoursesBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }

    public static FolderFreeCoursesBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FolderFreeCoursesBinding(rootView);
    }
}
