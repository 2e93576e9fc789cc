package com.tornevo.core.utils.quality_selection;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/** The video quality picker of the player screens (VideoPlayerBinding, ItemPlayerBinding hold one). */
public class QualitySelectionSpinner extends Spinner {
    public QualitySelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
