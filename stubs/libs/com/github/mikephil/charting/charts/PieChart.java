// Stand-in for MPAndroidChart's PieChart (the registry does not serve MPAndroidChart): an empty chart view group, as
// the real charts are; the test-analysis binding (ChartDetailsBinding) only holds one.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class PieChart extends ViewGroup {
    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
