package app.home;

/** Live classes of an exam (a tab of the first commit's tab hosts). */
public class YoutubeLiveFragment extends ClassListFragment {
    @Override
    protected String kind() {
        return "live";
    }
}
