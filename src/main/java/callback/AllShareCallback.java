package callback;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

import listener.SensexDataView;

/** The market tab's name for a market screen that SensexDataViewModel answers; it also takes the course categories and opens the market tab. */
public interface AllShareCallback extends SensexDataView {
    void onCoursesLoaded(List<CourseCategoryItem> list);

    void openMarketTab();
}
