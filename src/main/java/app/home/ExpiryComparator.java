package app.home;

import com.tornevo.core.model.MarketingNotification;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders notifications by expiry using ComparisonsKt.compareValues. Elements must be MarketingNotification
 * or the cast throws.
 */
public final class ExpiryComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((MarketingNotification)obj).getExpiryOn(), ((MarketingNotification)obj2).getExpiryOn());
    }
}
