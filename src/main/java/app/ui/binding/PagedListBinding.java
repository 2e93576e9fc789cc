/*
 * Inflates the paged list layout without attaching it to the parent, then keeps its root together
 * with the RecyclerView found in it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;

/** fragment_paged_list: a list that loads page by page. */
public final class PagedListBinding {
    public final View root;
    public final RecyclerView recyclerView;

    private PagedListBinding(View root) {
        this.root = root;
        // Plain findViewById, so if the layout lacks this id the field is null and no exception is
        // raised, unlike ItemListBinding.
        this.recyclerView = root.findViewById(R.id.paged_recycler);
    }

    public static PagedListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new PagedListBinding(inflater.inflate(R.layout.fragment_paged_list, parent, false));
    }
}
