// Stand-in for android-browser-helper's TwaLauncher (not served by the registry): only the way it
// opens a page when no browser can host a Trusted Web Activity.
package com.google.androidbrowserhelper.trusted;

import android.content.Context;

import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

public class TwaLauncher {
    public interface FallbackStrategy {
        void launch(Context context, TrustedWebActivityIntentBuilder twaBuilder, String providerPackage, Runnable completionCallback);
    }
}
