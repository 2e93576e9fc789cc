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

    // purchase: the custom checkout of an order; until the payment sheet joins, the cart
    public void startCheckout(android.app.Activity activity, com.tornevo.core.model.CustomOrderModel order) {
        new app.commerce.CartManager(activity).addToCart(order.getItem());
    }

    // --- the up-sell sheet shown before a course is bought, and the add-ons chosen in it
    public com.google.android.material.bottomsheet.BottomSheetDialog upSellDialog;
    public final java.util.Map<String, String> upSellSelectedItems = new java.util.HashMap<>();

    /** Buys the course once its up-sell sheet is done (study material and book chosen or not; a plan id or null). */
    public void openCourse(com.tornevo.core.model.CourseModel course, int studyMaterialSelected, int bookSelected, String planId) {
        app.commerce.CourseCheckout.addToCart(this, course);
    }

    // --- the call-back request dialog (a phone number is asked for)
    public android.app.Dialog callbackDialog;
}
