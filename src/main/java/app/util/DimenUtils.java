package app.util;

import android.content.Context;
import android.util.TypedValue;

/** Dimension helpers. */
public final class DimenUtils {
    private DimenUtils() {
    }

    /** dp to whole pixels (truncated) at the context's density. */
    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
