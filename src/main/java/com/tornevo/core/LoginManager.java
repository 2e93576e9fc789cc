package com.tornevo.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The signed-in user, kept in the "login-check" preferences. */
public class LoginManager {
    private final SharedPreferences preferences;

    public LoginManager(Context context) {
        preferences = context.getSharedPreferences("login-check", Context.MODE_PRIVATE);
    }

    public String getUserId() {
        return preferences.getString("user_id", "");
    }

    public String getName() {
        return preferences.getString("name", "");
    }

    public void logout() {
        preferences.edit().clear().apply();
    }

    // --- cyclehandlers (TaskRunner 3): no one has signed in on this device yet
    public boolean isNewUser() {
        return getUserId().isEmpty();
    }
}
