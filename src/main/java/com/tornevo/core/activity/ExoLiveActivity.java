package com.tornevo.core.activity;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class ExoLiveActivity extends CustomAppCompatActivity {
    // handlers (MultiCallbackListener's chat spinner): "1" = everyone's chat, "2" = the user's own
    public String chatMode = "1";

    /** Shows the live chat again in the chosen mode (the chat list, this screen's content, is not built yet). */
    public void refreshChatMode() {
    }
}
