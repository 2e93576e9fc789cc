package results;

/** A submitted test's result, as the test screen's view model receives it. */
public class TestResult {
}
