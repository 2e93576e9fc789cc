package app.callbacks;

import com.tornevo.core.model.CourseModel;

/** A course's detail screen (CourseDetailFragment5): the course, the payment's progress and the way back. */
public interface CourseDetailListener {
    default void showCourseDetails(CourseModel course) { }
    default void showPaymentForm() { }
    default void showMessage(String message) { }
    default void onPaymentDismissed() { }
    default void close() { }
    default void onClearedState() { }
    default void returnToExplore() { }
    default void onDismissed() { }
}
