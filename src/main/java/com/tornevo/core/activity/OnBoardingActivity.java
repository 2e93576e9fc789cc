package com.tornevo.core.activity;

import android.os.Bundle;

import com.amplifyframework.devmenu.a_2;
import com.liveskill.design.ssg.R;

/** Onboarding: its button goes on to the opening screen (a_2 case 21). The launcher (LaunchActivity) starts it for a new user. */
public class OnBoardingActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening);
        findViewById(R.id.opening_continue).setOnClickListener(new a_2(this, 21));
    }
}
