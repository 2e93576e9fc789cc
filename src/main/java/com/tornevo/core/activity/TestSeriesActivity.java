/*
 * Hosts the test-series screens in one container. The list fragment comes first. A chosen series
 * then opens either through TestSeriesListener or directly from the "id" extra when the intent is
 * a deep link.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.callbacks.TestSeriesListener;
import app.home.TestSeriesFragment;
import app.home.TestSeriesFragment2;
import app.home.TestSeriesFragment3;

/** The test series: the list, then the series picked (its tests, or its OMR papers when it has only papers). */
public class TestSeriesActivity extends CustomAppCompatActivity implements TestSeriesListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tests_host);
        // On recreation the fragment manager restores the fragments, so the first one is added
        // only on a fresh start. The same guard below keeps a deep link from being fetched twice.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.tests_container, new TestSeriesFragment2()).commit();
        }
        // A shared link (TaskRunner 3) opens its series; TestSeriesFragment3 reads the link flag from "IS_DEEP_LINK".
        boolean deepLink = getIntent().getBooleanExtra("IS_DEEP_LINK", false);
        // Written on every creation as "true" or "false", so a later normal launch clears an
        // earlier deep-link flag.
        getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE).edit().putString("isdeeplink", String.valueOf(deepLink)).apply();
        if (deepLink && savedInstanceState == null) {
            TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
            testSeriesViewModel.fetchTestSeries(getIntent().getStringExtra("id"), series -> {
                testSeriesViewModel.setSelectedTestSeries(series);
                openTestSeries(series);
            });
        }
    }

    @Override
    public void openTestSeries(TestSeriesModel testSeriesModel) {
        // The counts are strings. A title count of "0" with a paper count of "3" opens
        // TestSeriesFragment. Counts of "5" and "3", or a missing title count, open
        // TestSeriesFragment3.
        boolean onlyPapers = "0".equals(testSeriesModel.getTotalTestTitle()) && !"0".equals(testSeriesModel.getTotaltestpdf());
        // Added to the back stack so Back returns to the list. The commit allows state loss
        // because it can run from the fetch callback after the activity's state is saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.tests_container, onlyPapers ? new TestSeriesFragment() : new TestSeriesFragment3())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }
}
