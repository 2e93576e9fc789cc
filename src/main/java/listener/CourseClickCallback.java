package listener;

import com.tornevo.core.model.CourseModel;

import java.util.List;

/**
 * A home whose course lists report the course tapped; as a featured course list's listener it
 * takes the chosen course as a tap and has no search of its own.
 */
public interface CourseClickCallback extends CourseActionListener, CourseAnalytics {
    void onCourseClicked(CourseModel courseModel);

    void onFolderCourseSelected(CourseModel folderCourse);

    void onCoursesLoaded(List<CourseModel> list);

    @Override
    default void selectCourse(CourseModel course) {
        onCourseClicked(course);
    }

    @Override
    default void openSearch() {
    }
}
