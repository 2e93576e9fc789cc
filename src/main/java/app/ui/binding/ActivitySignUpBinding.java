package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.liveskill.design.ssg.R;

/** The views of activity_sign_up that the sign-in handlers use: the progress shown while the server signs in. */
public final class ActivitySignUpBinding {
    public final LinearLayout rootView;
    public final ProgressBar progressView;

    private ActivitySignUpBinding(LinearLayout rootView, ProgressBar progressView) {
        this.rootView = rootView;
        this.progressView = progressView;
    }

    public static ActivitySignUpBinding bind(View view) {
        return new ActivitySignUpBinding((LinearLayout) view, view.findViewById(R.id.sign_up_progress));
    }
}
