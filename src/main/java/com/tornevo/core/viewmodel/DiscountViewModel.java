/*
 * Checks a coupon code with the server through check(), which both discount() overloads and the
 * subclass call, each with its own handling of acceptance and refusal. An accepted coupon is
 * stored as JSON in the app's preferences under SELECTED_DISCOUNT before the caller is told.
 * getSelectedDiscountModel and resetDiscountModel read and clear that stored copy. A refusal shows
 * the server's message when its error body can be read, and a fixed text otherwise.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.liveskill.design.ssg.R;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DiscountResponseModel;

import java.util.function.Consumer;

import app.commerce.AppConfig;
import app.listeners.DiscountListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Coupons: the server checks a code; an accepted coupon is kept as the selected discount until it
 * is reset, a refused one is told with the server's message.
 */
public class DiscountViewModel extends CustomViewModel {
    public static final String SELECTED_DISCOUNT = "SELECTED_DISCOUNT_MODEL";

    public DiscountViewModel(Application application) {
        super(application);
    }

    /** The accepted coupon goes to the listener. */
    public void discount(DiscountListener listener, DiscountRequestModel request) {
        check(request, listener::applyDiscount, () -> { });
    }

    /** The outcome is shown as a toast. */
    public void discount(Context context, DiscountRequestModel request) {
        // The toast joins the applied text and the coupon's own message as "applied - message". A
        // refusal needs nothing more here, because check has already shown its toast.
        check(request, model -> Toast.makeText(context, String.format("%s - %s",
                context.getString(R.string.coupon_applied_successfully), model.getCouponMessage()), Toast.LENGTH_SHORT).show(), () -> { });
    }

    protected void check(DiscountRequestModel request, Consumer<DiscountModel> accepted, Runnable refused) {
        getApi().checkCoupon(request.getCouponCode()).enqueue(new Callback<DiscountResponseModel>() {
            @Override
            public void onResponse(Call<DiscountResponseModel> call, Response<DiscountResponseModel> response) {
                // A null model covers a non-2xx reply, a missing body and a body without data, and
                // all three are treated as a refusal.
                DiscountModel model = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                if (model != null) {
                    // The coupon is stored before accepted runs, so a listener that calls
                    // getSelectedDiscountModel already sees the new coupon.
                    getSharedPreferences().edit().putString(SELECTED_DISCOUNT, new Gson().toJson(model)).apply();
                    accepted.accept(model);
                } else {
                    tellRefusal(response);
                    refused.run();
                }
            }

            @Override
            public void onFailure(Call<DiscountResponseModel> call, Throwable t) {
                // A request that got no reply shows the no-connection toast instead of a refusal
                // message, and the stored coupon stays as it was.
                handleError(null, 1001);
                refused.run();
            }
        });
    }

    private void tellRefusal(Response<DiscountResponseModel> response) {
        String message = getApplication().getString(R.string.invalid_coupon);
        try {
            // errorBody() is null for a 2xx reply without data, and unreadable JSON also throws;
            // both cases land in the catch and keep the default text.
            CustomResponse error = new Gson().fromJson(response.errorBody().charStream(), CustomResponse.class);
            if (error != null && error.getMessage() != null) {
                message = error.getMessage();
            }
        } catch (RuntimeException ignored) {
            // no readable reply: the plain refusal
        }
        Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show();
    }

    /** Coupons are offered when the config shows offers. */
    public boolean isDiscountEnabled() {
        return AppConfig.showOffers();
    }

    public DiscountModel getSelectedDiscountModel() {
        // When nothing is stored the string is null and Gson returns null, so callers must handle
        // the case of no coupon.
        return new Gson().fromJson(getSharedPreferences().getString(SELECTED_DISCOUNT, null), DiscountModel.class);
    }

    public void resetDiscountModel() {
        getSharedPreferences().edit().remove(SELECTED_DISCOUNT).apply();
    }
}
