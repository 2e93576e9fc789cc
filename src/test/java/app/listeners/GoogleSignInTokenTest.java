/*
 * Walks a new user from a deep link through the opening, login-option and sign-in screens to
 * Google sign-in, then checks what LoginManager stored and what the server recorded. next builds
 * whichever activity a screen last started, after asserting its class, and signInWithGoogle chains
 * it through the screens. The test then signs in a second time from the sign-up screen and queries
 * the server's log of social sign-ins.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.liveskill.design.ssg.R;
import com.tornevo.core.LoginManager;
import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.LoginOptionActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.ServerFixture;

/** A new user from a link: the opening screen, the login options, sign-in with Google (SocialSignInTokenListener): token stored, sent, user signed in. */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTokenTest extends ServerFixture {

    /** The screen that the tap on `from` started. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Taking the intent removes it, so a second call on the same screen sees only a later
        // start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** From the opening screen: the login options, sign-in, the Google button; the sign-in screen once it closes. */
    public static SignInActivity signInWithGoogle(OpeningActivity opening) throws InterruptedException {
        opening.findViewById(R.id.opening_continue).performClick();
        LoginOptionActivity options = next(opening, LoginOptionActivity.class);
        options.findViewById(R.id.login_sign_in).performClick();
        SignInActivity signIn = next(options, SignInActivity.class);
        signIn.findViewById(R.id.google_sign_in).performClick();
        // The wait returns once the sign-in screen finishes, after which the stored login can be
        // read.
        await(signIn::isFinishing);
        return signIn;
    }

    @Test
    public void newUserFromALinkSignsInWithGoogle() throws Exception {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // The link's scheme is the app's package name, carrying id 11 and type test_series.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(app + "://link?id=11&type=test_series"));
        // The link screen starts OpeningActivity, from which the sign-in chain runs.
        SignInActivity signIn = signInWithGoogle(next(Robolectric.buildActivity(DynamicLinksActivity.class, link).setup().get(), OpeningActivity.class));
        LoginManager login = new LoginManager(RuntimeEnvironment.getApplication());
        assertEquals("learner@example.com", login.getEmail());
        assertEquals("firebase-google-1", login.getFirebaseToken());

        // A second Google sign-in from the sign-up screen with the same account must yield the
        // same user id.
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        signUp.findViewById(R.id.google_sign_in).performClick();
        await(signUp::isFinishing);
        assertEquals("1", login.getUserId()); // the account's user both times
        // The server lists the sign-ins it received for the email. A total of 2 counts both
        // sign-ins, and the token shows the stored Firebase token was sent.
        try (InputStream in = new URL(signIn.getString(R.string.api_base_url) + "social_sign_ins?email=learner@example.com").openStream()) {
            String sent = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(sent, sent.contains("\"total\":2") && sent.contains("\"firebase_token\":\"firebase-google-1\""));
        }
    }
}
