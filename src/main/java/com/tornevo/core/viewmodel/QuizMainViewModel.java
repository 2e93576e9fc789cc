/*
 * Runs a quiz's server side: it loads the questions, submits the answers, records the score for a
 * rank, and fetches top scorers and pop-ups. Submitting is a two-step chain: only after the
 * answers are accepted are the questions fetched again, with the same query built by
 * questionsQuery, and wrapped as the solution. Failures in the question and top-scorer calls go to
 * handleError with the listener or callback. The rank and pop-up calls skip handleError and report
 * only what succeeded.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.ItemResponseModel;
import com.tornevo.core.model.ListResponse;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.model.TopScorerItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.QuizQuestionsListener;
import app.listener.QuizOverviewCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A quiz's questions, the submission of its answers, the rank, the top scorers and the pop-up offers. */
public class QuizMainViewModel extends CustomViewModel {

    public QuizMainViewModel(Application application) {
        super(application);
    }

    /**
     * startIndex resumes a quiz part-way; the listener gets the questions from that index to the
     * end.
     */
    public void getQuizQuestions(int startIndex, int quizId, QuizQuestionsListener listener) {
        getApi().getQuizQuestions(questionsQuery(quizId)).enqueue(new Callback<ListResponse<QuizQuestionsModel>>() {
            @Override
            public void onResponse(Call<ListResponse<QuizQuestionsModel>> call, Response<ListResponse<QuizQuestionsModel>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    List<QuizQuestionsModel> questions = response.body().getData();
                    // Math.min keeps the start within range: with 10 questions, startIndex 3 gives
                    // questions 3 to 9 and startIndex 12 gives an empty list. subList returns a
                    // view that is backed by the reply's list.
                    listener.onQuestionsLoaded(questions.subList(Math.min(startIndex, questions.size()), questions.size()));
                } else {
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<ListResponse<QuizQuestionsModel>> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }

    /** Sends the answers; the reply leads to the solution (the quiz's questions with their answers). */
    public void submitQuiz(int quizId, List<QuizQuestionResponseModel> answers, QuizQuestionsListener listener) {
        JsonObject body = new JsonObject();
        // The quiz id is sent as a string, and the answers are converted to a JSON array with
        // Gson.
        body.addProperty("quiz_id", String.valueOf(quizId));
        body.addProperty("user_id", getLoginManager().getUserId());
        body.add("answers", new Gson().toJsonTree(answers));
        getApi().submitQuiz(body).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                // A rejected submission ends with onSolutionSubmitted(null), so the listener gets
                // one call on every path.
                if (!response.isSuccessful()) {
                    handleError(listener, response.code());
                    listener.onSolutionSubmitted(null);
                    return;
                }
                // The submit reply's body is not read; the solution comes from fetching the
                // questions again with the same query.
                getApi().getQuizQuestions(questionsQuery(quizId)).enqueue(new Callback<ListResponse<QuizQuestionsModel>>() {
                    @Override
                    public void onResponse(Call<ListResponse<QuizQuestionsModel>> call, Response<ListResponse<QuizQuestionsModel>> reply) {
                        // The solution stays null when the question fetch fails, so after
                        // handleError the listener still gets exactly one onSolutionSubmitted.
                        QuizSolutionModel solution = null;
                        if (reply.isSuccessful() && reply.body() != null && reply.body().getData() != null) {
                            solution = new QuizSolutionModel();
                            solution.setQuizId(String.valueOf(quizId));
                            solution.setData(reply.body().getData());
                        } else {
                            handleError(listener, reply.code());
                        }
                        listener.onSolutionSubmitted(solution);
                    }

                    @Override
                    public void onFailure(Call<ListResponse<QuizQuestionsModel>> call, Throwable t) {
                        handleError(listener, 500);
                        listener.onSolutionSubmitted(null);
                    }
                });
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                handleError(listener, 500);
                listener.onSolutionSubmitted(null);
            }
        });
    }

    /** Records the user's score of the quiz for the rank list; the dialog shows while it is sent. */
    public void getQuizRank(int quizId, String userId, int score, int total, QuizOverviewCallback callback) {
        // Loading is turned on before the request and turned off in both callbacks, so the dialog
        // closes on success, error or failure.
        callback.setRankLoading(true);
        JsonObject body = new JsonObject();
        body.addProperty("quiz_id", String.valueOf(quizId));
        body.addProperty("user_id", userId);
        // Score and total are sent as strings; for example, 7 out of 10 goes as "7" and "10".
        body.addProperty("score", String.valueOf(score));
        body.addProperty("total", String.valueOf(total));
        getApi().postQuizRank(body).enqueue(new Callback<ItemResponseModel<JsonObject>>() {
            @Override
            public void onResponse(Call<ItemResponseModel<JsonObject>> call, Response<ItemResponseModel<JsonObject>> response) {
                callback.setRankLoading(false);
                // A rank is shown only when the reply's data has a "rank" field. An error reply
                // only stops the loading, with no handleError and no rank.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null && response.body().getData().has("rank")) {
                    callback.showRank(response.body().getData().get("rank").getAsString());
                }
            }

            @Override
            public void onFailure(Call<ItemResponseModel<JsonObject>> call, Throwable t) {
                callback.setRankLoading(false);
            }
        });
    }

    /**
     * Sends only the quiz id; on success the list goes to openTopScorer, and otherwise to
     * handleError with the callback.
     */
    public void getTopScorers(int quizId, QuizOverviewCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("quiz_id", String.valueOf(quizId));
        getApi().getQuizTopScorers(params).enqueue(new Callback<ListResponse<TopScorerItem>>() {
            @Override
            public void onResponse(Call<ListResponse<TopScorerItem>> call, Response<ListResponse<TopScorerItem>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    callback.openTopScorer(response.body().getData());
                } else {
                    handleError(callback, response.code());
                }
            }

            @Override
            public void onFailure(Call<ListResponse<TopScorerItem>> call, Throwable t) {
                handleError(callback, 500);
            }
        });
    }

    public void getPopups(QuizOverviewCallback callback) {
        getApi().getPopUps().enqueue(new Callback<ListResponse<PopUpModel>>() {
            @Override
            public void onResponse(Call<ListResponse<PopUpModel>> call, Response<ListResponse<PopUpModel>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // The pop-ups are copied into a new ArrayList before being handed over. An
                    // error reply or a failure shows nothing and reports nothing.
                    callback.showPopup(new ArrayList<>(response.body().getData()));
                }
            }

            @Override
            public void onFailure(Call<ListResponse<PopUpModel>> call, Throwable t) {
            }
        });
    }

    /**
     * Both getQuizQuestions and the submission's second step use this query, so the solution
     * covers the same questions the quiz loaded.
     */
    private Map<String, String> questionsQuery(int quizId) {
        Map<String, String> params = new HashMap<>();
        params.put("quiz_id", String.valueOf(quizId));
        params.put("start", "-1");
        return params;
    }
}
