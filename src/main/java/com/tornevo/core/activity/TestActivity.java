/*
 * Runs one test from loading to submit. onCreate takes the selected test from TestSeriesViewModel,
 * resumes or creates the attempt, and fetches the questions. onQuestionsLoaded filters the
 * sections and sets the tabs, and displayQuestions fills the number list and shows a question.
 * Option taps write the shown question's answer into the attempt, and showQuestion reads it back.
 * Leaving and submitting both send the attempt through TestViewModel.submitAttempt, and the
 * testResult observer keeps the reply and closes the screen.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ClickActionDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.liveskill.design.ssg.R;
import com.tornevo.core.LoginManager;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionDataModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import adapter.TestSectionAdapter;
import app.listeners.BottomSheetDismissListener;
import app.listeners.DispatchClickListener;
import results.TestResult;

/**
 * The selected test (TestSeriesViewModel's test title): its questions from the server, by section, each with its
 * options; the answers are kept in the attempt, a resumed test (mode 2) continues the user's stored attempt. The
 * language dialog switches to the translated questions (ClickActionDispatcher 9), leaving keeps the attempt to resume
 * (ClickActionDispatcher 10), the submit sheet sends it (DispatchClickListener 11) and its result opens.
 */
public class TestActivity extends CustomAppCompatActivity implements TestSectionAdapter.SectionListener {
    public static int CLASS_INIT_MARKER;

    // the running test's questions (original or translated), its two section tabs with the question numbers of the
    // chosen one (ClickActionDispatcher 9 and 11)
    public boolean showTranslated;
    /**
     * Null until questions load; the submit sheet and back press test it to know whether a test is
     * running.
     */
    public TestQuestionDataModel questionData;
    public List<QuizQuestionsModel> questions;
    /**
     * Starts at 0; showFirstSection resets it to 0, and displayQuestions and the adapters read it.
     */
    public int sectionIndex;
    public TextView firstSectionTab;
    public TextView secondSectionTab;
    /**
     * Holds only the sections kept after the "sections" filter; an empty list means the test is
     * one list with no sections.
     */
    public List<TestSectionServerModel> sectionList;
    public android.app.Activity activity = this;
    public TestSectionAdapter.SectionListener sectionListener = this;
    public RecyclerView sectionRecyclerView;

    private TestSeriesViewModel testSeriesViewModel;
    private TestViewModel testViewModel;
    /**
     * Its answers map a question id to the chosen option's number as text, with the first option
     * being "1".
     */
    private TestPaperModel attempt;
    /**
     * Option taps record against this question's id, and displayQuestions uses that id to keep the
     * same question across a language switch.
     */
    private QuizQuestionsModel shownQuestion;
    private TextView questionText;
    private RadioGroup options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        firstSectionTab = findViewById(R.id.test_section_first);
        secondSectionTab = findViewById(R.id.test_section_second);
        sectionRecyclerView = findViewById(R.id.test_question_numbers);
        sectionRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        questionText = findViewById(R.id.test_question);
        options = findViewById(R.id.test_options);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);

        // The selected test must be set in TestSeriesViewModel before this screen opens.
        TestTitleModel test = testSeriesViewModel.getSelectedTestTitle();
        ((TextView) findViewById(R.id.test_name)).setText(test.getTitle());
        // Only mode 2 looks for a stored attempt. In any other mode, or when no attempt is found,
        // a new one gets the test id and LoginManager's user id.
        attempt = testSeriesViewModel.getTestMode() == 2 ? testSeriesViewModel.getTestAttemptPresent(test) : null;
        if (attempt == null) {
            attempt = new TestPaperModel();
            attempt.setTestId(test.getId());
            attempt.setUserId(new LoginManager(this).getUserId());
        }
        // A resumed attempt may come without a map; an empty one lets the later put, get and size
        // calls work.
        if (attempt.getAnswers() == null) {
            attempt.setAnswers(new HashMap<>());
        }
        for (int i = 0; i < options.getChildCount(); i++) {
            // Button i stores i + 1, so the third button records "3". The listener reads
            // shownQuestion at tap time, so the same listeners serve every question.
            String option = String.valueOf(i + 1);
            options.getChildAt(i).setOnClickListener(v -> attempt.getAnswers().put(shownQuestion.getId(), option));
        }
        firstSectionTab.setOnClickListener(v -> showFirstSection());
        findViewById(R.id.test_language).setOnClickListener(v -> showLanguageDialog());
        findViewById(R.id.test_submit).setOnClickListener(v -> showSubmitSheet());
        // This is observed before anything is sent, so the reply to every submit reaches
        // onTestResult.
        testViewModel.testResult.observe(this, this::onTestResult);
        showLoadingDialog();
        testViewModel.fetchTestQuestions(test.getId(), this::onQuestionsLoaded);
    }

    private void onQuestionsLoaded(TestQuestionDataModel data) {
        dismissLoadingDialog();
        // Only the original questions count here: with none, the screen closes even if translated
        // ones exist.
        if (data == null || data.getOriginalQuestions() == null || data.getOriginalQuestions().isEmpty()) {
            Toast.makeText(this, R.string.no_data_available, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        questionData = data;
        // A missing section list becomes empty, which makes sectionQuestions treat all questions
        // as one section.
        sectionList = data.getSections() == null ? new ArrayList<>() : data.getSections();
        ArrayList<String> chosen = getIntent().getStringArrayListExtra("sections");
        if (chosen != null) {
            // With the extra ["b"] and sections a and b, only b remains, so the tabs are hidden
            // below.
            sectionList.removeIf(section -> !chosen.contains(section.getId()));
        }
        // Tabs appear only for two or more sections, and only the first two titles are placed on
        // them.
        findViewById(R.id.test_sections).setVisibility(sectionList.size() > 1 ? View.VISIBLE : View.GONE);
        if (sectionList.size() > 1) {
            firstSectionTab.setText(sectionList.get(0).getTitle());
            secondSectionTab.setText(sectionList.get(1).getTitle());
        }
        boolean translated = data.getTranslatedQuestions() != null && !data.getTranslatedQuestions().isEmpty();
        // The language button shows only when a non-empty translated list exists.
        findViewById(R.id.test_language).setVisibility(translated ? View.VISIBLE : View.GONE);
        // A test always starts in the original language.
        displayQuestions(data.getOriginalQuestions());
    }

    /** Shows these questions in the chosen section's list, and the question shown before (in their language), else the section's first. */
    public void displayQuestions(List<QuizQuestionsModel> list) {
        questions = list;
        ArrayList<QuizQuestionsModel> section = sectionQuestions(sectionIndex);
        sectionRecyclerView.setAdapter(new TestSectionAdapter(sectionList, activity, sectionIndex, section, sectionListener));
        if (sectionList.size() > 1) {
            // This is rebuilt on each call, since the dispatcher holds section 1's questions in
            // the current language.
            secondSectionTab.setOnClickListener(new ClickActionDispatcher(new TestSectionHolder(this), sectionQuestions(1), 11));
        }
        // The section's first question is the default. The loop then takes any question in the
        // whole list whose id matches the shown one, so switching language while question id 7 is
        // shown shows that question's translation.
        QuizQuestionsModel shown = section.get(0);
        for (QuizQuestionsModel question : list) {
            if (shownQuestion != null && Objects.equals(question.getId(), shownQuestion.getId())) {
                shown = question;
            }
        }
        showQuestion(shown);
    }

    /** The questions of a section (all of them when the test has no sections). */
    private ArrayList<QuizQuestionsModel> sectionQuestions(int index) {
        ArrayList<QuizQuestionsModel> section = new ArrayList<>();
        for (QuizQuestionsModel question : questions) {
            // Without sections, every question belongs; otherwise a question's section id must
            // equal the indexed section's id.
            if (sectionList.isEmpty() || Objects.equals(sectionList.get(index).getId(), question.getSectionId())) {
                section.add(question);
            }
        }
        return section;
    }

    /** The first section's tab, as ClickActionDispatcher 11 selects the second. */
    private void showFirstSection() {
        // Selects section 0 and restyles both tabs: larger and black for the chosen tab, smaller
        // and grey for the other. Only the number list changes; the shown question stays as it
        // was.
        sectionIndex = 0;
        firstSectionTab.setTextSize(16.0f);
        firstSectionTab.setTextColor(android.graphics.Color.parseColor("#000000"));
        secondSectionTab.setTextSize(14.0f);
        secondSectionTab.setTextColor(android.graphics.Color.parseColor("#818080"));
        sectionRecyclerView.setAdapter(new TestSectionAdapter(sectionList, activity, sectionIndex, sectionQuestions(0), sectionListener));
    }

    @Override
    public void onQuestionPicked(int sectionIndex, int position) {
        // The position indexes the section's questions in the order sectionQuestions builds them,
        // the same order the adapter was given.
        showQuestion(sectionQuestions(sectionIndex).get(position));
    }

    private void showQuestion(QuizQuestionsModel question) {
        shownQuestion = question;
        questionText.setText(question.getQuestion());
        // There are five option texts; a null or empty one hides its button, so a four-option
        // question shows four buttons.
        String[] texts = {question.getOption1(), question.getOption2(), question.getOption3(), question.getOption4(), question.getOption5()};
        // The group is cleared first so that the previous question's choice does not stay checked.
        options.clearCheck();
        for (int i = 0; i < texts.length; i++) {
            RadioButton option = (RadioButton) options.getChildAt(i);
            option.setText(texts[i]);
            option.setVisibility(texts[i] == null || texts[i].isEmpty() ? View.GONE : View.VISIBLE);
        }
        String answer = attempt.getAnswers().get(question.getId());
        // A stored "2" checks the second button, which is child 1.
        if (answer != null) {
            ((RadioButton) options.getChildAt(Integer.parseInt(answer) - 1)).setChecked(true);
        }
    }

    /** The language dialog: original or translated questions (ClickActionDispatcher 9 shows the chosen ones). */
    private void showLanguageDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.test_language_dialog);
        RadioButton translated = dialog.findViewById(R.id.test_language_translated);
        ((RadioButton) dialog.findViewById(showTranslated ? R.id.test_language_translated : R.id.test_language_original)).setChecked(true);
        ((RadioGroup) dialog.findViewById(R.id.test_language_choice)).setOnCheckedChangeListener((group, id) -> showTranslated = translated.isChecked());
        // showTranslated already follows the radio choice as it changes; the apply button
        // (dispatcher 9) then shows that language.
        dialog.findViewById(R.id.test_language_apply).setOnClickListener(new ClickActionDispatcher(this, dialog, 9));
        dialog.show();
    }

    /** The submit sheet: how many questions are answered; confirming submits (DispatchClickListener 11). */
    private void showSubmitSheet() {
        // Before the questions load, submit does nothing.
        if (questionData == null) {
            return;
        }
        // The summary counts the answers in the attempt's map across all sections, against the
        // size of the list now shown.
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(R.layout.test_submit_sheet);
        ((TextView) sheet.findViewById(R.id.test_submit_summary)).setText(getString(R.string.test_submit_summary, attempt.getAnswers().size(), questions.size()));
        sheet.findViewById(R.id.test_submit_confirm).setOnClickListener(new DispatchClickListener(this, sheet, 11));
        sheet.findViewById(R.id.test_submit_cancel).setOnClickListener(new BottomSheetDismissListener(sheet, 0));
        sheet.show();
    }

    /** Leaving a loaded test asks first; confirming keeps the attempt to resume (ClickActionDispatcher 10). */
    @Override
    public void onBackPressed() {
        // Back leaves at once when no questions have loaded.
        if (questionData == null) {
            super.onBackPressed();
            return;
        }
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(R.layout.test_leave_sheet);
        sheet.findViewById(R.id.test_leave_confirm).setOnClickListener(new ClickActionDispatcher(this, sheet, 10));
        sheet.findViewById(R.id.test_leave_cancel).setOnClickListener(new BottomSheetDismissListener(sheet, 1));
        sheet.show();
    }

    /** Sends the unfinished attempt with its answers, so that the test resumes from it. */
    public void confirmDialogAction() {
        // Marked unfinished; when the server returns it, onTestResult keeps it and closes without
        // a result screen.
        attempt.setCompleted(false);
        showLoadingDialog();
        testViewModel.submitAttempt(attempt);
    }

    /** Sends the completed attempt with its score; its result opens once the server has it. */
    public void submitTest() {
        attempt.setCompleted(true);
        // The score is taken against the original questions whatever language is shown, since
        // answers are keyed by question id.
        TestViewModel.score(attempt, questionData.getOriginalQuestions());
        showLoadingDialog();
        testViewModel.submitAttempt(attempt);
    }

    /** The server's answer to a sent attempt (DispatchRunnable 11): kept as the test's attempt; a completed one's result opens. */
    private void onTestResult(TestResult result) {
        dismissLoadingDialog();
        // A reply without an attempt shows the server's message or a fallback text, keeps the
        // screen open and keeps nothing.
        if (result.getAttempt() == null) {
            Toast.makeText(this, result.getMessage() == null ? getString(R.string.test_not_sent) : result.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Both finished and unfinished attempts are kept. Only a completed one opens
        // TestResultActivity, and either way this screen finishes.
        testSeriesViewModel.keepTestAttempt(result.getAttempt());
        if (result.getAttempt().isCompleted()) {
            startActivity(new Intent(this, TestResultActivity.class));
        }
        finish();
    }
}
