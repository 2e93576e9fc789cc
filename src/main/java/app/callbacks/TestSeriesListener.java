package app.callbacks;

import com.tornevo.core.model.TestSeriesModel;

/** The activity hosting the test-series screens: a series picked in the list is opened there. */
public interface TestSeriesListener {
    default void openTestSeries(TestSeriesModel testSeriesModel) {
    }
}
