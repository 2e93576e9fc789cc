package com.tornevo.core.viewmodel;

import android.app.Application;

/** The user's settings: the app's language ("en" or "hi"), kept under LANGUAGE. */
public class SettingViewModel extends CustomViewModel {

    public SettingViewModel(Application application) {
        super(application);
    }

    public String getLanguage() {
        return getSharedPreferences().getString("LANGUAGE", "en");
    }

    public void setLanguage(String language) {
        getSharedPreferences().edit().putString("LANGUAGE", language).apply();
    }
}
