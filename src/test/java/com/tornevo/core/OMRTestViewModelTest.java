package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.tornevo.core.model.TestOMRResultModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.OMRTestViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.function.BooleanSupplier;

import app.api.ApiClient;

import listener.OmrListener;
import listener.OmrSessionListener;
import server.StubServer;

/** The OMR result job: the user's attempt and answer sheet from the server, scored against the solution. */
@RunWith(RobolectricTestRunner.class)
public class OMRTestViewModelTest {
    private Application app;
    private OMRTestViewModel viewModel;
    private final RecordingListener listener = new RecordingListener();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        viewModel = new OMRTestViewModel(app);
        viewModel.setSelectedTestPdfModel(new Gson().fromJson(
                "{\"id\":\"101\",\"positive_mark\":\"1\",\"solution_url\":\"files/omr/solutions/101.json\"}", TestPdfModel.class));
    }

    private void signIn(String userId) {
        app.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit().putString("user_id", userId).commit();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("reply arrived", done.getAsBoolean());
    }

    @Test
    public void fetchedSheetIsScoredPlusOneRightMinusOneWrong() throws Exception {
        signIn("7");
        viewModel.getTestOmrWithUrl(listener, false);
        await(() -> listener.fetched != null);
        viewModel.getOMRSolution(listener, listener.fetched);
        await(() -> viewModel.getSharedPreferences().contains("TEST_OMR_SOLUTION"));

        TestOMRResultModel result = viewModel.getResultModel(listener.fetched);
        assertEquals(2, result.getCorrect());
        assertEquals(1, result.getIncorrect());
        assertEquals(1, result.getUnattempted());
        assertEquals(1, result.getScore());
        assertEquals(4, result.getMaxScore());
    }

    @Test
    public void userWithoutAttemptGetsNoDataAndTheDialogCloses() throws Exception {
        signIn("8");
        viewModel.getTestOmrWithUrl(listener, false);
        await(() -> listener.dismissed);
        assertEquals(app.getString(com.liveskill.design.ssg.R.string.core_no_data), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submittedSheetCompletesTheAttemptWithItsMarks() throws Exception {
        signIn("5");
        viewModel.setSelectedTestPdfModel(new Gson().fromJson(
                "{\"id\":\"102\",\"positive_mark\":\"2\",\"solution_url\":\"files/omr/solutions/102.json\"}", TestPdfModel.class));
        viewModel.setTestOMRModel(new Gson().fromJson("{\"id\":\"102\",\"test_series_id\":\"11\",\"questions\":\"4\",\"time\":\"20+10\",\"test_attempt\":["
                + "{\"question_no\":\"1\"},{\"question_no\":\"2\"},{\"question_no\":\"3\"},{\"question_no\":\"4\"}]}", TestOmrModel.class));
        SessionListener session = new SessionListener();
        viewModel.startTest(session);
        await(() -> viewModel.getSharedPreferences().contains("TEST_OMR_SOLUTION"));
        viewModel.saveOption("B", 10, session);
        viewModel.saveAndNextQuestion(session);
        viewModel.saveOption("B", 10, session);
        viewModel.saveAndNextQuestion(session);
        viewModel.saveOption("C", 10, session);
        viewModel.submitTest(session);
        await(() -> session.submitted);

        assertEquals("1", ApiClient.getInstance().getApi().getTestResult(Map.of("test_id", "102", "user_id", "5"))
                .execute().body().getTestResultResponseModel().getTestAttempt().isCompleted());
    }

    private static final class SessionListener implements OmrSessionListener {
        boolean submitted;

        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void onNoTestData() { }
        @Override public long getTimeRemaining() { return 60; }
        @Override public void onLastQuestion(boolean isLast) { }
        @Override public void onSubmitFinished() { submitted = true; }
    }

    private static final class RecordingListener implements OmrListener {
        TestOmrModel fetched;
        boolean dismissed;

        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void dismissDialog() { dismissed = true; }
        @Override public void close() { }
        @Override public void onCompletedStatus(boolean completed) { }
        @Override public void onTestOmrFetched(TestOmrModel testOmrModel) { fetched = testOmrModel; }
    }
}
