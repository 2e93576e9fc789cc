/*
 * Plays one video in ExoPlayer and lets the user change its speed or go full screen. onCreate
 * builds the player and resolves the "url" extra against the api_base_url string. It also prepares
 * two bottom sheets: a settings sheet opened through ExoClickListener, and a speed list whose
 * choices come back through setSpeed. The full-screen button goes to SharedClickListener case 10,
 * exitFullScreen undoes that mode, and onDestroy releases the player.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.liveskill.design.ssg.R;

import app.adapter.PlaybackSpeedAdapter;
import app.listeners.ExoClickListener;
import app.ui.binding.PlayerSettingsBinding;
import android.widget.ImageView;
import android.content.pm.ActivityInfo;

/** The ExoPlayer screen for a video (extras "url", "title"), with a settings sheet that sets the playback speed and a full-screen toggle. */
public class ExoActivity extends CustomAppCompatActivity implements PlaybackSpeedAdapter.SpeedListener {
    /** The speed list's sheet: its root is the list. */
    public static final class SpeedBinding {
        public final View root;
        public final Object recyclerView;

        SpeedBinding(View root) {
            this.root = root;
            // The sheet's root view is the list itself, so both fields hold the same view.
            this.recyclerView = root;
        }
    }

    public ExoPlayer player;
    /**
     * Holds the label of the current speed in the speed list's "<number>x Speed" form, starting at
     * normal speed.
     */
    public String playbackSpeed = "1.0x Speed";
    public PlayerSettingsBinding settingsBinding;
    public BottomSheetDialog settingsDialog;
    public SpeedBinding speedBinding;
    public BottomSheetDialog speedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo);
        setTitle(getIntent().getStringExtra("title"));
        player = new ExoPlayer.Builder(this).build();
        ((StyledPlayerView) findViewById(R.id.exo_player_view)).setPlayer(player);
        String url = getIntent().getStringExtra("url");
        // Without a url the player stays empty, but the sheets and buttons are still set up below.
        if (url != null) {
            // a link of the app's own server is relative to the api_base_url setting
            player.setMediaItem(MediaItem.fromUri(java.net.URI.create(getString(R.string.api_base_url)).resolve(url).toString()));
            player.prepare();
            player.setPlayWhenReady(true);
        }
        settingsBinding = PlayerSettingsBinding.inflate(getLayoutInflater());
        settingsDialog = new BottomSheetDialog(this);
        settingsDialog.setContentView(settingsBinding.getRoot());
        speedBinding = new SpeedBinding(getLayoutInflater().inflate(R.layout.speed_list_layout, null, false));
        speedDialog = new BottomSheetDialog(this);
        speedDialog.setContentView(speedBinding.root);
        findViewById(R.id.exo_settings_button).setOnClickListener(new ExoClickListener(this, 0));
        binding = new FullScreenBinding();
        binding.playerView = findViewById(R.id.exo_player_view);
        binding.backButton = findViewById(R.id.exo_back_button);
        fullScreenBtn = findViewById(R.id.exo_fullscreen_button);
        fullScreenBtn.setOnClickListener(new com.amplifyframework.devmenu.SharedClickListener(this, 10));
    }

    /** A choice of the speed list, e.g. "1.5x Speed". */
    @Override
    public void setSpeed(String speed) {
        playbackSpeed = speed;
        // The text before the first 'x' becomes the rate. For example, "1.5x Speed" gives the
        // substring "1.5", which plays at 1.5 times normal speed.
        player.setPlaybackParameters(new PlaybackParameters(Float.parseFloat(speed.substring(0, speed.indexOf('x')))));
        speedDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy, so its resources are freed as the screen
        // goes away.
        player.release();
        super.onDestroy();
    }


    // SharedClickListener case 10: full screen on and off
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
        fullScreenBtn.setImageResource(R.drawable.exo_controls_fullscreen_enter);
        // SYSTEM_UI_FLAG_VISIBLE clears the flags that hid the system bars, and
        // SCREEN_ORIENTATION_UNSPECIFIED below hands the choice of orientation back to the system.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // The action bar can be absent under a theme without one, hence the null check.
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
