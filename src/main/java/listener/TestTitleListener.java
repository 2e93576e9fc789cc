package listener;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.List;

/** A quiz test series screen: the series, its tests and what to do when one is picked. */
public interface TestTitleListener extends BaseListener {
    void showSeriesDetails(QuizTestSeriesDataModel seriesModel);

    void showTestData(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveModelList);

    void showNoData();

    /** The user's attempts of the test are known: open it (mode from the attempts), or (resume) attempt it again. */
    void onTestClicked(TestTitleModel testTitleModel, boolean isResume);

    void openTestTitle(TestTitleModel testTitleModel);

    void cancelPending();

    void onRefreshStarted();

    void onPendingRefresh();

    void onMessageReceived(String status);

    void showMessage(String message);

    void onSeriesLoaded(TestSeriesModel model);

    void setLoading(boolean isLoading);
}
