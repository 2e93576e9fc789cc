package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.tornevo.core.activity.MainActivity;

/** The home's in-app review flow could not be launched (kind 1): the home is told so. */
public final class CourseFilter implements OnFailureListener {
    public final MainActivity activity;
    public final int kind;

    public CourseFilter(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        activity.onReviewRequestFailed();
    }
}
