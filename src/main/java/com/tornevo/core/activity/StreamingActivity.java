package com.tornevo.core.activity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.tornevo.core.model.HlsQualityModel;
import java.util.ArrayList;
import java.util.List;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class StreamingActivity extends CustomAppCompatActivity {
    // MultiCallbackListener's quality spinner: the stream's renditions and its player
    public final List<HlsQualityModel> items = new ArrayList<>();
    public ExoPlayer player;

    /** Plays the stream at {@code url}; with {@code keepPosition} it goes on from where it was. */
    public void playStream(String url, boolean keepPosition) {
        if (player == null) {
            player = new ExoPlayer.Builder(this).build();
        }
        long position = player.getCurrentPosition();
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        if (keepPosition) {
            player.seekTo(position);
        }
        player.play();
    }

    // --- TaskRunner 4: a rendition's download size, looked up off the main thread
    public static void fetchDownloadSize(StreamingActivity activity, String videoUrl, com.tornevo.core.model.VideoDownloadQuality quality) {
        try {
            java.net.URLConnection connection = new java.net.URL(videoUrl).openConnection();
            activity.runOnUiThread(new app.tasks.ActivityTask(activity, app.room.TaskRunner.readContentLength(connection), quality, 2));
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }

    // --- DispatchHandler 7: the loading layout and the two control icons shown once the stream has loaded
    public static final class Controls {
        public final android.widget.LinearLayout loadingLayout;
        public final android.widget.ImageView startIcon;
        public final android.widget.ImageView endIcon;

        Controls(android.widget.LinearLayout loadingLayout, android.widget.ImageView startIcon, android.widget.ImageView endIcon) {
            this.loadingLayout = loadingLayout;
            this.startIcon = startIcon;
            this.endIcon = endIcon;
        }
    }

    public static final class Binding {
        public final Controls controls;

        Binding(Controls controls) {
            this.controls = controls;
        }
    }

    public Binding binding;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.widget.LinearLayout root = new android.widget.LinearLayout(this);
        android.widget.LinearLayout loading = new android.widget.LinearLayout(this);
        loading.addView(new android.widget.ProgressBar(this));
        android.widget.ImageView start = new android.widget.ImageView(this);
        android.widget.ImageView end = new android.widget.ImageView(this);
        start.setVisibility(android.view.View.GONE);
        end.setVisibility(android.view.View.GONE);
        root.addView(loading);
        root.addView(start);
        root.addView(end);
        setContentView(root);
        binding = new Binding(new Controls(loading, start, end));
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
