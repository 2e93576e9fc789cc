package fragments;

/** The navigation live classes. */
public class NavigationLiveClassesFragment extends RefreshListFragment {
    /** Set when a pull-to-refresh starts. */
    public boolean isRefreshing;

    @Override
    protected int refreshKind() {
        return 24;
    }
}
