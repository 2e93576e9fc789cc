package app.home;

import android.view.View;

/**
 * HomeFragment2's social icons (HomeClickListener has the others): 0-4 the facebook, youtube,
 * telephone, whatsapp and instagram icons, the 1st, 3rd, 5th, 7th and 9th of its row.
 */
public final class SocialClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final int type;

    public SocialClickListener(BaseFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        HomeSocialLinks.open(fragment, 2 * type);
    }
}
