package app.listeners;

/** A test series screen that sells the series through the payment sheet. */
public interface TestPaymentListener extends listeners.CustomPaymentListener {
}
