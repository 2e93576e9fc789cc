/*
 * Turns the course list emitted for a sub-category screen into what the fragment shows. A null
 * list counts as a failed load and shows the no-network state. Otherwise the courses are filtered
 * by subCategory: an empty result goes to onEmpty, and a non-empty one fills the fragment's
 * RecyclerView. The adapter's clicks go back to the fragment and its host activity. The fragment's
 * recyclerView and noNetworkLayout must already be bound before the first emission.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;

import java.util.ArrayList;
import java.util.List;

import adapter.GoogleDriveAdapter;

import app.util.AppUtils;

/** Shows the courses of one sub-category (all of them when none is given) in the fragment's list. */
public final class CourseObserver implements Observer<List<GoogleDriveCourseModel>> {
    public final CourseSubCategoryFragment fragment;
    /**
     * Filter value; a null or empty value keeps every course.
     */
    public final String subCategory;

    public CourseObserver(CourseSubCategoryFragment fragment, String subCategory) {
        this.fragment = fragment;
        this.subCategory = subCategory;
    }

    @Override
    public void onChanged(List<GoogleDriveCourseModel> courses) {
        // Null is handled apart from an empty list: null means no data arrived, while empty means
        // nothing matched.
        if (courses == null) {
            fragment.showNoNetwork();
            return;
        }
        List<GoogleDriveCourseModel> matching = new ArrayList<>();
        for (GoogleDriveCourseModel course : courses) {
            // Exact, case-sensitive match. A course whose sub-category is null never matches a
            // non-empty filter.
            if (AppUtils.isNullOrEmpty(subCategory) || subCategory.equals(course.getSubCategory())) {
                matching.add(course);
            }
        }
        if (matching.isEmpty()) {
            fragment.onEmpty();
            return;
        }
        // Both visibilities are set because an earlier emission may have shown the no-network
        // layout.
        fragment.recyclerView.setVisibility(View.VISIBLE);
        fragment.noNetworkLayout.setVisibility(View.GONE);
        // A new layout manager and adapter are built on every emission, so each emission fully
        // replaces the shown list.
        fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        // A tapped course (ClickActionDispatcher's default case) is selected, then its detail opens over the list.
        GoogleDriveCourseActivity activity = (GoogleDriveCourseActivity) fragment.requireActivity();
        // The host activity must be a GoogleDriveCourseActivity, or the cast above throws.
        fragment.recyclerView.setAdapter(new GoogleDriveAdapter(matching, false, fragment::onCourseClicked, null, activity::openCourseDetail));
        // The fragment is told about the filtered courses only after the adapter is in place.
        fragment.onCoursesLoaded(matching);
    }
}
