/*
 * Picks the subjective test's screen from the fetched result. A result with marks shows the result
 * fragment; otherwise the download and response fragments fill the two containers. Each fragment
 * gets this activity as its SubjectiveTestNavigator.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.liveskill.design.ssg.R;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import app.home.TestSubjectiveDownloadFragment;
import app.home.TestSubjectiveResponseFragment;
import app.home.TestSubjectiveResultFragment;
import app.listener.SubjectiveTestNavigator;
import app.util.AppUtils;

/**
 * A subjective test (the one selected in the test-series view model): its result once it has been
 * checked, else the question paper to download and the answer sheet to upload.
 */
public class TestSubjectiveActivity extends CustomAppCompatActivity implements SubjectiveTestNavigator {
    public TestSubjectiveViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tests_host);
        viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        if (savedInstanceState == null) {
            // Fetched only on a fresh start; after recreation the fragment manager restores
            // whichever fragments were shown.
            viewModel.fetchTestSubjectiveResult(result -> {
                // A null result and empty marks both count as not yet checked.
                if (result != null && !AppUtils.isNullOrEmpty(result.getMarksObtained())) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.tests_container, new TestSubjectiveResultFragment(this)).commitAllowingStateLoss();
                } else {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.tests_container_2, new TestSubjectiveDownloadFragment(this))
                            .replace(R.id.tests_container, new TestSubjectiveResponseFragment(this))
                            .commitAllowingStateLoss();
                }
            });
        }
    }

    @Override
    public void setCurrentStep(int step) {
        // step is a zero-based index into these labels, so it must be 0, 1 or 2.
        String[] steps = {"1. Question paper", "2. Answer sheet", "3. Result"};
        ((TextView) findViewById(R.id.tests_step)).setText(steps[step]);
    }
}
