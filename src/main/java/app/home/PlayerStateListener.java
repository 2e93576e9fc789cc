/*
 * Receives the YouTube player's state changes for a course's demo video. Every callback body is
 * empty, so loading, playback, ads and errors all leave the screen as it is and show the user
 * nothing.
 */
package app.home;

import com.google.android.youtube.player.YouTubePlayer;

/** Follows the demo video of a course's detail screen (the player's initializer). */
public final class PlayerStateListener implements YouTubePlayer.PlayerStateChangeListener {
    public final YouTubePlayer.OnInitializedListener initializer;

    public PlayerStateListener(YouTubePlayer.OnInitializedListener initializer) {
        this.initializer = initializer;
    }

    @Override
    public void onVideoStarted() {
    }

    @Override
    public void onVideoEnded() {
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onLoaded(String videoId) {
    }

    @Override
    public void onAdStarted() {
    }

    @Override
    public void onError(YouTubePlayer.ErrorReason errorReason) {
    }
}
