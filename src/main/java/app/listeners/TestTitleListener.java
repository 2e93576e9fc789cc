package app.listeners;

import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.List;

import listener.BaseListener;

/** A test series screen with its test titles: the series, its tests and what to do when one is picked. */
public interface TestTitleListener extends BaseListener {
    void setTestSeriesDetails(TestSeriesModel testSeriesModel);

    void showTestTitles(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveModelList);

    void showEmptyState();

    /** The user's attempts of the test are known: start it, resume it, show its result, or (reattempt) start it again. */
    void onTestAction(TestTitleModel testTitleModel, boolean reattempt);

    /** previousAttemptStands: the server kept the earlier attempt (its result is shown); otherwise the test starts. */
    void onReattemptResult(boolean previousAttemptStands, TestTitleModel testTitleModel);

    void onTestTitleClicked(TestTitleModel testTitleModel);

    void showToast(String message);

    void showToastMessage(String message);

    void onEmptyAction();

    void onQuizSeriesData(QuizTestSeriesDataModel quizTestSeriesDataModel);

    void onOfflineFormSubmitted(OfflineTestFormModel offlineTestFormModel);
}
