package home;

import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.tornevo.core.model.AUUIChatModel;

/** Drives a chat list: new or changed messages go into its adapter. */
public class ChatController {
    public final MessagesListAdapter<AUUIChatModel> adapter;

    public ChatController(MessagesListAdapter<AUUIChatModel> adapter) {
        this.adapter = adapter;
    }
}
