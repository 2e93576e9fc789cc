package com.tornevo.core.activity;

/** A page whose item is bought through a payment sheet (DispatchClickListener 26): the sheet and its coupon views. */
public class PaymentSheetActivity extends CustomAppCompatActivity {
    public com.google.android.material.bottomsheet.BottomSheetDialog paymentDialog;
    public int itemType;
    public android.widget.TextView applyCoupon;
    public android.widget.LinearLayout couponLayout;
    public android.widget.EditText couponText;
    public android.widget.LinearLayout submitCoupon;
    public android.widget.LinearLayout couponMessageLayout;
    public android.widget.ImageView couponIcon;
    public android.widget.TextView couponMessage;
}
