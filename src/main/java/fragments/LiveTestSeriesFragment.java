package fragments;

/** The live test series of an exam category. */
public class LiveTestSeriesFragment extends RefreshListFragment {
    @Override
    protected int refreshKind() {
        return 20;
    }
}
