package com.tornevo.core.activity;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class ExoLiveActivity extends CustomAppCompatActivity {
    // MultiCallbackListener's chat spinner: "1" = everyone's chat, "2" = the user's own
    public String chatMode = "1";

    /** Shows the live chat again in the chosen mode (the chat list, this screen's content, is not built yet). */
    public void refreshChatMode() {
    }

    // --- DispatchHandler's quality spinner: "Auto" or one of the stream's qualities
    public static int INIT_FLAG;
    public final String defaultSelection = "Auto";
    public final java.util.List<String> qualities = new java.util.ArrayList<>();
    public String selectedQuality = defaultSelection;

    public String selectionAt(int position) {
        return qualities.get(position - 1);
    }

    public void applySelection(String quality) {
        selectedQuality = quality;
    }
}
