package adapter;

import android.app.Activity;

import com.tornevo.core.model.TopGainerX;

/** The day's top gainers; a tap opens the share (Callback). */
public class TopGainersAdapter extends MarketRowAdapter<TopGainerX> {
    /** The market tab's name for the listener. */
    public interface Callback {
        void onTopGainerClick(TopGainerX topGainer);
    }

    /** The finance home's name for the listener. */
    public interface ItemClickListener extends Callback {
        void onTopGainerClicked(TopGainerX topGainer);

        @Override
        default void onTopGainerClick(TopGainerX topGainer) {
            onTopGainerClicked(topGainer);
        }
    }

    public final Activity activity;
    public final Callback listener;
    public final boolean compact;

    public TopGainersAdapter(Activity activity, Callback listener, boolean compact) {
        this.activity = activity;
        this.listener = listener;
        this.compact = compact;
    }

    @Override
    void bind(RowHolder holder, TopGainerX item) {
        show(holder, item.getName(), item.getPrice(), item.getChangePercent());
        // MultiActionClickListener's last branch (any action past 28) hands the gainer to the listener
        holder.itemView.setOnClickListener(new app.adapter.MultiActionClickListener(this, item, 29));
    }
}
