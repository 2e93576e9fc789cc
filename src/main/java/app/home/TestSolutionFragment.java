package app.home;

/** A test's solutions (its solution PDF opens in the viewer). */
public class TestSolutionFragment extends BaseFragment {
    public static final int MODE = 0;
}
