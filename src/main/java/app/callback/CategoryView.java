package app.callback;

/** A screen that shows the dashboard's slider once its data has arrived. */
public interface CategoryView {
    // A home that names it showSlider (HomeFragment4) is told through it.
    default void setupSlider() {
        showSlider();
    }

    default void showSlider() {
    }
}
