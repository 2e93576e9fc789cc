package app.home;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

/** The demo video's play button on a course's detail (mode 0): plays the cued video. */
public final class VideoPlayListener implements View.OnClickListener {
    public final YouTubePlayer player;
    public final int mode;

    public VideoPlayListener(YouTubePlayer player, int mode) {
        this.player = player;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        player.play();
    }
}
