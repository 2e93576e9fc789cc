package app.callback;

/** A screen that can open the main menu of its host. */
public interface MenuCallback {
    void openMainMenu();
}
