package listener;

import com.tornevo.core.model.CourseModel;

/** What a course list asks of its screen: remember the chosen course, open the search. */
public interface CourseActionListener {
    void selectCourse(CourseModel course);

    void openSearch();
}
