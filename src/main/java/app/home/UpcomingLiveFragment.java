package app.home;

/** Live and upcoming classes of an exam (a tab of the first commit's tab hosts). */
public class UpcomingLiveFragment extends ClassListFragment {
    @Override
    protected String kind() {
        return "upcoming";
    }
}
