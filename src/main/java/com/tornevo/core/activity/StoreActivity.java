package com.tornevo.core.activity;

import android.os.Bundle;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import app.commerce.PlayBillingHelper;
import listeners.CustomPaymentListener;

import app.home.StoreFragment;
import app.ui.binding.PaymentsBinding;

/**
 * The store's product list (StoreFragment), filtered by the "category" and "subCategory" extras
 * when given; the product that the "id" extra names opens in its checkout. The checkout hands the order it fills to this screen (storeOrder, productId), which
 * pays for it through the payment sheet (paymentViewModel, paymentHandler).
 */
public class StoreActivity extends CustomAppCompatActivity implements CustomPaymentListener, app.listeners.DemoRequestView {
    public StoreOrderModel storeOrder;
    public int productId;
    public PaymentsBinding paymentsBinding;
    public SharedPreferences sharedPreferences;
    public CustomPaymentViewModel paymentViewModel;
    public PlayBillingHelper paymentHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        sharedPreferences = getSharedPreferences("ssg_gurukul", MODE_PRIVATE);
        paymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        paymentHandler = new PlayBillingHelper(this, this);
        if (savedInstanceState == null) {
            androidx.fragment.app.Fragment fragment = firstScreen();
            if (getIntent().hasExtra("category")) {
                Bundle args = new Bundle();
                args.putString("category", getIntent().getStringExtra("category"));
                args.putString("subCategory", getIntent().getStringExtra("subCategory"));
                fragment.setArguments(args);
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.store_container, fragment).commit();
            // a linked product (a slide, the pop-up, a "book" link): its checkout opens over the list
            String id = getIntent().getStringExtra("id");
            if (id != null && !id.isEmpty()) {
                new ViewModelProvider(this).get(com.tornevo.core.viewmodel.StoreViewModel.class).getProduct(new app.listener.StoreCheckoutView() {
                    @Override
                    public void onProductsLoaded(java.util.List<com.tornevo.core.model.ProductDataItem> products) {
                        if (!products.isEmpty()) openCheckout(products.get(0));
                    }
                }, id);
            }
        }
    }

    /** The store's first screen: the product list. */
    protected androidx.fragment.app.Fragment firstScreen() {
        return new StoreFragment();
    }

    /** A product picked in the list: its checkout (StoreCheckoutFragment) opens over the list, the product as the order. */
    public void openCheckout(com.tornevo.core.model.ProductDataItem product) {
        Bundle args = new Bundle();
        args.putSerializable("order", product);
        args.putSerializable("originalProduct", product);
        app.home.StoreCheckoutFragment checkout = new app.home.StoreCheckoutFragment();
        checkout.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.store_container, checkout).addToBackStack(null).commitAllowingStateLoss();
    }

    // --- home (the checkout's payment sheet): a coupon accepted for the order; its message is shown and it lowers the total
    @Override
    public void onDiscountApplied(com.tornevo.core.model.DiscountModel discountModel) {
        if (discountModel != null) {
            android.widget.Toast.makeText(this, discountModel.getCouponMessage(), android.widget.Toast.LENGTH_SHORT).show();
            app.home.BaseFragment.showDiscount(paymentsBinding, discountModel);
        }
    }
}
