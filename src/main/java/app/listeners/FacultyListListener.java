package app.listeners;

import com.tornevo.core.model.FAQDataModel;
import com.tornevo.core.model.FacultyDataModel;

import java.util.List;

/** A course screen that shows the course's teachers and, where it has them, its FAQs. */
public interface FacultyListListener {
    void showFaculties(List<FacultyDataModel> faculties);

    default void showFaqs(List<FAQDataModel> faqs) {
    }
}
