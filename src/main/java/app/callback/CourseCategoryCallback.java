package app.callback;

import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

/** A screen that receives the course categories and the counselling list. */
public interface CourseCategoryCallback {
    // HomeFragment4 names them setCourseCategories and setCounsellingData.
    default void showCourseCategories(List<CourseCategoryItem> list) {
        setCourseCategories(list);
    }

    default void showCounsellingList(List<CounsellingDataModel> list) {
        setCounsellingData(list);
    }

    default void setCourseCategories(List<CourseCategoryItem> list) {
    }

    default void setCounsellingData(List<CounsellingDataModel> list) {
    }
}
