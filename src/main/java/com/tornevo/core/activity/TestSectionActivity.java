package com.tornevo.core.activity;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class TestSectionActivity extends CustomAppCompatActivity {
    // --- cyclehandlers (DispatchHandler 9): the test whose sections are shown, and their loader
    public String testId;
    public com.tornevo.core.viewmodel.ListsViewModel viewModel;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.ListsViewModel.class);
        testId = getIntent().getStringExtra("testId");
    }
}
