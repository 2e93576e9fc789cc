/*
 * Lists the user's courses in a code-built list whose adapter reports taps back through
 * CourseActionListener. A chosen course is stored as the selected course in this fragment's course
 * view model. The search action goes to the base fragment's launchSearch.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.adapter.FeaturedCourseAdapter;
import listener.CourseActionListener;

/** The user's courses (the bought ones among the loaded courses); a tap opens a course's page. */
public class SelectorFragment extends BaseFragment implements CourseActionListener {
    public CourseViewModel viewModel;
    public String filter = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, not the activity, so the selection made in
        // selectCourse lands in this fragment's own view model store.
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The adapter gets whatever getMyCourses returns at view creation, together with the
        // activity and this fragment as its tap listener.
        list.setAdapter(new FeaturedCourseAdapter(requireActivity(), this, viewModel.getMyCourses(), null, false, false));
        return list;
    }

    @Override
    public void selectCourse(CourseModel course) {
        viewModel.setSelectedCourse(course);
    }

    @Override
    public void openSearch() {
        launchSearch();
    }
}
