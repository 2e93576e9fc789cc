/*
 * Tests how OMRTestViewModel behaves when things go wrong, under Robolectric against the
 * ServerFixture server. setUp builds a new view model for each test and gives it a selected
 * TestPdfModel parsed from JSON. Each test signs a user in through the "login-check" preferences
 * before calling the view model. One test fetches a sheet through RecordingListener and waits for
 * the dialog to be dismissed. The other sets a sheet, removes the active network, submits it, and
 * then reads back the progress flag and the stored sheet's completed state.
 */
package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.OMRTestViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ServerFixture;

import listener.OmrListener;
import listener.OmrSessionListener;

/** The OMR error paths: a user with no attempt gets no sheet; a sheet submitted offline stays unsent (the scored sheet: OmrSheetTest, OmrRouteTest). */
@RunWith(RobolectricTestRunner.class)
public class OMRTestViewModelTest extends ServerFixture {
    private Application app;
    private OMRTestViewModel viewModel;
    /**
     * JUnit 4 creates a new test instance for every test method, so each test gets its own
     * listener and no recorded flag carries over from another test.
     */
    private final RecordingListener listener = new RecordingListener();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        viewModel = new OMRTestViewModel(app);
        // Id "101" is the same as the id of the sheet set in the offline test, which later looks
        // itself up through this selected model.
        viewModel.setSelectedTestPdfModel(new Gson().fromJson(
                "{\"id\":\"101\",\"positive_mark\":\"1\",\"solution_url\":\"files/omr/solutions/101.json\"}", TestPdfModel.class));
    }

    private void signIn(String userId) {
        // commit writes synchronously, unlike apply, so user_id is already stored when the view
        // model reads it right after.
        app.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit().putString("user_id", userId).commit();
    }

    @Test
    public void userWithoutAttemptGetsNoDataAndTheDialogCloses() throws Exception {
        signIn("8");
        viewModel.getTestOmrWithUrl(listener, false);
        // await keeps polling until dismissDialog has been called, the only place the flag becomes
        // true.
        await(() -> listener.dismissed);
        // The expected text comes from the core_no_data resource instead of a literal, so the
        // check follows the app's own string.
        assertEquals(app.getString(com.liveskill.design.ssg.R.string.core_no_data), ShadowToast.getTextOfLatestToast());
    }

    /** A sheet submitted offline: the progress goes, and the sheet is kept unsubmitted (not completed) to send again. */
    @Test
    public void sheetSubmittedOfflineStaysUncompletedAndTheProgressHides() {
        signIn("1");
        TestOmrModel sheet = new Gson().fromJson(
                "{\"id\":\"101\",\"test_series_id\":\"11\",\"questions\":\"1\",\"time\":\"10\",\"test_attempt\":[]}", TestOmrModel.class);
        viewModel.setTestOMRModel(sheet);
        // With the shadow's active network cleared, getActiveNetworkInfo returns null and the
        // device reports no connection during submitTest.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // This is a one-element array because an anonymous class can only capture effectively
        // final locals, yet it still needs to change the flag.
        boolean[] progress = {false};
        viewModel.submitTest(new OmrSessionListener() {
            @Override public void showProgress() { progress[0] = true; }
            @Override public void hideProgress() { progress[0] = false; }
            @Override public void onNoTestData() { }
            @Override public long getTimeRemaining() { return 0; }
            @Override public void onLastQuestion(boolean isLast) { }
            @Override public void onSubmitFinished() { }
        });
        // False holds whether progress was never shown or was shown and then hidden; this
        // assertion does not tell the two apart.
        assertFalse(progress[0]);
        assertFalse(viewModel.getTestOmrFromList(viewModel.getSelectedTestPdfModel()).getCompleted());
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
