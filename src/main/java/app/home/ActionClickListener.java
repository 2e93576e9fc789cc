/*
 * Turns a view click into one action on its owner, chosen by an integer code fixed at
 * construction. Codes 0 and 2 start an activity from owner.context, and code 1 calls
 * owner.handleClick(). Any other code starts the referral screen.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.DeveloperAccessActivity;
import com.tornevo.core.activity.ReferralActivity;

public final class ActionClickListener implements View.OnClickListener {

    private final SectionState owner;
    private final int action;

    public ActionClickListener(SectionState owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                owner.startActivity(new Intent(owner.context, AadhaarActivity.class));
                break;
            case 1:
                owner.handleClick();
                break;
            case 2:
                owner.startActivity(new Intent(owner.context, DeveloperAccessActivity.class));
                break;
            // Negative codes and anything above 2 also land here. This branch builds its Intent
            // from owner.requireActivity() rather than owner.context.
            default:
                owner.startActivity(new Intent(owner.requireActivity(), ReferralActivity.class));
                break;
        }
    }
}
