package com.tornevo.core.activity;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class TestOmrInstructionsActivity extends CustomAppCompatActivity {
    // --- cyclehandlers (ClickActionDispatcher 12): the OMR test whose instructions are shown
    public com.tornevo.core.viewmodel.OMRTestViewModel testOmrViewModel;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testOmrViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.OMRTestViewModel.class);
    }
}
