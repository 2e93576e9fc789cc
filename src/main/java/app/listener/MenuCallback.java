package app.listener;

/** A home that its host refreshes (HomeFragment2's names for listener.MenuCallback's calls). */
public interface MenuCallback extends listener.MenuCallback {
    @Override
    default void onMainActivityAction() {
        refreshMainActivity();
    }

    @Override
    default void onRefresh() {
    }

    @Override
    default void onRefreshDone() {
        onDataRefreshed();
    }

    default void refreshMainActivity() {
    }

    default void onDataRefreshed() {
    }

    default void onLoadStarted() {
    }

    default void refreshHome() {
    }
}
