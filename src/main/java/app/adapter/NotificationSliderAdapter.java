/*
 * Drives a card slider of marketing offers, one card per notification, reading the list directly
 * for the count and for binding. Each card shows the title, the price and a struck-through MRP,
 * loads its image through AppUtils.loadImage, and sends the offer to Listener when its close view
 * is tapped. ActionListener lets a screen implement onMarketingNotificationDismissed instead,
 * because its default onNotificationDismissed forwards there.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderAdapter;
import com.liveskill.design.ssg.R;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.MarketingNotification;

import java.util.List;

import app.util.AppUtils;

/** The marketing offers on the home screens, one card each (title, image, price over MRP); the card's close hands it to the listener. */
public class NotificationSliderAdapter extends CardSliderAdapter<NotificationSliderAdapter.Holder> {
    public final Listener listener;
    /**
     * The wildcard type lets a list of any MarketingNotification subtype be shown; the adapter
     * only reads from it.
     */
    public final List<? extends MarketingNotification> notifications;

    public NotificationSliderAdapter(Listener listener, List<? extends MarketingNotification> notifications) {
        this.listener = listener;
        this.notifications = notifications;
    }

    public interface Listener {
        void onNotificationDismissed(MarketingNotification notification);
    }

    /** The finance home's name for the listener; it also buys the offer's custom order. */
    public interface ActionListener extends Listener {
        void onMarketingNotificationDismissed(MarketingNotification notification);

        void onCustomOrderClicked(CustomOrderModel customOrderModel);

        @Override
        default void onNotificationDismissed(MarketingNotification notification) {
            onMarketingNotificationDismissed(notification);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_marketing_notification, parent, false));
    }

    /**
     * Binding happens in bindVH, the hook that this slider base class declares.
     */
    @Override
    public void bindVH(Holder holder, int position) {
        MarketingNotification offer = notifications.get(position);
        holder.title.setText(offer.getTitle());
        holder.price.setText(offer.getPrice());
        holder.mrp.setText(offer.getMrp());
        // ORs in the strike-through flag so the view's other paint flags are kept. It is applied
        // on every bind, so recycled cards stay struck through as well.
        holder.mrp.setPaintFlags(holder.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        AppUtils.loadImage(holder.itemView.getContext(), holder.image, offer.getImage());
        // The lambda holds this card's offer, so dismissing hands back that exact object; this
        // adapter never removes the offer from the list itself.
        holder.close.setOnClickListener(v -> listener.onNotificationDismissed(offer));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView price;
        final TextView mrp;
        final ImageView image;
        final View close;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.offer_title);
            price = view.findViewById(R.id.offer_price);
            mrp = view.findViewById(R.id.offer_mrp);
            image = view.findViewById(R.id.offer_image);
            close = view.findViewById(R.id.offer_close);
        }
    }
}
