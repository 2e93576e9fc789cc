/*
 * Callbacks for a screen that lists courses, test series and search results a page at a time and
 * walks a course through purchase, refresh and messages. Every method has an empty default body,
 * so an implementer overrides only the events it handles and ignores the rest.
 */
package app.course;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.SearchTestModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

/** A screen that lists courses a page at a time and starts their purchase (FolderCoursesFragment). */
public interface CourseEventListener {
    default void onCoursesLoaded(List<CourseModel> courses, int offset) { }
    default void onCoursesUpdate(List<CourseModel> courses, boolean offset) { }
    default void onListUpdate(List<TestSeriesModel> testSeries, boolean notify) { }
    default void onPageUpdate(List<SearchTestModel> tests, boolean notify) { }
    default void onCourseAction(CourseModel course) { }
    default void showCustomOrder(CustomOrderModel order) { }
    default void openBrokerCourse() { }
    default void onReload() { }
    default void onRefreshComplete() { }
    default void onNotice(String message) { }
    default void onMessage(String message) { }
    default void onOpenDefault() { }
    default void onPaymentCancelled() { }
}
