package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

/** The views of request_form_fragment (the request for a course or topic). */
public final class FolderCoursesBinding {
    public final ScrollView rootView;
    public final ImageView image;
    public final CircleImageView newImage;
    public final EditText comment;
    public final EditText exam;
    public final EditText subject;
    public final EditText topic;
    public final LinearLayout submitRequest;
    public final LinearLayout uploadImage;

    public FolderCoursesBinding(ScrollView rootView, ImageView image, CircleImageView newImage, EditText comment, EditText exam,
                                EditText subject, EditText topic, LinearLayout submitRequest, LinearLayout uploadImage) {
        this.rootView = rootView;
        this.image = image;
        this.newImage = newImage;
        this.comment = comment;
        this.exam = exam;
        this.subject = subject;
        this.topic = topic;
        this.submitRequest = submitRequest;
        this.uploadImage = uploadImage;
    }

    public ScrollView getRoot() {
        return rootView;
    }
}
