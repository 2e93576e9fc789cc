package com.tornevo.core.activity;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class TestSeriesSubjectActivity extends CustomAppCompatActivity implements listeners.CustomPaymentListener, app.listeners.DemoRequestView {
    // --- ClickActionDispatcher 13: buying the test series (payment sheet) or its offline form
    public com.tornevo.core.viewmodel.TestSeriesViewModel testSeriesViewModel;
    public app.ui.binding.PaymentsBinding paymentsBinding;
    public app.commerce.PlayBillingHelper playBillingHelper;
    public com.tornevo.core.viewmodel.CustomPaymentViewModel customPaymentViewModel;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testSeriesViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.TestSeriesViewModel.class);
        customPaymentViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CustomPaymentViewModel.class);
        playBillingHelper = new app.commerce.PlayBillingHelper(this, this);
    }

    @Override
    public void onDiscountApplied(com.tornevo.core.model.DiscountModel discountModel) {
        android.widget.Toast.makeText(this, discountModel.getCouponMessage(), android.widget.Toast.LENGTH_SHORT).show();
    }
}
