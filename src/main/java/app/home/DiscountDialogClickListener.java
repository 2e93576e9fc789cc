package app.home;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.DiscountRequestModel;
import com.liveskill.design.ssg.R;

/**
 * Click handler for the discount dialog: type 0 requests a discount, and any other type closes the
 * dialog.
 */
public final class DiscountDialogClickListener implements View.OnClickListener {
    public final int type;
    public final DiscountDialogFragment fragment;

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                if (android.support.v4.media.a_2.w(fragment.couponInput)) {
                    Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.coupon_alert), 0).show();
                }
                // Sends the typed coupon code together with the id of the selected item.
                fragment.discountViewModel.discount(fragment.discountListener, new DiscountRequestModel(fragment.couponInput.getText().toString(), "", "1", fragment.selectedItem.getId()));
                return;
            // Every type other than 0 ends up here.
            default:
                fragment.dialog.dismiss();
                return;
        }
    }

    public DiscountDialogClickListener(DiscountDialogFragment discountDialogFragment, int i) {
        this.type = i;
        this.fragment = discountDialogFragment;
    }
}
