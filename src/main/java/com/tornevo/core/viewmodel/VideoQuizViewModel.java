/*
 * Loads the quizzes of one quiz title by its id and passes the list, or null, to the QuizView.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.QuizTitleResponse;

import java.util.HashMap;
import java.util.Map;

import app.listener.QuizView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The quiz that goes with a recorded class. */
public class VideoQuizViewModel extends CustomViewModel {
    public VideoQuizViewModel(Application application) {
        super(application);
    }

    public void fetchQuizByTitleId(QuizView view, String quizTitleId) {
        Map<String, String> query = new HashMap<>();
        query.put("id", quizTitleId);
        getApi().getQuizzes(query).enqueue(new Callback<QuizTitleResponse>() {
            @Override
            public void onResponse(Call<QuizTitleResponse> call, Response<QuizTitleResponse> response) {
                // Every reply's status code goes to handleErrorAuth, including successful ones,
                // before the view receives the data.
                handleErrorAuth(null, response.code());
                // Retrofit leaves the body null for unsuccessful replies, so the view then gets
                // null. It can also get null when the body has no data.
                view.onQuizzesLoaded(response.body() == null ? null : response.body().getData());
            }

            @Override
            public void onFailure(Call<QuizTitleResponse> call, Throwable t) {
                // Network failures also reach the view as null, but they skip handleErrorAuth.
                view.onQuizzesLoaded(null);
            }
        });
    }
}
