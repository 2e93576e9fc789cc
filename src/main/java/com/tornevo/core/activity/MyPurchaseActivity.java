package com.tornevo.core.activity;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class MyPurchaseActivity extends CustomAppCompatActivity implements listeners.CustomPaymentListener, app.listeners.DemoRequestView {
    // --- MultiActionClickListener 7: renewing a bought course's extended validity through the payment sheet
    public app.ui.binding.PaymentsBinding binding;
    public app.commerce.PlayBillingHelper playBillingHelper;
    public com.tornevo.core.viewmodel.CustomPaymentViewModel paymentViewModel;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CustomPaymentViewModel.class);
        playBillingHelper = new app.commerce.PlayBillingHelper(this, this);
        // the user's bought courses (a tap opens the course's content)
        setContentView(com.liveskill.design.ssg.R.layout.courses_container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(com.liveskill.design.ssg.R.id.courses_container, new app.home.MyCourseFragment()).commit();
        }
    }

    @Override
    public void onDiscountApplied(com.tornevo.core.model.DiscountModel discountModel) {
        android.widget.Toast.makeText(this, discountModel.getCouponMessage(), android.widget.Toast.LENGTH_SHORT).show();
    }
}
