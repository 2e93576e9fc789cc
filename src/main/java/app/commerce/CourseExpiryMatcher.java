/*
 * One-argument predicate over CourseExpiryNotificationModel. It returns true only when the model's
 * course id equals courseId and its folder-wise-course value equals folderWiseCourse, both
 * compared with null-safe equals. Either captured value may be null and then matches only a null
 * field.
 */
package app.commerce;

import com.tornevo.core.model.CourseExpiryNotificationModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseExpiryMatcher extends Lambda implements Function1 {
    public final String courseId;
    public final String folderWiseCourse;

    public CourseExpiryMatcher(String str, String str2) {
        super(1);
        this.courseId = str;
        this.folderWiseCourse = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        CourseExpiryNotificationModel courseExpiryNotificationModel = (CourseExpiryNotificationModel) obj;
        // A null element throws here before either field is read.
        Intrinsics.checkNotNullParameter(courseExpiryNotificationModel, "it");
        return Boolean.valueOf(Intrinsics.areEqual(courseExpiryNotificationModel.getCourseModel().getId(), this.courseId) && Intrinsics.areEqual(courseExpiryNotificationModel.getCourseModel().getFolderWiseCourse(), this.folderWiseCourse));
    }
}
