package observers;

/** Told each time a tracked state changes. */
public interface StateListener<T> {
    void onStateChanged(T state);
}
