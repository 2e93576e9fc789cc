package app.callbacks;

import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;

import java.util.List;

import listener.BaseListener;

/** A quiz screen: gets the quiz's questions, then the solution once the answers are submitted. */
public interface QuizQuestionsListener extends BaseListener {
    void onQuestionsLoaded(List<? extends QuizQuestionsModel> questions);

    void onSolutionSubmitted(QuizSolutionModel solution);
}
