package com.tornevo.core.fragment;

import com.tornevo.core.model.MarketingNotification;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders the finance home's offers by expiry, the soonest first. */
public final class MarketingNotificationComparator<T> implements Comparator<T> {
    @Override
    public int compare(T first, T second) {
        return ComparisonsKt.compareValues(((MarketingNotification) first).getExpiryOn(), ((MarketingNotification) second).getExpiryOn());
    }
}
