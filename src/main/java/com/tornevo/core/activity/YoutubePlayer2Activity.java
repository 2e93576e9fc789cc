package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.liveskill.design.ssg.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.Arrays;
import java.util.List;

import app.listeners.MultiCallbackListener;
import app.util.AppUtils;

/**
 * A YouTube video (the "videoId" extra, else the id in the "url" link) with its title and the playback speed
 * spinner, whose choice MultiCallbackListener's default case sets on the player; it is listened to once the player is ready.
 */
public class YoutubePlayer2Activity extends CustomAppCompatActivity {
    // MultiCallbackListener's speed spinner: the player once it is ready
    public YouTubePlayer youtubePlayer;
    public MaterialSpinner speedSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_player2);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        // loadVideo takes a video id: the id within a link (a bare id stays as it is)
        String videoId = getIntent().getStringExtra("videoId") != null ? getIntent().getStringExtra("videoId") : AppUtils.extractYoutubeId(getIntent().getStringExtra("url"));
        List<String> speeds = Arrays.asList("0.5x", "1.0x", "1.5x", "2.0x");
        YouTubePlayerView playerView = findViewById(R.id.youtube_player_view);
        getLifecycle().addObserver(playerView);
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer player) {
                youtubePlayer = player;
                player.loadVideo(videoId, 0f);
                // a speed is chosen on a ready player only
                speedSpinner.setOnItemSelectedListener(new MultiCallbackListener(speeds, YoutubePlayer2Activity.this, 6));
            }
        });
        speedSpinner = findViewById(R.id.speed_spinner);
        speedSpinner.setItems(speeds);
        speedSpinner.setSelectedIndex(1);
    }
}
