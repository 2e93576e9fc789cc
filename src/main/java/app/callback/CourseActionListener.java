package app.callback;

import com.tornevo.core.model.CourseModel;

import listener.CourseAnalytics;

/** A home whose featured course list reports the chosen course; it has no search of its own. */
public interface CourseActionListener extends listener.CourseActionListener, CourseAnalytics {
    void onCourseAction(CourseModel courseModel);

    @Override
    default void openSearch() {
    }
}
