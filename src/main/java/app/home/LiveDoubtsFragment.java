/*
 * Lets a user post a doubt for a course. A collapsed bar expands to a question field and a photo
 * slot, and the photo is taken with the camera. Posting either uploads the photo first through
 * ImageHelperViewModel or submits straight away. The upload reports back through onImagePicked or
 * onUploadFailed, and submitDoubt sends an AddDoubtModel through CustomDoubtsViewModel. resetForm
 * returns everything to the collapsed, empty state.
 */
package app.home;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.AddDoubtModel;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import java.io.File;

import app.listener.DoubtActionListener;
import app.listener.DoubtsView;

/**
 * A purchased course's live doubts: a collapsed "ask" bar that expands (DoubtClickListener) to a
 * question with an optional photo of the problem, posted as a doubt of the course.
 */
public class LiveDoubtsFragment extends BaseFragment implements DoubtsView, DoubtActionListener {
    public static final int DEFAULT_INDEX = 0;
    public Binding binding;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<Uri> takePicture;
    /**
     * File path the camera writes to; it must be set before takePicture is launched, because the
     * result callback builds the photo Uri from it.
     */
    public String currentPhotoPath;
    /**
     * Uri of the captured image; when it is non-null, posting uploads the photo before submitting.
     */
    private Uri photo;
    private CustomDoubtsViewModel viewModel;
    private ImageHelperViewModel imageHelperViewModel;

    /** The views of fragment_live_doubts that the clicks change. */
    public static final class Binding {
        public final TextView collapsedView;
        public final LinearLayout expandedView;
        final EditText question;
        final ImageView photo;
        final View post;

        /**
         * Views are looked up by id in fragment_live_doubts; the layout must contain every one of
         * them.
         */
        Binding(View root) {
            collapsedView = root.findViewById(R.id.live_doubt_collapsed);
            expandedView = root.findViewById(R.id.live_doubt_expanded);
            question = root.findViewById(R.id.live_doubt_question);
            photo = root.findViewById(R.id.live_doubt_photo);
            post = root.findViewById(R.id.live_doubt_post);
        }
    }

    /** Only a purchased course ("isPurchased" = "1") takes doubts. */
    public boolean isPurchaseRequired() {
        // True when arguments are missing or "isPurchased" is anything other than "1", for example
        // "0" or absent.
        return getArguments() == null || !"1".equals(getArguments().getString("isPurchased"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launchers are registered in onCreate because registerForActivityResult must run
        // before the fragment is started.
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                // On grant, the photo view's click listener is triggered again, so the capture
                // flow restarts with permission.
                binding.photo.performClick();
            }
        });
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), saved -> {
            if (saved) {
                // Only a saved capture replaces the photo; a cancelled one leaves the earlier
                // photo and preview as they were.
                photo = Uri.fromFile(new File(currentPhotoPath));
                binding.photo.setImageURI(photo);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_live_doubts, container, false);
        binding = new Binding(root);
        binding.collapsedView.setOnClickListener(new DoubtClickListener(this, 1));
        binding.photo.setOnClickListener(new DoubtClickListener(this, 0));
        // Same view as binding.post; posting goes through post().
        root.findViewById(R.id.live_doubt_post).setOnClickListener(v -> post());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are scoped to this fragment and obtained here, so post() and
        // submitDoubt need the view to have been created.
        viewModel = new ViewModelProvider(this).get(CustomDoubtsViewModel.class);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
    }

    private void post() {
        if (photo != null) {
            // The button stays disabled during the upload, so a second tap cannot start another
            // one; onImagePicked or onUploadFailed re-enables it.
            binding.post.setEnabled(false);
            imageHelperViewModel.uploadByApi(this, ".jpg", photo, null);
        } else {
            // With no photo, the doubt is sent right away with empty image and audio URLs.
            submitDoubt("", "");
        }
    }

    @Override
    public void onImagePicked(String url) {
        // The uploaded image's URL is sent as the doubt's image; audio stays empty.
        binding.post.setEnabled(true);
        submitDoubt(url, "");
    }

    @Override
    public void onUploadFailed() {
        binding.post.setEnabled(true);
    }

    @Override
    public void submitDoubt(String imageUrl, String audioUrl) {
        // Defaults to "-1" when there are no arguments or the "courseid" key is missing.
        String courseId = getArguments() == null ? "-1" : getArguments().getString("courseid", "-1");
        // The question goes untrimmed; the user's id and name come from loginManager.
        viewModel.addNewDoubt(this, new AddDoubtModel(binding.question.getText().toString(), "", loginManager.getUserId(),
                loginManager.getName(), courseId, "", imageUrl, "", audioUrl), true);
    }

    @Override
    public void resetForm() {
        binding.question.setText("");
        // Clearing the photo means the next post skips the upload; the preview goes back to the
        // app logo.
        photo = null;
        binding.photo.setImageResource(R.drawable.app_logo);
        binding.expandedView.setVisibility(View.GONE);
        binding.collapsedView.setVisibility(View.VISIBLE);
    }
}
