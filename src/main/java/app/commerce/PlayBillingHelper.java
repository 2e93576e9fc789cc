package app.commerce;

import android.widget.Toast;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.CustomAppCompatActivity;

import listeners.CustomPaymentListener;

/**
 * Google Play Billing for a purchase screen. The billing library is not in the build (the registry
 * refuses it), so this helper connects to no store: nothing is bought through it and every item
 * stays unpaid.
 */
public class PlayBillingHelper {
    public final CustomAppCompatActivity activity;
    public final Object listener;

    public PlayBillingHelper(CustomAppCompatActivity activity, Object listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The payment sheet's Play Billing row (DispatchingClickListener 14): no store is connected, so the purchase
     * ends unpaid with the message the other payment rows give, and the screen is told the user is back.
     */
    public void dismiss() {
        Toast.makeText(activity, R.string.courses_payment_unavailable, Toast.LENGTH_SHORT).show();
        if (listener instanceof CustomPaymentListener) {
            ((CustomPaymentListener) listener).onReturnedFromPayment();
        }
    }
}
