package app.home;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/** A course detail's scroll (CourseDetailFragment5, mode 7): the demo video pauses once it is scrolled out of sight. */
public final class DetailScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final CourseDetailFragment5 fragment;
    public final int mode;

    public DetailScrollListener(CourseDetailFragment5 fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View video = view.findViewById(com.liveskill.design.ssg.R.id.course_detail_video);
        if (fragment.getPlayer() != null && video != null && scrollY > video.getBottom()) {
            fragment.getPlayer().setPlayWhenReady(false);
        }
    }
}
