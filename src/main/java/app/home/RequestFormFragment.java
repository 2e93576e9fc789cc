/*
 * Builds a course-request form from a layout and sends the typed exam, subject, topic and comment
 * through a RequestFormViewModel, together with the course id from the arguments and the current
 * user id. A picked image comes back through onActivityResult, where it is shown in the circular
 * view and uploaded. The uploaded address later arrives in onImagePicked and is kept in imageUrl,
 * which the send click reads at the moment it fires. onCreateView must build the binding before
 * onViewCreated wires the clicks, since both listeners read it.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.tornevo.core.viewmodel.RequestFormViewModel;
import com.liveskill.design.ssg.R;

import app.adapter.FragmentClickListener;
import app.listener.DoubtActionListener;
import app.listener.RequestFormView;
import app.ui.binding.FolderCoursesBinding;
import app.util.UserSession;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Form fragment for a course request. It binds the form views, reads the course id from its
 * arguments, routes image clicks through the shared fragment listener and sends the form.
 */
public class RequestFormFragment extends BaseFragment implements RequestFormView, DoubtActionListener {

    /**
     * Read from the "courseid" argument in onViewCreated, and null when that key is absent.
     */
    public String courseId;
    public UserSession loader;
    public FolderCoursesBinding binding;
    public RequestFormViewModel viewModel;
    /**
     * Stays null until an upload reports its address, so a send before any upload finishes passes
     * null.
     */
    public String imageUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.request_form_fragment, container, false);
        // Set before each lookup, so that after a break it still holds the id that failed.
        int missingId;
        // Looks up every form view; the first one not found is reported by its id.
        bind:
        {
            missingId = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(root, R.id.image);
            if (image == null) break bind;
            missingId = R.id.new_image;
            CircleImageView newImage = (CircleImageView) ViewBindings.findChildViewById(root, R.id.new_image);
            if (newImage == null) break bind;
            missingId = R.id.requestFromComment;
            EditText comment = (EditText) ViewBindings.findChildViewById(root, R.id.requestFromComment);
            if (comment == null) break bind;
            missingId = R.id.requestFromExam;
            EditText exam = (EditText) ViewBindings.findChildViewById(root, R.id.requestFromExam);
            if (exam == null) break bind;
            missingId = R.id.requestFromSubject;
            EditText subject = (EditText) ViewBindings.findChildViewById(root, R.id.requestFromSubject);
            if (subject == null) break bind;
            missingId = R.id.requestFromTopic;
            EditText topic = (EditText) ViewBindings.findChildViewById(root, R.id.requestFromTopic);
            if (topic == null) break bind;
            missingId = R.id.submitRequest;
            LinearLayout submitRequest = (LinearLayout) ViewBindings.findChildViewById(root, R.id.submitRequest);
            if (submitRequest == null) break bind;
            missingId = R.id.upload_image;
            LinearLayout uploadImage = (LinearLayout) ViewBindings.findChildViewById(root, R.id.upload_image);
            if (uploadImage == null) break bind;
            // The layout's root must be a ScrollView, or this cast throws; the same view is both
            // the binding's root and the returned view.
            ScrollView scrollView = (ScrollView) root;
            binding = new FolderCoursesBinding(scrollView, image, newImage, comment, exam, subject, topic,
                    submitRequest, uploadImage);
            return scrollView;
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here, so a fragment created without arguments fails on
        // this line.
        courseId = getArguments().getString("courseid");
        loader = UserSession.getInstance();
        // The provider is scoped to this fragment, so repeated calls return the same view model
        // while the fragment lives.
        viewModel = new ViewModelProvider(this).get(RequestFormViewModel.class);

        binding.image.setOnClickListener(new FragmentClickListener(this, 24));
        // Send: the course, the user, what was typed and the picked image's address go to the server
        binding.submitRequest.setOnClickListener(v -> viewModel.submitRequest(this, courseId, loader.getUserId(), binding.exam.getText().toString(),
                binding.subject.getText().toString(), binding.topic.getText().toString(), binding.comment.getText().toString(), imageUrl));
    }

    /** The image picked in the gallery (FragmentClickListener 24) shows in place of the placeholder and is uploaded. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with an OK result and a data Uri is handled. A cancelled pick leaves
        // the placeholder visible and imageUrl unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            binding.image.setVisibility(View.GONE);
            binding.newImage.setVisibility(View.VISIBLE);
            app.util.AppUtils.loadImage(getContext(), binding.newImage, data.getData().toString());
            // This fragment is passed as the upload's callback target, and ".png" is passed as a
            // fixed extension.
            new ViewModelProvider(this).get(ImageHelperViewModel.class).uploadByApi(this, ".png", data.getData(), null);
        }
    }

    /** The uploaded image's address, sent with the request. */
    @Override
    public void onImagePicked(String url) {
        // Each upload overwrites the value, so picking again replaces the address that the next
        // send uses.
        imageUrl = url;
    }
    
    public void showMessage(String m) {
        Toast.makeText(getContext(), m, Toast.LENGTH_LONG).show();
    }
    
}
