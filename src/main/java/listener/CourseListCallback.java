package listener;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.TestimonialsDataModel;

import java.util.List;

import app.listener.TestimonialsListener;

/** The course home: its testimonials and one tab per exam category. */
public interface CourseListCallback extends TestimonialsListener {
    void setupTestimonials(List<TestimonialsDataModel> testimonials);

    void addCategoryTabs(List<CourseCategoryItem> categories);

    /** The testimonials that the dashboard hands over are the course home's testimonials. */
    @Override
    default void showTestimonials(List<TestimonialsDataModel> list) {
        setupTestimonials(list);
    }
}
