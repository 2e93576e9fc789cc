/*
 * Builds the sign-in request from the Google account and the device fields, posts it with a
 * progress view shown, and on a usable reply records the user in LoginManager before opening the
 * home screen. The OTP check reuses ApiCalls, so its outcome goes to a FormListener rather than to
 * handleError. Both paths are asynchronous Retrofit calls whose results arrive in callbacks, not
 * as return values.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;
import com.liveskill.design.ssg.R;
import com.tornevo.core.LoginManager;
import com.tornevo.core.activity.LaunchActivity;
import com.tornevo.core.model.ItemResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Signs the user in on the server with a Google account and this device. */
public class AuthenticationViewModel extends CustomViewModel {

    public AuthenticationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the account (with the Firebase token the login manager keeps) and the device; the
     * server's user is kept in the login manager and the home opens, with the sign-in screens closed.
     */
    public void socialSignIn(Activity activity, String deviceId, String deviceName, String deviceModel, String osVersion,
                             LoginManager loginManager, View progressView, String signInType, int referral,
                             GoogleSignInAccount account, String referralCode) {
        JsonObject body = new JsonObject();
        body.addProperty("email", account.getEmail());
        body.addProperty("name", account.getDisplayName());
        // The token is read from LoginManager at call time, so whatever it holds when this runs is
        // what the server receives.
        body.addProperty("firebase_token", loginManager.getFirebaseToken());
        body.addProperty("device_id", deviceId);
        body.addProperty("device_name", deviceName);
        body.addProperty("device_model", deviceModel);
        body.addProperty("os_version", osVersion);
        body.addProperty("sign_in_type", signInType);
        // Shown before enqueue and hidden first thing in both callbacks, so it clears on success,
        // rejection and failure alike.
        progressView.setVisibility(View.VISIBLE);
        getApi().socialSignIn(body).enqueue(new Callback<ItemResponseModel<JsonObject>>() {
            @Override
            public void onResponse(Call<ItemResponseModel<JsonObject>> call, Response<ItemResponseModel<JsonObject>> response) {
                progressView.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // Only the user id comes from the reply's data object (its id member); the
                    // name and email are taken from the Google account.
                    loginManager.signIn(response.body().getData().get("id").getAsString(), account.getDisplayName(), account.getEmail());
                    Toast.makeText(activity, R.string.signed_in, Toast.LENGTH_SHORT).show();
                    LaunchActivity.openHome(activity);
                } else {
                    // A non-2xx status, a missing body and a body without data all land here, each
                    // reported with the reply's status code.
                    handleError(null, response.code());
                }
            }

            @Override
            public void onFailure(Call<ItemResponseModel<JsonObject>> call, Throwable t) {
                progressView.setVisibility(View.GONE);
                handleError(null, 1001);
            }
        });
    }

    // --- home (OtpVerifyFragment): the phone number's one-time password, sent to the server
    public void verifyOTPV2(String phone, String otp, listener.FormListener listener) {
        // Unlike socialSignIn, nothing is stored and no progress view is touched here; the
        // caller's listener decides what follows.
        java.util.Map<String, String> body = new java.util.HashMap<>();
        body.put("phone", phone);
        body.put("otp", otp);
        ApiCalls.post(getApi().verifyOtp(body), listener);
    }
}
