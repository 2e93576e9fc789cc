package app.listener;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

/** A screen that shows the course categories once they arrive. */
public interface ViewStateListener {
    // HomeFragment2 shows no categories.
    default void showCategories(List<CourseCategoryItem> categories) {
    }
}
