package y3;

/** A screen that sells through the payment sheet and is told when the user leaves it. */
public interface CourseNavigationListener extends app.listeners.CourseNavigationListener {
    void onPaymentCancelled();
}
