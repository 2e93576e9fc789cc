package com.tornevo.core.activity;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class TestActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT_MARKER;

    // --- join (the cycle's click dispatchers): the running test's questions (original or translated),
    // its two section tabs with the question numbers of the chosen one, and its submission
    public boolean showTranslated;
    public com.tornevo.core.model.TestQuestionDataModel questionData;
    public java.util.List<com.tornevo.core.model.QuizQuestionsModel> questions;
    public int sectionIndex;
    public android.widget.TextView firstSectionTab;
    public android.widget.TextView secondSectionTab;
    public java.util.List<com.tornevo.core.model.TestSectionServerModel> sectionList;
    public android.app.Activity activity = this;
    public adapter.TestSectionAdapter.SectionListener sectionListener;
    public androidx.recyclerview.widget.RecyclerView sectionRecyclerView;

    /** Shows these questions in the chosen section's list. */
    public void displayQuestions(java.util.List<com.tornevo.core.model.QuizQuestionsModel> list) {
        questions = list;
        sectionRecyclerView.setAdapter(new adapter.TestSectionAdapter(sectionList, activity, sectionIndex, list, sectionListener));
    }

    /** Ends the test once the user has confirmed it. */
    public void submitTest() {
        finish();
    }
}
