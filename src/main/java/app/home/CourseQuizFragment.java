/*
 * Shows a course's quizzes in a list, or an empty-state message when there are none. onCreateView
 * builds the binding by hand. onViewCreated then reads the course id from the arguments and asks a
 * fragment-scoped CourseQuizViewModel for that course's quizzes, passing the fragment itself.
 * showQuizzes switches between the empty state and a RecyclerView whose adapter reports back to
 * this fragment. Choosing a quiz opens QuizFragment in the courses container, attempts are logged,
 * and the current quiz is kept as JSON in shared preferences.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.CourseQuizViewModel;
import com.google.gson.Gson;
import com.liveskill.design.ssg.R;

import app.adapter.QuizAdapter;
import app.listener.QuizActionListener;
import app.listener.QuizView;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.RecyclerContainerBinding;
import app.util.AppUtils;
import app.util.FragmentHelper;

import java.util.List;

public final class CourseQuizFragment extends BaseFragment implements QuizView, QuizActionListener, QuizAdapter.QuizAdapterListener  {
    /**
     * Set only in onCreateView; showQuizzes uses it, so quizzes must not be shown before the view
     * exists.
     */
    public RecyclerContainerBinding binding;
    public String courseId;

    /**
     * A new QuizAdapter replaces this on every non-empty showQuizzes call; it stays null while
     * only empty lists arrive.
     */
    public QuizAdapter adapter;

    @Override
    public void showQuizzes(List<? extends QuizTitleModel> t) {
        // In the empty case any earlier adapter stays attached to the RecyclerView, which is only
        // hidden.
        if (AppUtils.isNullOrEmptyList(t)) {
            binding.includeEmpty.rootView.setVisibility(View.VISIBLE);
            binding.rvBookmarkList.setVisibility(View.GONE);
            binding.includeEmpty.textView.setText("No Quizzes");
        }else{
            binding.includeEmpty.rootView.setVisibility(View.GONE);
            binding.rvBookmarkList.setVisibility(View.VISIBLE);
            // The fragment fills all three listener roles of the adapter, and the raw List cast
            // lets the wildcard list through to setItems.
            adapter = new QuizAdapter(this, this, this);
            adapter.setItems((List) t);
            binding.rvBookmarkList.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.rvBookmarkList.setAdapter(adapter);
        }
    }

    @Override
    public void onQuizzesLoaded(List<? extends QuizTitleModel> t) {
        throw new kotlin.NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void onQuizSelected(QuizTitleModel quiz) {
        // The quiz runs over the course's tabs, as the daily quiz does over its list; its overview's home closes the course.
        FragmentHelper.commitFragment(requireActivity(), R.id.courses_container, new QuizFragment(quiz, R.id.courses_container, false), "QuizFragment");

    }

    @Override
    public void onQuizAttempted(QuizTitleModel quiz) {
        // The id must be a decimal integer string: "42" logs 42, while a non-numeric id throws
        // NumberFormatException before logEvent runs.
        logEvent("Attempted", Integer.parseInt(quiz.getId()), 12);
    }

    @Override
    public void onQuizExamsLoaded(List<? extends QuizExam> t) {
        throw new kotlin.NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void saveCurrentQuiz(QuizTitleModel model) {
        // Each call overwrites the quiz stored earlier under CURRENT_QUIZ_MODEL with the new
        // model's Gson JSON.
        sharedPreferences.edit().putString("CURRENT_QUIZ_MODEL", new Gson().toJson(model)).apply();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so its own root becomes the binding root and
        // must be a LinearLayout for the cast below.
        View view = inflater.inflate(R.layout.fragment_course_quiz, null, false);
        // missingId switches to the RecyclerView id only after the empty-state view is found, so
        // the exception names whichever lookup failed first.
        int missingId = R.id.no_data_layout;
        View noDataLayout = ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataLayout != null) {
            EmptyStateBinding emptyState = EmptyStateBinding.bind(noDataLayout);
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.quiz_list_recycler);
            if (recyclerView != null) {
                this.binding = new RecyclerContainerBinding((LinearLayout) view, emptyState, recyclerView, 0);
                return binding.getRoot();
            }
            missingId = R.id.quiz_list_recycler;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when the fragment has no arguments bundle. A missing "courseid"
        // key gives null, which String.valueOf turns into the text "null" rather than a null
        // courseId.
        this.courseId = String.valueOf(requireArguments().getString("courseid"));

        // The view model is scoped to this fragment and receives the fragment itself along with
        // the course id.
        CourseQuizViewModel viewModel = new ViewModelProvider(this).get(CourseQuizViewModel.class);
        viewModel.getCourseQuiz(this,courseId);
    }
}
