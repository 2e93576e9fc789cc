// Stand-in for com.github.islamkhsh:cardslider's CardSliderIndicator (the registry refuses the
// library): a row of dots, one per page shown.
package com.github.islamkhsh;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CardSliderIndicator extends LinearLayout {
    private int indicatorsToShow;

    public CardSliderIndicator(Context context) {
        this(context, null);
    }

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setIndicatorsToShow(int count) {
        indicatorsToShow = count;
        removeAllViews();
        // Each dot is the same fixed grey oval sized in raw pixels; unlike the library's
        // indicator, no dot marks the current page.
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(0xFF9E9E9E);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(16, 16);
            params.setMargins(4, 4, 4, 4);
            addView(dot, params);
        }
    }

    public int getIndicatorsToShow() {
        return indicatorsToShow;
    }
}
