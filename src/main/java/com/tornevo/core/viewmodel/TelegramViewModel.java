/*
 * Fetches a course's links for a TelegramView, sending the course id and type as query parameters.
 * A non-empty data list is shown. An error status, a missing body or data, or an empty list goes
 * through handleErrorAuth and then showEmptyState; a network failure shows the empty state
 * directly.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.TelegramResponse;

import java.util.HashMap;
import java.util.Map;

import app.callback.TelegramView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A course's Telegram/WhatsApp links; type "1" for a course, "10" for a folder course. */
public class TelegramViewModel extends CustomViewModel {
    public TelegramViewModel(Application application) {
        super(application);
    }

    public void fetch(TelegramView view, String courseId, String type) {
        Map<String, String> query = new HashMap<>();
        query.put("course_id", courseId);
        query.put("type", type);
        getApi().getTelegramLinks(query).enqueue(new Callback<TelegramResponse>() {
            @Override
            public void onResponse(Call<TelegramResponse> call, Response<TelegramResponse> response) {
                // An empty list is treated like an error, so a 200 reply with no links still calls
                // handleErrorAuth with code 200 before the empty state.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    view.showTelegramList(response.body().getData());
                } else {
                    handleErrorAuth(null, response.code());
                    view.showEmptyState();
                }
            }

            @Override
            public void onFailure(Call<TelegramResponse> call, Throwable t) {
                view.showEmptyState();
            }
        });
    }
}
