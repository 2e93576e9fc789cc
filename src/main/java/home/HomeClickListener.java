/*
 * Routes finance-home clicks by the type fixed at construction. Types 0 to 3 each start an
 * activity from the fragment's context; every other type opens a social link through
 * SectionClickListener.
 */
package home;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.SearchSharesActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.TestimonialActivity;
import com.tornevo.core.fragment.FinanceMainHomeFragment;

/**
 * The finance home's clicks: 0 the language row (settings), 1 the promo card (courses), 2 "write
 * a testimonial", 3 the share search, 4-8 the 2nd, 4th, 6th, 8th and 10th social icon.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final FinanceMainHomeFragment fragment;
    public final int type;

    public HomeClickListener(FinanceMainHomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                // requireContext() throws if the fragment is not attached when the click arrives.
                fragment.startActivity(new Intent(fragment.requireContext(), SettingActivity.class));
                break;
            case 1:
                fragment.startActivity(new Intent(fragment.requireContext(), CourseActivity.class));
                break;
            case 2:
                fragment.startActivity(new Intent(fragment.requireContext(), TestimonialActivity.class));
                break;
            case 3:
                fragment.startActivity(new Intent(fragment.requireContext(), SearchSharesActivity.class));
                break;
            default:
                // Maps types 4 to 8 onto the odd link indexes 1, 3, 5, 7 and 9, while
                // SectionClickListener takes the even ones; e.g. type 6 gives 2*(6-4)+1 = 5. An
                // index at or past the end of the link list opens nothing.
                SectionClickListener.openSocialLink(fragment, 2 * (type - 4) + 1);
                break;
        }
    }
}
