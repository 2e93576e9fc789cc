// Stand-in for android-browser-helper's PwaWrapperSplashScreenStrategy (not served by the
// registry): only the activity it shows the splash screen over.
package com.google.androidbrowserhelper.trusted.splashscreens;

import android.app.Activity;

public class PwaWrapperSplashScreenStrategy {
    public final Activity activity;

    public PwaWrapperSplashScreenStrategy(Activity activity) {
        this.activity = activity;
    }
}
