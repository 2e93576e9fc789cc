package app.home;

import com.tornevo.core.Appx;
import com.tornevo.core.LoginManager;

/** The signed-in user, for screens that read it without a fragment's login manager (store checkout, quiz rank). */
public final class UserSessionHelper {
    private UserSessionHelper() {
    }

    public static String getUserId() {
        return new LoginManager(Appx.context).getUserId();
    }

    public static String getEmail() {
        return new LoginManager(Appx.context).getEmail();
    }
}
