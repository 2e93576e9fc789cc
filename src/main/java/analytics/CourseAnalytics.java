package analytics;

import com.tornevo.core.model.DynamicLinkModel;

/** Shares a course: as a link to it, or by its name. */
public interface CourseAnalytics {
    void handleDynamicLink(DynamicLinkModel link);

    void handleCourseName(String courseName);
}
