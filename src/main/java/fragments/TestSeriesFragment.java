/*
 * Shows the names of a course's test series in the shared title list. onCreate reads the course
 * and folder ids from the arguments and creates a TestSeriesViewModel scoped to this fragment.
 * Pull-to-refresh goes through refresh kind 13. Results come back through the TestSeriesView
 * callbacks: series become titles, messages become toasts and loading drives the swipe indicator.
 * The quiz callbacks do nothing here.
 */
package fragments;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.TestSeriesView;

/** The test series of one course (or of a folder of it): arguments "courseId" and "folderId". */
public class TestSeriesFragment extends TitleListFragment implements TestSeriesView {
    public static int INIT_FLAG;
    public TestSeriesViewModel viewModel;
    public String courseId;
    public String folderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // With no arguments both ids stay null.
        courseId = getArguments() == null ? null : getArguments().getString("courseId");
        folderId = getArguments() == null ? null : getArguments().getString("folderId");
    }

    @Override
    protected int refreshKind() {
        return 13;
    }

    @Override public void showMessage(String message) { showToast(message); }
    /**
     * swipeRefresh exists only once onCreateView has run.
     */
    @Override public void showLoading() { swipeRefresh.setRefreshing(true); }
    @Override public void hideLoading() { swipeRefresh.setRefreshing(false); }
    @Override public void showErrorMessage(String message) { showToast(message); }

    @Override
    public void showTestSeries(List<TestSeriesModel> testSeries) {
        List<String> names = new ArrayList<>();
        for (TestSeriesModel series : testSeries) {
            // One title per series, in the given order, so list positions follow the series list.
            names.add(series.getTitle());
        }
        showTitles(names);
    }

    /**
     * An error clears the list; showTitles(null) shows no rows and stops the refresh indicator.
     */
    @Override public void showErrorState() { showTitles(null); }
    @Override public void onQuizListLoaded(List<QuizTestSeriesDataModel> quizDataModels) { }
    @Override public void onQuizLoaded(QuizTestSeriesDataModel quizTestSeriesDataModel) { }
}
