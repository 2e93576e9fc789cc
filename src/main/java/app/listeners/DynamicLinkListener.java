package app.listeners;

/** Gets a share link made for an item. */
public interface DynamicLinkListener {
    void onDynamicLinkCreated(String link);
}
