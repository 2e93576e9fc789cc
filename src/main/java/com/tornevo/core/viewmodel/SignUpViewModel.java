package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;

import com.tornevo.core.model.NewSignUpPostModel;

import java.util.Map;

import listener.FormListener;

/** The sign-up forms: the OTP sign-up's profile and the fitness sign-up. */
public class SignUpViewModel extends CustomViewModel {
    public SignUpViewModel(Application application) {
        super(application);
    }

    public void updateProfileThroughOTP(Map<String, String> params, FormListener listener) {
        ApiCalls.post(getApi().updateProfileThroughOTP(params), listener);
    }

    public void signUpWithExtraFields(Activity activity, FormListener listener, NewSignUpPostModel model) {
        ApiCalls.post(getApi().signUpWithExtraFields(model), listener);
    }
}
