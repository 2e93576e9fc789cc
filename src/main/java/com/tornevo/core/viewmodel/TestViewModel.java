package com.tornevo.core.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import results.TestResult;

/** The test screen's view model: holds the result of the submitted test for the screen. */
public class TestViewModel extends ViewModel {
    public final MutableLiveData<TestResult> testResult = new MutableLiveData<>();

    /** Hands the arrived result to the screen that observes it. */
    public static void onTestResult(TestViewModel viewModel, TestResult result) {
        viewModel.testResult.setValue(result);
    }
}
