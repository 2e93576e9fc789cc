package app.commerce;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.MarketingNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.AppUtils;

/** The offer cards kept as a JSON list under MARKETING_NOTIFICATIONS in the app's preferences. */
public class MarketingNotificationStore {
    public static final String KEY = "MARKETING_NOTIFICATIONS";

    /** The stored list's type, for Gson. */
    public static class NotificationListType extends TypeToken<List<MarketingNotification>> {
    }

    private final SharedPreferences prefs;

    public MarketingNotificationStore(Context context) {
        this.prefs = AppUtils.getPrefs(context);
    }

    public List<MarketingNotification> getAll() {
        List<MarketingNotification> list = new Gson().fromJson(prefs.getString(KEY, null), new NotificationListType().getType());
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** One more than the largest id stored (or than {@code start}). */
    public long getNextId(long start) {
        long max = start;
        for (MarketingNotification n : getAll()) {
            max = Math.max(max, n.getId());
        }
        return max + 1;
    }

    /** Stores the card, replacing an earlier one for the same item. */
    public void save(MarketingNotification notification) {
        List<MarketingNotification> list = getAll();
        list.removeIf(n -> n.getType() == notification.getType() && Objects.equals(n.getItemId(), notification.getItemId()));
        list.add(notification);
        write(list);
    }

    /** Drops the card with this id: the user dismissed it. */
    public void dismiss(long id) {
        List<MarketingNotification> list = getAll();
        list.removeIf(n -> n.getId() == id);
        write(list);
    }

    private void write(List<MarketingNotification> list) {
        prefs.edit().putString(KEY, new Gson().toJson(list)).apply();
    }
}
