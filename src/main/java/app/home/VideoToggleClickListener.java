/*
 * Mode 0 flips mute from the stored "VIDEO_MUTE" flag, which defaults to false, so the first tap
 * mutes; any other mode pauses the fragment's player.
 */
package app.home;

import android.view.View;

/** A course detail's demo video toggles (CourseDetailFragment5): 0 mute on/off, 1 pause. */
public final class VideoToggleClickListener implements View.OnClickListener {
    public final CourseDetailFragment5 fragment;
    public final int mode;

    public VideoToggleClickListener(CourseDetailFragment5 fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            fragment.setVideoMuted(!fragment.prefs.getBoolean("VIDEO_MUTE", false));
        } else if (fragment.getPlayer() != null) {
            fragment.getPlayer().setPlayWhenReady(false);
        }
    }
}
