package app.home;

import android.view.View;

/** A course detail's demo video play buttons (CourseDetailFragment5; 0 the big play icon, 1 the controls' play): playback starts. */
public final class PlayerControlClickListener implements View.OnClickListener {
    public final CourseDetailFragment5 fragment;
    public final int mode;

    public PlayerControlClickListener(CourseDetailFragment5 fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getPlayer() != null) {
            fragment.getPlayer().setPlayWhenReady(true);
        }
    }
}
