package com.tornevo.core.fragment;

import android.app.Activity;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller whose speed depends only on screen density, so the ticker moves at the same
 * physical speed on every screen.
 */
public final class TickerSmoothScroller extends LinearSmoothScroller {
    public final float scrollSpeed;

    public TickerSmoothScroller(Activity activity) {
        super(activity);
        // At 440 dpi this gives about 7.95 ms per pixel, so one inch of travel always takes 3.5
        // seconds.
        scrollSpeed = 3500;
    }

    // Milliseconds per inch of travel; the large value keeps the ticker scrolling slowly.
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return scrollSpeed / displayMetrics.densityDpi;
    }
}
