/*
 * Shows products in a RecyclerView, with null entries in items standing for loading rows.
 * getItemViewType returns 1 for null and 0 otherwise. onCreateViewHolder makes a product holder
 * for 0 and a loading holder for any other value. onBindViewHolder sets the title and image from
 * the ProductDataItem at that position and, when the owning activity is a StoreActivity, opens
 * checkout for that product on a tap. Product holders resolve all their child views once, in their
 * constructor, and throw a named NullPointerException if one is missing.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.ProductDataItem;
import com.liveskill.design.ssg.R;
import databinding.ProductDataItemBinding;
import loading.LoadingBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import app.util.RecyclerSetup;

import java.util.ArrayList;

public final class ProductDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used as the context for image loading and, when it is a StoreActivity, as the target for
     * opening checkout.
     */
    public Activity activity;

    /**
     * Raw list of ProductDataItem entries or nulls. It starts empty, and getItemCount includes the
     * null placeholders.
     */
    public ArrayList items;



    public ProductDataAdapter(Activity activity2) {
        this.activity = activity2;
        items = new ArrayList();

    }

    /**
     * Holder for a loading row. It binds the loading layout and keeps nothing, since there is no
     * data to show.
     */
    public final class ProductLoadingViewHolder extends RecyclerView.ViewHolder {
        public ProductLoadingViewHolder(View view) {
            super(view);
            LoadingBinding.bind(view);
        }
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ProductDataItemBinding binding;

        public ProductViewHolder(View view) {
            super(view);
            // Each lookup records its id so a missing view can be named in the exception below
            int id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (image != null) {
                id = R.id.mrpCutTV;
                TextView mrpCut = (TextView) ViewBindings.findChildViewById(view, R.id.mrpCutTV);
                if (mrpCut != null) {
                    id = R.id.priceTV;
                    TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.priceTV);
                    if (price != null) {
                        id = R.id.text;
                        TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.text);
                        if (text != null) {
                            id = R.id.title_ll;
                            LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.title_ll);
                            if (titleLayout != null) {
                                id = R.id.validityTextTV;
                                TextView validityText = (TextView) ViewBindings.findChildViewById(view, R.id.validityTextTV);
                                if (validityText != null) {
                                    id = R.id.videoplayerRL;
                                    RelativeLayout videoPlayerLayout = (RelativeLayout) ViewBindings.findChildViewById(view,
                                            R.id.videoplayerRL);
                                    if (videoPlayerLayout != null) {
                                        // The layout root must be a LinearLayout, or this cast
                                        // throws ClassCastException. It becomes the binding's
                                        // root.
                                        this.binding = new ProductDataItemBinding((LinearLayout) view, image, mrpCut,
                                                price, text, titleLayout, validityText, videoPlayerLayout);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // id names the lookup that failed, for example R.id.text when the image, MRP and price
            // views were found but the text view was not.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The nested ternary reduces to 1 for a null entry and 0 for a product. A position outside
        // items throws IndexOutOfBoundsException.
        return (items.get(position) == null ? 1 : 0) != 0 ? 1 : 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // viewType 0 inflates product_data_item_adapter into a product holder. A viewType of 1, or
        // any other value, gets a loading holder from item_loading.
        return viewType != 0 ? viewType != 1 ? new ProductLoadingViewHolder(
                RecyclerSetup.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)")) :
                new ProductLoadingViewHolder(
                        RecyclerSetup.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)")) :
                new ProductViewHolder(
                        RecyclerSetup.inflate(viewGroup, R.layout.product_data_item_adapter, viewGroup, false,
                                "inflate(...)"));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductViewHolder) {
            ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            Object obj = this.items.get(position);
            // A product holder expects a non-null entry, so checkNotNull throws on null. The cast
            // that follows then requires a ProductDataItem.
            Intrinsics.checkNotNull(obj);
            ProductDataItem productDataItem = (ProductDataItem) obj;
            ProductDataItemBinding productDataItemBinding = productViewHolder.binding;
            ((TextView) productDataItemBinding.titleText).setText(productDataItem.getTitle());
            String image = productDataItem.getImage();
            // A null image URL throws here, before loadImage is called.
            Intrinsics.checkNotNullExpressionValue(image, "getImage(...)");
            AppUtils.loadImage(this.activity, (ImageView) productDataItemBinding.imageView, image);
            // store: a product picked on the store's home opens its checkout there (HomeStoreActivity and StudyMaterialActivity are StoreActivities)
            if (this.activity instanceof com.tornevo.core.activity.StoreActivity) {
                // The lambda captures this position's item, so a tap opens checkout for the
                // product shown when the row was last bound.
                holder.itemView.setOnClickListener(v -> ((com.tornevo.core.activity.StoreActivity) this.activity).openCheckout(productDataItem));
            }
        } else if (holder instanceof ProductLoadingViewHolder) {
            // Loading rows carry no data, so nothing is bound for them.
            ProductLoadingViewHolder productLoadingViewHolder = (ProductLoadingViewHolder) holder;
        }
    }
}
