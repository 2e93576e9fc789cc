/*
 * Handles a tap on the payment sheet's apply-coupon button. If the coupon field is blank after
 * trimming, it shows a short toast and stops. Otherwise it builds a discount request from the
 * typed code, the item's type key and the item id, and hands it to the view model's applyDiscount.
 * The result comes back through the captured discount listener, not a return value.
 * PaymentDialogHelper supplies all five collaborators when it wires the button.
 */
package app.commerce;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.PaymentsBinding;

import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.liveskill.design.ssg.R;

import app.listeners.DemoRequestView;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyCouponClickListener implements View.OnClickListener {
    public final PaymentsBinding paymentsBinding;
    public final PaymentDialogHelper owner;
    public final CustomPaymentViewModel viewModel;
    public final DemoRequestView discountListener;
    public final DialogPaymentModel dialogPaymentModel;

    public ApplyCouponClickListener(PaymentsBinding paymentsBinding, PaymentDialogHelper owner, CustomPaymentViewModel customPaymentViewModel, DemoRequestView demoRequestView, DialogPaymentModel dialogPaymentModel) {
        this.paymentsBinding = paymentsBinding;
        this.owner = owner;
        this.viewModel = customPaymentViewModel;
        this.discountListener = demoRequestView;
        this.dialogPaymentModel = dialogPaymentModel;
    }

    @Override
    public final void onClick(View view) {
        PaymentsBinding paymentsBinding = this.paymentsBinding;
        PaymentDialogHelper owner = this.owner;
        CustomPaymentViewModel viewModel = this.viewModel;
        DemoRequestView discountListener = this.discountListener;
        DialogPaymentModel dialogPaymentModel = this.dialogPaymentModel;
        // These checks run on every click, not at construction, so a null collaborator only fails
        // when the button is tapped.
        Intrinsics.checkNotNullParameter(paymentsBinding, "$paymentsBinding");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(viewModel, "$customPaymentViewModel");
        Intrinsics.checkNotNullParameter(discountListener, "$paymentDiscountListener");
        Intrinsics.checkNotNullParameter(dialogPaymentModel, "$dialogPaymentModel");
        // Warn when the coupon field is empty
        if (paymentsBinding.couponEditText.getText().toString().trim().length() == 0) {
            // The owning helper's context supplies both the toast host and the coupon_alert string
            // resource.
            Context context = owner.context;
            Toast.makeText(context, context.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        // The code is sent as typed, with no trimming; the trim above only decides emptiness, so "
        // SAVE10 " is sent with its spaces.
        String text = paymentsBinding.couponEditText.getText().toString();
        String strValueOf = String.valueOf(dialogPaymentModel.getItemType().getKey());
        String itemId = dialogPaymentModel.getItemId();
        // Request fields are the code, an empty second field, the type key as a string and the
        // item id, the same shape PaymentDialogHelper uses when it reapplies a saved coupon.
        viewModel.applyDiscount(discountListener, new DiscountRequestModel(text, "", strValueOf, itemId));
    }
}
