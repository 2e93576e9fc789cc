package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;

/** The Google Drive course sheet's online-payment row: no payment gateway is in the app, so the course stays unpaid. */
public final class PaymentClickListener implements View.OnClickListener {
    private final GoogleDriveCourseActivity activity;

    public PaymentClickListener(GoogleDriveCourseActivity activity, int itemId, int itemType, String title, GoogleDriveCourseModel item, GoogleDriveCourseActivity courseActivity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(activity, R.string.courses_payment_unavailable, Toast.LENGTH_SHORT).show();
        activity.paymentDialog.dismiss();
    }
}
