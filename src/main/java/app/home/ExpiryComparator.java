package app.home;

import com.tornevo.core.model.MarketingNotification;

import app.common.ExpiryUtils;

import java.util.Comparator;

/**
 * Orders notifications by expiry using ExpiryUtils.compare. Elements must be MarketingNotification
 * or the cast throws.
 */
public final class ExpiryComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return ExpiryUtils.compare(((MarketingNotification)obj).getExpiryOn(), ((MarketingNotification)obj2).getExpiryOn());
    }
}
