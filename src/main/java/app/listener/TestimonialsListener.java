package app.listener;

import com.tornevo.core.model.TestimonialsDataModel;

import java.util.List;

/** A home screen that shows the testimonials once they arrive. */
public interface TestimonialsListener {
    // HomeFragment4 names it setTestimonials.
    default void showTestimonials(List<TestimonialsDataModel> list) {
        setTestimonials(list);
    }

    default void setTestimonials(List<TestimonialsDataModel> list) {
    }
}
