package app.commerce;

import android.content.Context;

import app.util.AppUtils;

/** Whether the user bought a piece of content ("1") or not ("0"), as the server last reported it. */
public final class PaidStatusStore {
    /** The kinds of content the store keeps. */
    public enum PurchaseCategory {
        TestSeries
    }

    private PaidStatusStore() {
    }

    public static String getPaidStatusForContent(Context context, PurchaseCategory category, String id) {
        return AppUtils.getPrefs(context).getString(key(category, id), "0");
    }

    public static void setPaidStatusForContent(Context context, PurchaseCategory category, String id, String paidStatus) {
        AppUtils.getPrefs(context).edit().putString(key(category, id), paidStatus).apply();
    }

    private static String key(PurchaseCategory category, String id) {
        return "PAID_STATUS_" + category.name() + "_" + id;
    }
}
