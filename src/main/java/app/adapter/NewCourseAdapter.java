package app.adapter;

import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.model.CourseModel;

/** The course rows of the new UI; its listener also opens a course's tabs. */
public class NewCourseAdapter extends CourseAdapter {
    public final CustomAppCompatActivity activity;
    public final Listener tabsListener;
    public final boolean dynamicLinkEnabled;

    public interface Listener {
        void onCourseTabsOpened(CourseModel courseModel);

        void onCourseIgnored(CourseModel courseModel);
    }

    public NewCourseAdapter(CustomAppCompatActivity activity, Listener tabsListener, boolean dynamicLinkEnabled, CourseAdapter.ClickListener listener) {
        super(listener, false);
        this.activity = activity;
        this.tabsListener = tabsListener;
        this.dynamicLinkEnabled = dynamicLinkEnabled;
    }
}
