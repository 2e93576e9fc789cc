package app.home;

/** Current-affairs quiz videos (a tab of the first commit's tab hosts). */
public class SixthTabFragment extends ClassListFragment {
    @Override
    protected String kind() {
        return "ca_quiz";
    }
}
