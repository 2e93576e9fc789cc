package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.liveskill.design.ssg.R;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PaymentDetailsModel;

import app.callbacks.CourseDetailView;
import app.listeners.DemoRequestView;
import listeners.CustomPaymentListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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

    // --- DispatchClickListener 14, a combo's buy button: no payment gateway is rebuilt, so paying ends
    // unpaid; the screen is told the user is back. The three trailing options are passed as 0 by the caller.
    public void callPaymentApi(listeners.CustomPaymentListener listener, int itemId, String price, android.app.Activity activity,
                               int option1, int option2, int option3) {
        android.widget.Toast.makeText(activity, com.liveskill.design.ssg.R.string.courses_payment_unavailable, android.widget.Toast.LENGTH_SHORT).show();
        listener.onReturnedFromPayment();
    }

    // --- PasswordSubmitListener 4 (the payment sheet's "Pay manually"): the order goes to the server as not paid, for
    // the institute to confirm; nothing unlocks here. The user is told the answer and the screen that the user is back.
    public void placeManualOrder(CustomPaymentListener listener, CustomOrderModel order) {
        JsonObject body = new Gson().toJsonTree(order).getAsJsonObject();
        body.addProperty("payment_mode", "manual");
        body.addProperty("is_paid", "0");
        getApi().placeOrder(body).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                answered(listener, response.isSuccessful() ? R.string.payment_manual_sent : R.string.payment_manual_failed);
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                answered(listener, R.string.payment_manual_failed);
            }
        });
    }

    private void answered(CustomPaymentListener listener, int message) {
        Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show();
        listener.onReturnedFromPayment();
    }
}
