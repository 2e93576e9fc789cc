package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.listeners.GoogleSignInTokenTest.next;
import static app.listeners.GoogleSignInTokenTest.signInWithGoogle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OnBoardingActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ServerFixture;
import app.commerce.AppConfig;
import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends ServerFixture {

    /** The launcher activity that the manifest names, started as the device's launcher starts it. */
    private static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names a launcher", launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    @Test
    public void launcherActivityShowsContentAreaAndConfigLoads() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new LoginManager(context).signIn("1", "Learner", "learner@example.com");
        Activity activity = next(launch(), MainActivity.class);
        assertNotNull(activity.findViewById(R.id.content));

        await(() -> AppUtils.getPrefs(context).contains("CONFIGURATION_MODEL"));
        // stubs/server/data/configuration.json sets the slider's scroll time to 4 s (the default is 3).
        assertEquals(4, AppConfig.getSliderScrollTime());
    }

    /** A new user: onboarding, the opening screen, the login options, sign-in with Google, then the home, signed in. */
    @Test
    public void newUserSignsInWithGoogleAndEndsOnTheHome() throws Exception {
        loadConfig(true);
        OnBoardingActivity onBoarding = next(launch(), OnBoardingActivity.class);
        onBoarding.findViewById(R.id.onboarding_next).performClick();
        SignInActivity signIn = signInWithGoogle(next(onBoarding, OpeningActivity.class));

        // back does not return into the sign-in screens: the home starts a new task in place of theirs
        Intent home = shadowOf(signIn).peekNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        MainActivity main = next(signIn, MainActivity.class);
        TextView greeting = main.findViewById(R.id.welcome_title);
        assertTrue(greeting.getText().toString(), greeting.getText().toString().contains("Learner"));
    }
}
