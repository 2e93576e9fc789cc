/*
 * Loads the app categories from the server and decodes the response's data array into
 * AppCategoryDataModel objects. They are shown through PreferenceCategoryAdapter, with the
 * selectedId extra passed along. The submit button goes to SharedClickListener case 22 with this
 * activity. onFormDone starts the main screen and closes this one, while onFormFailed does
 * nothing, so the user stays here. A failed request only writes a log line and leaves the list
 * empty.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.SharedClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.liveskill.design.ssg.R;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.viewmodel.PreferenceCategoryPresenter;

import java.util.List;

import app.adapter.PreferenceCategoryAdapter;
import app.api.ApiClient;
import listener.FormListener;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's category picker: the server's app categories in a list (PreferenceCategoryAdapter);
 * the extra "selectedId" preselects one. selectedIndex is the picked row (-1: none).
 */
public class PreferenceCategoryActivity extends CustomAppCompatActivity implements FormListener {
    public int selectedIndex = -1;
    public List<AppCategoryDataModel> categoryList;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference_category);
        recyclerView = findViewById(R.id.category_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Scoped to this activity, so the presenter and what it holds survive configuration
        // changes.
        presenter = new ViewModelProvider(this).get(PreferenceCategoryPresenter.class);
        findViewById(R.id.category_submit).setOnClickListener(new SharedClickListener(this, 22));
        ApiClient.getInstance().getApi().getAppCategories().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A non-success reply, a missing body or a body with no data key leaves the list
                // without an adapter.
                if (response.isSuccessful() && response.body() != null && response.body().has("data")) {
                    // TypeToken carries the element type that List loses to erasure; without it
                    // Gson would build generic maps instead of AppCategoryDataModel objects.
                    List<AppCategoryDataModel> categories = new Gson().fromJson(response.body().get("data"),
                            new TypeToken<List<AppCategoryDataModel>>() {}.getType());
                    // selectedId may be absent, in which case null reaches the adapter.
                    recyclerView.setAdapter(new PreferenceCategoryAdapter(categories, PreferenceCategoryActivity.this,
                            getIntent().getStringExtra("selectedId")));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Only logged; no retry is made and the list stays empty.
                Logger.log("Categories not loaded: %s", t.getMessage());
            }
        });
    }

    // SharedClickListener case 22: the picked category is saved, then the home opens
    public PreferenceCategoryPresenter presenter;

    @Override
    public void onFormDone() {
        startActivity(new Intent(this, MainActivity.class));
        // Closed after the start so Back from the main screen does not return to the picker.
        finish();
    }

    /**
     * Left empty: a failed save keeps the user on the picker.
     */
    @Override
    public void onFormFailed(int code) {
    }
}
