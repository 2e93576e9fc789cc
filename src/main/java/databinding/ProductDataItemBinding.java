/*
 * Holds the views of one product in the store's grid. The caller finds the views and passes them
 * in.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The views of product_data_item_adapter (one product of the store's grid). */
public final class ProductDataItemBinding {
    public final LinearLayout rootView;
    /**
     * Stored as a plain View although the constructor takes an ImageView, so users must cast it to
     * call image methods.
     */
    public final View imageView;
    public final TextView mrpCut;
    public final TextView price;
    /**
     * Likewise kept as a View although a TextView is passed in, so setting its text needs a cast.
     */
    public final View titleText;
    public final LinearLayout titleLayout;
    public final TextView validityText;
    public final RelativeLayout videoPlayerLayout;

    public ProductDataItemBinding(LinearLayout rootView, ImageView imageView, TextView mrpCut, TextView price, TextView titleText,
                                  LinearLayout titleLayout, TextView validityText, RelativeLayout videoPlayerLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.mrpCut = mrpCut;
        this.price = price;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
        this.validityText = validityText;
        this.videoPlayerLayout = videoPlayerLayout;
    }
}
