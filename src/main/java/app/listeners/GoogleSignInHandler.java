package app.listeners;

import com.tornevo.core.activity.SignInActivity;

/** The sign-in screen's Google sign-in: it holds the screen that SocialSignInTokenListener (action 0) signs in. */
public final class GoogleSignInHandler {
    public final SignInActivity activity;

    public GoogleSignInHandler(SignInActivity activity) {
        this.activity = activity;
    }
}
