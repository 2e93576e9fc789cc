/*
 * Uploads a picked file by reading it fully into memory, Base64-encoding it into a JSON body and
 * posting it. When the request succeeds, the server's id is turned into a URL for the
 * DoubtActionListener. Every failure, whether reading or sending, ends in onUploadFailed, and the
 * optional progress view is hidden in both callbacks.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.liveskill.design.ssg.R;
import com.tornevo.core.model.ItemResponseModel;

import java.io.IOException;
import java.io.InputStream;

import app.listener.DoubtActionListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Uploads a picked file (image, audio, PDF) to the server; the listener gets the file's URL. */
public class ImageHelperViewModel extends CustomViewModel {

    public ImageHelperViewModel(@NonNull Application application) {
        super(application);
    }

    /** Uploads uri's content as a file with the given extension; progressView (may be null) shows meanwhile. */
    public void uploadByApi(DoubtActionListener listener, String extension, Uri uri, View progressView) {
        byte[] content;
        // If openInputStream returns null, readAllBytes throws a NullPointerException, which the
        // RuntimeException branch catches.
        try (InputStream in = getApplication().getContentResolver().openInputStream(uri)) {
            content = in.readAllBytes();
        } catch (IOException | RuntimeException e) {
            // A file that can't be read fails before the progress view is shown and before any
            // request is made.
            handleError(null, 400);
            listener.onUploadFailed();
            return;
        }
        JsonObject body = new JsonObject();
        // The name is the current time in milliseconds followed directly by the extension, with no
        // separator; for example, 12345 and ".jpg" give "12345.jpg".
        body.addProperty("file_name", System.currentTimeMillis() + extension);
        body.addProperty("extension", extension);
        // NO_WRAP keeps the Base64 text on one line with no inserted line breaks.
        body.addProperty("content", Base64.encodeToString(content, Base64.NO_WRAP));
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        getApi().upload(body).enqueue(new Callback<ItemResponseModel<JsonObject>>() {
            @Override
            public void onResponse(Call<ItemResponseModel<JsonObject>> call, Response<ItemResponseModel<JsonObject>> response) {
                // The progress view is hidden on both the response and the failure path, so it
                // never stays visible after the call ends.
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    String id = response.body().getData().get("id").getAsString();
                    // The URL is the api_base_url string resource, then "uploads/", then the
                    // returned id; with id "abc" it ends in "uploads/abc".
                    listener.onImageUploaded(getApplication().getString(R.string.api_base_url) + "uploads/" + id);
                } else {
                    handleError(null, response.code());
                    listener.onUploadFailed();
                }
            }

            @Override
            public void onFailure(Call<ItemResponseModel<JsonObject>> call, Throwable t) {
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
                handleError(null, 1001);
                listener.onUploadFailed();
            }
        });
    }
}
