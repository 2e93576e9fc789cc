/*
 * Handles the two kinds of button click on the course detail screen, chosen by the action code
 * given at construction. Action 0 saves a purchase notification built from the course's fields and
 * then passes the course to onCourseSelected. Any other value closes the up-sell dialog if it is
 * open, stores the selected up-sell items as JSON and calls onUpSellConfirmed. The listener reads
 * the fragment's context, prefs, upSellDialog and upSellSelectedItems fields directly, so those
 * fields must be set before a click arrives.
 */
package app.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.google.gson.Gson;

import app.util.AppUtils;

public final class CoursePurchaseClickListener implements View.OnClickListener {

    /**
     * Only 0 picks the purchase path; every other value, not just 1, takes the up-sell path.
     */
    public final int action;

    public final CourseDetailFragment5 fragment;

    public final CourseModel course;

    public CoursePurchaseClickListener(CourseDetailFragment5 courseDetailFragment, CourseModel courseModel, int action) {
        this.action = action;
        this.fragment = courseDetailFragment;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Context context = this.fragment.context;
                String courseName = this.course.getCourseName();
                String id = this.course.getId();
                String courseThumbnail = this.course.getCourseThumbnail();
                String price = this.course.getPrice();
                String priceWithoutGst = this.course.getPriceWithoutGst();
                String mrp = this.course.getMrp();
                String testSeriesId = this.course.getTest_series_id();
                PurchaseType type = PurchaseType.Course;
                // The purchase notification is recorded before onCourseSelected starts. The type key
                // passed to onCourseSelected comes from the same PurchaseType.Course value, so the
                // two stay consistent.
                AppUtils.savePurchaseNotification(context,
                        new PurchaseNotificationModel(courseName, id, courseThumbnail, price, priceWithoutGst, mrp,
                                testSeriesId, type));
                // The type key is turned into text by String.valueOf, so a key of 3 arrives as
                // "3".
                this.fragment.onCourseSelected(this.course, this.course.getId(), String.valueOf(type.getKey()));
                return;
            }
            default: {
                // The isShowing check means dismiss is called only on a dialog that is on screen.
                if (this.fragment.upSellDialog.isShowing()) {
                    this.fragment.upSellDialog.dismiss();
                }
                // Persist the selected up-sell items before continuing
                SharedPreferences.Editor editor = this.fragment.prefs.edit();
                Gson gson = new Gson();
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so onUpSellConfirmed can read the value back from the same prefs.
                // Gson writes a null item collection as the text "null".
                editor.putString("COURSE_UPSELL_ITEMS", gson.toJson(this.fragment.upSellSelectedItems)).apply();
                this.fragment.onUpSellConfirmed();
                return;
            }
        }
    }
}
