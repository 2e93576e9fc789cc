package com.tornevo.core.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The app's YouTube player container (the bindings of the lesson and live-chat screens hold one). */
public class YTubePlayerView extends FrameLayout {
    public YTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
