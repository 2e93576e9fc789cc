package app.listener;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

/** A home told the course categories (HomeFragment2 names it onCourseCategoriesLoaded). */
public interface CourseCategoryCallback extends listener.CourseCategoryCallback {
    @Override
    default void onCategoriesLoaded(List<CourseCategoryItem> list) {
        onCourseCategoriesLoaded(list);
    }

    default void onCourseCategoriesLoaded(List<? extends CourseCategoryItem> list) {
    }
}
