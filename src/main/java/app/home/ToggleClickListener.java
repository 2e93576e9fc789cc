/*
 * Handles a folder course detail's buttons by mode. Mode 0 enrols the user through
 * onCourseSelected with the folder-course purchase type key. Any other mode opens installments: it
 * hands off to CourseDetailClickListener kind 0 when the host is FolderCourseDetailActivity, or
 * else saves the course as JSON under "COURSE_INSTALLMENT_MODEL" and starts
 * CourseInstallmentActivity.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.PurchaseType;

/** A folder course detail's buttons (FolderCourseDetailFragment): 0 free (enrolled), 1 installments (their screen; on FolderCourseDetailActivity through its CourseDetailClickListener 0). */
public final class ToggleClickListener implements View.OnClickListener {
    public final FolderCourseDetailFragment fragment;
    public final int mode;

    public ToggleClickListener(FolderCourseDetailFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            fragment.onCourseSelected(fragment.courseModel, fragment.courseModel.getId(), String.valueOf(PurchaseType.FolderCourse.getKey()));
        } else if (fragment.getActivity() instanceof com.tornevo.core.activity.FolderCourseDetailActivity) {
            new app.listeners.CourseDetailClickListener((com.tornevo.core.activity.FolderCourseDetailActivity) fragment.getActivity(), 0).onClick(view);
        } else {
            // apply updates the in-memory preferences at once, so the started screen can read the
            // model before it is written to disk.
            fragment.prefs.edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(fragment.courseModel)).apply();
            fragment.startActivity(new Intent(fragment.requireContext(), CourseInstallmentActivity.class));
        }
    }
}
