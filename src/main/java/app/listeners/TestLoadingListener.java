package app.listeners;

/** A screen that shows a progress dialog while the view model works. */
public interface TestLoadingListener {
    void setLoading(boolean loading);

    void onDismissRequested();

    void onProgressStarted();
}
