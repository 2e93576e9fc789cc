package app.commerce;

import com.tornevo.core.activity.CustomAppCompatActivity;

import listeners.CustomPaymentListener;

/**
 * Stand-in for the Play billing connection of a purchase screen: the billing library is not served,
 * so nothing is ever bought through it (the user stays unpaid).
 */
public final class PlayBillingHelper {
    public final CustomAppCompatActivity activity;
    public final CustomPaymentListener listener;

    public PlayBillingHelper(CustomAppCompatActivity activity, CustomPaymentListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Ends the billing connection (there is none). */
    public void dismiss() {
    }
}
