/*
 * Binds an inflated announcement strip by finding its text view. If the layout lacks it, bind
 * throws instead of returning a binding with a null field.
 */
package app.ui.info;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.liveskill.design.ssg.R;

/** The home's announcement strip (layout_info): one text. */
public final class InfoLayoutBinding {
    public final View root;
    public final TextView infoText;

    private InfoLayoutBinding(View root, TextView infoText) {
        this.root = root;
        this.infoText = infoText;
    }

    public static InfoLayoutBinding bind(View view) {
        // findChildViewById searches the root's children and their descendants, not the root
        // itself.
        TextView infoText = ViewBindings.findChildViewById(view, R.id.info_text);
        if (infoText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.info_text)));
        }
        return new InfoLayoutBinding(view, infoText);
    }

    public View getRoot() {
        return root;
    }
}
