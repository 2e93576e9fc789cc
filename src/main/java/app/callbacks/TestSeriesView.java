package app.callbacks;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

import listener.BaseListener;

/** The list of test series (and of quiz test series) that the view model fills. */
public interface TestSeriesView extends BaseListener {
    void showMessage(String message);

    void showLoading();

    void hideLoading();

    void showErrorMessage(String message);

    void showTestSeries(List<TestSeriesModel> testSeries);

    void showErrorState();

    void onQuizListLoaded(List<QuizTestSeriesDataModel> quizDataModels);

    void onQuizLoaded(QuizTestSeriesDataModel quizTestSeriesDataModel);
}
