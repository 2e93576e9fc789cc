/*
 * Stores a RelativeLayout root and five views under positional names. The constructor takes a
 * LinearLayout and a RecyclerView but keeps them as plain View fields, so callers must cast back
 * to reach their own methods. getRootRelativeLayout returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_store (the store's product list): root is the empty-state layout, fifthView the list. */
public final class QuizLayoutBinding {
    public final RelativeLayout rootView;
    public final ImageView firstView;
    public final TextView secondView;
    /**
     * root here is the LinearLayout argument, not the RelativeLayout root, which is rootView.
     */
    public final View root;
    public final TextView fourthView;
    public final View fifthView;

    public QuizLayoutBinding(RelativeLayout rootView, ImageView firstView, TextView secondView, LinearLayout root, TextView fourthView, RecyclerView fifthView) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.root = root;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
    }

    public RelativeLayout getRootRelativeLayout() {
        return rootView;
    }
}
