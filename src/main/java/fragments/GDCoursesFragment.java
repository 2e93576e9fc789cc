package fragments;

/** The Google Drive courses. */
public class GDCoursesFragment extends RefreshListFragment {
    @Override
    protected int refreshKind() {
        return 19;
    }
}
