package app.home;

/** Video answers to doubts of a course (a bought course's tab). */
public class VideoDoubtsFragment extends ClassListFragment {
    @Override
    protected String kind() {
        return "video_doubts";
    }
}
