package app.home;

import android.content.Context;
import android.os.Bundle;

/** A course's detail (arguments "id" and "isFolderCourse"); its "more" button opens the course's full page (ClickHandler 1). */
public class CourseDetailFragment extends BaseFragment {
    public Context activityContext;
    public String courseId;
    public boolean isFolderCourse;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activityContext = context;
        Bundle args = getArguments();
        if (args != null) {
            courseId = args.getString("id");
            isFolderCourse = args.getBoolean("isFolderCourse");
        }
    }
}
