package app.home;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.adapter.DispatchingClickListener;
import app.listener.SubjectiveTestNavigator;
import app.util.AppUtils;

/**
 * The answer-sheet step of a subjective test: the user picks a PDF and uploads it; once the
 * response is recorded it can be viewed.
 */
public class TestSubjectiveResponseFragment extends BaseFragment {
    public static final int MODE = 1;

    public SubjectiveTestNavigator navigator;
    public TestSubjectiveViewModel viewModel;
    public TestSubjectiveActivity activity;
    private TextView viewResponse;
    private final ActivityResultLauncher<String> pickAnswerSheet = registerForActivityResult(new ActivityResultContracts.GetContent(), this::upload);

    public TestSubjectiveResponseFragment() {
    }

    public TestSubjectiveResponseFragment(SubjectiveTestNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_subjective_response, container, false);
        viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        activity = (TestSubjectiveActivity) getActivity();
        viewResponse = view.findViewById(R.id.view_response);
        view.findViewById(R.id.upload_answer_sheet).setOnClickListener(v -> pickAnswerSheet.launch("application/pdf"));
        showResponse(viewModel.getTestSubjectiveResult());
        return view;
    }

    private void showResponse(TestSubjectiveResultModel response) {
        boolean uploaded = response != null && !AppUtils.isNullOrEmpty(response.getResponsePdfLink());
        viewResponse.setVisibility(uploaded ? View.VISIBLE : View.GONE);
        if (uploaded) {
            viewResponse.setOnClickListener(new DispatchingClickListener(this, response, 13));
        }
    }

    private void upload(Uri uri) {
        if (uri == null) {
            return;
        }
        File answerSheet = new File(requireContext().getCacheDir(), "answer-sheet.pdf");
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            Files.copy(in, answerSheet.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            Toast.makeText(requireContext(), "Could not read the file", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgress();
        viewModel.uploadAnswer(answerSheet, uploaded -> {
            if (!uploaded) {
                dismissProgress();
                return;
            }
            viewModel.fetchTestSubjectiveResult(response -> {
                dismissProgress();
                if (isAdded()) {
                    showResponse(response);
                    Toast.makeText(requireContext(), "Answer sheet uploaded", Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        navigator.setCurrentStep(MODE);
    }
}
