/*
 * Keeps the YouTube player it was built with and calls its play method on every tap, reading
 * nothing from the tapped view.
 */
package app.listeners;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

/** The play button over a course's demo video. */
public final class PlayerClickListener implements View.OnClickListener {
    public final YouTubePlayer player;
    public final int mode;

    public PlayerClickListener(YouTubePlayer player, int mode) {
        this.player = player;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        player.play();
    }
}
