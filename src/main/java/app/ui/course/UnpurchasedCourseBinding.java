/*
 * Binds an already inflated offers section. bind finds the card pager and its indicator below the
 * given view and throws at once if either is absent, so a returned binding never holds a null
 * view.
 */
package app.ui.course;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.liveskill.design.ssg.R;

/** The home's offers section (layout_unpurchased_course): a card pager and its dots. */
public final class UnpurchasedCourseBinding {
    public final View root;
    public final CardSliderViewPager pager;
    public final CardSliderIndicator indicator;

    private UnpurchasedCourseBinding(View root, CardSliderViewPager pager, CardSliderIndicator indicator) {
        this.root = root;
        this.pager = pager;
        this.indicator = indicator;
    }

    public static UnpurchasedCourseBinding bind(View view) {
        // id is reassigned before each lookup, so the error message names whichever lookup failed:
        // the pager's id if the pager is missing, otherwise the indicator's.
        int id = R.id.pager;
        CardSliderViewPager pager = ViewBindings.findChildViewById(view, id);
        if (pager != null) {
            id = R.id.indicator;
            CardSliderIndicator indicator = ViewBindings.findChildViewById(view, id);
            if (indicator != null) {
                return new UnpurchasedCourseBinding(view, pager, indicator);
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public View getRoot() {
        return root;
    }
}
