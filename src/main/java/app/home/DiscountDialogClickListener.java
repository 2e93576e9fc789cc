/*
 * Handles both buttons of a course page's discount dialog with one listener class, told apart by
 * the int given at construction. Type 0 checks the coupon field, then asks the fragment's payment
 * view model for a discount for the fragment's course. Any other type only dismisses the dialog.
 */
package app.home;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.DiscountRequestModel;
import com.liveskill.design.ssg.R;

public final class DiscountDialogClickListener implements View.OnClickListener {
    public final int type;
    public final CourseDetailFragment6 fragment;

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                // A blank or spaces-only entry shows the coupon alert and returns before any
                // request is made.
                if (fragment.couponInput.getText().toString().trim().isEmpty()) {
                    Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request carries the coupon text, an empty string, "1" and the course id, and
                // passes the fragment's own reference as the first argument.
                fragment.paymentViewModel.discount(fragment.self, new DiscountRequestModel(fragment.couponInput.getText().toString(), "", "1", fragment.teacherCourse.getId()));
                return;
            default:
                fragment.demoDialog.dismiss();
                return;
        }
    }

    public DiscountDialogClickListener(CourseDetailFragment6 courseDetailFragment, int i) {
        this.type = i;
        this.fragment = courseDetailFragment;
    }
}
