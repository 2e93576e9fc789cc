package app.callback;

import com.tornevo.core.model.TelegramModel;

import java.util.List;

/** Replies of the Telegram-links request. */
public interface TelegramView {
    void showEmptyState();
    void showTelegramList(List<TelegramModel> list);
}
