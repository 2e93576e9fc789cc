package app.adapter;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseModel;

import java.util.List;

import listener.CourseActionListener;
import listener.CourseAnalytics;

/** The course rows of one exam category on the categorized course screen. */
public class CategorizedCourseAdapter extends FeaturedCourseAdapter {
    public CategorizedCourseAdapter(CategorizedCourseActivity activity, CourseActionListener listener, CourseAnalytics analytics, List<CourseModel> courses, String examCategory) {
        super(activity, listener, courses, examCategory, analytics, false);
    }
}
