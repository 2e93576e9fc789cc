package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tornevo.core.LoginManager;

/**
 * The launcher: a new user (no one signed in on this device) goes to onboarding, whose button starts the
 * sign-in chain (SharedClickListener case 21 → OpeningActivity → LoginOptionActivity); a signed-in user goes to the home.
 */
public class LaunchActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, new LoginManager(this).isNewUser() ? OnBoardingActivity.class : MainActivity.class));
        finish();
    }

    /** Signed in (or up): the home in a new task, so back does not return into the sign-in screens, which close. */
    public static void openHome(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}
