package com.tornevo.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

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

/** The OMR result's error path: a user with no attempt gets no sheet (the scored sheet: OmrSheetTest, OmrRouteTest). */
@RunWith(RobolectricTestRunner.class)
public class OMRTestViewModelTest extends ServerFixture {
    private Application app;
    private OMRTestViewModel viewModel;
    private final RecordingListener listener = new RecordingListener();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        viewModel = new OMRTestViewModel(app);
        viewModel.setSelectedTestPdfModel(new Gson().fromJson(
                "{\"id\":\"101\",\"positive_mark\":\"1\",\"solution_url\":\"files/omr/solutions/101.json\"}", TestPdfModel.class));
    }

    private void signIn(String userId) {
        app.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit().putString("user_id", userId).commit();
    }

    @Test
    public void userWithoutAttemptGetsNoDataAndTheDialogCloses() throws Exception {
        signIn("8");
        viewModel.getTestOmrWithUrl(listener, false);
        await(() -> listener.dismissed);
        assertEquals(app.getString(com.liveskill.design.ssg.R.string.core_no_data), ShadowToast.getTextOfLatestToast());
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
