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

    // --- store: the help form fills these in ---
    public String getPhone() {
        return preferences.getString("phone", "");
    }

    public String getEmail() {
        return preferences.getString("email", "");
    }

    public void setFirebaseToken(String token) {
        preferences.edit().putString("firebase_token", token).apply();
    }

    public String getFirebaseToken() {
        return preferences.getString("firebase_token", "");
    }

    /** Keeps the user the server signed in. */
    public void signIn(String userId, String name, String email) {
        preferences.edit().putString("user_id", userId).putString("name", name).putString("email", email).apply();
    }

    public void logout() {
        preferences.edit().clear().apply();
    }

    // --- TaskRunner 3: no one has signed in on this device yet
    public boolean isNewUser() {
        return getUserId().isEmpty();
    }
}
