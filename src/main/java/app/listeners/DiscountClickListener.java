/*
 * Checks the coupon field of a TeacherDetailsActivity on click and, if it holds text, passes a
 * discount request to the activity's view model.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.liveskill.design.ssg.R;

public final class DiscountClickListener implements View.OnClickListener {

    public final TeacherDetailsActivity activity;
    public final int kind;
    public final int count;

    /**
     * kind is always 1 here. Both kind and count go into the request as decimal strings, so a
     * count of 5 is sent as "5".
     */
    public DiscountClickListener(TeacherDetailsActivity a, int i) {
        this.activity = a;
        this.kind = 1;
        this.count = i;
    }

    @Override
    public final void onClick(View view) {
        // Trimming makes a field holding only spaces count as empty, which shows the toast. The
        // request itself sends the untrimmed text.
        if (this.activity.couponInput.getText().toString().trim().isEmpty()) {
            TeacherDetailsActivity activity = this.activity;
            Toast.makeText(activity.context, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
        } else {
            TeacherDetailsActivity activity = this.activity;
            activity.viewModel
                    .discount(
                        activity.context, new DiscountRequestModel(activity.couponInput.getText().toString(), "", String.valueOf(kind), String.valueOf(count)));
        }
    }


}
