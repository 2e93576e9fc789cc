package com.tornevo.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: launches the launcher activity under Robolectric (the app's host here)
 * and prints what the screen it opens shows, the visible texts of the view tree.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // Before the application is created, so that its start reaches the server.
        StubServer.start();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // The app's start (Appx) loads the configuration that names the home; the launcher opens once it is kept.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end
                && !app.util.AppUtils.getPrefs(context).contains(app.commerce.AppConfig.PREF_KEY); ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        String user = System.getProperty("start.user", "");
        if (!user.isEmpty()) {
            // -Dstart.user=ID: the device's Google account (GoogleSignIn's stand-in) signed in as that server user
            GoogleSignInAccount account = GoogleSignIn.deviceAccount;
            new LoginManager(context).signIn(user, account.getDisplayName(), account.getEmail());
        }
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        // The launcher routes (LaunchActivity): the screen it started is the one shown.
        for (Intent next; activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().visible().get();
        }
        // The app's start asks the server for its configuration and content: let those replies arrive.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        System.out.println("== " + activity.getClass().getName() + " ==");
        System.out.println("title: " + activity.getTitle());
        print(activity.getWindow().getDecorView(), 0);
    }

    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  ".repeat(depth) + text.toString().trim());
            }
        } else if (view.getContentDescription() != null && view.getContentDescription().toString().trim().length() > 0) {
            // an icon or a tab with no visible text: its label, as a screen reader says it
            System.out.println("  ".repeat(depth) + "[" + view.getContentDescription().toString().trim() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }
}
