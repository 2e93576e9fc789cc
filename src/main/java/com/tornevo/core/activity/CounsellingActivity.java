package com.tornevo.core.activity;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class CounsellingActivity extends CustomAppCompatActivity implements listeners.CustomPaymentListener, app.listeners.DemoRequestView {
    // --- DispatchClickListener 15: buying a counselling session through the payment sheet
    public app.ui.binding.PaymentsBinding paymentsBinding;
    public app.commerce.PlayBillingHelper playBillingHelper;
    public com.tornevo.core.viewmodel.CustomPaymentViewModel customPaymentViewModel;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customPaymentViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CustomPaymentViewModel.class);
        playBillingHelper = new app.commerce.PlayBillingHelper(this, this);
    }

    @Override
    public void onDiscountApplied(com.tornevo.core.model.DiscountModel discountModel) {
        android.widget.Toast.makeText(this, discountModel.getCouponMessage(), android.widget.Toast.LENGTH_SHORT).show();
    }
}
