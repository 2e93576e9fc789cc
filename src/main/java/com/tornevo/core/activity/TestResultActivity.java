/*
 * Shows the stored result of the selected test. It reads the selected TestTitleModel from
 * TestSeriesViewModel, looks up the user's attempt of it, and fills the score, right, wrong and
 * unattempted fields through formatted string resources.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** The result of the user's attempt of the selected test, as the server stored it: score, right, wrong and unattempted. */
public class TestResultActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_result);
        TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        TestTitleModel test = testSeriesViewModel.getSelectedTestTitle();
        ((TextView) findViewById(R.id.test_result_name)).setText(test.getTitle());
        TestPaperModel attempt = testSeriesViewModel.getTestAttemptPresent(test);
        // With no attempt, or with one not yet completed, only the missing-result message is set.
        // The other result fields keep their layout text.
        if (attempt == null || !attempt.isCompleted()) {
            ((TextView) findViewById(R.id.test_result_score)).setText(R.string.test_result_missing);
            return;
        }
        ((TextView) findViewById(R.id.test_result_score)).setText(getString(R.string.test_result_score, attempt.getScore()));
        ((TextView) findViewById(R.id.test_result_right)).setText(getString(R.string.test_result_right, attempt.getRight()));
        ((TextView) findViewById(R.id.test_result_wrong)).setText(getString(R.string.test_result_wrong, attempt.getWrong()));
        ((TextView) findViewById(R.id.test_result_unattempted)).setText(getString(R.string.test_result_unattempted, attempt.getUnattempted()));
    }
}
