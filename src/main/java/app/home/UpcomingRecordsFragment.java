package app.home;

/** Recorded and upcoming classes of a course (a bought course's "All" tab). */
public class UpcomingRecordsFragment extends ClassListFragment {
    @Override
    protected String kind() {
        return "recorded_upcoming";
    }
}
