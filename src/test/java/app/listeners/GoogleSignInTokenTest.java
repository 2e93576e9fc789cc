package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.GetTokenResult;
import com.liveskill.design.ssg.R;
import com.tornevo.core.LoginManager;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.ServerFixture;

/** The token after signing in with Google (SocialSignInTokenListener) on the sign-in and sign-up screens: stored, sent, user signed in. */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTokenTest extends ServerFixture {

    @Test
    public void tokenIsStoredAndSentFromBothScreens() throws Exception {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        TaskCompletionSource<GetTokenResult> token = new TaskCompletionSource<>();
        signIn.onGoogleSignIn(new GoogleSignInAccount("asha@example.com", "Asha", "id-1"), token.getTask());
        token.setResult(new GetTokenResult("token-in"));
        await(signIn::isFinishing);

        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        TaskCompletionSource<GetTokenResult> token2 = new TaskCompletionSource<>();
        signUp.onGoogleSignIn(new GoogleSignInAccount("ravi@example.com", "Ravi", "id-2"), token2.getTask());
        token2.setResult(new GetTokenResult("token-up"));
        await(signUp::isFinishing);

        LoginManager login = new LoginManager(signUp);
        assertEquals("token-up", login.getFirebaseToken());
        assertEquals("ravi@example.com", login.getEmail());
        try (InputStream in = new URL(signIn.getString(R.string.api_base_url) + "social_sign_ins").openStream()) {
            String sent = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(sent, sent.contains("\"firebase_token\":\"token-in\"") && sent.contains("\"firebase_token\":\"token-up\""));
        }
    }
}
