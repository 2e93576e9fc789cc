/*
 * Shows a vertical list of courses taken from one of three sources. The first is a study pass
 * stored as JSON in shared preferences. The second is the subscription courses, used when the
 * "course_subscription" argument is true. Otherwise it shows all courses, or the courses of one
 * exam category. onViewCreated reads the arguments and preferences, starts a fetch on the view
 * model with this fragment passed as the callback, draws whatever the view model already holds,
 * and binds pull-to-refresh to a matching reload; onResume redraws from the same view model state.
 * showCourses, displayCourses and showEmptyView each stop the refresh spinner before changing the
 * list.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CategorizedCourseAdapter;
import app.adapter.CourseListAdapter;
import app.adapter.FeaturedCourseAdapter;
import app.adapter.StudyPassAdapter;
import app.commerce.AppConfig;
import app.ui.binding.CourseScreenBinding;
import app.util.AppUtils;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;

import listener.CourseActionListener;
import listener.CourseDataCallback;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CourseListFragment extends BaseFragment
        implements CourseActionListener, CourseDataCallback {
    /**
     * Set to this fragment in onViewCreated and handed to the view model fetches and the adapters;
     * it is null until then.
     */
    @Nullable
    public CourseListFragment self;
    public CourseScreenBinding binding;
    @Nullable
    public CourseViewModel viewModel;
    /**
     * Exam category used to pick courses; null or empty means all courses here, and featured
     * courses in filterCourses. Only the String constructor sets it, so instances made with the
     * no-argument constructor keep it null.
     */
    public String examCategory;
    /**
     * Study pass read from the "SELECTED_STUDYPASS" preference; when it is non-null it takes
     * precedence over the subscription and category paths in both onViewCreated and onResume.
     */
    public StudyPassDataModel studyPassModel;
    /**
     * Raw list handed to CourseListAdapter; onViewCreated replaces it with a new empty list each
     * time the view is created.
     */
    public ArrayList savedItems = new ArrayList<>();

    /**
     * Read from the "course_subscription" argument; it stays false when the fragment has no
     * arguments.
     */
    public boolean isSubscription;
    /**
     * Read once at construction; it decides whether showCourses uses CourseListAdapter.
     */
    public boolean trendingEnabled = AppConfig.isTrendingEnabled();

    /**
     * Android recreates fragments through the no-argument constructor, so a category passed here
     * is not carried across recreation.
     */
    public CourseListFragment(String examCategory) {
        this.examCategory = examCategory;
    }

    public CourseListFragment(CourseCategoryItem category) {

    }

    public CourseListFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All other methods reach the list and refresh views through binding, so they only work
        // after this has run.
        binding = CourseScreenBinding.inflateAllCourse(inflater);
        return binding.getRootLayout();
    }

    /**
     * Redraws from what the view model already holds, in the same order as onViewCreated: study
     * pass, then subscription, then category or all courses. viewModel is set in onViewCreated, which runs
     * before onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (studyPassModel != null) {
            List<CourseModel> allCourses = viewModel.getStudyPassCategoryCourses(examCategory);
            showCourses(allCourses);
        } else if (isSubscription) {
            displayCourses(viewModel.getSubscriptionCourses());
        } else {
            List<CourseModel> allCourses = AppUtils.isNullOrEmpty(examCategory)
                    ? viewModel.getAllCourse() : viewModel.getCategoryCourses(examCategory);
            showCourses(allCourses);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // requireNonNull throws when no arguments were set; the empty catch swallows that, so
            // isSubscription keeps its default of false.
            isSubscription = Objects.requireNonNull(getArguments()).getBoolean("course_subscription", false);
        } catch (Exception ignored) {

        }
        self = this;
        ((TextView) binding.detailView).setVisibility(View.VISIBLE);
        ((TextView) binding.detailView).setVisibility(View.GONE);
        // The view model is scoped to this fragment, so each CourseListFragment instance gets its
        // own CourseViewModel.
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        sharedPreferences = AppUtils.getPrefs(getActivity());
        savedItems = new ArrayList<>();
        Gson gson = new Gson();
        // Gson returns null for null JSON, so with no stored pass studyPassModel is null and the
        // non-study-pass branch runs.
        String json = sharedPreferences.getString("SELECTED_STUDYPASS", null);
        studyPassModel = gson.fromJson(json, StudyPassDataModel.class);
        if (studyPassModel == null) {
            // The fetch starts before the cached lists are read, so the draw below shows whatever
            // the view model holds now. Passing self lets later results reach this fragment's
            // callback methods.
            if (isSubscription) viewModel.fetchSubscriptionCourses(self, false);
            else viewModel.fetchAllCourses(self);

            if (isSubscription) {
                // The subscription path draws through displayCourses, which always uses
                // FeaturedCourseAdapter, not the adapter choice in showCourses.
                List<CourseModel> courses = viewModel.getSubcriptionCategoryCourses(examCategory);
                displayCourses(courses);
                ((SwipeRefreshLayout) binding.statusLayout).setOnRefreshListener(this::onCoursesRefreshed);
            } else {
                // An empty category shows all courses and pulls to refresh all of them; a set
                // category shows and refreshes only that category.
                if (AppUtils.isNullOrEmpty(examCategory)) {
                    List<CourseModel> allCourses = viewModel.getAllCourse();
                    showCourses(allCourses);
                    ((SwipeRefreshLayout) binding.statusLayout).setOnRefreshListener(this::onAllCoursesRefreshed);
                } else {
                    List<CourseModel> allCourses = viewModel.getCategoryCourses(examCategory);
                    showCourses(allCourses);
                    ((SwipeRefreshLayout) binding.statusLayout).setOnRefreshListener(this::onCoursesRefreshed);
                }
            }
        } else {
            // Study pass courses are fetched from the pass's own API URL, and pull-to-refresh
            // reuses the all-courses reload.
            viewModel.fetchStudyPassCourses(self, studyPassModel.getApiUrl());

            List<CourseModel> allCourses = viewModel.getStudyPassCategoryCourses(examCategory);
            showCourses(allCourses);
            ((SwipeRefreshLayout) binding.statusLayout).setOnRefreshListener(this::onAllCoursesRefreshed);
        }
    }

    @Override
    public void selectCourse(CourseModel course) {
        viewModel.setSelectedCourse(course);
    }

    // An empty category selects the featured courses instead
    public List<CourseModel> filterCourses(List<CourseModel> courses, String examCategory) {
        // Builds a new list and leaves the input untouched. For example, with an empty category
        // and courses whose featured flags are "1", "0" and "1", two courses are returned. Both
        // getters are called on every course, so a null category or featured value throws.
        List<CourseModel> filteredCourses = new ArrayList<>();
        if (!AppUtils.isNullOrEmpty(examCategory)) {
            for (CourseModel course : courses) {
                // Matching ignores case, so a course in "ssc" matches the category "SSC".
                if (course.getExamCategory().equalsIgnoreCase(examCategory)) {
                    filteredCourses.add(course);
                }
            }
        } else {
            for (CourseModel course : courses) {
                if (course.getIsFeatured().equals("1")) {
                    filteredCourses.add(course);
                }
            }
        }
        return filteredCourses;
    }

    @Override
    public void openSearch() {
        // When the host is any other activity, nothing happens.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showSearch();
        }
    }

    @Override
    public void showCourses(List<CourseModel> courses) {
        ((SwipeRefreshLayout) binding.statusLayout).setRefreshing(false);
        // Any exception while building the adapter jumps to the fallback in the catch below.
        try {
            ((RecyclerView) binding.listView).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            // A study pass gets a StudyPassAdapter fed through its list differ with the filtered
            // list: the category's courses, or the featured ones when there is no category.
            if(AppUtils.hasStudyPass()){
                    StudyPassAdapter adapter=new StudyPassAdapter();
                    ((RecyclerView) binding.listView).setAdapter(adapter);
                    adapter.listDiffer.submitList(filterCourses(courses, examCategory));
            }
            else if (trendingEnabled) {
                // The cast throws ClassCastException when the host activity is of another type,
                // which sends control to the catch fallback.
                RecyclerView.Adapter<?> adapter = new CourseListAdapter((ExampurStyleCourseActivity) getActivity(), self,
                        courses, examCategory,this,savedItems);
                ((RecyclerView) binding.listView).setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                // Logs how many featured courses the list holds.
                Timber.d("Trending - %s", filterCourses(courses, "").size());
                // When featured courses exist, only those are shown; otherwise the full list is
                // passed together with examCategory to a different FeaturedCourseAdapter
                // constructor.
                if (!AppUtils.isNullOrEmptyList(filterCourses(courses, ""))) {
                    RecyclerView.Adapter<?> adapter = new FeaturedCourseAdapter(getActivity(), self,
                            filterCourses(courses, ""), this, isSubscription, true);
                    ((RecyclerView) binding.listView).setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    RecyclerView.Adapter<?> adapter = new FeaturedCourseAdapter(getActivity(), self,
                            courses, examCategory, this, isSubscription);
                    ((RecyclerView) binding.listView).setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            // Only a CategorizedCourseActivity host gets a fallback adapter, built on the full
            // list; for other hosts the list keeps its previous adapter and only the stack trace
            // is printed.
            if (getActivity() instanceof CategorizedCourseActivity) {
                RecyclerView.Adapter<?> adapter = new CategorizedCourseAdapter((CategorizedCourseActivity) getActivity(), self,
                        this,courses, examCategory);
                ((RecyclerView) binding.listView).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                ((RecyclerView) binding.listView).setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
            e.printStackTrace();
        }
    }

    @Override
    public void displayCourses(List<CourseModel> courses) {
        ((SwipeRefreshLayout) binding.statusLayout).setRefreshing(false);
        ((RecyclerView) binding.listView).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Uses no filtering and no featured check: the list is shown exactly as passed.
        RecyclerView.Adapter<?> adapter = new FeaturedCourseAdapter(getActivity(), self, courses, examCategory, this, isSubscription);
        ((RecyclerView) binding.listView).setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyView() {
        ((SwipeRefreshLayout) binding.statusLayout).setRefreshing(false);
        ((RecyclerView) binding.listView).setVisibility(View.GONE);
        // Hides the list and shows the content layout instead.
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Category and study pass results are ignored by this fragment.
     */
    @Override
    public void onCategoriesLoaded(List<? extends CourseCategoryItem> categories) {

    }

    @Override
    public void onStudyPassLoaded(ArrayList<StudyPassDataModel> studyPasses) {

    }

    /**
     * Neither reload passes this fragment, unlike the fetches in onViewCreated.
     */
    private void onCoursesRefreshed() {
        if (isSubscription) {
            viewModel.fetchSubscriptionCourses(null, true);
        } else {
            viewModel.fetchCategoryCourses(examCategory);
        }
    }

    /**
     * Serves both the all-courses view and the study pass view, and passes this fragment as the
     * callback.
     */
    private void onAllCoursesRefreshed() {
        viewModel.fetchAllCourses(self);
    }
}
