package com.tornevo.core.activity;

import android.widget.ImageView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import android.view.View;
import android.content.pm.ActivityInfo;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class ExoActivity extends CustomAppCompatActivity {
    // handlers (a_2 case 10): full screen on and off
    public boolean isFullScreenMode;
    public boolean isFull;
    public ImageView fullScreenBtn;
    public FullScreenBinding binding;

    public static final class FullScreenBinding {
        public View backButton;
        public StyledPlayerView playerView;
    }

    /** Back to the portrait player: bars, orientation and the enter icon return. */
    public void exitFullScreen() {
        isFull = false;
        isFullScreenMode = false;
        binding.backButton.setVisibility(View.GONE);
        fullScreenBtn.setImageResource(com.liveskill.design.ssg.R.drawable.exo_controls_fullscreen_enter);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
