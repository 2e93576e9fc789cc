/*
 * Keeps the latest combo list as JSON in shared preferences under COMBO_LIST, written on each
 * successful fetch and read back by getCombo, so a screen can show the stored list before or
 * without a network reply.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.ComboResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.listener.ComboCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The combos: each fetch stores the server's list, which getCombo gives until the next one. */
public class ComboViewModel extends CustomViewModel {
    public static final String COMBOS = "COMBO_LIST";

    public ComboViewModel(Application application) {
        super(application);
    }

    public void fetchCombos(ComboCallback callback) {
        getApi().getCombos().enqueue(new Callback<ComboResponseModel>() {
            @Override
            public void onResponse(Call<ComboResponseModel> call, Response<ComboResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // Written before showCombos runs, so a getCombo call made from inside that
                    // callback already sees the new list.
                    getSharedPreferences().edit().putString(COMBOS, new Gson().toJson(response.body().getData())).apply();
                    callback.showCombos(response.body().getData());
                } else {
                    // Failures leave the stored list alone; getCombo keeps returning the last good
                    // one.
                    handleError(null, response.code());
                }
            }

            @Override
            public void onFailure(Call<ComboResponseModel> call, Throwable t) {
                handleError(null, 1001);
            }
        });
    }

    public List<ComboModel> getCombo() {
        // With nothing stored yet, fromJson gets null and returns null, which the next line turns
        // into an empty list.
        List<ComboModel> combos = new Gson().fromJson(getSharedPreferences().getString(COMBOS, null), new TypeToken<List<ComboModel>>() {
        }.getType());
        return combos == null ? new ArrayList<>() : combos;
    }
}
