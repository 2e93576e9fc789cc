package y3;

import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;

import listener.BaseListener;

/** A test series screen listing OMR test papers: title clicks and the user's attempts of a test. */
public interface TestTitleListener extends BaseListener {
    void onTitleItemClick(TestTitleModel testTitleModel);

    void onTitleLongClick(TestTitleModel testTitleModel);

    void onTitleToggled(TestTitleModel testTitleModel, boolean isExpanded);

    void showMessage(String message);

    TestPaperModel getTestAttempt(TestTitleModel test);

    void fetchTestAttemptsCount(TestTitleModel test, boolean isForced);

    boolean isTestAttempted(TestTitleModel test);
}
