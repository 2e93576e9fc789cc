package app.callback;

/** A home told that its state changed (a section loaded or was cleared). */
public interface FeedListener {
    void onStateChanged();
}
