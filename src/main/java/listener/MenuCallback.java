package listener;

/** A home that opens its host's menu and refreshes its sections. */
public interface MenuCallback {
    void onMainActivityAction();

    void onRefresh();

    void onRefreshDone();
}
