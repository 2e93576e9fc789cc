/*
 * Fetches the recent recorded videos from the server and hands them to a VideoRecordListener. A
 * reply whose body has a "data" member is parsed with Gson into a list of AllRecordModel and
 * shown. Any other reply, or a network failure, goes to handleError and then to the listener's
 * onRetry.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.AllRecordModel;

import java.util.ArrayList;
import java.util.List;

import app.listener.VideoRecordListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The recorded classes a home lists: the most recent ones. */
public class RecordedViewModel extends CustomViewModel {
    public RecordedViewModel(Application application) {
        super(application);
    }

    /** The recent videos from offset start (-1: all); a failed request asks the home to retry. */
    public void getRecentClasses(VideoRecordListener listener, int start) {
        getApi().getRecentVideos(start).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null && response.body().has("data")) {
                    // A "data" member holding JSON null parses to null, which is replaced with an
                    // empty list, so showRecentVideos never receives null.
                    List<AllRecordModel> list = new Gson().fromJson(response.body().get("data"), new TypeToken<List<AllRecordModel>>() {}.getType());
                    listener.showRecentVideos(list == null ? new ArrayList<>() : list);
                } else {
                    handleError(null, response.code());
                    listener.onRetry();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                handleError(null, 1001);
                listener.onRetry();
            }
        });
    }
}
