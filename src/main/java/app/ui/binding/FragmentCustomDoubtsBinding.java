/*
 * Holds the doubts screen's views as the caller passes them in. The constructor stores each
 * argument unchanged, with no lookup and no null check. The fields fall into groups that share a
 * prefix (audio, exam, teacher, upload), beside the doubt list, its heading and its empty-state
 * layout. All of them are reached directly or through getRoot.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_custom_doubts (a course's doubts with the ask form), under the names
 * DoubtsFragment reads (the layout's variant of CoursePlayerBinding, which stays out of the build).
 */
public final class FragmentCustomDoubtsBinding {
    public final LinearLayout rootView;
    public final EditText askQuestion;
    public final TextView audioFileName;
    public final LinearLayout audioLayout;
    public final ImageView clearAudio;
    public final RecyclerView doubtRecycler;
    public final TextView doubtsHeading;
    public final RecyclerView examFilterRecycler;
    public final TextView examLabel;
    public final LinearLayout examLayout;
    public final Spinner examSpinner;
    public final LinearLayout filterByExam;
    /**
     * The empty state is a bare RelativeLayout here, not an EmptyStateBinding as in some other
     * bindings.
     */
    public final RelativeLayout noDataLayout;
    public final ImageView noLiveCourseImage;
    public final Button postDoubt;
    public final LinearLayout questionLayout;
    public final TextView teacherLabel;
    public final LinearLayout teacherLayout;
    public final Spinner teacherSpinner;
    public final ImageView uploadImage;
    public final ImageView uploadedImage;

    /**
     * Takes twenty-one views in a fixed order. The two Spinners, the RecyclerViews and the many
     * LinearLayouts can be swapped without a compile error, so arguments must follow the parameter
     * order exactly.
     */
    public FragmentCustomDoubtsBinding(LinearLayout rootView, EditText askQuestion, TextView audioFileName, LinearLayout audioLayout,
                                       ImageView clearAudio, RecyclerView doubtRecycler, TextView doubtsHeading,
                                       RecyclerView examFilterRecycler, TextView examLabel, LinearLayout examLayout, Spinner examSpinner,
                                       LinearLayout filterByExam, RelativeLayout noDataLayout, ImageView noLiveCourseImage,
                                       Button postDoubt, LinearLayout questionLayout, TextView teacherLabel, LinearLayout teacherLayout,
                                       Spinner teacherSpinner, ImageView uploadImage, ImageView uploadedImage) {
        this.rootView = rootView;
        this.askQuestion = askQuestion;
        this.audioFileName = audioFileName;
        this.audioLayout = audioLayout;
        this.clearAudio = clearAudio;
        this.doubtRecycler = doubtRecycler;
        this.doubtsHeading = doubtsHeading;
        this.examFilterRecycler = examFilterRecycler;
        this.examLabel = examLabel;
        this.examLayout = examLayout;
        this.examSpinner = examSpinner;
        this.filterByExam = filterByExam;
        this.noDataLayout = noDataLayout;
        this.noLiveCourseImage = noLiveCourseImage;
        this.postDoubt = postDoubt;
        this.questionLayout = questionLayout;
        this.teacherLabel = teacherLabel;
        this.teacherLayout = teacherLayout;
        this.teacherSpinner = teacherSpinner;
        this.uploadImage = uploadImage;
        this.uploadedImage = uploadedImage;
    }

    /**
     * Returns the public rootView field itself, so getRoot and the field are interchangeable.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
