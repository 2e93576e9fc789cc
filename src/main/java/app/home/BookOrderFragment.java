/*
 * Fills the course name and the formatted amount from the arguments. On the pay button it builds a
 * DialogPaymentModel for the course and hands it, with a newly inflated payment binding, to
 * PaymentDialogHelper with a PlayBillingHelper. A coupon accepted in the sheet comes back through
 * onDiscountApplied and is drawn onto that same binding, which is why the binding is kept in a
 * field.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;

import app.commerce.PaymentDialogHelper;
import app.commerce.PlayBillingHelper;
import app.listeners.CourseNavigationListener;
import app.listeners.DemoRequestView;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;

/**
 * A course bought with its book (arguments: courseModel, courseName, amount, isBookSelected): the
 * order is shown and paid through the payment sheet.
 */
public class BookOrderFragment extends BaseFragment implements CourseNavigationListener, DemoRequestView {
    public PaymentsBinding paymentsBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_order, container, false);
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.book_order_course)).setText(args.getString("courseName"));
        ((TextView) view.findViewById(R.id.book_order_amount)).setText(AppUtils.formatRupeeString(args.getString("amount")));
        // The course is read from the arguments only when the button is clicked, and pay expects
        // it to be present.
        view.findViewById(R.id.book_order_pay).setOnClickListener(v -> pay((CourseModel) args.getSerializable("courseModel"), args));
        return view;
    }

    private void pay(CourseModel course, Bundle args) {
        // The amount charged is the "amount" argument, not the course's own price. The price plan
        // id comes from the saved COURSE_SELECTED_PRICE_PLAN_ID preference and is empty when none
        // is stored.
        DialogPaymentModel model = new DialogPaymentModel(course.getId(), PurchaseType.Course, course.getCourseName(), course.getCourseThumbnail(),
                args.getString("amount"), course.getPriceWithoutGst(), course.getMrp(), course.getPriceKicker(), 0, args.getInt("isBookSelected"),
                course.getTest_series_id(), null, "", null, false, null, null, AppUtils.getPrefs(requireContext()).getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
        // Each click replaces this field, so a later discount lands on the most recently opened
        // sheet.
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        new PaymentDialogHelper(requireContext(), new PlayBillingHelper((CustomAppCompatActivity) requireActivity(), this))
                .showPaymentDialog(paymentsBinding, model, customPaymentViewModel, this, this, null);
    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        applyDiscount(paymentsBinding, discountModel);
    }
}
