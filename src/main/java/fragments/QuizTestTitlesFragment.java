package fragments;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** The quizzes of the selected quiz test series (argument "folderId": the subject folder they are in). */
public class QuizTestTitlesFragment extends TestTitlesFragment {
    public static int INIT_FLAG;
    public QuizTestSeriesDataModel testSeriesModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testSeriesModel = testSeriesViewModel.getSelectedQuizTestSeriesModel();
    }

    @Override
    protected int refreshKind() {
        return 29;
    }
}
