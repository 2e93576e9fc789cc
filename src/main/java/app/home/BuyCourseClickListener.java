package app.home;

import android.view.View;
import android.widget.Toast;

import com.liveskill.design.ssg.R;

/** The buy button of a teacher course's detail (CourseDetailFragment4): no payment gateway in this build, the course stays unpaid. */
public final class BuyCourseClickListener implements View.OnClickListener {
    public final CourseDetailFragment4 fragment;
    public final int mode;

    public BuyCourseClickListener(CourseDetailFragment4 fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(fragment.getActivity(), R.string.courses_payment_unavailable, Toast.LENGTH_SHORT).show();
    }
}
