package app.adapter;

import com.tornevo.core.model.TeacherPaidCourseModel;

/** A teacher's paid course row: a bought course opens, another is bought and the list refreshed. */
public class PaidCourseClickListener {
    public interface Listener {
        void openCourse(String id, String testSeriesId, String isPaid);

        void refreshCourses();
    }

    public interface Repository {
        void purchaseCourse(TeacherPaidCourseModel course);
    }

    public final Listener listener;
    public final Repository repository;

    public PaidCourseClickListener(Listener listener, Repository repository) {
        this.listener = listener;
        this.repository = repository;
    }
}
