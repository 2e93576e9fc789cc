/*
 * Handles a click on a course in one of two ways, chosen by the action number fixed at
 * construction. Action 0 stores the course as JSON in the fragment's shared preferences, then
 * starts the installment activity. Any other action saves a purchase notification built from the
 * course, then passes the course to the fragment's selection handler as a course purchase.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.google.gson.Gson;

public final class CourseClickListener implements View.OnClickListener {
    public final CourseDetailFragment3 fragment;
    public final CourseModel course;
    public CourseClickListener(CourseDetailFragment3 fragment, CourseModel course , int action) {
        this.fragment = fragment;
        this.course = course;
        this.action=action;
    }
    /**
     * Only 0 opens the installment screen; any other value, such as 1 or -1, takes the default
     * branch.
     */
    public final int action;

    @Override
    public final void onClick(View v){
        switch(this.action){
            case 0:
                // Store the course for the installment screen and open it
                CourseDetailFragment3 fragment = this.fragment;
                CourseModel course = this.course;
                // apply() updates the in-memory preferences at once, so the entry is already
                // readable when the activity below starts.
                fragment.prefs.edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(course)).apply();
                fragment.startActivity(new Intent(fragment.hostActivity, CourseInstallmentActivity.class));
                break;
            default:
                // Record the purchase notification, then hand the course to the fragment
                BaseFragment fragment1 = this.fragment;
                CourseModel course1 = this.course;
                AppUtils.savePurchaseNotification(fragment1.context, new PurchaseNotificationModel(course1.getCourseName(), course1.getId(), course1.getCourseThumbnail(), course1.getPrice(), course1.getPriceWithoutGst(), course1.getMrp(), course1.getTest_series_id(), PurchaseType.Course));
                // The purchase type key is turned into text with String.valueOf before being
                // handed over.
                fragment1.onCourseSelected(course1, course1.getId(), String.valueOf(PurchaseType.Course.getKey()));
                break;
        }
    }
}
