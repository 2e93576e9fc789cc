package app.util;

import android.view.View;
import android.widget.CompoundButton;

import com.tornevo.core.model.PaymentDetailsModel;

import app.ui.binding.PaymentsBinding;

/**
 * The payment sheet's "Use Credits" switch: checked, the capped referral credits come off the total
 * and are kept under CURRENT_REFERRAL_CREDITS for the order; unchecked, the total is restored.
 */
final class CreditsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final PaymentsBinding binding;
    private final double credits;
    private final double total;
    private final PaymentDetailsModel model;

    CreditsCheckedListener(PaymentsBinding binding, double credits, double total, PaymentDetailsModel model) {
        this.binding = binding;
        this.credits = credits;
        this.total = total;
        this.model = model;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        binding.totalLayout.setVisibility(View.VISIBLE);
        if (checked) {
            AppUtils.getPrefs(button.getContext()).edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
            binding.totalAmount.setText(AppUtils.formatRupee(total - credits));
        } else {
            AppUtils.getPrefs(button.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            binding.totalAmount.setText(AppUtils.formatRupee(total));
        }
    }
}
