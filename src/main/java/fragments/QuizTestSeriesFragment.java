/*
 * A refreshing list of quiz test series. Tapping a title stores that series and opens its quizzes.
 */
package fragments;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** The quiz test series; the one tapped is selected and its quizzes open. */
public class QuizTestSeriesFragment extends RefreshListFragment {
    @Override
    protected int refreshKind() {
        return 28;
    }

    @Override
    protected void onTitleClicked(int position) {
        // The tapped item is read from loadedItems at its position and saved through
        // TestSeriesViewModel before the activity opens it. The cast requires the host activity to
        // be QuizTestSeriesActivity.
        new ViewModelProvider(this).get(TestSeriesViewModel.class)
                .setSelectedQuizTestSeries(new Gson().fromJson(loadedItems.get(position), QuizTestSeriesDataModel.class));
        ((QuizTestSeriesActivity) requireActivity()).openQuizTestSeries();
    }
}
