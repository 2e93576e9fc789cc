/*
 * Holds the fourteen views of the support form so a screen can reach each one by field instead of
 * by lookup. The constructor stores every argument unchanged, and getRoot hands back the scroll
 * view that wraps the form. Nothing is checked, so a null argument simply stays null in its field.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The views of fragment_help (the support form), under the names HelpFragment reads (the
 * layout's variant of MultiLayoutBinding keeps them in numbered slots).
 */
public final class FragmentHelpBinding {
    public final ScrollView rootView;
    public final TextView appTutorial;
    public final TextView call;
    public final EditText email;
    public final ImageView image;
    public final Spinner issueSpinner;
    public final EditText name;
    public final CircleImageView newImage;
    public final EditText phone;
    public final EditText problem;
    public final LinearLayout submitIssue;
    public final LinearLayout telegramSupport;
    public final LinearLayout uploadImage;
    public final LinearLayout whatsappSupport;

    /**
     * Arguments are matched by position, and several share a type (four EditTexts and four
     * LinearLayouts), so swapping two of them at a call site still compiles and binds the wrong
     * view.
     */
    public FragmentHelpBinding(ScrollView rootView, TextView appTutorial, TextView call, EditText email, ImageView image,
                               Spinner issueSpinner, EditText name, CircleImageView newImage, EditText phone, EditText problem,
                               LinearLayout submitIssue, LinearLayout telegramSupport, LinearLayout uploadImage,
                               LinearLayout whatsappSupport) {
        this.rootView = rootView;
        this.appTutorial = appTutorial;
        this.call = call;
        this.email = email;
        this.image = image;
        this.issueSpinner = issueSpinner;
        this.name = name;
        this.newImage = newImage;
        this.phone = phone;
        this.problem = problem;
        this.submitIssue = submitIssue;
        this.telegramSupport = telegramSupport;
        this.uploadImage = uploadImage;
        this.whatsappSupport = whatsappSupport;
    }

    /**
     * Returns the same ScrollView passed as rootView, so callers get the concrete type without a
     * cast.
     */
    public ScrollView getRoot() {
        return rootView;
    }
}
