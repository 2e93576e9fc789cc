package app.home;

import android.view.View;
import android.widget.ImageButton;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * Hides the live course icon while playing and shows it again when paused or stopped; buffering
 * and seeking leave it unchanged.
 * The binding field must be an ImageButton or the casts fail.
 */
public final class VideoPlaybackListener implements YouTubePlayer.PlaybackEventListener {
        public final FolderCourseDetailFragment fragment;
        public VideoPlaybackListener(FolderCourseDetailFragment folderCourseDetailFragment) {
            this.fragment = folderCourseDetailFragment;
        }

        @Override
        public final void onBuffering(boolean isBuffering) {

        }

        @Override
        public final void onPlaying() {
            this.fragment.binding.liveCourseIcon.setVisibility(View.GONE);
        }

        @Override
        public final void onPaused() {
            this.fragment.binding.liveCourseIcon.setVisibility(View.VISIBLE);
        }

        @Override
        public final void onSeekTo(int newPositionMillis) {

        }

        @Override
        public final void onStopped() {
            this.fragment.binding.liveCourseIcon.setVisibility(View.VISIBLE);
        }
    }
