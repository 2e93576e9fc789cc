package app.listeners;

import com.tornevo.core.model.GoogleDriveCourseModel;

import java.util.List;

/** A screen that lists Google Drive courses. */
public interface CourseListener {
    void onCourseClicked(GoogleDriveCourseModel course);

    void onCoursesLoaded(List<GoogleDriveCourseModel> courses);

    void onEmpty();

    void showNoNetwork();
}
