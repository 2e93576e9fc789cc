/*
 * Lists the titles of the tests in the selected test series. onCreate creates a
 * TestSeriesViewModel scoped to this fragment, starts from its selected series and reads the
 * folder id. Pull-to-refresh goes through refresh kind 25. Results arrive through the
 * TestTitleListener callbacks: setTestSeriesDetails replaces the series, showTestTitles shows the
 * test names, showEmptyState clears the list and toast messages are shown. The other callbacks do
 * nothing.
 */
package fragments;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.TestTitleListener;

/** The tests of the selected test series (argument "folderId": the folder they are in). */
public class TestTitlesFragment extends TitleListFragment implements TestTitleListener {
    public static int INIT_FLAG;
    public TestSeriesViewModel testSeriesViewModel;
    public TestSeriesModel testSeriesModel;
    public String folderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // QuizTestTitlesFragment reads testSeriesViewModel in its own onCreate after calling
        // super, so the view model has to be set here first.
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // This is only the starting value; setTestSeriesDetails can replace it later.
        testSeriesModel = testSeriesViewModel.getSelectedTestSeries();
        folderId = getArguments() == null ? null : getArguments().getString("folderId");
    }

    @Override
    protected int refreshKind() {
        return 25;
    }

    @Override
    public void setTestSeriesDetails(TestSeriesModel testSeriesModel) {
        this.testSeriesModel = testSeriesModel;
    }

    @Override
    public void showTestTitles(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveModelList) {
        List<String> names = new ArrayList<>();
        for (TestTitleModel title : testTitleModelList) {
            names.add(title.getTitle());
        }
        showTitles(names);
    }

    @Override public void showEmptyState() { showTitles(null); }
    /**
     * The tap and action callbacks are empty, so picking a test does nothing on this screen.
     */
    @Override public void onTestAction(TestTitleModel testTitleModel, boolean reattempt) { }
    @Override public void onReattemptResult(boolean previousAttemptStands, TestTitleModel testTitleModel) { }
    @Override public void onTestTitleClicked(TestTitleModel testTitleModel) { }
    @Override public void showToastMessage(String message) { showToast(message); }
    @Override public void onEmptyAction() { }
    @Override public void onQuizSeriesData(QuizTestSeriesDataModel quizTestSeriesDataModel) { }
    @Override public void onOfflineFormSubmitted(OfflineTestFormModel offlineTestFormModel) { }
}
