/*
 * Builds a JSON body from the fields of a request form and posts it with the API's submitRequest
 * call. Only a successful HTTP status reaches the form, as showMessage with the request_sent
 * string. An error status or a network failure goes to handleError alone, so in those cases the
 * form gets no call at all.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.liveskill.design.ssg.R;
import com.tornevo.core.model.ItemResponseModel;

import app.listener.RequestFormView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Sends the request form (a course's request for an exam, subject or topic) to the server. */
public class RequestFormViewModel extends CustomViewModel {

    public RequestFormViewModel(@NonNull Application application) {
        super(application);
    }

    /** Stores the request; the form is told that it was sent. */
    public void submitRequest(RequestFormView view, String courseId, String userId, String exam, String subject, String topic,
                              String comment, String image) {
        // Each value goes in as a string property; Gson's addProperty stores a null argument as
        // JSON null, so an empty field is still sent under its key.
        JsonObject request = new JsonObject();
        request.addProperty("course_id", courseId);
        request.addProperty("user_id", userId);
        request.addProperty("exam", exam);
        request.addProperty("subject", subject);
        request.addProperty("topic", topic);
        request.addProperty("comment", comment);
        request.addProperty("image", image);
        getApi().submitRequest(request).enqueue(new Callback<ItemResponseModel<JsonObject>>() {
            @Override
            public void onResponse(Call<ItemResponseModel<JsonObject>> call, Response<ItemResponseModel<JsonObject>> response) {
                // The reply body is not inspected: any 2xx status counts as sent, even one with no
                // body.
                if (response.isSuccessful()) {
                    view.showMessage(getApplication().getString(R.string.request_sent));
                } else {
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
