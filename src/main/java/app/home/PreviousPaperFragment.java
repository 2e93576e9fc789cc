package app.home;

import fragments.TestTitlesFragment;

/** The previous years' papers of the selected test series: the same list of tests, refreshed by its own case. */
public class PreviousPaperFragment extends TestTitlesFragment {
    @Override
    protected int refreshKind() {
        return 26;
    }
}
