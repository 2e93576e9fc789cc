/*
 * Checks a typed coupon. On click it reads and trims the coupon box and shows the coupon alert
 * toast if the code is empty. Otherwise it sends the view model's discount a DiscountRequestModel
 * holding the code, an empty string, and the item type and id as strings. The public constructor
 * takes the box and the view model from the Google Drive course activity.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.viewmodel.DiscountViewModel;

/** The payment sheet's coupon button: checks the typed coupon for the item (its type and id). */
public class CouponSubmitClickListener implements View.OnClickListener {
    private final Context context;
    private final EditText couponText;
    private final DiscountViewModel viewModel;
    private final int itemType;
    private final int itemId;

    public CouponSubmitClickListener(GoogleDriveCourseActivity activity, int itemType, int itemId, int kind) {
        // The activity's coupon box and view model are read once, when the listener is made.
        this(activity, activity.couponText, activity.discountViewModel, itemType, itemId);
    }

    /** The sheet's coupon box and the screen's discount view model. */
    CouponSubmitClickListener(Context context, EditText couponText, DiscountViewModel viewModel, int itemType, int itemId) {
        this.context = context;
        this.couponText = couponText;
        this.viewModel = viewModel;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View view) {
        // Trimming makes a code of only spaces count as empty.
        String code = couponText.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(context, R.string.coupon_alert, Toast.LENGTH_SHORT).show();
            return;
        }
        // The type and id go as decimal strings; for example, type 5 and id 42 become "5" and
        // "42".
        viewModel.discount(context, new DiscountRequestModel(code, "", String.valueOf(itemType), String.valueOf(itemId)));
    }
}
