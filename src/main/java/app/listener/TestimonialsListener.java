package app.listener;

import com.tornevo.core.model.TestimonialsDataModel;

import java.util.List;

/** A home screen that shows the testimonials once they arrive. */
public interface TestimonialsListener {
    void showTestimonials(List<TestimonialsDataModel> list);
}
