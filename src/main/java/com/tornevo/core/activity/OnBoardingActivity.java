package com.tornevo.core.activity;

import android.os.Bundle;

import com.amplifyframework.devmenu.SharedClickListener;
import com.liveskill.design.ssg.R;

/** Onboarding: its button goes on to the opening screen (SharedClickListener case 21). The launcher (LaunchActivity) starts it for a new user. */
public class OnBoardingActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        findViewById(R.id.onboarding_next).setOnClickListener(new SharedClickListener(this, 21));
    }
}
