package app.home;

import android.animation.ValueAnimator;

import com.tornevo.core.fragment.MarketFragmentFinance;

/** Scrolls the market tab to each value of the animation (0: towards the news card). */
public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MarketFragmentFinance fragment;
    public final int type;

    public AnimatorUpdateListener(MarketFragmentFinance fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        fragment.binding.nestedScroll.scrollTo(0, (Integer) animation.getAnimatedValue());
    }
}
