/*
 * Lists the daily quizzes and runs the one the user picks. onCreate wires a QuizAdapter, with this
 * screen as all three of its listeners, to the list. It then asks CourseQuizViewModel for the
 * quizzes, passing this screen as the view. showQuizzes fills the adapter and, when the screen
 * came from a shared link, starts the quiz that link names. Picking a quiz commits a QuizFragment
 * into daily_quiz_content, over the list.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.CourseQuizViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.QuizAdapter;
import app.home.QuizFragment;
import app.listener.QuizActionListener;
import app.listener.QuizView;
import app.util.FragmentHelper;

/**
 * The daily quiz: the server's quizzes; the chosen one runs over the list (QuizFragment, then its
 * overview in the same place), and the overview's way home closes this screen.
 */
public class DailyQuizActivity extends CustomAppCompatActivity implements QuizView, QuizActionListener, QuizAdapter.QuizAdapterListener {
    public QuizAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_quiz);
        adapter = new QuizAdapter(this, this, this);
        RecyclerView list = findViewById(R.id.daily_quiz_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        new ViewModelProvider(this).get(CourseQuizViewModel.class).getCourseQuiz(this, null);
    }

    @Override
    public void showQuizzes(List<? extends QuizTitleModel> quizzes) {
        // The quizzes are copied into a fresh ArrayList, and a null list shows as an empty one.
        adapter.setItems(quizzes == null ? new ArrayList<>() : new ArrayList<>(quizzes));
        // A shared link (TaskRunner 3) names a quiz: it starts once the quizzes are in.
        if (quizzes != null && getIntent().getBooleanExtra("IS_DEEP_LINK", false)) {
            // The flag is removed before the search, so a later delivery of quizzes does not start
            // the linked quiz a second time.
            getIntent().removeExtra("IS_DEEP_LINK");
            for (QuizTitleModel quiz : quizzes) {
                // Each quiz id is compared with the link's "id" extra. A missing extra matches no
                // quiz, and every quiz that matches is opened in turn.
                if (quiz.getId().equals(getIntent().getStringExtra("id"))) onQuizSelected(quiz);
            }
        }
    }

    @Override
    public void onQuizzesLoaded(List<? extends QuizTitleModel> quizzes) {
    }

    @Override
    public void onQuizExamsLoaded(List<? extends QuizExam> exams) {
    }

    @Override
    public void onQuizSelected(QuizTitleModel quiz) {
        FragmentHelper.commitFragment(this, R.id.daily_quiz_content, new QuizFragment(quiz, R.id.daily_quiz_content, false), "QuizFragment");
    }

    @Override
    public void onQuizAttempted(QuizTitleModel quiz) {
    }

    @Override
    public void saveCurrentQuiz(QuizTitleModel model) {
    }
}
