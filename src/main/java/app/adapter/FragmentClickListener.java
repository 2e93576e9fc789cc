package app.adapter;

import android.view.View;

import app.ui.binding.PaymentsBinding;

/**
 * Clicks that screens hand over with a code: the target is the screen (or binding) the code
 * names. Codes whose screens are not in the build yet have no case.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public FragmentClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 29: {
                // The payment sheet's coupon row: reveals the coupon form.
                PaymentsBinding binding = (PaymentsBinding) target;
                binding.couponForm.setVisibility(View.VISIBLE);
                break;
            }
            default:
                break;
        }
    }
}
