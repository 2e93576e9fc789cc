package loading;

import android.view.View;

/** The view of item_loading (the loading row at the end of a list that pages). */
public final class LoadingBinding {
    public final View rootView;

    private LoadingBinding(View rootView) {
        this.rootView = rootView;
    }

    public static LoadingBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new LoadingBinding(view);
    }
}
