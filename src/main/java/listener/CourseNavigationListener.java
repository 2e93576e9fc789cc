package listener;

/** A screen that sells through the payment sheet. */
public interface CourseNavigationListener extends listeners.CustomPaymentListener {
}
