package app.home;

import android.view.View;
import android.widget.ImageButton;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * Hides the live course icon in m3 and shows it again in b0 and w. u2 and u4 leave it unchanged.
 * The binding field must be an ImageButton or the casts fail.
 */
public final class VideoPlaybackListener implements YouTubePlayer.PlaybackEventListener {
        public final FolderCourseDetailFragment fragment;
        public VideoPlaybackListener(FolderCourseDetailFragment folderCourseDetailFragment) {
            this.fragment = folderCourseDetailFragment;
        }

        @Override
        public final void u2() {

        }

        @Override
        public final void m3() {
            ((ImageButton) this.fragment.binding.liveCourseIcon).setVisibility(View.GONE);
        }

        @Override
        public final void b0() {
            ((ImageButton) this.fragment.binding.liveCourseIcon).setVisibility(View.VISIBLE);
        }

        @Override
        public final void u4() {

        }

        @Override
        public final void w() {
            ((ImageButton) this.fragment.binding.liveCourseIcon).setVisibility(View.VISIBLE);
        }
    }
