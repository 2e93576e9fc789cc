package com.tornevo.core.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * A quiz in progress: the question shown, the user's answers, and, once the solution is back, the
 * questions sorted into correct, wrong and unattempted.
 */
public class QuizLiveViewModel extends ViewModel {
    /** Index of the question shown (-1 before the first). */
    public int currentQuestion = -1;
    public int startIndex = 0;
    public HashMap<AttemptType, List<QuizQuestionsModel>> attemptResponses = new HashMap<>();

    private final List<QuizQuestionResponseModel> answers = new ArrayList<>();
    private final MutableLiveData<QuizQuestionsModel> current = new MutableLiveData<>();
    private final MutableLiveData<Boolean> quizComplete = new MutableLiveData<>();

    public void init() {
        currentQuestion = -1;
        answers.clear();
        attemptResponses.clear();
        quizComplete.setValue(false);
    }

    public List<QuizQuestionResponseModel> getAnswers() {
        return answers;
    }

    public LiveData<QuizQuestionsModel> getCurrentQuestion() {
        return current;
    }

    public LiveData<Boolean> isQuizComplete() {
        return quizComplete;
    }

    public void setCurrentQuestion(QuizQuestionsModel question, int index) {
        currentQuestion = index;
        current.setValue(question);
    }

    /** Shows the question after the current one; after the last, the quiz is complete. */
    public void loadNextQuestion(List<QuizQuestionsModel> questions) {
        if (currentQuestion + 1 < questions.size()) {
            setCurrentQuestion(questions.get(currentQuestion + 1), currentQuestion + 1);
        } else {
            quizComplete.setValue(true);
        }
    }

    /** Keeps the option (1-5) picked for the question, replacing an earlier answer to it. */
    public void saveAnswer(QuizQuestionsModel question, int option) {
        removeAttempt(question);
        QuizQuestionResponseModel answer = new QuizQuestionResponseModel();
        answer.setQid(question.getId());
        answer.setOption(String.valueOf(option));
        answers.add(answer);
    }

    public void removeAttempt(QuizQuestionsModel question) {
        answers.removeIf(answer -> Objects.equals(answer.getQid(), question.getId()));
    }

    /** Sorts the solution's questions by the user's answers: right option, another option, none. */
    public void processSolutionResponse(QuizSolutionModel solution) {
        attemptResponses.clear();
        for (AttemptType type : AttemptType.values()) {
            attemptResponses.put(type, new ArrayList<>());
        }
        for (QuizQuestionsModel question : solution.getData()) {
            QuizQuestionResponseModel answer = null;
            for (QuizQuestionResponseModel candidate : answers) {
                if (Objects.equals(candidate.getQid(), question.getId())) {
                    answer = candidate;
                }
            }
            AttemptType type;
            if (answer == null || "0".equals(answer.getOption())) {
                type = AttemptType.unattempted;
            } else if (Objects.equals(answer.getOption(), question.getAnswer())) {
                type = AttemptType.correct;
            } else {
                type = AttemptType.wrong;
            }
            attemptResponses.get(type).add(question);
        }
    }
}
