package com.tornevo.core.activity;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class PaidCourseTopicActivity extends CustomAppCompatActivity {
    // --- DispatchHandler 6: the course and folder whose topics are shown, and their loader
    public String courseId;
    public String folderId;
    public com.tornevo.core.viewmodel.ListsViewModel viewModel;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.ListsViewModel.class);
        courseId = getIntent().getStringExtra("courseId");
        folderId = getIntent().getStringExtra("folderId");
        subjectId = getIntent().getStringExtra("subjectid");
    }

    // --- MultiActionClickListener 15: the subject shown and the topic picked
    public String subjectId;
    public String selectedTopicId;
}
