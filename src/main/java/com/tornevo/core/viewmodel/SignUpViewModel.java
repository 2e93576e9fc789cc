package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;

import com.google.gson.JsonObject;
import com.tornevo.core.model.ItemResponseModel;
import com.tornevo.core.model.NewSignUpPostModel;

import java.util.Map;

import listener.FormListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The sign-up forms: the OTP sign-up's profile and the fitness sign-up; a stored sign-up signs its user in. */
public class SignUpViewModel extends CustomViewModel {
    public SignUpViewModel(Application application) {
        super(application);
    }

    public void updateProfileThroughOTP(Map<String, String> params, FormListener listener) {
        signUp(getApi().updateProfileThroughOTP(params), listener);
    }

    public void signUpWithExtraFields(Activity activity, FormListener listener, NewSignUpPostModel model) {
        signUp(getApi().signUpWithExtraFields(model), listener);
    }

    /** The user the server stored (its id, name and email) is kept in the login manager, then the form is done. */
    private void signUp(Call<ItemResponseModel<JsonObject>> call, FormListener listener) {
        call.enqueue(new Callback<ItemResponseModel<JsonObject>>() {
            @Override
            public void onResponse(Call<ItemResponseModel<JsonObject>> call, Response<ItemResponseModel<JsonObject>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    JsonObject user = response.body().getData();
                    getLoginManager().signIn(user.get("id").getAsString(), user.get("name").getAsString(),
                            user.has("email") ? user.get("email").getAsString() : "");
                    listener.onFormDone();
                } else {
                    listener.onFormFailed(response.code());
                }
            }

            @Override
            public void onFailure(Call<ItemResponseModel<JsonObject>> call, Throwable t) {
                listener.onFormFailed(1001);
            }
        });
    }
}
