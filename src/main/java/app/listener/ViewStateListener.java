package app.listener;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

/** A screen that shows the course categories once they arrive. */
public interface ViewStateListener {
    // HomeFragment3 names it onCourseCategories; HomeFragment2 shows no categories.
    default void showCategories(List<CourseCategoryItem> categories) {
        onCourseCategories(categories);
    }

    default void onCourseCategories(List<CourseCategoryItem> categories) {
    }
}
