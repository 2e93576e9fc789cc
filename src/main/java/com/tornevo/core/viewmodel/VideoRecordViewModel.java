/*
 * Keeps the recorded video being watched as JSON in shared preferences and wraps the server calls
 * for it: posting views, fetching one video's details and fetching its HLS links. Detail and HLS
 * replies are read as a raw JsonObject, and Gson converts their "data" member into the models.
 * Failures go to handleError, with 1001 passed when no HTTP reply arrived. Only the HLS call also
 * tells the screen to retry.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.HlsQualityModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.listener.HlsLinksCallback;
import app.listener.VideoDetailsCallback;
import app.listener.VideoRecordListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The recorded class being watched and what the user may do with it. */
public class VideoRecordViewModel extends CustomViewModel {
    public VideoRecordViewModel(Application application) {
        super(application);
    }

    public void setSelectedRecordVideo(AllRecordModel model) {
        // Stored under a single fixed key, so a new selection overwrites the previous one.
        getSharedPreferences().edit().putString("SELECTED_RECORD_VIDEO", new Gson().toJson(model)).apply();
    }

    public AllRecordModel getSelectedRecordVideo() {
        // Returns a fresh object on each call, or null when no video has been stored.
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_RECORD_VIDEO", null), AllRecordModel.class);
    }

    /** Whether the server has blocked the user from commenting (the sign-in reply's "1"). */
    public boolean isUserBlocked() {
        // Only the exact string "1" counts as blocked. A missing value defaults to "0" and so
        // counts as not blocked.
        return "1".equals(getSharedPreferences().getString("IS_USER_BLOCKED", "0"));
    }

    // --- home: the recent videos' views, details and HLS links --------------------------------
    /** Records views of a video on the server. */
    public void updateVideoViews(VideoRecordListener listener, String videoId, int views) {
        Map<String, String> params = new HashMap<>();
        params.put("video_id", videoId);
        params.put("views", String.valueOf(views));
        // Nothing reports success back to the caller. Failures only reach handleError.
        getApi().postVideoViews(params).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                if (!response.isSuccessful()) {
                    handleError(null, response.code());
                }
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                // 1001 is passed when the request failed before any HTTP status came back.
                handleError(null, 1001);
            }
        });
    }

    /** A video's details by its id (courseId, ytFlag and the folder-course flag say where it is played). */
    public void getVideoDetailsById(VideoDetailsCallback callback, String videoId, String courseId, String ytFlag, boolean folderCourse) {
        getApi().getRecentVideo(videoId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A reply without a "data" member counts as a failure even with a 2xx status, and
                // handleError then receives that 2xx code.
                if (response.isSuccessful() && response.body() != null && response.body().has("data")) {
                    // The callback runs only on success. On any failure the caller hears nothing.
                    callback.onVideoDetails(new Gson().fromJson(response.body().get("data"), AllRecordModel.class));
                } else {
                    handleError(null, response.code());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                handleError(null, 1001);
            }
        });
    }

    /** A video's HLS links, one per quality; a failed request asks the screen to retry. */
    public void getHlsLinks(String videoId, HlsLinksCallback callback, VideoRecordListener listener) {
        getApi().getHlsLinks(videoId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null && response.body().has("data")) {
                    // The TypeToken keeps the List element type at run time, so Gson builds
                    // HlsQualityModel objects instead of generic maps.
                    List<HlsQualityModel> links = new Gson().fromJson(response.body().get("data"), new TypeToken<List<HlsQualityModel>>() {}.getType());
                    callback.onHlsLinks(links);
                } else {
                    handleError(null, response.code());
                    // The screen is asked to retry after handleError, for a bad reply and for a
                    // network failure alike.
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
