/*
 * Inflates the payment sheet and resolves each view it needs by id once, in the private
 * constructor. Callers get typed fields for the price breakdown (plan, price, gst, kicker, total
 * and a second currency total) and for the purchase rows (loading state, coupon form, discount,
 * online, manual and due containers, and a billing view). The static inflate is the only way to
 * build one, and getRoot returns the inflated LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liveskill.design.ssg.R;

/** Binding of layout payments_layout: the payment sheet that AppUtils.bindPaymentDetails fills. */
public final class PaymentsBinding {
    public final LinearLayout rootView;
    public final LinearLayout container;
    public final ImageView courseImage;
    public final LinearLayout priceDetails;
    public final TextView planName;
    /**
     * useCredits is the only checkable view here; its checked state lives in the view, and this
     * class holds no flag for it.
     */
    public final CheckBox useCredits;
    public final TextView gstNote;
    public final TextView price;
    public final LinearLayout gstLayout;
    public final TextView gstAmount;
    public final LinearLayout kickerLayout;
    public final TextView kickerAmount;
    public final LinearLayout totalLayout;
    public final TextView totalAmount;
    public final LinearLayout currencyLayout;
    public final TextView currencyTotalLabel;
    public final TextView currencyTotalAmount;
    // the purchase sheet's rows (PaymentDialogHelper)
    public final LinearLayout loadingLayout;
    public final LinearLayout couponLayout;
    public final LinearLayout couponForm;
    public final EditText couponEditText;
    public final Button applyCouponButton;
    public final LinearLayout discountLayout;
    public final TextView discountText;
    /**
     * llOnlinePayContainer, manualPaymentContainer, llDueContainer and googlePlayBillingView are
     * looked up independently. Nothing in this class makes them exclusive, so which ones show is
     * left to the caller.
     */
    public final LinearLayout llOnlinePayContainer;
    public final LinearLayout manualPaymentContainer;
    public final LinearLayout llDueContainer;
    public final LinearLayout googlePlayBillingView;

    /**
     * Each findViewById result is cast to its field's type on assignment. A view of another type
     * under an id throws ClassCastException here, while an id absent from the layout leaves its
     * field null without error.
     */
    private PaymentsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.container = rootView.findViewById(R.id.payment_container);
        this.courseImage = rootView.findViewById(R.id.course_image);
        this.priceDetails = rootView.findViewById(R.id.price_details);
        this.planName = rootView.findViewById(R.id.plan_name);
        this.useCredits = rootView.findViewById(R.id.use_credits);
        this.gstNote = rootView.findViewById(R.id.gst_note);
        this.price = rootView.findViewById(R.id.price);
        this.gstLayout = rootView.findViewById(R.id.gst_layout);
        this.gstAmount = rootView.findViewById(R.id.gst_amount);
        this.kickerLayout = rootView.findViewById(R.id.kicker_layout);
        this.kickerAmount = rootView.findViewById(R.id.kicker_amount);
        this.totalLayout = rootView.findViewById(R.id.total_layout);
        this.totalAmount = rootView.findViewById(R.id.total_amount);
        this.currencyLayout = rootView.findViewById(R.id.currency_layout);
        this.currencyTotalLabel = rootView.findViewById(R.id.currency_total_label);
        this.currencyTotalAmount = rootView.findViewById(R.id.currency_total_amount);
        this.loadingLayout = rootView.findViewById(R.id.loading_layout);
        this.couponLayout = rootView.findViewById(R.id.coupon_layout);
        this.couponForm = rootView.findViewById(R.id.coupon_form);
        this.couponEditText = rootView.findViewById(R.id.coupon_edit_text);
        this.applyCouponButton = rootView.findViewById(R.id.apply_coupon_button);
        this.discountLayout = rootView.findViewById(R.id.discount_layout);
        this.discountText = rootView.findViewById(R.id.discount_text);
        this.llOnlinePayContainer = rootView.findViewById(R.id.ll_online_pay_container);
        this.manualPaymentContainer = rootView.findViewById(R.id.manual_payment_container);
        this.llDueContainer = rootView.findViewById(R.id.ll_due_container);
        this.googlePlayBillingView = rootView.findViewById(R.id.google_play_billing_view);
    }

    public static PaymentsBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes get no parent LayoutParams to apply
        // to. The cast requires the layout's root to be a LinearLayout; otherwise inflate throws
        // ClassCastException.
        return new PaymentsBinding((LinearLayout) inflater.inflate(R.layout.payments_layout, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
