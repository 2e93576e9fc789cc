package com.tornevo.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import app.startup.AppInitializer;

/** The application: keeps the context that helpers such as AppUtils read as {@code Appx.context}. */
public class Appx extends Application {
    public static Context context;
    public static Appx instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        // Runs the initializers that the manifest's meta-data lists (value "androidx.startup").
        try {
            AppInitializer.getInstance(this).discoverAndInitialize(getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
