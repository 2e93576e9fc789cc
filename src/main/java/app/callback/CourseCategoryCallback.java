package app.callback;

import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

/** A screen that receives the course categories and the counselling list. */
public interface CourseCategoryCallback {
    void showCourseCategories(List<CourseCategoryItem> list);

    void showCounsellingList(List<CounsellingDataModel> list);
}
