/*
 * Handles two kinds of click on the answer-sheet upload screen, chosen by the mode passed in. Mode
 * 0 reopens the upload form, and any other mode uploads the chosen file. Both branches work
 * directly on the fragment's binding, selected file, activity and upload view model.
 */
package app.home;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.CustomAppCompatActivity;

import com.liveskill.design.ssg.R;

public final class AnswerSheetClickListener implements View.OnClickListener {
    public final int mode;
    public final AnswerSheetUploadFragment fragment;

    @Override
    public void onClick(View v) {
        // Mode 0 swaps the status view for the upload layout and retitles it so a new file can be
        // picked. Every other mode value falls through to the upload branch.
        switch(this.mode) {
            case 0: {
                AnswerSheetUploadFragment q = this.fragment;
                q.binding.uploadTitle.setText("Re-upload answer sheet");
                q.binding.statusView.setVisibility(View.GONE);
                q.binding.uploadLayout.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                AnswerSheetUploadFragment q = this.fragment;
                // Without a selected file, a toast asks for one and nothing is sent.
                if(q.selectedFile == null) {
                    CustomAppCompatActivity activity = q.activity;
                    Toast.makeText(activity, activity.getResources().getString(R.string.please_select_the_file_to_upload), Toast.LENGTH_SHORT).show();
                }
                else {
                    // The loading dialog is shown before the upload starts. The fragment itself is
                    // the first argument, with ".pdf" as the extension and null as the last
                    // argument.
                    q.activity.showLoadingDialog();
                    q.uploadViewModel.uploadByApi(q, ".pdf", q.selectedFile, null);
                }
                return;
            }
        }
    }

    public AnswerSheetClickListener(AnswerSheetUploadFragment arg1, int mode) {
        super();
        this.mode = mode;
        this.fragment = arg1;
    }
}
