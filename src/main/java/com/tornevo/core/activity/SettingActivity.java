package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.SharedClickListener;
import com.liveskill.design.ssg.R;
import com.tornevo.core.viewmodel.SettingViewModel;

/** The settings: the app's language (ClickHandler's switches) and screenshots, whose row is SharedClickListener case 24's hidden switch. */
public class SettingActivity extends CustomAppCompatActivity {
    // SharedClickListener case 24: the hidden screenshot switch (seven taps)
    public SharedPreferences preferences;
    public int screenshotTapCount = 1;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences("ssg_gurukul", MODE_PRIVATE);
        setContentView(R.layout.activity_setting);
        ((TextView) findViewById(R.id.setting_language)).setText(getString(R.string.setting_language, new ViewModelProvider(this).get(SettingViewModel.class).getLanguage()));
        ((TextView) findViewById(R.id.setting_screenshot)).setText(getString(R.string.setting_screenshot, preferences.getBoolean("ACTIVATE_SCREENSHOT", false) ? "on" : "off"));
        findViewById(R.id.setting_screenshot).setOnClickListener(new SharedClickListener(this, 24));
    }
}
