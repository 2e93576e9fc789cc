/*
 * Wraps a row layout rooted in a LinearLayout that must contain one button; bind finds the button
 * by resource id and builds the binding, or throws if it is absent. getRoot returns the stored
 * root whatever the label.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.liveskill.design.ssg.R;
import androidx.viewbinding.ViewBindings;

public final class ActionRowBinding {
    // Which of the layout variants this binding was created for
    public final int label;
    public final LinearLayout rootView;
    public final Button cancelButton;

    public ActionRowBinding(LinearLayout rootView, Button cancelButton, int label) {
        this.label = label;
        this.rootView = rootView;
        this.cancelButton = cancelButton;
    }

    public final LinearLayout getRoot() {
        return switch (label) {
            case 0 -> rootView;
            default -> rootView;
        };
    }

    public static ActionRowBinding bind(View rootView) {
        int id = R.id.write;
        Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
            // Bindings built by bind always carry label 1; the root is cast without a check, so a
            // root that is not a LinearLayout throws ClassCastException.
            return new ActionRowBinding((LinearLayout) rootView, cancelButton, 1);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
