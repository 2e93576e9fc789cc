package app.analytics;

import android.content.Context;
import android.os.Bundle;

import timber.log.Timber;

/**
 * The app's event log for its ad analytics (Facebook app events, whose library is not in the
 * build): each event with its parameters goes to the log.
 */
public class AnalyticsLogger {
    private final Context context;

    public AnalyticsLogger(Context context) {
        this.context = context;
    }

    public void logEvent(String event, Bundle params) {
        Timber.i("%s %s %s", context.getPackageName(), event, params);
    }
}
