package app.callbacks;

import com.tornevo.core.model.CourseModel;

import java.util.List;

/** A screen that lists folder courses a page at a time. */
public interface FolderCourseCallbacks {
    void showCourses(List<CourseModel> courses);
}
