package com.tornevo.core.activity;

import android.os.Bundle;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.StoreOrderModel;

import app.home.StoreFragment;
import app.ui.binding.PaymentsBinding;

/**
 * The store's product list (StoreFragment), filtered by the "category" and "subCategory" extras
 * when given. The checkout hands the order it fills to this screen (storeOrder, productId).
 */
public class StoreActivity extends CustomAppCompatActivity {
    public StoreOrderModel storeOrder;
    public int productId;
    public PaymentsBinding paymentsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        if (savedInstanceState == null) {
            StoreFragment fragment = new StoreFragment();
            if (getIntent().hasExtra("category")) {
                Bundle args = new Bundle();
                args.putString("category", getIntent().getStringExtra("category"));
                args.putString("subCategory", getIntent().getStringExtra("subCategory"));
                fragment.setArguments(args);
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.store_container, fragment).commit();
        }
    }
}
