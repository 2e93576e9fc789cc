package app.commerce;

import com.tornevo.core.model.CourseExpiryNotificationModel;

import functions.UnaryFunction;

import lambdas.LambdaBase;

import runtime.Checks;

/**
 * Matches an expiry notification only when its course model's id and folderWiseCourse value both
 * equal the ones given at construction.
 */
public final class CourseExpiryMatcher extends LambdaBase implements UnaryFunction {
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
        Checks.checkNotNullParameter(courseExpiryNotificationModel, "it");
        return Boolean.valueOf(Checks.areEqual(courseExpiryNotificationModel.getCourseModel().getId(), this.courseId) && Checks.areEqual(courseExpiryNotificationModel.getCourseModel().getFolderWiseCourse(), this.folderWiseCourse));
    }
}
