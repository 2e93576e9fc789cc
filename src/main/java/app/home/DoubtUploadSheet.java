/*
 * Builds and shows the doubt screen's attachment bottom sheet, and returns it so the caller can
 * keep a handle on it. Each option's listener gets both the dialog and the fragment, so it can
 * close the sheet before acting. Gallery goes through DispatchingClickListener mode 7; camera and
 * audio go through UploadOptionListener modes 0 and 1.
 */
package app.home;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.liveskill.design.ssg.R;

import app.adapter.DispatchingClickListener;

/** A reply's attachment sheet on the doubt screen: a photo from the gallery (DispatchingClickListener 7), the camera or audio (UploadOptionListener). */
public final class DoubtUploadSheet {
    /**
     * Only the static show method is meant to be used.
     */
    private DoubtUploadSheet() {
    }

    public static BottomSheetDialog show(DoubtDetailFragment fragment) {
        BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireContext());
        // Inflated with no parent, then attached to the dialog through setContentView.
        View sheet = View.inflate(fragment.requireContext(), R.layout.dialog_doubt_upload, null);
        sheet.findViewById(R.id.upload_gallery).setOnClickListener(new DispatchingClickListener(dialog, fragment, 7));
        sheet.findViewById(R.id.upload_camera).setOnClickListener(new UploadOptionListener(dialog, fragment, 0));
        sheet.findViewById(R.id.upload_audio).setOnClickListener(new UploadOptionListener(dialog, fragment, 1));
        dialog.setContentView(sheet);
        dialog.show();
        return dialog;
    }
}
