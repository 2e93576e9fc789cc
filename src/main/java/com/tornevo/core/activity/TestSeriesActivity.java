package com.tornevo.core.activity;

import android.os.Bundle;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.TestSeriesModel;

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
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.tests_container, new TestSeriesFragment2()).commit();
        }
    }

    @Override
    public void openTestSeries(TestSeriesModel testSeriesModel) {
        boolean onlyPapers = "0".equals(testSeriesModel.getTotalTestTitle()) && !"0".equals(testSeriesModel.getTotaltestpdf());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.tests_container, onlyPapers ? new TestSeriesFragment() : new TestSeriesFragment3())
                .addToBackStack(null)
                .commit();
    }
}
