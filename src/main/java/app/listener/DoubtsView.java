package app.listener;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;

import java.util.List;

/**
 * A doubts screen that CustomDoubtsViewModel answers. The screens name the same results
 * differently; the view model calls the show.../reset.../on...Deleted methods, which pass on to
 * the other names a screen may implement instead.
 */
public interface DoubtsView {
    default void showDoubts(List<DoubtListDataModel> doubts) {
        onDoubtsLoaded(doubts);
    }

    default void onDoubtsLoaded(List<DoubtListDataModel> doubts) {
    }

    default void showExams(List<DoubtExamDataModel> exams) {
        onExamsLoaded(exams);
        onDoubtExamsLoaded(exams);
    }

    default void onExamsLoaded(List<DoubtExamDataModel> exams) {
    }

    default void onDoubtExamsLoaded(List<DoubtExamDataModel> exams) {
    }

    default void showTeachers(List<TeacherModel> teachers) {
        onTeachersLoaded(teachers);
    }

    default void onTeachersLoaded(List<TeacherModel> teachers) {
    }

    default void showComments(List<DoubtCommentDataModel> comments) {
        onDoubtCommentsLoaded(comments);
    }

    default void onDoubtCommentsLoaded(List<DoubtCommentDataModel> comments) {
    }

    /** A doubt or a reply was posted: the form is cleared and the list reloaded. */
    default void resetForm() {
        resetAndReload();
    }

    default void resetAndReload() {
    }

    /** After deleting a doubt: hasError is false when it was deleted. */
    default void onDoubtDeleted(boolean hasError) {
    }

    /** After deleting a reply: isDeleted is true when it was deleted. */
    default void onCommentDeleted(boolean isDeleted) {
    }

    default void playRecordVideo(AllRecordModel record) {
        playRecord(record);
    }

    default void playRecord(AllRecordModel record) {
    }
}
