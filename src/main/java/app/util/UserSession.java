package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.Appx;

/** The signed-in user's id and API token, read from the login preferences ("login-check"). */
public final class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    private UserSession() {
    }

    public static UserSession getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return Appx.context.getSharedPreferences("login-check", Context.MODE_PRIVATE);
    }

    public String getUserId() {
        return prefs().getString("user_id", "");
    }

    public String getToken() {
        return prefs().getString("token", "");
    }

    // --- home: HomeFragment5's greeting ---

    public UserSession(Context context) {
    }

    /** The user's name as signed in ("name" in the login preferences). */
    public String getName() {
        return prefs().getString("name", "");
    }
}
