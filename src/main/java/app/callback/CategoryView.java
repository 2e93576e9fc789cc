package app.callback;

/** A screen that shows the dashboard's slider once its data has arrived. */
public interface CategoryView {
    void setupSlider();
}
