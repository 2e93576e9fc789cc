/*
 * Binds an empty-state layout: a RelativeLayout root holding an image and a text view. bind finds
 * both by resource id and throws when either is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.liveskill.design.ssg.R;
import androidx.viewbinding.ViewBindings;

public final class EmptyStateBinding {
    public final RelativeLayout rootView;
    public final ImageView imageView;
    public final TextView textView;

    public EmptyStateBinding(RelativeLayout rootView, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    public static EmptyStateBinding bind(View rootView) {
        int id = R.id.no_data_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            // The root is cast once the image is found; a root of another type throws
            // ClassCastException here.
            RelativeLayout root = (RelativeLayout) rootView;
            // id is reused so that, if the text lookup fails, the error message names no_data_text
            // rather than the image id found earlier.
            id = R.id.no_data_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                return new EmptyStateBinding(root, imageView, textView);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Stores the same three views as the three-argument constructor.
     */
    public EmptyStateBinding(RelativeLayout rootView, ImageView imageView, TextView textView, RelativeLayout layout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }
}
