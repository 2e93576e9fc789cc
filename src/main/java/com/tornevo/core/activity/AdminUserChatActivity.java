package com.tornevo.core.activity;

import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.tornevo.core.model.AUUIChatModel;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class AdminUserChatActivity extends CustomAppCompatActivity {
    // DispatchRunnable case 5: the chat's message list
    public final MessagesListAdapter<AUUIChatModel> messagesAdapter = new MessagesListAdapter<>();
    // --- DispatchHandler's chat image loader
    public static int INIT_FLAG;
}
