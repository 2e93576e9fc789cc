// Stand-in for Google sign-in (play-services-auth's account picker and firebase-auth's ID token; sign-in services
// are not rebuilt here): there is no picker and no Google or Firebase server. Signing in hands back the device's
// one Google account; the account's Firebase ID token is made from its id.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.GetTokenResult;

public final class GoogleSignIn {
    /** The Google account on this device. */
    public static GoogleSignInAccount deviceAccount = new GoogleSignInAccount("learner@example.com", "Learner", "google-1");

    private GoogleSignIn() {
    }

    public static Task<GoogleSignInAccount> signIn() {
        return Tasks.forResult(deviceAccount);
    }

    public static Task<GetTokenResult> getIdToken(GoogleSignInAccount account) {
        return Tasks.forResult(new GetTokenResult("firebase-" + account.getIdToken()));
    }
}
