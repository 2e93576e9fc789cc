/*
 * Signs the user up with Google. The button starts Google's sign-in, and onGoogleSignIn waits for
 * the account's Firebase token. It then passes the account to SocialSignInTokenListener in mode 1
 * along with this activity itself, so the listener can reach the fields set in onCreate.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.GetTokenResult;
import com.liveskill.design.ssg.R;
import com.tornevo.core.LoginManager;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.listeners.SocialSignInTokenListener;
import app.ui.binding.ActivitySignUpBinding;
import app.util.DeviceInfo;

/** Sign-up: with a Google account, the user is signed up on the server (SocialSignInTokenListener). */
public class SignUpActivity extends CustomAppCompatActivity {
    // --- sign-up with Google: what SocialSignInTokenListener uses ---
    public static int CLASS_INIT_MARKER;
    public LoginManager loginManager;
    public AuthenticationViewModel authenticationViewModel;
    public DeviceInfo deviceInfo;
    public ActivitySignUpBinding binding;
    /**
     * Fixed to "google"; nothing here changes it.
     */
    public String signInType = "google";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        // The binding wraps the sign_up_root view, so it can only be made after setContentView has
        // inflated the layout.
        binding = ActivitySignUpBinding.bind(findViewById(R.id.sign_up_root));
        loginManager = new LoginManager(this);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        deviceInfo = new DeviceInfo(this);
        // The success listener is scoped to this activity and is removed when it stops; the
        // account and its token task go to onGoogleSignIn together.
        findViewById(R.id.google_sign_in).setOnClickListener(v -> GoogleSignIn.signIn().addOnSuccessListener(this, account -> onGoogleSignIn(account, GoogleSignIn.getIdToken(account))));
    }

    /** After Google's sign-in: once Firebase gives the account's token, the user is signed up. */
    @SuppressWarnings("unchecked")
    public void onGoogleSignIn(GoogleSignInAccount account, Task<GetTokenResult> firebaseToken) {
        // Mode 1 marks sign-up, as against SignInActivity's mode 0, which also passes its handler
        // instead of the activity.
        firebaseToken.addOnSuccessListener(new SocialSignInTokenListener(this, account, 1));
    }
}
