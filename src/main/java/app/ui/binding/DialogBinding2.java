/*
 * Wraps the confirm dialog's root and its action button; inflate builds the layout fresh, while
 * bind wraps a view that already exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.liveskill.design.ssg.R;

/** Views of dialog_confirm_action: a message and the button that goes ahead. */
public final class DialogBinding2 {
    public final LinearLayout root;
    public final Button actionButton;

    public DialogBinding2(LinearLayout root, Button actionButton) {
        this.root = root;
        this.actionButton = actionButton;
    }

    public static DialogBinding2 inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's XML layout params are not applied until the view
        // is placed in a container.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_confirm_action, null, false);
        return new DialogBinding2(root, root.findViewById(R.id.action_button));
    }

    public static DialogBinding2 bind(android.view.View view) {
        // The view must be the layout's LinearLayout root or the cast throws ClassCastException; a
        // missing action_button leaves actionButton null.
        return new DialogBinding2((LinearLayout) view, view.findViewById(R.id.action_button));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
