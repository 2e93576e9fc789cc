package com.tornevo.core;

import android.app.Application;
import android.content.Context;

/** The application: keeps the context that helpers such as AppUtils read as {@code Appx.context}. */
public class Appx extends Application {
    public static Context context;
    public static Appx instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
    }
}
