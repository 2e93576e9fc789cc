/*
 * Static-only helper shared by view models, so form submissions report through one FormListener
 * contract.
 */
package com.tornevo.core.viewmodel;

import com.tornevo.core.model.CustomResponse;

import listener.FormListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands a plain server reply to a form's screen: done on a 2xx reply, else failed. */
final class ApiCalls {
    private ApiCalls() {
    }

    static void post(Call<CustomResponse> call, FormListener listener) {
        call.enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                if (response.isSuccessful()) {
                    listener.onFormDone();
                } else {
                    listener.onFormFailed(response.code());
                }
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                // A transport failure has no HTTP status, so the fixed code 1001 goes to
                // onFormFailed instead, alongside real statuses such as 404 from the branch above.
                listener.onFormFailed(1001);
            }
        });
    }
}
