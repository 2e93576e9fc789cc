package com.tornevo.core.activity;

import com.google.android.exoplayer2.ExoPlayer;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class Exo2Activity extends CustomAppCompatActivity {
    // handlers (MultiCallbackListener's speed spinner): the screen's player
    public ExoPlayer player;
}
