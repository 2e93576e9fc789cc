/*
 * Shows store products with two view types: 0 for a product row and 1 for the loading row that a
 * null entry stands for. Binding a product fills in the title, plus the price and MRP with the
 * currency symbol, strikes the MRP through, loads the image and sends taps to the
 * StoreCheckoutView. The public items list has no setter here, so whoever fills it must also
 * notify the adapter.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.ProductDataItem;

import java.util.ArrayList;
import java.util.List;

import app.listener.StoreCheckoutView;
import app.util.AppUtils;

/**
 * The store's product list (StoreFragment): each product's image, title, price and struck-out MRP; a null entry is
 * the loading row while the next page loads. A tapped product goes to the listener.
 */
public final class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final StoreCheckoutView listener;
    public final List<ProductDataItem> items = new ArrayList<>();

    public ProductAdapter(Context context, StoreCheckoutView listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null at position n makes row n a loading row; removing that null before appending the
        // next page keeps the loader from staying in the list.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType == 0 ? R.layout.product_data_item_adapter : R.layout.item_loading, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductDataItem product = items.get(position);
        // Loading rows have no fields to fill.
        if (product == null) {
            return;
        }
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.text)).setText(product.getTitle());
        ((TextView) row.findViewById(R.id.priceTV)).setText(AppUtils.getCurrencySymbol() + " " + product.getPrice());
        TextView mrp = row.findViewById(R.id.mrpCutTV);
        mrp.setText(AppUtils.getCurrencySymbol() + " " + product.getMrp());
        // OR-ing keeps the view's existing paint flags and adds strikethrough; holders are reused
        // only within their view type, so the flag never reaches a loading row.
        mrp.setPaintFlags(mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        AppUtils.loadImage(context, (ImageView) row.findViewById(R.id.image), product.getImage());
        row.setOnClickListener(v -> listener.onProductSelected(product));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
