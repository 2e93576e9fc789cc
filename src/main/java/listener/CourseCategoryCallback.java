package listener;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

/** A home told the course categories (CourseViewModel.fetchCategories). */
public interface CourseCategoryCallback {
    void onCategoriesLoaded(List<CourseCategoryItem> list);
}
