package app.home;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.TestimonialActivity;

import app.adapter.GridTilesAdapter;

/**
 * The home dashboards' other clicks (see HomeClickListener).
 * HomeFragment4: 0 the language row (the tiles home's language switch, ClickHandler 7), 1 "see all" of folder filter two, 2 the main tile
 * (courses), 3 "write a testimonial", 4-8 the 2nd, 3rd, 6th, 9th and 7th social icon.
 * HomeFragment3: 0 "write a testimonial", 1 the submit button (settings), 2-6 the 2nd, 4th, 6th,
 * 9th and 7th social icon.
 */
public final class HomeActionListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final int type;

    public HomeActionListener(BaseFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (fragment instanceof HomeFragment4) {
            switch (type) {
                case 0:
                    new ClickHandler(fragment, 7).onClick(view);
                    break;
                case 1:
                    ((GridTilesAdapter.OnTileClickListener) fragment).openTile(54);
                    break;
                case 2:
                    ((GridTilesAdapter.OnTileClickListener) fragment).openTile(1);
                    break;
                case 3:
                    fragment.startActivity(new Intent(fragment.requireContext(), TestimonialActivity.class));
                    break;
                default:
                    HomeSocialLinks.open(fragment, new int[]{1, 2, 5, 8, 6}[type - 4]);
                    break;
            }
        } else if (type == 0) {
            fragment.startActivity(new Intent(fragment.requireContext(), TestimonialActivity.class));
        } else if (type == 1) {
            fragment.startActivity(new Intent(fragment.requireContext(), SettingActivity.class));
        } else {
            HomeSocialLinks.open(fragment, new int[]{1, 3, 5, 8, 6}[type - 2]);
        }
    }
}
