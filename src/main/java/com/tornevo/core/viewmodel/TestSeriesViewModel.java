/*
 * Fetches test series, test titles, subjective tests, test PDFs and the user's test attempts from
 * the server. Most of them are kept as Gson JSON strings in shared preferences under the key
 * constants, through the private save and read helpers. Screens store a selection (series, title,
 * PDF) with one call and a later screen reads it back, so the selection must be made before the
 * getSelected methods that build on it are called. Attempts live in one list under
 * TEST_PAPER_ATTEMPTS: fetchAttempts, keepTestAttempt and reattempt merge it per test id, and
 * refreshTestAttempts replaces it wholesale.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.ListResponse;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestTitleResponse;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import app.api.ApiClient;
import app.callbacks.TestSeriesView;
import app.commerce.PaidStatusStore;
import app.util.AppUtils;
import app.util.UserSession;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Test series: the list, the selected series (kept in the preferences, so every screen's view model
 * sees it), its test titles and papers, and the user's attempts of its tests.
 */
public class TestSeriesViewModel extends CustomViewModel {
    /**
     * Keys of the shared preferences entries that hold Gson JSON strings; package-private, so
     * other classes in this package can use the same keys.
     */
    static final String ALL_TEST_SERIES = "ALL_TEST_SERIES";
    static final String SELECTED_TEST_SERIES = "SELECTED_TEST_SERIES";
    static final String SELECTED_QUIZ_TEST_SERIES = "SELECTED_QUIZ_TEST_SERIES";
    static final String SELECTED_TEST_TITLE = "SELECTED_TEST_TITLE";
    static final String SELECTED_TEST_SUBJECTIVE = "SELECTED_TEST_SUBJECTIVE";
    static final String SELECTED_TEST_PDF = "SELECTED_TEST_PDF";
    static final String OFFLINE_TEST_SERIES = "OFFLINE_TEST_SERIES";
    static final String TEST_TITLES = "TEST_TITLES";
    static final String TEST_PDF = "TEST_PDF";
    static final String TEST_PAPER_ATTEMPTS = "TEST_PAPER_ATTEMPTS";

    public TestSeriesViewModel(Application application) {
        super(application);
    }

    // --- the list of test series ---

    public void fetchAllTestSeries(TestSeriesView view) {
        Map<String, String> params = new HashMap<>();
        params.put("start", "-1");
        fetchTestSeries(view, params, true);
    }

    /** The series that match the parameters, shown (and, for all series, kept as ALL_TEST_SERIES). */
    private void fetchTestSeries(TestSeriesView view, Map<String, String> params, boolean keep) {
        getApi().getTestSeries(params).enqueue(new Callback<ListResponse<TestSeriesModel>>() {
            @Override
            public void onResponse(Call<ListResponse<TestSeriesModel>> call, Response<ListResponse<TestSeriesModel>> response) {
                // hideLoading runs before the branch, so the loading state ends on every reply,
                // successful or not.
                view.hideLoading();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // Only fetchAllTestSeries passes keep true; the course-filtered fetch passes
                    // false, so a partial list never replaces ALL_TEST_SERIES.
                    if (keep) {
                        save(ALL_TEST_SERIES, response.body().getData());
                    }
                    view.showTestSeries(response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    view.showErrorState();
                }
            }

            @Override
            public void onFailure(Call<ListResponse<TestSeriesModel>> call, Throwable t) {
                view.hideLoading();
                view.showErrorState();
            }
        });
    }

    /** The series with that id (a shared link's item), to the screen that opens it; nothing when none matches. */
    public void fetchTestSeries(String id, Consumer<TestSeriesModel> then) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        getApi().getTestSeries(params).enqueue(new Callback<ListResponse<TestSeriesModel>>() {
            @Override
            public void onResponse(Call<ListResponse<TestSeriesModel>> call, Response<ListResponse<TestSeriesModel>> response) {
                // A failed status or an empty list leaves then uncalled and reports nothing; only
                // a network failure reaches handleError.
                if (response.isSuccessful() && response.body() != null && !AppUtils.isNullOrEmptyList(response.body().getData())) {
                    then.accept(response.body().getData().get(0));
                }
            }

            @Override
            public void onFailure(Call<ListResponse<TestSeriesModel>> call, Throwable t) {
                handleError(null, 1001);
            }
        });
    }

    public List<TestSeriesModel> getAllTestSeries() {
        // Returns an empty list, not null, when nothing was stored.
        return read(ALL_TEST_SERIES, new TypeToken<List<TestSeriesModel>>() { }.getType(), new ArrayList<>());
    }

    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        save(SELECTED_TEST_SERIES, testSeriesModel);
        // The model must be non-null: its id and paid flag are read here and passed to
        // PaidStatusStore under the TestSeries category.
        PaidStatusStore.setPaidStatusForContent(getApplication(), PaidStatusStore.PurchaseCategory.TestSeries, testSeriesModel.getId(), testSeriesModel.getIsPaid());
    }

    public TestSeriesModel getSelectedTestSeries() {
        // This is null until setSelectedTestSeries has stored a series.
        return read(SELECTED_TEST_SERIES, TestSeriesModel.class, null);
    }

    public void setSelectedQuizTestSeries(QuizTestSeriesDataModel model) {
        save(SELECTED_QUIZ_TEST_SERIES, model);
    }

    public void setOfflineTestSeries(TestSeriesModel testSeriesModel) {
        save(OFFLINE_TEST_SERIES, testSeriesModel);
    }

    public void setHideSolution(boolean hideSolution) {
        getSharedPreferences().edit().putBoolean("HIDE_SOLUTION", hideSolution).apply();
    }

    public void setMyTestSeries(boolean myTestSeries) {
        getSharedPreferences().edit().putBoolean("MY_TEST_SERIES", myTestSeries).apply();
    }

    // --- the selected series on its screens ---

    /** The series of papers (OMR tests): shown at once, then its papers from the server. */
    public void getSelectedTestSeries(y3.TestTitleView view) {
        // Requires a selected series: with none stored, getSelectedTestSeries() returns null and
        // series.getId() throws a NullPointerException.
        TestSeriesModel series = getSelectedTestSeries();
        view.showTestSeries(series);
        Map<String, String> params = new HashMap<>();
        params.put("test_series_id", series.getId());
        params.put("start", "-1");
        getApi().getTestPdfs(params).enqueue(new Callback<ListResponse<TestPdfModel>>() {
            @Override
            public void onResponse(Call<ListResponse<TestPdfModel>> call, Response<ListResponse<TestPdfModel>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // The list is stored under TEST_PDF so that getTestPDF can return it later
                    // without another request.
                    save(TEST_PDF, response.body().getData());
                    // The PDFs go in the middle argument; the first and third lists are passed
                    // empty.
                    view.showTestPdfList(new ArrayList<>(), response.body().getData(), new ArrayList<>());
                } else {
                    handleErrorAuth(view, response.code());
                    view.showNoData();
                }
            }

            @Override
            public void onFailure(Call<ListResponse<TestPdfModel>> call, Throwable t) {
                view.showNoData();
            }
        });
    }

    /** The series of tests: shown at once, then its test titles from the server. */
    public void getSelectedTestSeries(app.listeners.TestTitleListener listener) {
        TestSeriesModel series = getSelectedTestSeries();
        listener.setTestSeriesDetails(series);
        // The same precondition holds, since series.getId() is read in fetchTestTitle. refresh and
        // quizId are passed as false and -1.
        fetchTestTitle(listener, series, false, -1);
    }

    public void getSelectedQuizTestSeries(listener.TestTitleListener listener) {
        listener.showSeriesDetails(read(SELECTED_QUIZ_TEST_SERIES, QuizTestSeriesDataModel.class, null));
    }

    public List<TestPdfModel> getTestPDF() {
        return read(TEST_PDF, new TypeToken<List<TestPdfModel>>() { }.getType(), new ArrayList<>());
    }

    public void setSelectedTestPdfModel(TestPdfModel testPdfModel) {
        save(SELECTED_TEST_PDF, testPdfModel);
    }

    public List<TestTitleModel> getTestTitles() {
        return read(TEST_TITLES, new TypeToken<List<TestTitleModel>>() { }.getType(), new ArrayList<>());
    }

    public void fetchTestTitle(app.listeners.TestTitleListener listener, TestSeriesModel series, boolean refresh, int quizId) {
        // Runs in sequence: titles are fetched first, and only when they arrive are the
        // subjectives requested, so showTestTitles is called once both are in hand. A failed
        // titles fetch calls showEmptyState and skips the subjectives. A failed subjectives fetch
        // still shows the titles, with an empty subjective list.
        fetchTitles(series.getId(), null, listener::showEmptyState,
                titles -> fetchSubjectives(series.getId(), subjectives -> listener.showTestTitles(titles, new ArrayList<>(), subjectives)));
    }

    /** The series' subjective tests (none when they cannot be fetched). */
    private void fetchSubjectives(String testSeriesId, Consumer<List<TestSubjectiveModel>> shown) {
        Map<String, String> params = new HashMap<>();
        params.put("test_series_id", testSeriesId);
        params.put("start", "-1");
        getApi().getTestSubjectives(params).enqueue(new Callback<ListResponse<TestSubjectiveModel>>() {
            @Override
            public void onResponse(Call<ListResponse<TestSubjectiveModel>> call, Response<ListResponse<TestSubjectiveModel>> response) {
                shown.accept(response.isSuccessful() && response.body() != null && response.body().getData() != null ? response.body().getData() : new ArrayList<>());
            }

            @Override
            public void onFailure(Call<ListResponse<TestSubjectiveModel>> call, Throwable t) {
                shown.accept(new ArrayList<>());
            }
        });
    }

    public void fetchQuizTestTitles(app.listeners.TestTitleListener listener, String testSeriesId, String subjectId) {
        // This overload and the one below run the same fetch. They differ only in the listener
        // type and in which of its methods receives the titles or the failure.
        fetchTitles(testSeriesId, subjectId, listener::showEmptyState,
                titles -> listener.showTestTitles(titles, new ArrayList<>(), new ArrayList<>()));
    }

    public void fetchQuizTestTitles(listener.TestTitleListener listener, String testSeriesId, String subjectId) {
        fetchTitles(testSeriesId, subjectId, listener::showNoData,
                titles -> listener.showTestData(titles, new ArrayList<>(), new ArrayList<>()));
    }

    private void fetchTitles(String testSeriesId, String subjectId, Runnable empty, Consumer<List<TestTitleModel>> shown) {
        Map<String, String> params = new HashMap<>();
        params.put("test_series_id", testSeriesId);
        // Either null or "-1" drops the subject filter. For example, subjectId "-1" sends only
        // test_series_id and start, while "7" also adds subject_id=7.
        if (subjectId != null && !"-1".equals(subjectId)) {
            params.put("subject_id", subjectId);
        }
        params.put("start", "-1");
        getApi().getTestTitles(params).enqueue(new Callback<TestTitleResponse>() {
            @Override
            public void onResponse(Call<TestTitleResponse> call, Response<TestTitleResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // A series without tests is shown as such; the empty state is for a failed fetch
                    List<TestTitleModel> titles = response.body().getData() != null ? response.body().getData() : new ArrayList<>();
                    // TEST_TITLES is overwritten by every fetch, filtered by subject or not, so
                    // getTestTitles returns the titles of the latest fetch.
                    save(TEST_TITLES, titles);
                    shown.accept(titles);
                } else {
                    handleErrorAuth(null, response.code());
                    empty.run();
                }
            }

            @Override
            public void onFailure(Call<TestTitleResponse> call, Throwable t) {
                empty.run();
            }
        });
    }

    // --- the test picked and the user's attempts ---

    public int getTestMode() {
        // Mode 1 is the default when none is stored, and it is also the mode that an accepted
        // reattempt sets.
        return getSharedPreferences().getInt("TEST_MODE", 1);
    }

    public void setTestMode(int testMode) {
        getSharedPreferences().edit().putInt("TEST_MODE", testMode).apply();
    }

    public TestTitleModel getSelectedTestTitle() {
        return read(SELECTED_TEST_TITLE, TestTitleModel.class, null);
    }

    public void setSelectedTestTitle(TestTitleModel testTitleModel) {
        save(SELECTED_TEST_TITLE, testTitleModel);
    }

    public void setSelectedTestSubjective(TestSubjectiveModel testSubjectiveModel) {
        save(SELECTED_TEST_SUBJECTIVE, testSubjectiveModel);
    }

    public boolean isTestAttemptPresent(TestTitleModel test) {
        return getTestAttemptPresent(test) != null;
    }

    public TestPaperModel getTestAttemptPresent(TestTitleModel test) {
        // attempts() reads and parses the whole stored list on each call, and the first attempt
        // with the test's id wins. A null test never matches, so it yields null.
        for (TestPaperModel attempt : attempts(getSharedPreferences())) {
            if (test != null && Objects.equals(attempt.getTestId(), test.getId())) {
                return attempt;
            }
        }
        return null;
    }

    /** Keeps the attempt the test screen sent in place of the test's earlier one. */
    public void keepTestAttempt(TestPaperModel attempt) {
        List<TestPaperModel> kept = attempts(getSharedPreferences());
        // Every stored attempt of that test is dropped and the new one is put first, so
        // getTestAttemptPresent returns it on the next lookup.
        kept.removeIf(earlier -> Objects.equals(earlier.getTestId(), attempt.getTestId()));
        kept.add(0, attempt);
        save(TEST_PAPER_ATTEMPTS, kept);
    }

    public void getTestAttemptsCount(app.listeners.TestTitleListener listener, TestTitleModel test, boolean reattempt) {
        // fetchAttempts runs the callback after the reply whether it succeeded or not, so the
        // listener is called even when the stored attempts could not be refreshed.
        fetchAttempts(test, () -> listener.onTestAction(test, reattempt));
    }

    public void getTestAttemptsCount(listener.TestTitleListener listener, TestTitleModel test, boolean reattempt) {
        fetchAttempts(test, () -> listener.onTestClicked(test, reattempt));
    }

    public void getTestAttemptsCount(y3.TestTitleListener listener, TestTitleModel test, boolean reattempt) {
        fetchAttempts(test, () -> { });
    }

    /** The user's attempt of the test, fetched again: a completed one stands (its result opens), else the test starts. */
    public void fetchTestAttemptWithUrl(app.listeners.TestTitleListener listener, TestTitleModel test) {
        fetchAttempts(test, () -> {
            TestPaperModel attempt = getTestAttemptPresent(test);
            // When no attempt is stored, it counts as not completed and the flag is false.
            listener.onReattemptResult(attempt != null && attempt.isCompleted(), test);
        });
    }

    /** The user's attempts of the test fetched again (a test series row's result button). */
    public void getTestAttempt(y3.TestTitleListener listener, TestTitleModel test) {
        fetchAttempts(test, () -> { });
    }

    public void reattemptTest(TestTitleModel test, app.listeners.TestTitleListener listener) {
        reattempt(test, accepted -> {
            if (accepted) {
                setTestMode(1);
            }
            // The flag passed is the negation: false after the server accepted the reattempt, true
            // after it refused or the request failed.
            listener.onReattemptResult(!accepted, test);
        });
    }

    public void reattemptTest(TestTitleModel test, listener.TestTitleListener listener) {
        reattempt(test, accepted -> {
            if (accepted) {
                setTestMode(1);
                listener.openTestTitle(test);
            } else {
                listener.cancelPending();
            }
        });
    }

    /**
     * Asks the server to reset the user's attempt at the test. On a success status the local
     * attempts of that test are removed too, so isTestAttemptPresent turns false, and done
     * receives true. An error status shows the reply's HTTP message in a toast, and a network
     * failure goes to handleError with 500; done receives false in both cases.
     */
    private void reattempt(TestTitleModel test, Consumer<Boolean> done) {
        JsonObject body = new JsonObject();
        body.addProperty("test_id", test.getId());
        body.addProperty("user_id", getLoginManager().getUserId());
        getApi().reattemptTestTitle(body).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                if (response.isSuccessful()) {
                    List<TestPaperModel> kept = attempts(getSharedPreferences());
                    kept.removeIf(attempt -> Objects.equals(attempt.getTestId(), test.getId()));
                    save(TEST_PAPER_ATTEMPTS, kept);
                } else {
                    handleErrorAuth(null, response.code());
                    Toast.makeText(getApplication(), response.message(), Toast.LENGTH_SHORT).show();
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

    /**
     * Replaces the locally kept attempts of one test with the server's list, appended after those
     * of the other tests, which stay as they were. On an error status or a network failure the
     * stored list is left unchanged. done runs after every outcome, so the callers' callbacks read
     * the stored attempts only once this update has been saved.
     */
    private void fetchAttempts(TestTitleModel test, Runnable done) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", getLoginManager().getUserId());
        params.put("test_id", test.getId());
        params.put("start", "-1");
        getApi().getTestPaperAttempts(params).enqueue(new Callback<ListResponse<TestPaperModel>>() {
            @Override
            public void onResponse(Call<ListResponse<TestPaperModel>> call, Response<ListResponse<TestPaperModel>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    List<TestPaperModel> kept = attempts(getSharedPreferences());
                    kept.removeIf(attempt -> Objects.equals(attempt.getTestId(), test.getId()));
                    // For example, stored attempts for tests A and B plus a reply with two
                    // attempts of B leave A's attempt first, then the two new B attempts.
                    kept.addAll(response.body().getData());
                    save(TEST_PAPER_ATTEMPTS, kept);
                } else {
                    handleErrorAuth(null, response.code());
                }
                done.run();
            }

            @Override
            public void onFailure(Call<ListResponse<TestPaperModel>> call, Throwable t) {
                handleError(null, 500);
                done.run();
            }
        });
    }

    /** Fetches all the user's attempts at once (off the main thread: the call waits for the reply). */
    public static void refreshTestAttempts(Context context) {
        // The user id comes from UserSession rather than the login manager, since this static
        // method has no view model instance.
        SharedPreferences prefs = AppUtils.getPrefs(context);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", UserSession.getInstance().getUserId());
        params.put("start", "-1");
        try {
            Response<ListResponse<TestPaperModel>> response = ApiClient.getInstance().getApi().getTestPaperAttempts(params).execute();
            if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                // Unlike fetchAttempts, this replaces the whole stored list with the server's, and
                // it writes nothing when the reply is unsuccessful.
                prefs.edit().putString(TEST_PAPER_ATTEMPTS, new Gson().toJson(response.body().getData())).apply();
            }
        } catch (IOException | RuntimeException e) {
            // offline: the attempts stored before stay
        }
    }

    private static List<TestPaperModel> attempts(SharedPreferences prefs) {
        // A missing key gives a null string, which Gson parses to null, and that becomes an empty
        // list. Each call returns a freshly parsed list, so a caller's changes persist only after
        // it saves the list.
        List<TestPaperModel> list = new Gson().fromJson(prefs.getString(TEST_PAPER_ATTEMPTS, null), new TypeToken<List<TestPaperModel>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private void save(String key, Object value) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a read right after this sees the new value.
        getSharedPreferences().edit().putString(key, new Gson().toJson(value)).apply();
    }

    private <T> T read(String key, Type type, T fallback) {
        // No stored value, or a stored JSON null, yields the fallback.
        T value = new Gson().fromJson(getSharedPreferences().getString(key, null), type);
        return value == null ? fallback : value;
    }

    // --- the selected quiz test series; the test series of one course (or of a folder of it) ---
    public QuizTestSeriesDataModel getSelectedQuizTestSeriesModel() {
        return read(SELECTED_QUIZ_TEST_SERIES, QuizTestSeriesDataModel.class, null);
    }

    public void fetchTestSeriesByCourseID(TestSeriesView view, String courseId, String folderId) {
        Map<String, String> params = new HashMap<>();
        params.put("course_id", courseId);
        // A null folderId leaves out the folder filter, so the whole course's series are listed.
        if (folderId != null) {
            params.put("folder_id", folderId);
        }
        // keep is false, so this course's list never replaces ALL_TEST_SERIES.
        fetchTestSeries(view, params, false);
    }
}
