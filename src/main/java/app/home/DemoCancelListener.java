package app.home;

import android.view.View;

/** The demo-request dialog's cancel button (mode 0) on a Google Drive course's detail. */
public final class DemoCancelListener implements View.OnClickListener {
    public final CourseDetailFragment2 fragment;
    public final int mode;

    public DemoCancelListener(CourseDetailFragment2 fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        fragment.demoRequestDialog.dismiss();
    }
}
