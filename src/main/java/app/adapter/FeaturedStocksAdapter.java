/*
 * Shows featured stock entries in a RecyclerView, where a null entry in items stands for a loading
 * row. getItemViewType maps each position to 0 for a real entry or 1 for null. onCreateViewHolder
 * turns that code into either a stock card holder or a loading holder, and onBindViewHolder fills
 * the stock card from the model at that position. The stock holder resolves every child view of
 * its card once, in its constructor, and fails fast with a named NullPointerException if the
 * inflated layout lacks any of them. Nothing here calls a notify method, so whoever edits the
 * public items list has to tell the adapter about the change.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.FeaturedStocksModel;
import com.liveskill.design.ssg.R;

import app.ui.binding.ItemFeaturedStocksFinanceBinding;
import loading.LoadingBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.RecyclerSetup;

import java.util.ArrayList;
import java.util.List;

public final class FeaturedStocksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, read by position, where null entries are placeholders for loading rows. It
     * starts empty, so getItemCount is 0 until something fills it.
     */
    public List<FeaturedStocksModel> items = new ArrayList<>();

    /**
     * Holder for a loading row. It binds the loading layout and keeps nothing from it, since
     * onBindViewHolder has no data to set on it.
     */
    public final class FeaturedLoadingViewHolder extends RecyclerView.ViewHolder {
        public FeaturedLoadingViewHolder(View view) {
            super(view);
            LoadingBinding.bind(view);
        }
    }

    /**
     * Holder for a stock card. All view lookups happen here once, so later binds need no view
     * searches.
     */
    public final class FeaturedStocksViewHolder extends RecyclerView.ViewHolder {
        public final ItemFeaturedStocksFinanceBinding binding;

        /**
         * Lookups run in a fixed nested order: each found view leads to the next, and the first
         * null drops straight to the throw at the end of the constructor.
         */
        public FeaturedStocksViewHolder(View view) {
            super(view);
            // Each lookup records its id so a missing view can be named in the exception below
            int id = R.id.buy;
            // findChildViewById searches only the descendants of the inflated card for the given
            // id.
            Button buy = (Button) ViewBindings.findChildViewById(view, R.id.buy);
            if (buy != null) {
                // The layout's root must itself be a CardView, or this cast throws
                // ClassCastException before any further lookup.
                CardView card = (CardView) view;
                id = R.id.discount_range;
                TextView discountRange = (TextView) ViewBindings.findChildViewById(view, R.id.discount_range);
                if (discountRange != null) {
                    id = R.id.free;
                    Button free = (Button) ViewBindings.findChildViewById(view, R.id.free);
                    if (free != null) {
                        id = R.id.image;
                        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                        if (image != null) {
                            id = R.id.imgDown;
                            ImageView imgDown = (ImageView) ViewBindings.findChildViewById(view, R.id.imgDown);
                            if (imgDown != null) {
                                id = R.id.imgUp;
                                ImageView imgUp = (ImageView) ViewBindings.findChildViewById(view, R.id.imgUp);
                                if (imgUp != null) {
                                    id = R.id.installment;
                                    Button installment = (Button) ViewBindings.findChildViewById(view, R.id.installment);
                                    if (installment != null) {
                                        id = R.id.mrp;
                                        TextView mrp = (TextView) ViewBindings.findChildViewById(view, R.id.mrp);
                                        if (mrp != null) {
                                            id = R.id.new_batch_tag;
                                            ImageView newBatchTag = (ImageView) ViewBindings.findChildViewById(view,
                                                    R.id.new_batch_tag);
                                            if (newBatchTag != null) {
                                                id = R.id.price;
                                                TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                                                if (price != null) {
                                                    id = R.id.price_layout;
                                                    LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                            R.id.price_layout);
                                                    if (priceLayout != null) {
                                                        id = R.id.share;
                                                        ImageView share = (ImageView) ViewBindings.findChildViewById(view,
                                                                R.id.share);
                                                        if (share != null) {
                                                            id = R.id.share_layout;
                                                            LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                    R.id.share_layout);
                                                            if (shareLayout != null) {
                                                                id = R.id.share_tv;
                                                                TextView shareTv = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.share_tv);
                                                                if (shareTv != null) {
                                                                    id = R.id.stock_price;
                                                                    TextView stockPrice = (TextView) ViewBindings.findChildViewById(view,
                                                                            R.id.stock_price);
                                                                    if (stockPrice != null) {
                                                                        id = R.id.title;
                                                                        TextView title = (TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.title);
                                                                        if (title != null) {
                                                                            id = R.id.up_or_down_title;
                                                                            TextView upOrDownTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                                    R.id.up_or_down_title);
                                                                            if (upOrDownTitle != null) {
                                                                                id = R.id.view_course;
                                                                                Button viewCourse = (Button) ViewBindings.findChildViewById(view,
                                                                                        R.id.view_course);
                                                                                if (viewCourse != null) {
                                                                                    id = R.id.view_demo;
                                                                                    Button viewDemo = (Button) ViewBindings.findChildViewById(view,
                                                                                            R.id.view_demo);
                                                                                    if (viewDemo != null) {
                                                                                        id = R.id.view_detail;
                                                                                        Button viewDetail = (Button) ViewBindings.findChildViewById(view,
                                                                                                R.id.view_detail);
                                                                                        // Reaching this point means all twenty child views
                                                                                        // were found. Together with the card, which is
                                                                                        // passed twice, they make up the twenty-two
                                                                                        // constructor arguments.
                                                                                        if (viewDetail != null) {
                                                                                            // The argument order must match the
                                                                                            // ItemFeaturedStocksFinanceBinding constructor. Many
                                                                                            // neighbouring arguments share a type (Button,
                                                                                            // TextView, ImageView), so a swap would still
                                                                                            // compile.
                                                                                            this.binding = new ItemFeaturedStocksFinanceBinding(card, buy, card,
                                                                                                    discountRange, free, image, imgDown, imgUp,
                                                                                                    installment, mrp, newBatchTag, price,
                                                                                                    priceLayout, share, shareLayout, shareTv,
                                                                                                    stockPrice, title, upOrDownTitle, viewCourse,
                                                                                                    viewDemo, viewDetail);
                                                                                            // Returning here skips the throw. Because binding is
                                                                                            // final, every path that leaves the constructor
                                                                                            // normally must assign it exactly once.
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // id still holds the lookup that failed. For example, if buy, discount_range and free
            // are found but image is missing, id is R.id.image and the message carries that view's
            // full resource name.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The nested ternary reduces to 1 for a null entry and 0 for a real one. A position
        // outside items throws IndexOutOfBoundsException.
        return (items.get(position) == null ? 1 : 0) != 0 ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType 0 builds a stock card holder from item_featured_stocks_finance. A viewType of
        // 1, or any other value, builds a loading holder from item_loading.
        return viewType != 0 ? viewType != 1 ? new FeaturedLoadingViewHolder(
                RecyclerSetup.inflate(parent, R.layout.item_loading, parent, false, "inflate(...)")) :
                new FeaturedLoadingViewHolder(
                        RecyclerSetup.inflate(parent, R.layout.item_loading, parent, false, "inflate(...)")) :
                new FeaturedStocksViewHolder(
                        RecyclerSetup.inflate(parent, R.layout.item_featured_stocks_finance, parent, false,
                                "inflate(...)"));
    }


    @Override
    public int getItemCount() {
        // Null placeholder entries are counted too, so each loading row takes up a position.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class. A stock holder expects a non-null entry, and checkNotNull
        // below turns a null one into a NullPointerException.
        if (holder instanceof FeaturedStocksViewHolder) {
            FeaturedStocksViewHolder featuredStocksViewHolder = (FeaturedStocksViewHolder) holder;
            FeaturedStocksModel featuredStocksModel = items.get(position);
            Intrinsics.checkNotNull(featuredStocksModel);
            FeaturedStocksModel featuredStocksModel2 = featuredStocksModel;
            // Only the name text is written on bind; nothing else on the card is set here.
            featuredStocksViewHolder.binding.nameText.setText(featuredStocksModel2.getName());

        } else if (holder instanceof FeaturedLoadingViewHolder) {
            // Loading rows need no per-position data, so this branch does nothing with the holder.
            FeaturedLoadingViewHolder featuredLoadingViewHolder = (FeaturedLoadingViewHolder) holder;
        }
    }
}
