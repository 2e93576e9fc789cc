package app.home;

/** Live doubt sessions of a course (a bought course's tab). */
public class LiveDoubtsFragment extends ClassListFragment {
    @Override
    protected String kind() {
        return "live_doubts";
    }
}
