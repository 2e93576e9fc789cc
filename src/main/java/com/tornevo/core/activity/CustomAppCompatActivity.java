package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's activities (the first commit also names it BaseActivity). */
public class CustomAppCompatActivity extends AppCompatActivity {

    // --- content (OMR result): the app's preferences and a loading dialog ---------------------
    public SharedPreferences preferences;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences("ssg_gurukul", Context.MODE_PRIVATE);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("Loading...");
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    // purchase (cyclepay): the custom checkout of an order; until the payment sheet joins, the cart
    public void startCheckout(android.app.Activity activity, com.tornevo.core.model.CustomOrderModel order) {
        new app.commerce.CartManager(activity).addToCart(order.getItem());
    }
}
