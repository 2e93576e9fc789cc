package adapter;

import android.app.Activity;

import com.tornevo.core.model.TopLooser;

/** The day's top losers; a tap opens the share (ItemClickListener). */
public class TopLoosersAdapter extends MarketRowAdapter<TopLooser> {
    public interface ItemClickListener {
        void onTopLooserClicked(TopLooser topLooser);
    }

    public final Activity activity;
    public final ItemClickListener listener;
    public final boolean compact;

    public TopLoosersAdapter(Activity activity, ItemClickListener listener, boolean compact) {
        this.activity = activity;
        this.listener = listener;
        this.compact = compact;
    }

    @Override
    void bind(RowHolder holder, TopLooser item) {
        show(holder, item.getName(), item.getPrice(), item.getChangePercent());
        holder.itemView.setOnClickListener(v -> listener.onTopLooserClicked(item));
    }
}
