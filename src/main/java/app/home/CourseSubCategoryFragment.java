/*
 * Shows the courses of one sub-category. onViewCreated reads "category" and "sub_category" from
 * the fragment arguments, asks the activity-scoped CourseViewModel for the list of that category,
 * and observes the result with a CourseObserver that receives this fragment and the sub-category.
 * A clicked course is stored in the shared view model as the selected one. showNoNetwork swaps the
 * list for the no-network layout, while onCoursesLoaded and onEmpty do nothing here.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.liveskill.design.ssg.R;
import app.listeners.CourseListener;

import java.util.ArrayList;
import java.util.List;

public class CourseSubCategoryFragment extends BaseFragment implements CourseListener {

    public LinearLayout noNetworkLayout;
    public RecyclerView recyclerView;
    public CourseViewModel viewModel;
    public String category;

    public CourseSubCategoryFragment() {
        new ArrayList();
        new ArrayList();
        String str = "";
        // category starts as an empty string and gets its real value from the "category" argument
        // in onViewCreated.
        this.category = str;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.course_sub_category_fragment, viewGroup, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCourseClicked(GoogleDriveCourseModel googleDriveCourseModel) {
        // Because the view model is activity-scoped, the selection is visible to any other
        // fragment that gets CourseViewModel from the same activity.
        this.viewModel.setSelectedGDCourse(googleDriveCourseModel);
    }

    @Override
    public void onCoursesLoaded(List<GoogleDriveCourseModel> list) {
    }

    @Override
    public void onEmpty() {
    }


    @Override
    public void showNoNetwork() {
        // Both views are found in onViewCreated, so this works only after the view exists.
        this.recyclerView.setVisibility(View.GONE);
        this.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.recyclerView = view.findViewById(R.id.recycler);
        // The activity is used as the scope so that this fragment shares one CourseViewModel
        // instance with the activity's other fragments.
        this.viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        this.noNetworkLayout = view.findViewById(R.id.no_network_layout);
        // Arguments must be set before the view is created, because getArguments() is dereferenced
        // here directly. A missing key gives a null string.
        String string = getArguments().getString("sub_category");
        this.category = getArguments().getString("category");
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed and
        // a re-created view adds only its own observer.
        this.viewModel.getGDSubCategorizedList(this.category).observe(getViewLifecycleOwner(), new CourseObserver(this, string));
    }
}
