package callbacks;

/** Told that loading a document failed, and why. */
public interface ListenerCallback {
    void onError(Throwable t);
}
