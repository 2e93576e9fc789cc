package app.home;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.CourseViewModel;

/** The user's bought courses; the one opened becomes the selected course. */
public class MyCourseFragment extends BaseFragment {
    public Context appContext;
    public CourseViewModel courseSelector;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appContext = context.getApplicationContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseSelector = new ViewModelProvider(this).get(CourseViewModel.class);
    }
}
