/*
 * Routes three course buttons by code modulo 3. Code 0 starts the installment screen, 1 starts the
 * purchase through the adapter, and any other code opens the course detail.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseModel;

import app.util.AppUtils;

/**
 * The other buttons of a course in CourseListAdapter (codes 0-2 on full cards, 3-5 on rows):
 * installments, buy, and view details.
 */
public final class CourseDetailClickListener implements View.OnClickListener {
    public final CourseListAdapter adapter;
    public final CourseModel course;
    public final int code;

    public CourseDetailClickListener(CourseListAdapter adapter, CourseModel course, int code) {
        this.adapter = adapter;
        this.course = course;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // Full cards and rows use different codes for the same button: for example, code 4 gives 4
        // % 3 = 1, the same purchase action as code 1.
        switch (code % 3) {
            case 0:
                // The installment activity is started without extras, so the course is handed over
                // as JSON in the shared preferences; apply updates the in-memory preferences at
                // once.
                AppUtils.getPrefs(adapter.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(course)).apply();
                adapter.activity.startActivity(new Intent(adapter.activity, CourseInstallmentActivity.class));
                break;
            case 1:
                adapter.startPurchase(course);
                break;
            default:
                CheckoutClickListener.openDetail(adapter, course);
                break;
        }
    }
}
