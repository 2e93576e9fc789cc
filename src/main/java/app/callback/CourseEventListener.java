package app.callback;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;

import java.util.List;

/**
 * A home's folder course sections (FolderCourseViewModel): the featured folder courses, the three
 * folder filter rows (as course cards, or as categories that open their folder-level courses),
 * and the course or custom order that the user opens from them.
 */
public interface CourseEventListener {
    void setFolderFeaturedCourses(List<? extends CourseModel> list);

    void setFeaturedCourses(List<? extends CourseModel> list);

    void setFolderFilterOneCourses(List list, boolean useCategoryAdapter);

    void setFolderFilterTwoCourses(List list, boolean useCategoryAdapter);

    void setFolderFilterThreeCourses(List list, boolean useCategoryAdapter);

    void openSavedFolderCourse(CourseModel courseModel);

    void openCourse(CourseModel courseModel);

    void openCustomOrder(CustomOrderModel customOrderModel);
}
