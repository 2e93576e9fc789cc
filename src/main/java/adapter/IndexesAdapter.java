/*
 * Shows market index shortcuts as icon-and-title rows from item_market_index and turns a tap into
 * one of three scroll calls on the Callback, chosen by the item's string id. ClickListener lets a
 * screen that implements scrollToGainers and scrollToLoosers serve as a Callback, since its
 * defaults forward the Callback names to them; scrollToTrendingNews has no default and must still
 * be written. items starts empty and is public, and nothing here calls notifyDataSetChanged when
 * it is replaced.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.IndexesModel;

import java.util.ArrayList;
import java.util.List;

/** The market section's shortcuts: top gainers (id 2), top losers (3) and news (4) scroll to their card (Callback). */
public class IndexesAdapter extends RecyclerView.Adapter<IndexesAdapter.IndexHolder> {
    /** The market tab's name for the listener. */
    public interface Callback {
        void scrollToTopGainers();

        void scrollToTopLoosers();

        void scrollToTrendingNews();
    }

    /** The finance home's name for the listener. */
    public interface ClickListener extends Callback {
        void scrollToGainers();

        void scrollToLoosers();

        /**
         * Forwards to the finance-home name, so one implementation serves both interfaces.
         */
        @Override
        default void scrollToTopGainers() {
            scrollToGainers();
        }

        @Override
        default void scrollToTopLoosers() {
            scrollToLoosers();
        }
    }

    public final Activity activity;
    public final Callback listener;
    public List<IndexesModel> items = new ArrayList<>();

    public IndexesAdapter(Activity activity, Callback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public IndexHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IndexHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_index, parent, false));
    }

    @Override
    public void onBindViewHolder(IndexHolder holder, int position) {
        IndexesModel index = items.get(position);
        holder.title.setText(index.getTitle());
        // The model's icon value is used directly as a drawable resource id.
        holder.icon.setImageResource(index.getIcon());
        // The lambda captures this position's model, so each bind gives a recycled row a fresh
        // listener for its new item.
        holder.itemView.setOnClickListener(v -> {
            // Ids are compared as strings: "2" and "3" pick gainers and losers, and every other
            // id, "4" included, falls to trending news; a null id makes the switch throw
            // NullPointerException.
            switch (index.getId()) {
                case "2":
                    listener.scrollToTopGainers();
                    break;
                case "3":
                    listener.scrollToTopLoosers();
                    break;
                default:
                    listener.scrollToTrendingNews();
                    break;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class IndexHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView icon;

        IndexHolder(View view) {
            super(view);
            title = view.findViewById(R.id.index_title);
            icon = view.findViewById(R.id.index_icon);
        }
    }
}
