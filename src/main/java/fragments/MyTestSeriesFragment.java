package fragments;

/** The user's test series. */
public class MyTestSeriesFragment extends RefreshListFragment {
    @Override
    protected int refreshKind() {
        return 23;
    }
}
