package app.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** The home screen's test series tab: a series tapped becomes the selected one and opens in the test series screen. */
public class HomeTestSeriesFragment extends BaseFragment {
    public TestSeriesViewModel testSeriesViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
    }

    public void openTestSeries(TestSeriesModel testSeriesModel) {
        testSeriesViewModel.setSelectedTestSeries(testSeriesModel);
        startActivity(new Intent(requireContext(), TestSeriesActivity.class));
    }
}
