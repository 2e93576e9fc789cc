/*
 * Signs the user in with Google. The button starts Google's sign-in, and its account and Firebase
 * token task go to onGoogleSignIn. When the token arrives, both are handed to
 * SocialSignInTokenListener in mode 0 together with googleSignInHandler. All the fields are set in
 * onCreate, before the button gets its listener.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.GetTokenResult;
import com.liveskill.design.ssg.R;
import com.tornevo.core.LoginManager;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.listeners.GoogleSignInHandler;
import app.listeners.SocialSignInTokenListener;
import app.util.DeviceInfo;

/** Sign-in: with a Google account, the user is signed in on the server (GoogleSignInHandler, SocialSignInTokenListener). */
public class SignInActivity extends CustomAppCompatActivity {
    // --- sign-in with Google: what SocialSignInTokenListener uses ---
    public LoginManager signInLoginManager;
    public AuthenticationViewModel authenticationViewModel;
    public DeviceInfo deviceInfo;
    public View progressView;
    /**
     * Fixed to "google"; nothing in this class changes it.
     */
    public String signInType = "google";
    public GoogleSignInHandler googleSignInHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sign-up layout is reused here; this screen only uses its google_sign_in button and
        // sign_up_progress view.
        setContentView(R.layout.activity_sign_up);
        progressView = findViewById(R.id.sign_up_progress);
        signInLoginManager = new LoginManager(this);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        deviceInfo = new DeviceInfo(this);
        googleSignInHandler = new GoogleSignInHandler(this);
        // The success listener is tied to this activity, so under the Play services Task API it is
        // dropped once the activity stops; the account and its token task reach onGoogleSignIn
        // together.
        findViewById(R.id.google_sign_in).setOnClickListener(v -> GoogleSignIn.signIn().addOnSuccessListener(this, account -> onGoogleSignIn(account, GoogleSignIn.getIdToken(account))));
    }

    /** After Google's sign-in: once Firebase gives the account's token, the user is signed in. */
    @SuppressWarnings("unchecked")
    public void onGoogleSignIn(GoogleSignInAccount account, Task<GetTokenResult> firebaseToken) {
        // Mode 0 marks sign-in. Unlike SignUpActivity, this screen gives the listener its handler
        // rather than the activity itself.
        firebaseToken.addOnSuccessListener(new SocialSignInTokenListener(googleSignInHandler, account, 0));
    }
}
