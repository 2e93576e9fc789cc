/*
 * Holds the market lists' shared row logic: it inflates item_market_row, binds each position by
 * calling the subclass's bind, and offers the static show helper that fills name, price, change
 * and arrow. Subclasses start with an empty list and receive data through setItems.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;

import java.util.ArrayList;
import java.util.List;

/** The market sections' lists share one row (item_market_row: name, price, change); each adapter says what goes in it. */
public abstract class MarketRowAdapter<T> extends RecyclerView.Adapter<MarketRowAdapter.RowHolder> {
    public List<T> items = new ArrayList<>();

    /**
     * The caller's list is kept rather than copied; a null list is accepted and counts as empty.
     */
    public void setItems(List<T> items) {
        this.items = items;
        // Redraws every row, since nothing here knows which items changed.
        notifyDataSetChanged();
    }

    abstract void bind(RowHolder holder, T item);

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        bind(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        // Covers a null list passed to setItems.
        return items == null ? 0 : items.size();
    }

    /** Shows name, price and the change, with the up or down arrow by its sign. */
    static void show(RowHolder holder, String name, String price, String change) {
        holder.name.setText(name);
        holder.price.setText(price);
        // The percent sign is added here, so callers pass the bare number: "1.25" shows "1.25%",
        // and a null change shows blank.
        holder.change.setText(change == null ? "" : change + "%");
        // The sign is read from the text alone: "-0.8" gets the losers arrow, while "0", "1.2" and
        // null get the gainers arrow.
        boolean down = change != null && change.startsWith("-");
        holder.arrow.setImageResource(down ? R.drawable.top_losers : R.drawable.top_gainers);
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;
        final TextView change;
        final ImageView arrow;

        RowHolder(View view) {
            super(view);
            name = view.findViewById(R.id.market_name);
            price = view.findViewById(R.id.market_price);
            change = view.findViewById(R.id.market_change);
            arrow = view.findViewById(R.id.market_arrow);
        }
    }
}
