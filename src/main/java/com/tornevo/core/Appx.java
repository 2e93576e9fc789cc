package com.tornevo.core;

import com.google.firebase.FirebaseApp;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.amplifyframework.core.Amplify;
import com.google.gson.JsonObject;

import app.api.ApiClient;
import app.commerce.AppConfig;
import app.startup.AppInitializer;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The application: keeps the context that helpers such as AppUtils read as {@code Appx.context}. */
public class Appx extends Application {
    public static Context context;
    public static Appx instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        Amplify.configure(context);
        FirebaseApp.initializeApp(context); // its components: the manifest's ComponentDiscoveryService (remote config stand-in)
        // Runs the initializers that the manifest's meta-data lists (value "androidx.startup").
        try {
            AppInitializer.getInstance(this).discoverAndInitialize(getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        loadConfiguration();
    }

    /** Fetches the app's configuration from the server and keeps it (AppConfig); the stored copy serves meanwhile. */
    private void loadConfiguration() {
        ApiClient.getInstance().getApi().getConfiguration().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null && response.body().has("data")) {
                    AppConfig.save(context, response.body().get("data").toString());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Logger.log("Configuration not loaded: %s", t.getMessage());
            }
        });
    }
}
