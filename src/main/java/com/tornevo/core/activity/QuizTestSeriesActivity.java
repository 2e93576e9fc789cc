package com.tornevo.core.activity;

import android.os.Bundle;

import com.liveskill.design.ssg.R;

import app.callbacks.TestSeriesListener;
import app.home.QuizTestSeriesFragment;

/**
 * The quiz test series: the list, then the one picked (selected in the test-series view model) with
 * its tests; extra "subjectId" narrows them.
 */
public class QuizTestSeriesActivity extends CustomAppCompatActivity implements TestSeriesListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tests_host);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.tests_container, new fragments.QuizTestSeriesFragment()).commit();
        }
    }

    /** Opens the series that the list selected. */
    public void openQuizTestSeries() {
        QuizTestSeriesFragment fragment = new QuizTestSeriesFragment();
        Bundle arguments = new Bundle();
        arguments.putString("subjectId", getIntent().getStringExtra("subjectId"));
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.tests_container, fragment).addToBackStack(null).commit();
    }
}
