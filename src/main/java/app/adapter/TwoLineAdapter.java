/*
 * Keeps its own copy of the rows, which setItems replaces as a whole, and shows each row with
 * Android's built-in simple_list_item_2 layout. At bind time the subclass is asked for the two
 * texts of the item at that position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A plain two-line list (a title and a line under it) of a course's details; subclasses name the two lines. */
public abstract class TwoLineAdapter<T> extends RecyclerView.Adapter<TwoLineAdapter.Holder> {
    /**
     * The adapter owns this list, so later changes to a list passed to setItems don't show until
     * setItems is called again.
     */
    private final List<T> items = new ArrayList<>();

    public void setItems(List<T> list) {
        // The list is cleared and refilled rather than reassigned. Passing null throws at addAll
        // after the old rows are already gone.
        items.clear();
        items.addAll(list);
        // There is no diffing, so every visible row is rebound after each setItems.
        notifyDataSetChanged();
    }

    protected abstract CharSequence firstLine(T item);

    protected abstract CharSequence secondLine(T item);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // firstLine and secondLine are called on every bind, so they should be cheap and free of
        // side effects.
        holder.first.setText(firstLine(items.get(position)));
        holder.second.setText(secondLine(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView first;
        final TextView second;

        Holder(View view) {
            super(view);
            // text1 and text2 are the two TextViews of simple_list_item_2, the title above and the
            // smaller line below.
            first = view.findViewById(android.R.id.text1);
            second = view.findViewById(android.R.id.text2);
        }
    }
}
