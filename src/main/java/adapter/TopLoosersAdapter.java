package adapter;

import android.app.Activity;

import com.tornevo.core.model.TopLooser;

/** The day's top losers; a tap opens the share (Callback). */
public class TopLoosersAdapter extends MarketRowAdapter<TopLooser> {
    /** The market tab's name for the listener. */
    public interface Callback {
        void onTopLooserClick(TopLooser topLooser);
    }

    /** The finance home's name for the listener. */
    public interface ItemClickListener extends Callback {
        void onTopLooserClicked(TopLooser topLooser);

        @Override
        default void onTopLooserClick(TopLooser topLooser) {
            onTopLooserClicked(topLooser);
        }
    }

    public final Activity activity;
    public final Callback listener;
    public final boolean compact;

    public TopLoosersAdapter(Activity activity, Callback listener, boolean compact) {
        this.activity = activity;
        this.listener = listener;
        this.compact = compact;
    }

    @Override
    void bind(RowHolder holder, TopLooser item) {
        show(holder, item.getName(), item.getPrice(), item.getChangePercent());
        holder.itemView.setOnClickListener(new app.adapter.DispatchingClickListener(this, item, 0));
    }
}
