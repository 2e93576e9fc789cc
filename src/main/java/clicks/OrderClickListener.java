package clicks;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.liveskill.design.ssg.R;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import listeners.CustomPaymentListener;

/**
 * The payment sheet's online-pay row (mode 2). No payment gateway is in the build, so the sheet
 * closes, the user is told payment is unavailable, and the item stays unpaid.
 */
public final class OrderClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final CustomPaymentViewModel viewModel;
    public final CustomPaymentListener listener;
    public final CustomOrderModel order;
    public final int mode;

    public OrderClickListener(BottomSheetDialog dialog, CustomPaymentViewModel viewModel, CustomPaymentListener listener, CustomOrderModel order, int mode) {
        this.dialog = dialog;
        this.viewModel = viewModel;
        this.listener = listener;
        this.order = order;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Toast.makeText(view.getContext(), R.string.courses_payment_unavailable, Toast.LENGTH_SHORT).show();
    }
}
