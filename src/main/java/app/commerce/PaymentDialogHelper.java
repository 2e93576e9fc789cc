/*
 * Starts the purchase of one item by choosing a flow from feature flags in a fixed order. The cart
 * flag wins first, then the interested flow, then the payment form, and otherwise a bottom-sheet
 * dialog built on the given binding. The dialog flow resets discount state, shows or hides each
 * payment option, reapplies any selected coupon, and wires listeners that carry the dialog, view
 * model, result listener and order model into the chosen payment path. prefs supplies the selected
 * pricing plan for the interested flow.
 */
package app.commerce;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.ui.binding.PaymentsBinding;

import app.adapter.DispatchingClickListener;
import app.adapter.FragmentClickListener;
import clicks.OrderClickListener;
import app.adapter.PasswordSubmitListener;

import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.util.AppUtils;

import dialogs.DialogDismissListener;

import listeners.CustomPaymentListener;
import app.listeners.DemoRequestView;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentDialogHelper {
    public final Context context;
    public final PlayBillingHelper playBillingHelper;
    public final SharedPreferences prefs;

    public PaymentDialogHelper(Context context, PlayBillingHelper playBillingHelper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playBillingHelper, "playBillingHelper");
        this.context = context;
        this.playBillingHelper = playBillingHelper;
        SharedPreferences appPreferences = AppUtils.getPrefs(context);
        Intrinsics.checkNotNullExpressionValue(appPreferences, "getPrefs(...)");
        this.prefs = appPreferences;
    }

    /**
     * dialogPaymentModel is used on the first line without a null check. storeOrderModel may be
     * null and only matters in the interested flow.
     */
    public final void showPaymentDialog(PaymentsBinding paymentsBinding, DialogPaymentModel dialogPaymentModel, CustomPaymentViewModel customPaymentViewModel, CustomPaymentListener customPaymentListener, DemoRequestView paymentDiscountListener, StoreOrderModel storeOrderModel) {
        Intrinsics.checkNotNullParameter(paymentsBinding, "paymentsBinding");
        Intrinsics.checkNotNullParameter(customPaymentViewModel, "customPaymentViewModel");
        Intrinsics.checkNotNullParameter(customPaymentListener, "customPaymentListener");
        Intrinsics.checkNotNullParameter(paymentDiscountListener, "paymentDiscountListener");
        // Both models are built before any flag is read, though only the form and dialog flows use
        // them.
        PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(dialogPaymentModel.getPriceKicker(), dialogPaymentModel.getPriceWithoutGst(), dialogPaymentModel.getImage());
        CustomOrderModel customOrderModel = new CustomOrderModel(dialogPaymentModel);
        if (FeatureFlags.isCartEnabled()) {
            new CartManager(this.context).addToCart(dialogPaymentModel);
            return;
        }
        if (!FeatureFlags.isInterestedFlowEnabled()) {
            // The current order is set for both the form and the dialog flow.
            customPaymentViewModel.setCurrentOrderModel(customOrderModel);
            if (!FeatureFlags.isPaymentFormEnabled()) {
                customPaymentViewModel.resetDiscountModel();
                AppUtils.savePurchaseNotification(this.context, new PurchaseNotificationModel(dialogPaymentModel));
                // The price is parsed as a double here, so a non-numeric price throws before any
                // dialog exists.
                AppUtils.bindPaymentDetails(paymentsBinding, paymentDetailsModel, dialogPaymentModel.getTitle(), Double.parseDouble(dialogPaymentModel.getPrice()));
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.context);
                bottomSheetDialog.setContentView(paymentsBinding.getRoot());
                bottomSheetDialog.setCanceledOnTouchOutside(true);
                // Coupon entry is shown only when the view model reports discounts enabled;
                // otherwise the whole coupon area is hidden.
                if (customPaymentViewModel.isDiscountEnabled()) {
                    paymentsBinding.discountText.setText("");
                    paymentsBinding.couponEditText.setText("");
                    // Coupon text and any shown discount are cleared, and coupon entry is offered.
                    paymentsBinding.discountLayout.setVisibility(View.GONE);
                    paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                } else {
                    paymentsBinding.couponLayout.setVisibility(View.GONE);
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so each payment option shows only when
                // its flag allows it.
                paymentsBinding.llOnlinePayContainer.setVisibility(!AppUtils.isOnlinePayDisabled() ? 0 : 8);
                paymentsBinding.manualPaymentContainer.setVisibility(!FeatureFlags.isManualPaymentHidden() ? 0 : 8);
                // The due-amount row is always hidden in this flow.
                paymentsBinding.llDueContainer.setVisibility(View.GONE);
                paymentsBinding.googlePlayBillingView.setVisibility(AppUtils.isGooglePlayBilling() ? 0 : 8);
                // Re-apply a previously selected coupon
                if (customPaymentViewModel.getSelectedDiscountModel() != null) {
                    // The coupon code from the selected discount is sent again for this item's
                    // type key and id, using the same request shape as the apply button. The
                    // discount is worked out for this item rather than copied over.
                    DiscountModel discountModel = new DiscountModel(customPaymentViewModel.getSelectedDiscountModel());
                    String couponCode = discountModel.getCouponCode();
                    String strValueOf = String.valueOf(dialogPaymentModel.getItemType().getKey());
                    String itemId = dialogPaymentModel.getItemId();
                    customPaymentViewModel.applyDiscount(paymentDiscountListener, new DiscountRequestModel(couponCode, "", strValueOf, itemId));
                }
                bottomSheetDialog.setOnDismissListener(new DialogDismissListener(this, 1));
                paymentsBinding.couponLayout.setOnClickListener(new FragmentClickListener(paymentsBinding, 29));
                // The apply button gets the binding, this helper (for its context), the view
                // model, the discount listener and the item.
                paymentsBinding.applyCouponButton.setOnClickListener(new ApplyCouponClickListener(paymentsBinding, this, customPaymentViewModel, paymentDiscountListener, dialogPaymentModel));
                // The online and manual payment listeners receive the dialog built by this call,
                // together with the view model, the result listener and the order model.
                paymentsBinding.llOnlinePayContainer.setOnClickListener(new OrderClickListener(bottomSheetDialog, customPaymentViewModel, customPaymentListener, customOrderModel, 2));
                paymentsBinding.manualPaymentContainer.setOnClickListener(new PasswordSubmitListener(bottomSheetDialog, customPaymentViewModel, customPaymentListener, customOrderModel, 4));
                paymentsBinding.googlePlayBillingView.setOnClickListener(new DispatchingClickListener(this, bottomSheetDialog, 14));
                if (bottomSheetDialog.isShowing()) {
                    return;
                }
                bottomSheetDialog.show();
                return;
            }
            // In the form flow the payment details go to the view model before PaymentFormActivity
            // starts; the binding is not used.
            customPaymentViewModel.setPaymentDetailsModel(paymentDetailsModel);
            Context context = this.context;
            context.startActivity(new Intent(context, (Class<?>) PaymentFormActivity.class));
            return;
        }
        InterestedPaymentHelper interestHelper = new InterestedPaymentHelper(this.context);
        InterestedPaymentModel interestedPaymentModel = storeOrderModel == null ? new InterestedPaymentModel(dialogPaymentModel) : new InterestedPaymentModel(dialogPaymentModel, storeOrderModel);
        // "-1" is stored when no pricing plan was chosen, and the null check guards the
        // platform-typed return from getString.
        String string = this.prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
        Intrinsics.checkNotNull(string);
        interestedPaymentModel.setPricingPlanId(string);
        // The interested flow sends the model and returns without touching the binding or the view
        // model.
        interestHelper.submit(interestedPaymentModel);
    }
}
