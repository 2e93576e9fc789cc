package app.home;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.TestimonialActivity;

import app.adapter.GridTilesAdapter;

/**
 * The home dashboards' clicks (HomeActionListener has the others).
 * HomeFragment4: 0 "see all" of folder filter one, 1 the secondary main tile (folder-level
 * courses), 2 "write a testimonial", 3-7 the 1st, 4th, 5th, 8th and 10th social icon.
 * HomeFragment2: 0 "get help" (the institute's contact), 1-5 the twitter, email, linkedin, web and
 * telegram icons. HomeFragment3: 0 "write a testimonial", 1-5 the 1st, 3rd, 5th, 8th and 10th icon.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final int type;

    public HomeClickListener(BaseFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (fragment instanceof HomeFragment4) {
            switch (type) {
                case 0:
                    ((GridTilesAdapter.OnTileClickListener) fragment).openTile(53);
                    break;
                case 1:
                    ((GridTilesAdapter.OnTileClickListener) fragment).openTile(58);
                    break;
                case 2:
                    fragment.startActivity(new Intent(fragment.requireContext(), TestimonialActivity.class));
                    break;
                default:
                    HomeSocialLinks.open(fragment, new int[]{0, 3, 4, 7, 9}[type - 3]);
                    break;
            }
        } else if (fragment instanceof HomeFragment2) {
            if (type == 0) {
                ((com.tornevo.core.activity.MainActivity) fragment.requireActivity()).openContact(null);
            } else {
                HomeSocialLinks.open(fragment, 2 * type - 1);
            }
        } else if (type == 0) {
            fragment.startActivity(new Intent(fragment.requireContext(), TestimonialActivity.class));
        } else {
            HomeSocialLinks.open(fragment, new int[]{0, 2, 4, 7, 9}[type - 1]);
        }
    }
}
