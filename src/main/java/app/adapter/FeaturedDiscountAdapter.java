/*
 * Shows a course's offered coupons in the platform's two-line list layout, with the coupon code on
 * top and its title below. Tapping a row passes that coupon to the DiscountSelectListener, leaving
 * applying it to the screen.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

import app.listeners.DiscountSelectListener;

/** A course's offered coupons; tapping one hands it to the screen. */
public class FeaturedDiscountAdapter extends RecyclerView.Adapter<FeaturedDiscountAdapter.Holder> {
    public final DiscountSelectListener listener;
    /**
     * The caller's list is held without copying, so changes to it show only after a notify call.
     */
    private final List<FeaturedDiscountDataModel> items;

    public FeaturedDiscountAdapter(DiscountSelectListener listener, List<FeaturedDiscountDataModel> items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // android.R.layout.simple_list_item_2 provides text1 and text2, the two views the Holder
        // looks up.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FeaturedDiscountDataModel discount = items.get(position);
        holder.code.setText(discount.getCouponCode());
        holder.title.setText(discount.getTitle());
        // The coupon is captured at bind time, so each tap reports the coupon shown in that row.
        holder.itemView.setOnClickListener(v -> listener.onDiscountSelected(discount));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView code;
        final TextView title;

        Holder(View view) {
            super(view);
            code = view.findViewById(android.R.id.text1);
            title = view.findViewById(android.R.id.text2);
        }
    }
}
