package com.tornevo.core.activity;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class AudioActivity extends CustomAppCompatActivity {
    // --- DispatchHandler 2: the course whose audio list is shown, and its loader
    public String courseId;
    public com.tornevo.core.viewmodel.ListsViewModel viewModel;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.ListsViewModel.class);
        courseId = getIntent().getStringExtra("courseId");
    }
}
