package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PaymentDetailsModel;

import app.callbacks.CourseDetailView;
import app.listeners.DemoRequestView;

/** The payment sheet's state: the order, its price details and its coupon. */
public class CustomPaymentViewModel extends DiscountViewModel {
    private CustomOrderModel currentOrderModel;
    private PaymentDetailsModel paymentDetailsModel;

    public CustomPaymentViewModel(Application application) {
        super(application);
    }

    /** The accepted coupon goes to the purchase screen. */
    public void applyDiscount(DemoRequestView listener, DiscountRequestModel request) {
        check(request, listener::onDiscountApplied, () -> { });
    }

    /** The coupon's outcome goes to the course's detail screen: the coupon, or null when it is refused. */
    public void discount(CourseDetailView view, DiscountRequestModel request) {
        check(request, view::showCouponResult, () -> view.showCouponResult(null));
    }

    public CustomOrderModel getCurrentOrderModel() { return currentOrderModel; }
    public void setCurrentOrderModel(CustomOrderModel currentOrderModel) { this.currentOrderModel = currentOrderModel; }
    public PaymentDetailsModel getPaymentDetailsModel() { return paymentDetailsModel; }
    public void setPaymentDetailsModel(PaymentDetailsModel paymentDetailsModel) { this.paymentDetailsModel = paymentDetailsModel; }

    // --- join (DispatchClickListener 14, a combo's buy button): no payment gateway is rebuilt, so paying ends
    // unpaid; the screen is told the user is back. The three trailing options are passed as 0 by the caller.
    public void callPaymentApi(listeners.CustomPaymentListener listener, int itemId, String price, android.app.Activity activity,
                               int option1, int option2, int option3) {
        android.widget.Toast.makeText(activity, com.liveskill.design.ssg.R.string.courses_payment_unavailable, android.widget.Toast.LENGTH_SHORT).show();
        listener.onReturnedFromPayment();
    }
}
