/*
 * Asks the server for quizzes and hands whatever arrives, or null, to the QuizView.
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

/** A course's quizzes. */
public class CourseQuizViewModel extends CustomViewModel {
    public CourseQuizViewModel(Application application) {
        super(application);
    }

    public void getCourseQuiz(QuizView view, String courseId) {
        Map<String, String> query = new HashMap<>();
        if (courseId != null) { // null: every quiz (the daily quiz screen)
            query.put("course_id", courseId);
        }
        // Sent on every request, with or without a course filter.
        query.put("start", "-1");
        getApi().getQuizzes(query).enqueue(new Callback<QuizTitleResponse>() {
            @Override
            public void onResponse(Call<QuizTitleResponse> call, Response<QuizTitleResponse> response) {
                // Runs for every reply, success included, with its status; the view is called
                // afterwards either way and gets null when the body is absent.
                handleErrorAuth(null, response.code());
                view.showQuizzes(response.body() == null ? null : response.body().getData());
            }

            @Override
            public void onFailure(Call<QuizTitleResponse> call, Throwable t) {
                // A transport failure gives the view null, the same as a reply with no body.
                view.showQuizzes(null);
            }
        });
    }
}
