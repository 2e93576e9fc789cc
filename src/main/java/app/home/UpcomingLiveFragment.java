package app.home;

/** Live and upcoming classes of an exam (a tab of the first commit's tab hosts). */
public class UpcomingLiveFragment extends ClassListFragment {
    @Override
    protected String kind() {
        return "upcoming";
    }

    // --- DispatchHandler 18: the course whose classes are listed, and the list's loader
    public static int INIT_FLAG;
    public String courseId;
    public com.tornevo.core.viewmodel.ListsViewModel viewModel;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.ListsViewModel.class);
        courseId = getArguments() == null ? null : getArguments().getString("courseId");
    }
}
