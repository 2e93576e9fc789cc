package listener;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;

import java.util.ArrayList;
import java.util.List;

/** A screen that the course view model reports loaded courses, categories and study passes to. */
public interface CourseDataCallback extends CourseAnalytics {
    void showCourses(List<CourseModel> courses);

    void displayCourses(List<CourseModel> courses);

    void showEmptyView();

    void onCategoriesLoaded(List<? extends CourseCategoryItem> categories);

    void onStudyPassLoaded(ArrayList<StudyPassDataModel> studyPasses);
}
