package home;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.TestimonialActivity;
import com.tornevo.core.fragment.FinanceMainHomeFragment;
import com.tornevo.core.model.SocialLinksModel;

import app.util.AppUtils;

/**
 * The finance home's section clicks: 0 the testimonials row, 1 "view all" news (the market news
 * tile), 2-6 the 1st, 3rd, 5th, 7th and 9th social icon.
 */
public final class SectionClickListener implements View.OnClickListener {
    public final FinanceMainHomeFragment fragment;
    public final int type;

    public SectionClickListener(FinanceMainHomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                fragment.startActivity(new Intent(fragment.requireContext(), TestimonialActivity.class));
                break;
            case 1:
                fragment.openTile(null, 67);
                break;
            default:
                openSocialLink(fragment, 2 * (type - 2));
                break;
        }
    }

    /** Opens the institute's social link at this position, when there is one. */
    static void openSocialLink(FinanceMainHomeFragment fragment, int index) {
        if (fragment.socialLinks != null && index < fragment.socialLinks.size()) {
            SocialLinksModel link = fragment.socialLinks.get(index);
            AppUtils.openUrl(fragment.requireContext(), link.getUrl());
        }
    }
}
