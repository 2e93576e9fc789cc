package listener;

/** The screen that a course list reports to; the list only keeps it. */
public interface CourseAnalytics {
}
