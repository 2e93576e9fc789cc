/*
 * Wraps the player settings layout, whose quality and speed rows each have a container and a
 * label. inflate creates the layout from R.layout.player_settings_layout, finds the four children
 * by id and builds an instance, throwing a NullPointerException that names the first child it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liveskill.design.ssg.R;

public final class PlayerSettingsBinding {
    /**
     * 0 when built by the first constructor, which inflate uses, and 1 when built by the second;
     * getRoot gives the same result either way.
     */
    public final int variant;
    public final LinearLayout qualityLayout;
    public final TextView qualityText;
    public final LinearLayout rootLayout;
    public final LinearLayout speedLayout;
    public final TextView speedText;

    public PlayerSettingsBinding(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView2) {
        this.variant = 0;
        this.rootLayout = linearLayout;
        this.qualityText = textView;
        this.qualityLayout = linearLayout2;
        this.speedLayout = linearLayout3;
        this.speedText = textView2;
    }

    public static PlayerSettingsBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so nothing shows until the caller adds
        // getRoot() to a container.
        View inflate = layoutInflater.inflate(R.layout.player_settings_layout, null, false);
        // Tracks the id being looked up, so the message names the first missing child; for
        // example, R.id.speed when quality and quality_layout were found.
        int viewId = R.id.quality;
        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.quality);
        if (textView3 != null) {
            viewId = R.id.quality_layout;
            LinearLayout linearLayout4 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.quality_layout);
            if (linearLayout4 != null) {
                viewId = R.id.speed;
                TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.speed);
                if (textView4 != null) {
                    viewId = R.id.speed_layout;
                    LinearLayout linearLayout5 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.speed_layout);
                    if (linearLayout5 != null) {
                        // Arguments follow the first constructor's order: root, quality text,
                        // quality layout, speed layout, speed text. The root is cast to
                        // LinearLayout, so the layout's root element must be one.
                        return new PlayerSettingsBinding((LinearLayout) inflate, textView3, linearLayout4, linearLayout5, textView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    public final LinearLayout getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    /**
     * Takes the same five types as the first constructor. Its different order (speed text before
     * speed layout) is what distinguishes the two overloads, so arguments in the wrong order will
     * not compile against the intended constructor.
     */
    public PlayerSettingsBinding(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, TextView textView2, LinearLayout linearLayout3) {
        this.variant = 1;
        this.rootLayout = linearLayout;
        this.qualityText = textView;
        this.qualityLayout = linearLayout2;
        this.speedText = textView2;
        this.speedLayout = linearLayout3;
    }
}
