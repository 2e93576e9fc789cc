/*
 * Lists add-ons through an AsyncListDiffer, each shown as a CheckedTextView from Android's
 * simple_list_item_multiple_choice layout. The adapter takes no copy of the selection: it reads
 * and writes the map the caller passes in. Each tick is therefore shown from that map and survives
 * row recycling. A tap flips the tick, updates the map, then reports the add-on, its new state and
 * the course to the listener.
 */
package app.adapter;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;

import java.util.Objects;

/** A course's add-ons, each with a tick; ticking or unticking one tells the screen. */
public class UpSellAdapter extends RecyclerView.Adapter<UpSellAdapter.Holder> {
    /** A screen that keeps the running total of the ticked add-ons. */
    public interface UpSellListener {
        void onUpSellToggled(CourseUpSellModel upSell, boolean isChecked, CourseModel course);
    }

    public final UpSellListener listener;
    public final CourseModel course;
    /** The ticked add-ons: id to price. */
    private final ArrayMap<String, String> selected;
    /**
     * Rows are matched by id. A row is rebound only when its id or discount price changes, so a
     * change to the title alone doesn't refresh it.
     */
    public final AsyncListDiffer<CourseUpSellModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<CourseUpSellModel>() {
        @Override
        public boolean areItemsTheSame(CourseUpSellModel a, CourseUpSellModel b) {
            return Objects.equals(a.getId(), b.getId());
        }

        @Override
        public boolean areContentsTheSame(CourseUpSellModel a, CourseUpSellModel b) {
            return Objects.equals(a.getId(), b.getId()) && Objects.equals(a.getDiscountPrice(), b.getDiscountPrice());
        }
    });

    /**
     * selected is kept by reference, so ticks made here are visible to whoever holds the same map,
     * and entries already in it show as ticked.
     */
    public UpSellAdapter(UpSellListener listener, CourseModel course, ArrayMap<String, String> selected) {
        this.listener = listener;
        this.course = course;
        this.selected = selected;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CourseUpSellModel upSell = differ.getCurrentList().get(position);
        // For example, a title of "Notes" with a discount price of "199" shows as "Notes - ₹ 199".
        holder.check.setText(upSell.getTitle() + " - ₹ " + upSell.getDiscountPrice());
        // The tick always comes from the map, never from the recycled view's old state.
        holder.check.setChecked(selected.containsKey(upSell.getId()));
        // Each bind installs a new listener capturing this row's add-on, which replaces the one
        // left by an earlier bind of the holder.
        holder.check.setOnClickListener(v -> {
            // The click handler flips the tick itself, reading the current state and setting its
            // inverse.
            boolean checked = !holder.check.isChecked();
            holder.check.setChecked(checked);
            if (checked) {
                // Stores the price string under the add-on's id, so ticking the same id again just
                // overwrites its entry.
                selected.put(upSell.getId(), upSell.getDiscountPrice());
            } else {
                selected.remove(upSell.getId());
            }
            // The listener is called after the map is updated, so it already sees the new
            // selection.
            listener.onUpSellToggled(upSell, checked, course);
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the differ's current list, so it changes only once a submitted list
        // has been applied.
        return differ.getCurrentList().size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final CheckedTextView check;

        Holder(View view) {
            super(view);
            check = view.findViewById(android.R.id.text1);
        }
    }
}
