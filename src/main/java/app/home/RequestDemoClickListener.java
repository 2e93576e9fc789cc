/*
 * Handles the request-demo tap on a teacher course's detail by building a new dialog for each tap.
 * Submitting passes the course id and the typed number to the fragment's course view model, with
 * the fragment as callback.
 */
package app.home;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.liveskill.design.ssg.R;

/** The request-demo row of a teacher course's detail (CourseDetailFragment4): asks the phone number, then sends the request. */
public final class RequestDemoClickListener implements View.OnClickListener {
    public final CourseDetailFragment4 fragment;
    public final int mode;

    public RequestDemoClickListener(CourseDetailFragment4 fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Because each tap builds a new dialog, the number field starts empty every time.
        Dialog dialog = new Dialog(fragment.requireActivity());
        dialog.setContentView(R.layout.dialog_request_demo);
        EditText number = dialog.findViewById(R.id.number);
        dialog.findViewById(R.id.cancel_request).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.submit_request).setOnClickListener(v -> {
            // The number is sent exactly as typed, an empty string included. The dialog closes as
            // soon as the request is made, without waiting for its result.
            fragment.courseViewModel.requestDemo(fragment, fragment.courseModel.getId(), number.getText().toString());
            dialog.dismiss();
        });
        dialog.show();
    }
}
