/*
 * Runs the answer-sheet step of a subjective test on top of the inherited upload screen.
 * onCreateView builds the inherited view, then shows the "view response" link only when the view
 * model's result holds a response PDF link. After an upload, onImageUploaded records the URL as
 * the answer, fetches the result again and shows the link afresh. onResume marks step 1 as current
 * on the step navigator, which is either the one passed in or the host activity.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import app.adapter.DispatchingClickListener;
import app.listener.SubjectiveTestNavigator;
import app.util.AppUtils;

/**
 * The answer-sheet step of a subjective test: the answer-sheet upload (pick a PDF, upload it); the
 * uploaded sheet is recorded as the user's response, which can then be viewed.
 */
public class TestSubjectiveResponseFragment extends AnswerSheetUploadFragment {
    public static final int MODE = 1;

    public SubjectiveTestNavigator navigator;
    public TestSubjectiveViewModel viewModel;
    public TestSubjectiveActivity activity;
    private TextView viewResponse;

    public TestSubjectiveResponseFragment() {
    }

    public TestSubjectiveResponseFragment(SubjectiveTestNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        activity = (TestSubjectiveActivity) getActivity();
        viewResponse = view.findViewById(R.id.view_response);
        // The stored result may still be null here; showResponse then hides the link.
        showResponse(viewModel.getTestSubjectiveResult());
        return view;
    }

    private void showResponse(TestSubjectiveResultModel response) {
        // A response counts as uploaded only when its PDF link is neither null nor empty, so a
        // result whose link is "" hides the link.
        boolean uploaded = response != null && !AppUtils.isNullOrEmpty(response.getResponsePdfLink());
        viewResponse.setVisibility(uploaded ? View.VISIBLE : View.GONE);
        if (uploaded) {
            viewResponse.setOnClickListener(new DispatchingClickListener(this, response, 13));
        }
    }

    @Override
    public void onImageUploaded(String url) {
        // The inherited upload handling runs before the answer is recorded.
        super.onImageUploaded(url);
        // The result is fetched again only when recording succeeds; a failed record leaves the
        // screen as it was.
        viewModel.recordAnswer(url, recorded -> {
            if (recorded) {
                viewModel.fetchTestSubjectiveResult(response -> {
                    // The reply may arrive after the fragment was detached, and requireContext
                    // throws then, so nothing is shown unless it is still added.
                    if (isAdded()) {
                        showResponse(response);
                        Toast.makeText(requireContext(), "Answer sheet uploaded", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The no-argument constructor leaves navigator null, as when the system recreates the
        // fragment, so the host activity is used if it implements the interface.
        if (navigator == null && getActivity() instanceof SubjectiveTestNavigator) {
            navigator = (SubjectiveTestNavigator) getActivity();
        }
        if (navigator != null) {
            navigator.setCurrentStep(MODE);
        }
    }
}
