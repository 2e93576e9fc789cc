package com.tornevo.core.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.ListResponse;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionDataModel;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import app.api.ApiClient;
import app.core.tasks.DispatchRunnable;
import results.TestResult;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The test screen's view model: loads the test's questions, sends the attempt and holds the server's answer for the screen. */
public class TestViewModel extends ViewModel {
    public final MutableLiveData<TestResult> testResult = new MutableLiveData<>();

    /** Hands the arrived result to the screen that observes it. */
    public static void onTestResult(TestViewModel viewModel, TestResult result) {
        viewModel.testResult.setValue(result);
    }

    /** The test's questions from the server; null when it has none or cannot be reached. */
    public void fetchTestQuestions(String testId, Consumer<TestQuestionDataModel> shown) {
        ApiClient.getInstance().getApi().getTestQuestions(Collections.singletonMap("test_id", testId)).enqueue(new Callback<ListResponse<TestQuestionDataModel>>() {
            @Override
            public void onResponse(Call<ListResponse<TestQuestionDataModel>> call, Response<ListResponse<TestQuestionDataModel>> response) {
                boolean found = response.isSuccessful() && response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty();
                shown.accept(found ? response.body().getData().get(0) : null);
            }

            @Override
            public void onFailure(Call<ListResponse<TestQuestionDataModel>> call, Throwable t) {
                shown.accept(null);
            }
        });
    }

    /** Counts a completed attempt's right, wrong and unattempted questions and its score (the marks of the right ones). */
    public static void score(TestPaperModel attempt, List<QuizQuestionsModel> questions) {
        int right = 0;
        int wrong = 0;
        BigDecimal score = BigDecimal.ZERO;
        for (QuizQuestionsModel question : questions) {
            String answer = attempt.getAnswers().get(question.getId());
            if (answer == null) {
                continue;
            }
            if (answer.equals(question.getAnswer())) {
                right++;
                score = score.add(new BigDecimal(question.getCorrectScore()));
            } else {
                wrong++;
            }
        }
        attempt.setRight(right);
        attempt.setWrong(wrong);
        attempt.setUnattempted(questions.size() - right - wrong);
        attempt.setScore(score.stripTrailingZeros().toPlainString());
    }

    /** Sends the attempt off the main thread; the server's answer (or an empty result) reaches testResult on the main thread. */
    public void submitAttempt(TestPaperModel attempt) {
        new Thread(() -> {
            TestResult result;
            try {
                Response<TestResult> response = ApiClient.getInstance().getApi().submitTestAttempt(attempt).execute();
                result = response.isSuccessful() && response.body() != null ? response.body() : new TestResult();
            } catch (IOException | RuntimeException e) {
                result = new TestResult();
            }
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, result, 11));
        }).start();
    }
}
