package com.tornevo.core.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * The lesson's YouTube player area: the player, and an overlay shown over it while the user seeks
 * ("+" forward, otherwise back, by SEEK_SECONDS).
 */
public class YTubePlayerView extends FrameLayout {
    public static final int SEEK_SECONDS = 10;
    public View overlayView;
    public YouTubePlayer player;
    public float currentSecond;

    public YTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlayView = new View(context);
        overlayView.setVisibility(View.GONE);
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void seek(String direction) {
        currentSecond = Math.max(0, currentSecond + ("+".equals(direction) ? SEEK_SECONDS : -SEEK_SECONDS));
        if (player != null) {
            player.seekTo(currentSecond);
        }
    }
}
