/*
 * Lists the home grid's tiles by title through TextRowAdapter, which asks text for each row's
 * label and click for its tap handler.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.GridModel;

import java.util.List;

import adapter.TextRowAdapter;

/** The home grid's tiles; a tap opens the tile by its id. */
public class GridAdapter extends TextRowAdapter<GridModel> {
    public interface Listener {
        void openItemById(int id);
    }

    public final Listener listener;

    public GridAdapter(List<GridModel> items, Listener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected String text(GridModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, GridModel item) {
        // Taps go through MultiActionClickListener case 23 with this adapter, which carries the
        // Listener, and the tapped tile.
        return new MultiActionClickListener(this, item, 23);
    }
}
