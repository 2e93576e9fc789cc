package listener;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TestimonialsDataModel;

import java.util.List;

import app.listener.TestimonialsListener;

/** The course home: its testimonials and one tab per exam category. */
public interface CourseListCallback extends TestimonialsListener {
    // The finance home takes the testimonials as onTestimonialsLoaded and the course
    // lists below, and has no category tabs.
    default void setupTestimonials(List<TestimonialsDataModel> testimonials) {
        onTestimonialsLoaded(testimonials);
    }

    default void addCategoryTabs(List<CourseCategoryItem> categories) {
    }

    /** The testimonials that the dashboard hands over are the course home's testimonials. */
    @Override
    default void showTestimonials(List<TestimonialsDataModel> list) {
        setupTestimonials(list);
    }

    default void onTestimonialsLoaded(List<TestimonialsDataModel> testimonials) {
    }

    default void onCourseListLoaded(List<CourseModel> list) {
    }

    default void onFeaturedCoursesLoaded(List<? extends CourseModel> featuredCourses) {
    }

    default void onFolderCoursesLoaded(List<? extends CourseModel> folderCourses) {
    }

    default void onLoadingStarted() {
    }

    default void onViewOpened() {
    }
}
