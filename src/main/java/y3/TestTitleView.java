package y3;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.List;

import adapter.AttemptCallbacks;
import listener.OmrListener;

/**
 * A test series screen with OMR test papers. The OMR view model's callbacks land on the screen's own
 * steps: a checked attempt on handleTestAction, an accepted reattempt on startTest, the sheet's
 * completed status on navigateToOmr.
 */
public interface TestTitleView extends OmrListener, AttemptCallbacks.Listener {
    void showTestSeries(TestSeriesModel testSeriesModel);

    void showNoData();

    void showTestPdfList(List<TestTitleModel> testPdfList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveModelList);

    void setLoading(boolean isLoading);

    void onItemPosition(int position);

    void onErrorMessage(String message);

    void onRetryRequested();

    void onTestOmrLoaded(TestOmrModel testOmrModel);

    void onQuizDataLoaded(QuizTestSeriesDataModel quizData);

    void onSubjectiveSelected(TestSubjectiveModel subjectiveModel);

    void handleTestAction(TestPdfModel testPdfModel, boolean isReattemptAction, boolean checkAttempts);

    void navigateToOmr(boolean isEnded);

    void startTest(TestPdfModel testPaperModel);

    @Override
    default void onAttemptChecked(TestPdfModel testPdfModel, boolean isReattempt, boolean noAttempt) {
        // a reattempt the server allows is confirmed first
        handleTestAction(testPdfModel, isReattempt, isReattempt && !noAttempt);
    }

    @Override
    default void onReattemptReady(TestPdfModel testPdfModel) {
        startTest(testPdfModel);
    }

    @Override
    default void hideProgress() {
        setLoading(false);
    }

    @Override
    default void dismissDialog() {
        setLoading(false);
    }

    @Override
    default void onCompletedStatus(boolean completed) {
        navigateToOmr(completed);
    }

    @Override
    default void onTestOmrFetched(TestOmrModel testOmrModel) {
        onTestOmrLoaded(testOmrModel);
    }
}
