package app.home;

/** Recorded classes of an exam (a tab of the first commit's tab hosts). */
public class RecordedClassFragment extends ClassListFragment {
    @Override
    protected String kind() {
        return "recorded";
    }
}
