package adapter;

import android.app.Activity;

import com.tornevo.core.model.TopGainerX;

/** The day's top gainers; a tap opens the share (ItemClickListener). */
public class TopGainersAdapter extends MarketRowAdapter<TopGainerX> {
    public interface ItemClickListener {
        void onTopGainerClicked(TopGainerX topGainer);
    }

    public final Activity activity;
    public final ItemClickListener listener;
    public final boolean compact;

    public TopGainersAdapter(Activity activity, ItemClickListener listener, boolean compact) {
        this.activity = activity;
        this.listener = listener;
        this.compact = compact;
    }

    @Override
    void bind(RowHolder holder, TopGainerX item) {
        show(holder, item.getName(), item.getPrice(), item.getChangePercent());
        holder.itemView.setOnClickListener(v -> listener.onTopGainerClicked(item));
    }
}
