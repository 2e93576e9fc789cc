/*
 * Posts the help form's issue as a JSON object and confirms it to the user. The toast and the
 * caller's onSubmitted follow only a successful reply.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.liveskill.design.ssg.R;
import com.tornevo.core.model.ItemResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Sends the help form's issue to the server. */
public class HelpViewModel extends CustomViewModel {

    public HelpViewModel(@NonNull Application application) {
        super(application);
    }

    /** Stores the issue; onSubmitted runs once the server has it. */
    public void submitIssue(JsonObject issue, Runnable onSubmitted) {
        getApi().submitIssue(issue).enqueue(new Callback<ItemResponseModel<JsonObject>>() {
            @Override
            public void onResponse(Call<ItemResponseModel<JsonObject>> call, Response<ItemResponseModel<JsonObject>> response) {
                // Retrofit on Android delivers this callback on the main thread, so the Toast can
                // be shown here directly.
                if (response.isSuccessful()) {
                    Toast.makeText(getApplication(), R.string.help_submitted, Toast.LENGTH_SHORT).show();
                    onSubmitted.run();
                } else {
                    // On an error reply or a failure there is no toast and onSubmitted is not run,
                    // so the form stays as it was.
                    handleError(null, response.code());
                }
            }

            @Override
            public void onFailure(Call<ItemResponseModel<JsonObject>> call, Throwable t) {
                handleError(null, 1001);
            }
        });
    }
}
