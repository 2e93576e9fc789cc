package results;

import com.google.gson.annotations.SerializedName;
import com.tornevo.core.model.TestPaperModel;

/** A submitted test's result, as the test screen's view model receives it: the server's reply with the stored attempt. */
public class TestResult {
    @SerializedName("message") private String message;
    @SerializedName("data") private TestPaperModel attempt;

    public String getMessage() { return message; }
    public TestPaperModel getAttempt() { return attempt; }
}
