package com.tornevo.core.activity;

import com.google.android.exoplayer2.ExoPlayer;
import android.widget.ImageView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class Exo2Activity extends CustomAppCompatActivity {
    // MultiCallbackListener's speed spinner: the screen's player
    public ExoPlayer player;


    // SharedClickListener case 9: full screen on and off
    public boolean isFullScreen;
    public ImageView fullScreenBtn;
    public Binding binding;

    public static final class Binding {
        public StyledPlayerView playerView;
    }
}
