package com.tornevo.core.activity;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class FreeCourseRecordActivity extends CustomAppCompatActivity {
    // --- DispatchHandler 5: the free course's recorded classes, loaded again on refresh
    public static int INIT_FLAG;
    public com.tornevo.core.viewmodel.ListsViewModel viewModel;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.ListsViewModel.class);
        reloadRecords();
    }

    public void reloadRecords() {
        viewModel.fetchFreeCourseRecords(getIntent().getStringExtra("courseId"));
    }
}
