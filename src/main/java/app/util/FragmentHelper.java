package app.util;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Puts fragments into a container of the activity the context is (a FragmentActivity). */
public final class FragmentHelper {
    private FragmentHelper() {
    }

    /** Replaces the container's fragment, not kept on the back stack. */
    public static void replaceFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .commit();
    }

    /** Adds the fragment over the container and keeps it on the back stack under its tag. */
    public static void commitFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
}
