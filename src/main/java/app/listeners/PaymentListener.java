package app.listeners;

/** A purchase screen: progress while the purchase runs, and its messages. */
public interface PaymentListener {
    default void showLoading() {
    }

    default void dismissLoading() {
    }

    default void showToast(String message) {
    }

    default void showErrorToast(String message) {
    }

    default void showPaymentProgress() {
    }

    default void onPaymentSuccess() {
    }

    default void onPaymentCancelled() {
    }

    default void showError(String message) {
    }
}
