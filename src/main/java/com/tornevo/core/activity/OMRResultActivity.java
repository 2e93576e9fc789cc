/*
 * Shows the score, correct, incorrect and unattempted counts for a test's answer sheet. On
 * creation, the sheet is read as JSON from preferences. If it is absent, the view model is asked
 * to fetch it, and it arrives in onOmrResultLoaded. Once a sheet is known, displayResult passes
 * this activity, as the callback, to the view model's solution request and shows a loading dialog.
 * The view model then calls back hideProgress or onError. When the activity is destroyed, its
 * stored preference keys are removed.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.TestOMRResultModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.viewmodel.OMRTestViewModel;
import com.google.gson.Gson;
import com.liveskill.design.ssg.R;

import callback.OMRResultCallback;

import config.AppSettings;

import databinding.ActivityOmrResultBinding;

import kotlin.NotImplementedError;

import logging.Logger;

public final class OMRResultActivity extends CustomAppCompatActivity implements OMRResultCallback {
    public ActivityOmrResultBinding binding;
    public TestOmrModel omrModel;
    public OMRTestViewModel viewModel;

    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onOmrResultLoaded(TestOmrModel model) {
        // A null model means no sheet could be obtained, so there is nothing to score and the
        // screen closes.
        if (model == null) {
            Toast.makeText(this, "Error Generating Result", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // The fetched sheet replaces the field, so the solution request and showResult use it
            // rather than the missing stored one.
            omrModel = model;
            displayResult();
        }
    }

    public final void displayResult() {
        this.viewModel.getOMRSolution(this, this.omrModel);
        showLoadingDialog();
    }

    /** The solution is stored (getOMRSolution): the dialog goes and the result shows, unless the screen is gone. */
    @Override
    public final void hideProgress() {
        // The callback can arrive after the activity has been destroyed; touching the dialog or
        // the bound views then would act on a dead window.
        if (!isDestroyed()) {
            dismissLoadingDialog();
            showResult();
        }
    }

    /** The sheet's figures against the stored solution. */
    private void showResult() {
        // The counts come from comparing this sheet with the solution that getOMRSolution stored,
        // so this must run only after that request has completed.
        TestOMRResultModel result = viewModel.getResultModel(omrModel);
        binding.score.setText(getString(R.string.omr_result_score, result.getScore(), result.getMaxScore()));
        binding.correct.setText(getString(R.string.omr_result_right, result.getCorrect()));
        binding.incorrect.setText(getString(R.string.omr_result_wrong, result.getIncorrect()));
        binding.unattempted.setText(getString(R.string.omr_result_left, result.getUnattempted()));
    }

    @Override
    public final void close() {
        Logger.log("close");
        finish();
    }

    @Override
    public final void onError() {
        Toast.makeText(this, "Error Generating Result", Toast.LENGTH_SHORT).show();
        dismissLoadingDialog();
        Logger.log("close");
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOmrResultBinding.inflate(getLayoutInflater());

        // Secure mode blocks screenshots and screen recording of the result; otherwise the flag is
        // cleared explicitly.
        if(AppSettings.secureScreen) getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(binding.getRoot());
        setSupportActionBar((Toolbar) binding.toolbarBinding.toolbar);

        if (getSupportActionBar() != null){
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        viewModel = new ViewModelProvider(this).get(OMRTestViewModel.class);
        // Gson returns null for a null string, so a missing key falls through to the fetch path
        // below.
        omrModel = new Gson().fromJson(preferences.getString("RESULT_TEST_OMR_MODEL", null), TestOmrModel.class);
        if (omrModel == null) {
            // Returning here defers display until onOmrResultLoaded delivers the fetched sheet.
            this.viewModel.getTestOmrWithUrl(this, false);
            return;
        }

        displayResult();
    }

    @Override
    public final void setLoading(boolean isLoading) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing both keys means the next launch finds no stored sheet and fetches one again.
        preferences.edit().remove("RESULT_TEST_OMR_MODEL").apply();
        preferences.edit().remove("SELECTED_TEST_PDF").apply();
    }
}
