package app.listener;

/** The request form, told the outcome of sending it. */
public interface RequestFormView {
    void showMessage(String message);
}
