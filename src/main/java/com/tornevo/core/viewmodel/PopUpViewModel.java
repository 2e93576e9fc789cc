/*
 * Keeps the app's pop-ups in shared preferences under POP_UPS. fetchPopUps stores the server's
 * list as Gson JSON, and getPopUps reads it back, so readers see the list from the last successful
 * fetch.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.ListResponse;
import com.tornevo.core.model.PopUpModel;

import java.util.List;

import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** MainActivity's pop-ups: fetched from the server and kept under POP_UPS; getPopUps answers the kept list. */
public class PopUpViewModel extends CustomViewModel {

    public PopUpViewModel(Application application) {
        super(application);
    }

    public void fetchPopUps(Activity activity) {
        getApi().getPopUps().enqueue(new Callback<ListResponse<PopUpModel>>() {
            @Override
            public void onResponse(Call<ListResponse<PopUpModel>> call, Response<ListResponse<PopUpModel>> response) {
                // Only a successful reply with data replaces the kept list; on an error reply, the
                // earlier list stays.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    getSharedPreferences().edit().putString("POP_UPS", new Gson().toJson(response.body().getData())).apply();
                }
            }

            @Override
            public void onFailure(Call<ListResponse<PopUpModel>> call, Throwable t) {
                // On failure, the kept list also stays as it was and only a log line is written.
                Logger.log("Pop-ups not loaded: %s", t.getMessage());
            }
        });
    }

    public List<PopUpModel> getPopUps() {
        // Before any successful fetch the stored string is null, and Gson then returns null
        // instead of an empty list.
        return new Gson().fromJson(getSharedPreferences().getString("POP_UPS", null), new TypeToken<List<PopUpModel>>() {}.getType());
    }
}
