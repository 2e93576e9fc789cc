package app.listener;

import com.tornevo.core.model.QuizTitleModel;

/** What a tap on a quiz row does. */
public interface QuizActionListener {
    void onQuizSelected(QuizTitleModel quiz);
    void onQuizAttempted(QuizTitleModel quiz);
    void saveCurrentQuiz(QuizTitleModel model);
}
