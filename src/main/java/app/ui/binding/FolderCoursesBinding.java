/*
 * Callers must read only the field group their constructor filled; every field of the other group
 * is null. The fields are not final, so they can be reassigned after construction. getRoot picks
 * whichever root the chosen constructor set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The first commit names two layouts' views with this one binding: request_form_fragment (the request for a
 * course or topic, RequestFormFragment) and fragment_folder_all_courses (the folder courses list with its
 * search, FolderCoursesFragment). Each constructor fills its layout's fields.
 */
public final class FolderCoursesBinding {
    public ScrollView rootView;
    public ImageView image;
    public CircleImageView newImage;
    public EditText comment;
    public EditText exam;
    public EditText subject;
    public EditText topic;
    public LinearLayout submitRequest;
    public LinearLayout uploadImage;

    public LinearLayout root;
    public LinearLayout contentSearch;
    public ImageView contentSearchClick;
    public RecyclerView courseRecycler;
    public EmptyStateBinding noData;
    public FolderFreeCoursesBinding noNetwork;
    public SwipeRefreshLayout refresh;
    public LinearLayout search;
    public EditText searchText;

    /**
     * Request form constructor: the list fields, root through searchText, stay null.
     */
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

    /**
     * Folder list constructor: rootView and the request form fields stay null, which is what makes
     * getRoot fall back to root.
     */
    public FolderCoursesBinding(LinearLayout root, LinearLayout contentSearch, ImageView contentSearchClick, RecyclerView courseRecycler,
                                EmptyStateBinding noData, FolderFreeCoursesBinding noNetwork, SwipeRefreshLayout refresh,
                                LinearLayout search, EditText searchText) {
        this.root = root;
        this.contentSearch = contentSearch;
        this.contentSearchClick = contentSearchClick;
        this.courseRecycler = courseRecycler;
        this.noData = noData;
        this.noNetwork = noNetwork;
        this.refresh = refresh;
        this.search = search;
        this.searchText = searchText;
    }

    /**
     * Checks rootView first. Built by the list constructor, rootView is null and root is returned;
     * built by the request form constructor, the ScrollView is returned. If a null root was passed
     * in, the result is null.
     */
    public View getRoot() {
        return rootView != null ? rootView : root;
    }
}
