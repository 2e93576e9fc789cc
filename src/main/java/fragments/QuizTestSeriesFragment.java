package fragments;

/** The quiz test series. */
public class QuizTestSeriesFragment extends RefreshListFragment {
    @Override
    protected int refreshKind() {
        return 28;
    }
}
