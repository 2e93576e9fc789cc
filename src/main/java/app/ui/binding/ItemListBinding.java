/*
 * Wraps a section view together with the RecyclerView found inside it. The two public factories,
 * one per section kind, both go through the same private bind, which looks the list up by id and
 * fails at once if it is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.liveskill.design.ssg.R;

/** A home section that is one list: the card slider (layout_card_slider) or the testimonials (layout_testimonials). */
public final class ItemListBinding {
    public final View root;
    public final RecyclerView recycler;

    private ItemListBinding(View root, RecyclerView recycler) {
        this.root = root;
        this.recycler = recycler;
    }

    public static ItemListBinding bindCardSlider(View view) {
        return bind(view);
    }

    public static ItemListBinding bindTestimonials(View view) {
        return bind(view);
    }

    private static ItemListBinding bind(View view) {
        // findChildViewById searches below the view through each of its children, not the view
        // itself, and yields null if view is not a ViewGroup or no descendant has this id.
        RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.recycler);
        if (recycler == null) {
            // Throwing here makes a missing list fail at bind time, with the id's resource name in
            // the message, rather than at a later use of the field.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler)));
        }
        return new ItemListBinding(view, recycler);
    }

    public View getRoot() {
        return root;
    }
}
