/*
 * Reads back the subjective test that TestSeriesViewModel stored as JSON in shared preferences,
 * then uses its id to send the user's answer-sheet link or to fetch the checked result. A fetched
 * result is saved as JSON under TEST_SUBJECTIVE_RESULT, so getTestSubjectiveResult can supply it
 * later without another request. Both calls are asynchronous, and each reports through its
 * Consumer from the Retrofit callback, with null or false when nothing usable came back.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.ListResponse;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The subjective test picked (from the test-series view model), the answer sheet sent and its checked result. */
public class TestSubjectiveViewModel extends CustomViewModel {
    /**
     * Preferences key for the last fetched result. It is package-visible, so other view models in
     * this package can use the same key.
     */
    static final String TEST_SUBJECTIVE_RESULT = "TEST_SUBJECTIVE_RESULT";

    public TestSubjectiveViewModel(Application application) {
        super(application);
    }

    /**
     * Builds a new object from the stored JSON on every call. Gson returns null when nothing is
     * stored under the key.
     */
    public TestSubjectiveModel getSelectedTestSubjective() {
        return new Gson().fromJson(getSharedPreferences().getString(TestSeriesViewModel.SELECTED_TEST_SUBJECTIVE, null), TestSubjectiveModel.class);
    }

    public TestSubjectiveResultModel getTestSubjectiveResult() {
        return new Gson().fromJson(getSharedPreferences().getString(TEST_SUBJECTIVE_RESULT, null), TestSubjectiveResultModel.class);
    }

    /** The user's result of the selected test, kept for the result step; null when it is not checked yet. */
    public void fetchTestSubjectiveResult(Consumer<TestSubjectiveResultModel> done) {
        Map<String, String> params = new HashMap<>();
        // A test must already be selected: if none is stored, getSelectedTestSubjective returns
        // null and getId throws before any request is sent.
        params.put("test_id", getSelectedTestSubjective().getId());
        params.put("user_id", getLoginManager().getUserId());
        getApi().getTestSubjectiveResults(params).enqueue(new Callback<ListResponse<TestSubjectiveResultModel>>() {
            @Override
            public void onResponse(Call<ListResponse<TestSubjectiveResultModel>> call, Response<ListResponse<TestSubjectiveResultModel>> response) {
                TestSubjectiveResultModel result = null;
                // Only the first row of the list is used. An unsuccessful reply, a missing body or
                // an empty data list all leave result null.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    result = response.body().getData().get(0);
                    // The result is saved before done runs, so a consumer that opens the result
                    // step can read it through getTestSubjectiveResult.
                    getSharedPreferences().edit().putString(TEST_SUBJECTIVE_RESULT, new Gson().toJson(result)).apply();
                } else {
                    // This branch also runs for a successful reply that has no rows, so the code
                    // passed on can be a 2xx code.
                    handleErrorAuth(null, response.code());
                }
                // Runs for every reply, passing null when no result was found.
                done.accept(result);
            }

            @Override
            public void onFailure(Call<ListResponse<TestSubjectiveResultModel>> call, Throwable t) {
                // A transport failure has no HTTP status, so it is reported as 500.
                handleError(null, 500);
                done.accept(null);
            }
        });
    }

    /** Records the uploaded answer sheet (its address) as the user's response to the selected test. */
    public void recordAnswer(String answerSheetUrl, Consumer<Boolean> done) {
        JsonObject body = new JsonObject();
        body.addProperty("test_id", getSelectedTestSubjective().getId());
        body.addProperty("user_id", getLoginManager().getUserId());
        body.addProperty("response_pdf_link", answerSheetUrl);
        getApi().uploadSubjectiveAnswer(body).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                // done receives true for any 2xx reply. The body's content is not checked.
                if (!response.isSuccessful()) {
                    handleError(null, response.code());
                }
                done.accept(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                handleError(null, 500);
                done.accept(false);
            }
        });
    }
}
