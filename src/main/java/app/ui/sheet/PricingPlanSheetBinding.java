/*
 * Inflates the pricing-plan sheet and finds its plan list once. getRoot returns the inflated
 * LinearLayout, which the caller must attach itself.
 */
package app.ui.sheet;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;

/** Binding of dialog_pricing_plans: the sheet that lists a course's pricing plans. */
public final class PricingPlanSheetBinding {
    public final LinearLayout rootView;
    public final RecyclerView planList;

    private PricingPlanSheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // A missing plan_list id leaves planList null, and nothing here checks it.
        this.planList = rootView.findViewById(R.id.plan_list);
    }

    public static PricingPlanSheetBinding inflate(LayoutInflater inflater) {
        return new PricingPlanSheetBinding((LinearLayout) inflater.inflate(R.layout.dialog_pricing_plans, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
