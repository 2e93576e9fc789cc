package app.listeners;

/** A screen that sells through the payment sheet. */
public interface CourseNavigationListener extends listeners.CustomPaymentListener {
    // purchase: the course detail screens' steps
    default void showCourseDetails(com.tornevo.core.model.CourseModel course) {
    }

    default void openCourse(com.tornevo.core.model.CourseModel course) {
    }

    default void checkPricingPlans() {
    }

    default void openCustomOrder(com.tornevo.core.model.CustomOrderModel order) {
    }

    default void onBuyClicked(com.tornevo.core.model.CourseModel course) {
    }

    default void onPurchaseRequested() {
    }

    default void onMessage(String message) {
    }

    // TestSeriesFragment2: show all series again
    default void showAllTestSeries() {
    }
}
