package app.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import android.widget.Toast;

import app.ui.binding.PaymentsBinding;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import com.tornevo.core.LoginManager;
import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.viewmodel.DashboardViewModel;

import logging.Logger;

/**
 * The base of the app's fragments: the host context, the app's preferences and one progress dialog.
 * Fields and methods are the ones that the fragments use.
 */
public class BaseFragment extends Fragment {
    public Context context;
    public SharedPreferences sharedPreferences;
    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences("ssg_gurukul", Context.MODE_PRIVATE);
        this.activity = getActivity();
        this.loginManager = new LoginManager(context);
        this.tilesSharedPreferences = context.getSharedPreferences("TILES_CONFIG", Context.MODE_PRIVATE);
        attachTests();
        this.prefs = app.util.AppUtils.getPrefs(context);
    }

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(requireContext());
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    // --- content (course tabs, current affairs, free classes) ---------------------------------

    /** The host activity, from attach on. */
    public FragmentActivity activity;

    /** The server refused the session (401): the user is signed out and sent to sign in. */
    public void handleSessionTimeout() {
        new LoginManager(requireContext()).logout();
        startActivity(new Intent(requireContext(), SignInActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /** Logs what the user did with an item (action, the item's id, the item's type). */
    public void logEvent(String action, int itemId, int itemType) {
        Logger.log("%s item %d of type %d", action, itemId, itemType);
    }

    // --- store, doubts, help ---------------------------------------------------------

    /** The signed-in user, from attach on. */
    public LoginManager loginManager;

    /** The home tiles' configuration (TILES_CONFIG), from attach on. */
    public SharedPreferences tilesSharedPreferences;

    /** Fetches the home's shared data again (slides, social links); a home that shows the slides is told when they arrive. */
    public void refreshHomeData() {
        dashboardViewModel.fetchSocialLinks();
        if (this instanceof app.callback.CategoryView) {
            dashboardViewModel.fetchSliderData((app.callback.CategoryView) this, false);
        }
    }

    // --- courses (the course home with slider and tabs) ---------------------------------------

    /** The dashboard's slides and testimonials, from create on. */
    public DashboardViewModel dashboardViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(com.tornevo.core.viewmodel.CourseViewModel.class);
    }

    /** Opens the search. */
    public void launchSearch() {
        startActivity(new Intent(requireContext(), SearchActivity.class));
    }

    // --- tests (test series, quizzes): the payment sheet's view model and the coupon's result ---

    /** The payment sheet's view model, handed to PaymentDialogHelper by the screens that sell. */
    public CustomPaymentViewModel customPaymentViewModel;
    /** The coupon check of the test series screens. */
    public com.tornevo.core.viewmodel.DiscountViewModel discountViewModel;

    private void attachTests() {
        this.customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        this.discountViewModel = new ViewModelProvider(this).get(com.tornevo.core.viewmodel.DiscountViewModel.class);
    }

    /** A coupon accepted in the payment sheet: its message is shown. */
    public void applyDiscount(PaymentsBinding paymentsBinding, DiscountModel discountModel) {
        if (discountModel != null && context != null) {
            Toast.makeText(context, discountModel.getCouponMessage(), Toast.LENGTH_SHORT).show();
        }
        if (discountModel != null && paymentsBinding != null && paymentsBinding.discountLayout != null) {
            showDiscount(paymentsBinding, discountModel);
        }
    }

    /**
     * The accepted coupon shows in the payment sheet's discount row and comes off the sheet's total (the total
     * row, else the price): a "percent" coupon takes that share of it, any other its amount, down to zero at
     * most. The undiscounted total is kept on the discount row, so a second coupon replaces the first.
     */
    public static void showDiscount(PaymentsBinding sheet, DiscountModel discountModel) {
        sheet.discountText.setText(discountModel.getCouponCode() + " - " + discountModel.getCouponMessage());
        if (sheet.discountLayout.getVisibility() != android.view.View.VISIBLE || !(sheet.discountLayout.getTag() instanceof Double)) {
            android.widget.TextView shown = sheet.totalLayout.getVisibility() == android.view.View.VISIBLE ? sheet.totalAmount : sheet.price;
            sheet.discountLayout.setTag(Double.parseDouble(shown.getText().toString().replace("\u20b9 ", "")));
        }
        sheet.discountLayout.setVisibility(android.view.View.VISIBLE);
        if (app.util.AppUtils.isNullOrEmpty(discountModel.getDiscount())) {
            return;
        }
        double total = (Double) sheet.discountLayout.getTag();
        double off = Double.parseDouble(discountModel.getDiscount());
        off = "percent".equals(discountModel.getDiscountType()) ? total * off / 100 : off;
        sheet.totalAmount.setText(app.util.AppUtils.formatRupee(Math.max(0, total - off)));
        sheet.totalLayout.setVisibility(android.view.View.VISIBLE);
    }

    // --- purchase: the course detail screens' purchase steps ---

    /** The app's preferences (AppUtils.getPrefs), from attach on. */
    public SharedPreferences prefs;

    /** The courses' view model (the broker's course), from create on. */
    public com.tornevo.core.viewmodel.CourseViewModel courseViewModel;

    /** A course that needs the buyer's Aadhaar: its verification opens first. */
    public void requestAadhar(com.tornevo.core.model.CourseModel course) {
        startActivity(new Intent(requireContext(), com.tornevo.core.activity.AadhaarActivity.class));
    }

    /** The alternate checkout: the plan is chosen and the course goes to checkout. */
    public void startAlternatePurchase(com.tornevo.core.model.CourseModel course) {
        app.commerce.CourseCheckout.choosePlanAndBuy(requireActivity(), course);
    }

    /** A free course is enrolled on the server (its id and the purchase type's key); the reply's message is shown. */
    public void onCourseSelected(com.tornevo.core.model.CourseModel course, String itemId, String itemType) {
        java.util.Map<String, String> enrollment = new java.util.HashMap<>();
        enrollment.put("item_id", itemId);
        enrollment.put("item_type", itemType);
        enrollment.put("user_id", new LoginManager(requireContext()).getUserId());
        app.api.ApiClient.getInstance().getApi().enrollFree(enrollment).enqueue(new retrofit2.Callback<com.tornevo.core.model.CustomResponse>() {
            @Override
            public void onResponse(retrofit2.Call<com.tornevo.core.model.CustomResponse> call, retrofit2.Response<com.tornevo.core.model.CustomResponse> response) {
                if (context != null && response.body() != null) {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<com.tornevo.core.model.CustomResponse> call, Throwable t) {
                Logger.log("free enrollment not sent: %s", t.getMessage());
            }
        });
    }

    /** Asks the institute for access to a course that is joined on request. */
    public void requestAccess(com.tornevo.core.model.CourseModel course) {
        java.util.Map<String, String> request = new java.util.HashMap<>();
        request.put("course_id", course.getId());
        request.put("user_id", new LoginManager(requireContext()).getUserId());
        app.api.ApiClient.getInstance().getApi().requestAccess(request).enqueue(new retrofit2.Callback<com.tornevo.core.model.CustomResponse>() {
            @Override
            public void onResponse(retrofit2.Call<com.tornevo.core.model.CustomResponse> call, retrofit2.Response<com.tornevo.core.model.CustomResponse> response) {
            }

            @Override
            public void onFailure(retrofit2.Call<com.tornevo.core.model.CustomResponse> call, Throwable t) {
                Logger.log("access request not sent: %s", t.getMessage());
            }
        });
    }

    // --- home (ClickHandler: the language switches, the test series' buy buttons): the host context ---
    public Context getBaseContext() {
        return context;
    }

    // --- the item to share once storage permission is granted, and who gets its link ---
    public static int INIT_FLAG;
    public static int BASE_REQUEST;
    public com.tornevo.core.model.DynamicLinkModel dynamicLinkModel;
    public app.listeners.DynamicLinkListener dynamicLinkListener;

    // --- home (the home dashboards) ---------------------------------------------------------

    /** Reloads the home's shared data (slides, social links). */
    public void reload() {
        refreshHomeData();
    }

    /** A course that needs Aadhaar verification: the verification screen opens instead. */
    public void showAadharVerification(CourseModel courseModel) {
        startActivity(new Intent(requireContext(), AadhaarActivity.class));
    }
}
