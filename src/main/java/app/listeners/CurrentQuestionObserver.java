package app.listeners;

import androidx.lifecycle.Observer;

import com.tornevo.core.model.QuizQuestionsModel;

import app.home.QuizFragment;

/** The question to show changed: it becomes the quiz screen's current question and is bound. */
public final class CurrentQuestionObserver implements Observer<QuizQuestionsModel> {
    public final QuizFragment host;
    public final int mode;

    public CurrentQuestionObserver(QuizFragment host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void onChanged(QuizQuestionsModel question) {
        if (question == null) {
            return;
        }
        host.currentQuestion = question;
        host.bindQuestion(question);
    }
}
