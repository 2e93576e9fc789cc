package app.home;

import android.content.pm.ActivityInfo;
import android.view.View;

/**
 * A course detail's other clicks (CourseDetailFragment3), by mode: 0 the demo video's full-screen
 * toggle; 1 buy; 2 the EMI row (the installment screen); 3 the OTP dialog's cancel; 4 the demo
 * dialog's submit (the number is sent, the OTP dialog follows).
 */
public final class DetailActionListener implements View.OnClickListener {
    public final CourseDetailFragment3 fragment;
    public final int mode;

    public DetailActionListener(CourseDetailFragment3 fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                fragment.isFullScreen = !fragment.isFullScreen;
                fragment.requireActivity().setRequestedOrientation(fragment.isFullScreen
                        ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case 1:
                fragment.startEnrollment();
                break;
            case 2:
                new CourseClickListener(fragment, fragment.course, 0).onClick(view);
                break;
            case 3:
                fragment.dismissOtpDialog();
                break;
            default:
                fragment.courseViewModel.requestDemo(new DetailClickListener.DemoView(fragment), fragment.course.getId(),
                        fragment.requestDemoBinding.numberInput.getText().toString());
                fragment.requestDemoDialog.dismiss();
                break;
        }
    }
}
