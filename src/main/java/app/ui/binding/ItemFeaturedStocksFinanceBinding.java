/*
 * Holds the 22 views of a featured stock card so one card can be filled without lookups. These are
 * price, MRP and stock price text, up and down arrow images, a batch tag, six action buttons and a
 * share row. The constructor stores each argument unchanged. There is no getRoot, so callers read
 * rootView directly.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** The views of item_featured_stocks_finance (a featured stock's card); nameText is its title. */
public final class ItemFeaturedStocksFinanceBinding {
    /**
     * rootView and card are both CardViews and are adjacent parameters; they are two separate
     * fields, so passing them in the wrong order compiles but swaps them.
     */
    public final CardView rootView;
    public final Button buy;
    public final CardView card;
    public final TextView discountRange;
    public final Button free;
    public final ImageView image;
    public final ImageView imgDown;
    public final ImageView imgUp;
    public final Button installment;
    public final TextView mrp;
    public final ImageView newBatchTag;
    public final TextView price;
    public final LinearLayout priceLayout;
    public final ImageView share;
    public final LinearLayout shareLayout;
    public final TextView shareTv;
    public final TextView stockPrice;
    public final TextView nameText;
    public final TextView upOrDownTitle;
    public final Button viewCourse;
    public final Button viewDemo;
    public final Button viewDetail;

    /**
     * Six Buttons, seven TextViews and five ImageViews share types across this parameter list, so
     * arguments must follow the declared order exactly.
     */
    public ItemFeaturedStocksFinanceBinding(CardView rootView, Button buy, CardView card, TextView discountRange, Button free,
                                            ImageView image, ImageView imgDown, ImageView imgUp, Button installment, TextView mrp,
                                            ImageView newBatchTag, TextView price, LinearLayout priceLayout, ImageView share,
                                            LinearLayout shareLayout, TextView shareTv, TextView stockPrice, TextView title,
                                            TextView upOrDownTitle, Button viewCourse, Button viewDemo, Button viewDetail) {
        this.rootView = rootView;
        this.buy = buy;
        this.card = card;
        this.discountRange = discountRange;
        this.free = free;
        this.image = image;
        this.imgDown = imgDown;
        this.imgUp = imgUp;
        this.installment = installment;
        this.mrp = mrp;
        this.newBatchTag = newBatchTag;
        this.price = price;
        this.priceLayout = priceLayout;
        this.share = share;
        this.shareLayout = shareLayout;
        this.shareTv = shareTv;
        this.stockPrice = stockPrice;
        // The constructor's title parameter lands in nameText, which is the name callers read;
        // renaming either side must keep this link.
        this.nameText = title;
        this.upOrDownTitle = upOrDownTitle;
        this.viewCourse = viewCourse;
        this.viewDemo = viewDemo;
        this.viewDetail = viewDetail;
    }
}
