package app.callback;

import com.tornevo.core.model.AppCategoryDataModel;

import java.util.List;

/** A home told the app categories (DashboardViewModel.getAppCategories). */
public interface CategoryLoadCallback {
    void setAppCategories(List<AppCategoryDataModel> list);

    void onCategoriesLoaded();
}
