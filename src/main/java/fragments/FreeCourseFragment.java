package fragments;

/** The free courses of an exam category. */
public class FreeCourseFragment extends RefreshListFragment {
    @Override
    protected int refreshKind() {
        return 12;
    }
}
