/*
 * Binds a title bar whose root is a LinearLayout with a TextView of id title; bind builds it as
 * variant 0 and getContainer returns the stored root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.liveskill.design.ssg.R;

public final class ToolbarTitleBinding {
    public final int variant;

    public final LinearLayout container;
    public final LinearLayout contentLayout;
    public final TextView titleView;

    public ToolbarTitleBinding(LinearLayout rootView, LinearLayout containerLayout, TextView titleText,int variant) {
        this.variant = variant;

        this.container = rootView;
        this.contentLayout = containerLayout;
        this.titleView = titleText;
    }

    public static
    ToolbarTitleBinding bind(View rootView) {
        // The cast throws ClassCastException if the root is not a LinearLayout.
        LinearLayout rootLayout = (LinearLayout) rootView;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // bind looks up no inner container, so the root fills both container and contentLayout.
        return new ToolbarTitleBinding(rootLayout, rootLayout, textView,0);
    }

    public final
    LinearLayout getContainer() {
        // Both branches return container, so the variant does not change the result.
        switch (this.variant) {
            case 0:


                return  this.container;



             default: return  this.container;



        }
    }



}
