/*
 * Lists the course's pricing plans in the platform's two-line list row: the first line joins the
 * plan name and the rupee-formatted price, the second shows the validity. A tap sends both the
 * course and the tapped plan to the listener, so the screen needs no lookup of its own. Plans are
 * read from the course on each call, so the adapter follows that list rather than keeping a copy
 * of it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;

import app.util.AppUtils;

/** A course's pricing plans: name, price and validity; tapping one hands it to the screen. */
public class PricingPlanAdapter extends RecyclerView.Adapter<PricingPlanAdapter.Holder> {
    /** A screen that takes the plan the user chose. */
    public interface PricingPlanListener {
        void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel plan);
    }

    private final CourseModel course;
    private final PricingPlanListener listener;

    public PricingPlanAdapter(CourseModel course, PricingPlanListener listener) {
        this.course = course;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CoursePricingPlansModel plan = course.getPricingPlans().get(position);
        // Name and price are joined by " - ", so a plan named Basic shows "Basic - " followed by
        // the formatted price.
        holder.name.setText(plan.getName() + " - " + AppUtils.formatRupeeString(plan.getPrice()));
        holder.validity.setText(plan.getValidity());
        holder.itemView.setOnClickListener(v -> listener.onPricingPlanSelected(course, plan));
    }

    @Override
    public int getItemCount() {
        // A course with no plan list gives zero rows instead of failing.
        return course.getPricingPlans() == null ? 0 : course.getPricingPlans().size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView validity;

        Holder(View view) {
            super(view);
            name = view.findViewById(android.R.id.text1);
            validity = view.findViewById(android.R.id.text2);
        }
    }
}
