package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.model.DiscountRequestModel;

/** The payment sheet's coupon button: checks the typed coupon for the item (its type and id). */
public final class CouponSubmitClickListener implements View.OnClickListener {
    private final GoogleDriveCourseActivity activity;
    private final int itemType;
    private final int itemId;
    private final int kind;

    public CouponSubmitClickListener(GoogleDriveCourseActivity activity, int itemType, int itemId, int kind) {
        this.activity = activity;
        this.itemType = itemType;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String code = activity.couponText.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(activity, R.string.coupon_alert, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.discountViewModel.discount(activity, new DiscountRequestModel(code, "", String.valueOf(itemType), String.valueOf(itemId)));
    }
}
