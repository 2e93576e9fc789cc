package listeners;

/** A screen that starts a purchase through the payment sheet and is told when the user comes back from paying. */
public interface CustomPaymentListener {
    default void onReturnedFromPayment() {
    }
}
