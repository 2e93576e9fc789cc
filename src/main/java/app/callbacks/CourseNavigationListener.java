package app.callbacks;

/** A screen that sells through the payment sheet and shows its list again afterwards. */
public interface CourseNavigationListener extends listeners.CustomPaymentListener {
    default void showAllTestSeries() {
    }
}
