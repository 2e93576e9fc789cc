package app.commerce;

import com.tornevo.core.activity.CustomAppCompatActivity;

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

    /** Ends the store connection; there is none. */
    public void dismiss() {
    }
}
