// Stand-in for com.smarteist:autoimageslider's SliderView (the registry refuses the library): shows
// one page of a SliderViewAdapter at a time and, once startAutoCycle() is called, moves to the next
// page every scroll-time seconds (back and forth or forward, by the cycle direction). Only the
// members the app calls.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SliderViewAdapter adapter;
    private int current;
    private int step = 1;
    private int direction = AUTO_CYCLE_DIRECTION_RIGHT;
    private int scrollTimeInSec = 2;
    private int selectedColor;
    private int unselectedColor;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                if (direction == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH && (current + step < 0 || current + step >= count)) {
                    step = -step;
                }
                int next = direction == AUTO_CYCLE_DIRECTION_LEFT ? current - 1 : direction == AUTO_CYCLE_DIRECTION_RIGHT ? current + 1 : current + step;
                setCurrentPagePosition((next + count) % count);
            }
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        setCurrentPagePosition(0);
    }

    public SliderViewAdapter getSliderAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public void setCurrentPagePosition(int position) {
        removeAllViews();
        current = position;
        if (adapter != null && position < adapter.getCount()) {
            SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public int getCurrentPagePosition() {
        return current;
    }

    /**
     * Empty in this stub, so the animation type is ignored; the library's SliderView applies it to
     * its page indicator.
     */
    public void setIndicatorAnimation(IndicatorAnimationType type) {
    }

    /**
     * Also empty here: the library sets the matching page transformer on its pager, while this
     * stub swaps the shown page with no transition.
     */
    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
    }

    public int getIndicatorSelectedColor() {
        return selectedColor;
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
    }

    public int getIndicatorUnselectedColor() {
        return unselectedColor;
    }

    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeInSec = seconds;
    }

    public int getScrollTimeInSec() {
        return scrollTimeInSec;
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
