package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Kept by HomeFragment4 (its static receiver): a broadcast to it reloads the home. */
public final class HomeReceiver extends BroadcastReceiver {
    public final HomeFragment4 fragment;

    public HomeReceiver(HomeFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (fragment.isAdded()) {
            fragment.refresh();
        }
    }
}
