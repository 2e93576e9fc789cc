/*
 * Inflates the answer sheet upload layout and looks up its views once, keeping each in a public
 * field for the screen to show or hide.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liveskill.design.ssg.R;

/** fragment_answer_sheet_upload: the upload form and, once uploaded, the status with a re-upload button. */
public final class AnswerSheetUploadBinding {
    public final View root;
    public final TextView uploadTitle;
    public final LinearLayout uploadLayout;
    public final TextView fileName;
    public final Button chooseButton;
    public final Button uploadButton;
    public final LinearLayout statusView;
    public final Button reuploadButton;

    private AnswerSheetUploadBinding(View root) {
        this.root = root;
        // A missing id leaves a field null, and a view of another type fails here with a
        // ClassCastException.
        this.uploadTitle = root.findViewById(R.id.upload_title);
        this.uploadLayout = root.findViewById(R.id.upload_layout);
        this.fileName = root.findViewById(R.id.answer_sheet_file_name);
        this.chooseButton = root.findViewById(R.id.answer_sheet_choose);
        this.uploadButton = root.findViewById(R.id.answer_sheet_upload);
        this.statusView = root.findViewById(R.id.answer_sheet_status);
        this.reuploadButton = root.findViewById(R.id.answer_sheet_reupload);
    }

    public static AnswerSheetUploadBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the caller receives a detached view and adds it to the parent
        // itself.
        return new AnswerSheetUploadBinding(inflater.inflate(R.layout.fragment_answer_sheet_upload, parent, false));
    }
}
