/*
 * Supplies rows, row titles and click handlers to ContentRowAdapter, which builds the list from
 * them. A tap calls the listener's openLink with the tapped model, and the adapter opens nothing
 * itself.
 */
package app.adapter;

import android.content.Context;
import android.view.View;


import com.tornevo.core.model.TelegramModel;

import java.util.List;

/** A course's Telegram/WhatsApp links by title; a tap hands the link to the listener. */
public class TelegramAdapter extends ContentRowAdapter<TelegramModel> {
    public interface TelegramItemListener {
        void openLink(TelegramModel telegramModel);
    }

    public final Context context;
    public final List<TelegramModel> items;
    public final TelegramItemListener listener;

    public TelegramAdapter(Context context, List<TelegramModel> items, TelegramItemListener listener) {
        this.context = context;
        // Kept by reference rather than copied, so later changes to the caller's list show up once
        // the adapter is notified.
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected List<TelegramModel> rows() {
        return items;
    }

    @Override
    protected CharSequence title(TelegramModel item, int position) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(TelegramModel item) {
        return v -> listener.openLink(item);
    }
}
