package home;

import android.animation.ValueAnimator;

import com.tornevo.core.fragment.FinanceMainHomeFragment;

/** Scrolls the finance home to each value of the animation towards the gainers card. */
public final class GainersScrollListener implements ValueAnimator.AnimatorUpdateListener {
    public final FinanceMainHomeFragment fragment;
    public final int type;

    public GainersScrollListener(FinanceMainHomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        fragment.binding.nestedScroll.scrollTo(0, (Integer) animation.getAnimatedValue());
    }
}
