package com.tornevo.core.activity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class YoutubePlayer2Activity extends CustomAppCompatActivity {
    // handlers (MultiCallbackListener's speed spinner): the player once it is ready
    public YouTubePlayer youtubePlayer;
}
