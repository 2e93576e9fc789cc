package app.home;

import android.view.View;
import android.widget.Toast;

import com.liveskill.design.ssg.R;

/**
 * The buttons of a teacher course's detail (CourseDetailFragment6): 0 shows the coupon form, 1 is
 * online payment (no gateway in this build: the course stays unpaid), 2 sends the demo request.
 */
public final class CourseDetailClickListener implements View.OnClickListener {
    public final CourseDetailFragment6 fragment;
    public final int mode;

    // a Google Drive course's detail (CourseDetailFragment2): 0 buys, 1 sends the demo request
    public final CourseDetailFragment2 fragment2;

    public CourseDetailClickListener(CourseDetailFragment6 fragment, int mode) {
        this.fragment = fragment;
        this.fragment2 = null;
        this.mode = mode;
    }

    public CourseDetailClickListener(CourseDetailFragment2 fragment2, int mode) {
        this.fragment = null;
        this.fragment2 = fragment2;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (fragment2 != null) {
            if (mode == 0) {
                Toast.makeText(fragment2.getActivity(), R.string.courses_payment_unavailable, Toast.LENGTH_SHORT).show();
            } else {
                fragment2.courseViewModel.requestDemo(fragment2, fragment2.courseModel.getId(), fragment2.demoNumberInput.getText().toString());
                fragment2.demoRequestDialog.dismiss();
            }
            return;
        }
        switch (mode) {
            case 0:
                fragment.couponLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                Toast.makeText(fragment.getActivity(), R.string.courses_payment_unavailable, Toast.LENGTH_SHORT).show();
                break;
            default:
                fragment.courseViewModel.requestDemo(fragment.self, fragment.teacherCourse.getId(), fragment.demoNumberInput.getText().toString());
                fragment.demoDialog.dismiss();
                break;
        }
    }
}
