/*
 * Lets the user pick a PDF through the system content picker, keeps its Uri and shows its last
 * path segment, and wires the upload and re-upload buttons to AnswerSheetClickListener with modes
 * 1 and 0. When the upload reports back through onImageUploaded, the loading dialog is dismissed,
 * the returned URL is kept, the selection and file name are cleared, and the upload form gives way
 * to the status view.
 */
package app.home;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import app.listener.DoubtActionListener;
import app.ui.binding.AnswerSheetUploadBinding;

/** Uploads a test's answer sheet (a PDF): pick it, upload it, then the status shows with a re-upload button. */
public class AnswerSheetUploadFragment extends BaseFragment implements DoubtActionListener {
    public AnswerSheetUploadBinding binding;
    public CustomAppCompatActivity activity;
    public ImageHelperViewModel uploadViewModel;
    public Uri selectedFile;
    public String uploadedUrl;

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created. A cancelled pick delivers null, which leaves any earlier selection
     * and its shown name in place.
     */
    private final ActivityResultLauncher<String> pickFile = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) {
            selectedFile = uri;
            binding.fileName.setText(uri.getLastPathSegment());
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AnswerSheetUploadBinding.inflate(inflater, container);
        activity = (CustomAppCompatActivity) requireActivity();
        // Scoped to this fragment, so the view model outlives configuration changes but not the
        // fragment itself.
        uploadViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        binding.chooseButton.setOnClickListener(v -> pickFile.launch("application/pdf"));
        binding.uploadButton.setOnClickListener(new AnswerSheetClickListener(this, 1));
        binding.reuploadButton.setOnClickListener(new AnswerSheetClickListener(this, 0));
        return binding.root;
    }

    @Override
    public void onImageUploaded(String url) {
        activity.dismissLoadingDialog();
        uploadedUrl = url;
        selectedFile = null;
        binding.fileName.setText("");
        binding.uploadLayout.setVisibility(View.GONE);
        binding.statusView.setVisibility(View.VISIBLE);
    }
}
