package app.home;

/** Monthly current affairs (a tab of the first commit's tab hosts). */
public class ThirdTabFragment extends ClassListFragment {
    @Override
    protected String kind() {
        return "ca_monthly";
    }
}
