/*
 * Shows a single action view for a subjective test and, on each resume, tells a
 * SubjectiveTestNavigator to go to step 0. The view model's selected test is read once when the
 * view is created and handed, with this fragment, to the click listener.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.liveskill.design.ssg.R;

import app.adapter.DispatchingClickListener;
import app.listener.SubjectiveTestNavigator;
import app.binding.OmrOptionItemBinding;

public class TestSubjectiveDownloadFragment extends BaseFragment {
    
    /**
     * Step index given to the navigator on every resume.
     */
    public static final int INITIAL_POSITION = 0;
    
    public SubjectiveTestNavigator presenter;
    public TestSubjectiveViewModel viewModel;
    public TestSubjectiveActivity activity;
    public OmrOptionItemBinding binding;
    
    /**
     * Leaves `presenter` null; `onResume` takes it from the host activity when that activity is a
     * `SubjectiveTestNavigator`.
     */
    public TestSubjectiveDownloadFragment() {
    
    }
    
    public TestSubjectiveDownloadFragment(SubjectiveTestNavigator presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the root must be a LinearLayout for the binding's cast.
        View v = inflater.inflate(R.layout.fragment_test_subjective_download, null, false);
        TextView action = (TextView) ViewBindings.findChildViewById(v, R.id.action);
        if (action == null) {
            String resourceName = v.getResources().getResourceName(R.id.action);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new OmrOptionItemBinding((LinearLayout) v, action, 7);
        viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        // The host must be a TestSubjectiveActivity, or this cast throws.
        activity = (TestSubjectiveActivity) getActivity();
        // Read once when the view is created; the listener receives this value, not the view
        // model.
        TestSubjectiveModel testSubjectiveModel = viewModel.getSelectedTestSubjective();
        ((TextView) binding.optionText).setOnClickListener(new DispatchingClickListener(this, testSubjectiveModel, 11));
        return binding.root;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // A navigator passed to the constructor is kept, and the host activity is used only when
        // none was set. With neither, nothing more happens.
        if (presenter == null && getActivity() instanceof SubjectiveTestNavigator) {
            presenter = (SubjectiveTestNavigator) getActivity();
        }
        if (presenter != null) {
            // Runs on every resume, so coming back to this fragment sets the step to 0 each time.
            presenter.setCurrentStep(INITIAL_POSITION);
        }
    }
}
