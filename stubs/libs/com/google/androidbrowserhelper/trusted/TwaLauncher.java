// Stand-in for android-browser-helper's TwaLauncher (not served by the registry): only the way it
// opens a page when no browser can host a Trusted Web Activity.
package com.google.androidbrowserhelper.trusted;

import android.content.Context;

import android.content.Intent;

import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

public class TwaLauncher {
    public interface FallbackStrategy {
        void launch(Context context, TrustedWebActivityIntentBuilder twaBuilder, String providerPackage, Runnable completionCallback);
    }

    /** Opens the page in whatever app views the link, then runs the completion callback. */
    public static final FallbackStrategy CCT_FALLBACK_STRATEGY = (context, builder, providerPackage, completionCallback) -> {
        Intent intent = new Intent(Intent.ACTION_VIEW, builder.getUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (completionCallback != null) {
            completionCallback.run();
        }
    };

    private final Context context;

    public TwaLauncher(Context context) {
        this.context = context;
    }

    /** No browser hosts a Trusted Web Activity here, so the launch takes the fallback. */
    public void launch(TrustedWebActivityIntentBuilder builder, Runnable completionCallback) {
        CCT_FALLBACK_STRATEGY.launch(context, builder, null, completionCallback);
    }
}
