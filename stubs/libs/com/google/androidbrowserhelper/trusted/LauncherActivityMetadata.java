// Stand-in for android-browser-helper's LauncherActivityMetadata (not served by the registry): the
// launcher's colours and extra origins, read from the app's manifest meta-data.
package com.google.androidbrowserhelper.trusted;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

public class LauncherActivityMetadata {
    public final int statusBarColorId;
    public final int navigationBarColorId;
    public final List<String> additionalTrustedOrigins;

    private LauncherActivityMetadata(Bundle metaData, Context context) {
        statusBarColorId = metaData.getInt("android.support.customtabs.trusted.STATUS_BAR_COLOR", android.R.color.white);
        navigationBarColorId = metaData.getInt("android.support.customtabs.trusted.NAVIGATION_BAR_COLOR", android.R.color.white);
        int origins = metaData.getInt("android.support.customtabs.trusted.ADDITIONAL_TRUSTED_ORIGINS", 0);
        additionalTrustedOrigins = origins == 0 ? null : Arrays.asList(context.getResources().getStringArray(origins));
    }

    /** The meta-data of the context's own activity, or none where it has none. */
    public static LauncherActivityMetadata parse(Context context) {
        Bundle metaData = null;
        try {
            ActivityInfo info = context.getPackageManager().getActivityInfo(
                    new android.content.ComponentName(context, context.getClass()), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // not an activity of this app: no meta-data
        }
        return new LauncherActivityMetadata(metaData == null ? new Bundle() : metaData, context);
    }
}
