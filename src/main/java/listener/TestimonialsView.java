package listener;

import com.tornevo.core.model.TestimonialsDataModel;

import java.util.List;

/** A home that shows the testimonials once they arrive. */
public interface TestimonialsView {
    void onTestimonialsLoaded(List<TestimonialsDataModel> testimonials);
}
