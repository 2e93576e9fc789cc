/*
 * Renders each market index as one line of text built from the market_tick string resource. items
 * is a public list that starts empty, and no method here notifies after it changes, so the caller
 * must.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.SensexNiftyResponseModelItem;

import java.util.ArrayList;
import java.util.List;

/** The ticker strip: each index with its value and change. */
public class TickerAdapter extends RecyclerView.Adapter<TickerAdapter.TickHolder> {
    public final Activity activity;
    public List<SensexNiftyResponseModelItem> items = new ArrayList<>();

    public TickerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public TickHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TickHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticker, parent, false));
    }

    @Override
    public void onBindViewHolder(TickHolder holder, int position) {
        SensexNiftyResponseModelItem index = items.get(position);
        // The name, price and change percent are passed in that order, so the placeholders in
        // market_tick must expect them in the same order and with matching types.
        holder.text.setText(activity.getString(R.string.market_tick, index.getName(), index.getPrice(), index.getChangePercent()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class TickHolder extends RecyclerView.ViewHolder {
        final TextView text;

        TickHolder(View view) {
            super(view);
            text = view.findViewById(R.id.tick_text);
        }
    }
}
