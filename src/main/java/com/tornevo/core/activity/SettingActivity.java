package com.tornevo.core.activity;

import android.content.SharedPreferences;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class SettingActivity extends CustomAppCompatActivity {
    // handlers (a_2 case 24): the hidden screenshot switch (seven taps)
    public SharedPreferences preferences;
    public int screenshotTapCount = 1;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences("ssg_gurukul", MODE_PRIVATE);
    }
}
