package app.callbacks;

/** The activity hosting the test-series screens. */
public interface TestSeriesListener {
}
