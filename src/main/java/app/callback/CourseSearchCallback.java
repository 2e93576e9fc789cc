package app.callback;

import com.tornevo.core.model.CourseModel;

import java.util.List;

/** A screen told the courses of a list, of one page of it, or of a search. */
public interface CourseSearchCallback {
    void setCourses(List<CourseModel> list);

    void setCoursesPage(List<? extends CourseModel> list, int page);

    void setCourseResults(List<CourseModel> list);
}
