package app.home;

/** Daily current affairs (a tab of the first commit's tab hosts). */
public class SecondTabFragment extends ClassListFragment {
    @Override
    protected String kind() {
        return "ca_daily";
    }
}
