package app.callback;

/** A screen that can open the main menu of its host, and be refreshed by it. */
public interface MenuCallback {
    default void openMainMenu() {
    }

    default void refresh() {
    }
}
