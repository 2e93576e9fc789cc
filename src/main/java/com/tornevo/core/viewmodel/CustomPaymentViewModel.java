package com.tornevo.core.viewmodel;

import android.app.Application;

/** The payment sheet's view model (orders, coupons); the purchase screens hand it to PaymentDialogHelper. */
public class CustomPaymentViewModel extends CustomViewModel {
    public CustomPaymentViewModel(Application application) {
        super(application);
    }
}
