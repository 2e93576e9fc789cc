package app.views;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/** The card of a card slider's page: the card and its image. */
public final class InfoLayoutBinding {
    public final CardView root;
    public final ImageView imageView;
    public final int variant;

    public InfoLayoutBinding(CardView root, ImageView imageView, int variant) {
        this.root = root;
        this.imageView = imageView;
        this.variant = variant;
    }

    public CardView getRoot() {
        return root;
    }
}
