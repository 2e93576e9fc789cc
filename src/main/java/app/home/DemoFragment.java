package app.home;

/** Demo classes of a course (a bought course's demo tab). */
public class DemoFragment extends ClassListFragment {
    @Override
    protected String kind() {
        return "demo";
    }
}
