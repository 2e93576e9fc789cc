package app.commerce;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.liveskill.design.ssg.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;

import java.util.List;
import java.util.Map;

import app.util.AppUtils;

/**
 * Hands a course to the purchase flow. Until the payment sheet (PaymentDialogHelper) joins the
 * build this is the cart, which the chosen pricing plan prices; the course stays locked until it
 * is bought.
 */
public final class CourseCheckout {
    public static final String SELECTED_PLAN = "COURSE_SELECTED_PRICE_PLAN_ID";

    private CourseCheckout() {
    }

    /** Remembers the chosen plan ("-1" for none) and, for a real plan, its prices for the cart. */
    public static void selectPlan(Context context, CourseModel course, CoursePricingPlansModel plan) {
        SharedPreferences prefs = AppUtils.getPrefs(context);
        CartManager cart = new CartManager(context);
        Map<String, CoursePricingPlansModel> plans = cart.getPricingPlanMap();
        if (plan != null) {
            plans.put(course.getId() + "|" + (type(course) == PurchaseType.FolderCourse ? "1" : "0"), plan);
        }
        prefs.edit().putString(SELECTED_PLAN, plan == null ? "-1" : plan.getId())
                .putString(cart.pricingPlanKey, new Gson().toJson(plans)).apply();
    }

    public static void addToCart(Context context, CourseModel course) {
        new CartManager(context).addToCart(new DialogPaymentModel(course.getId(), type(course), course.getCourseName(),
                course.getCourseThumbnail(), course.getPrice(), course.getPriceWithoutGst(), course.getMrp(),
                course.getPriceKicker(), 0, 0, course.getTest_series_id(), null, "", null, false, null, null,
                AppUtils.getPrefs(context).getString(SELECTED_PLAN, "")));
    }

    /** Buys the course, on the plan the user chooses when it has plans. */
    public static void choosePlanAndBuy(Activity activity, CourseModel course) {
        List<CoursePricingPlansModel> plans = course.getPricingPlans();
        if (plans == null || plans.isEmpty()) {
            selectPlan(activity, course, null);
            addToCart(activity, course);
            return;
        }
        String[] names = new String[plans.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = plans.get(i).getName() + " - " + AppUtils.formatRupeeString(plans.get(i).getPrice());
        }
        new AlertDialog.Builder(activity).setTitle(R.string.courses_choose_plan).setItems(names, (dialog, which) -> {
            selectPlan(activity, course, plans.get(which));
            addToCart(activity, course);
        }).show();
    }

    private static PurchaseType type(CourseModel course) {
        return "1".equals(course.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course;
    }
}
