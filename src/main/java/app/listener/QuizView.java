/*
 * Callbacks for the quiz request replies; the two quiz-list methods take the same argument type,
 * and the wildcards accept lists of model subtypes.
 */
package app.listener;

import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

/** Replies of the quiz requests. */
public interface QuizView {
    void showQuizzes(List<? extends QuizTitleModel> quizzes);
    void onQuizzesLoaded(List<? extends QuizTitleModel> quizzes);
    void onQuizExamsLoaded(List<? extends QuizExam> exams);
}
