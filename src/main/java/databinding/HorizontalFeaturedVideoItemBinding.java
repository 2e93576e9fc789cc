/*
 * Bundles the views of one featured video card, which the caller has already found, so an adapter
 * can fill in the thumbnail and title and wire the button.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** Binding of horizontal_home_featured_video_item: a featured video card. */
public final class HorizontalFeaturedVideoItemBinding {
    public final CardView root;
    public final CardView cardView;
    public final ImageView thumbnail;
    public final TextView title;
    public final Button viewButton;

    /**
     * Views are stored exactly as given; nothing is inflated or looked up here. The caller must
     * pass views from the same inflated item.
     */
    public HorizontalFeaturedVideoItemBinding(CardView root, CardView cardView, ImageView thumbnail, TextView title, Button viewButton, int variant) {
        this.root = root;
        this.cardView = cardView;
        this.thumbnail = thumbnail;
        this.title = title;
        this.viewButton = viewButton;
    }
}
