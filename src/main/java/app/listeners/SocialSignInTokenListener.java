/*
 * Success listener for a Firebase ID-token request during Google sign-in. It stores the token,
 * logs, and starts the social sign-in call with device details and the Google account. Action 0
 * expects the target to be a GoogleSignInHandler and reads from that handler's activity; any other
 * action expects a SignUpActivity. The sign-in call runs whether or not the token is null. The
 * null check afterwards only chooses which log message is written.
 */
package app.listeners;

import com.tornevo.core.activity.SignUpActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;

import java.util.Objects;

import timber.log.Timber;

public final class SocialSignInTokenListener implements OnSuccessListener {
    public final int action;
    /**
     * Typed as Object so one class can serve both callers. The cast in onSuccess throws
     * ClassCastException if the target's type does not match the action.
     */
    public final Object target;
    public final GoogleSignInAccount account;

    public SocialSignInTokenListener(Object obj, GoogleSignInAccount googleSignInAccount, int action) {
        this.action = action;
        this.target = obj;
        this.account = googleSignInAccount;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.action) {
            case 0:
                GoogleSignInHandler handler = (GoogleSignInHandler) this.target;
                GoogleSignInAccount googleSignInAccount = this.account;
                GetTokenResult getTokenResult = (GetTokenResult) obj;
                Objects.requireNonNull(handler);
                // getToken may return null, and that null is still stored and passed on to the
                // sign-in.
                String token = getTokenResult.getToken();
                handler.activity.signInLoginManager.setFirebaseToken(token);
                Timber.d("FireBaseToken received");
                // Arguments, in order: the activity, device id, device name, model, OS version,
                // the login manager, the progress view, the sign-in type, 0, the account and null.
                handler.activity.authenticationViewModel.socialSignIn(handler.activity, handler.activity.deviceInfo.getDeviceId(), handler.activity.deviceInfo.getDeviceName(), handler.activity.deviceInfo.getDeviceModel(), handler.activity.deviceInfo.getOsVersion(), handler.activity.signInLoginManager, handler.activity.progressView, handler.activity.signInType, 0, googleSignInAccount, null);
                if (token != null) {
                    Timber.d("Token Generated Successfully");
                    return;
                }
                Timber.d("User Token Null");
                return;
            default:
                SignUpActivity signUpActivity = (SignUpActivity) this.target;
                GoogleSignInAccount googleSignInAccount2 = this.account;
                GetTokenResult getTokenResult2 = (GetTokenResult) obj;
                Objects.requireNonNull(signUpActivity);
                String signUpToken = getTokenResult2.getToken();
                signUpActivity.loginManager.setFirebaseToken(signUpToken);
                Timber.d("FireBaseToken received");
                // Same call as the handler branch, but here the progress view comes from the
                // activity's binding and the login manager is loginManager rather than
                // signInLoginManager.
                signUpActivity.authenticationViewModel.socialSignIn(signUpActivity, signUpActivity.deviceInfo.getDeviceId(), signUpActivity.deviceInfo.getDeviceName(), signUpActivity.deviceInfo.getDeviceModel(), signUpActivity.deviceInfo.getOsVersion(), signUpActivity.loginManager, signUpActivity.binding.progressView, signUpActivity.signInType, 0, googleSignInAccount2, null);
                if (signUpToken != null) {
                    Timber.d("Token Generated Successfully");
                    return;
                }
                Timber.d("User Token Null");
                return;
        }
    }
}
