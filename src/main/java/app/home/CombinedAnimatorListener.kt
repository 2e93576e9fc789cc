/*
 * Forwards each ValueAnimator tick to a target chosen by mode. Mode 0 casts the target to
 * MarketFragmentFinance and scrolls its scroll view vertically to the animated Int. Every other
 * mode expects a PlayerAnimationHelper target and a Float value.
 */
package app.home

import android.animation.ValueAnimator
import app.ui.animation.PlayerAnimationHelper
import com.tornevo.core.fragment.MarketFragmentFinance
import java.util.Objects

class CombinedAnimatorListener(private val target: Any, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            // Both casts throw ClassCastException if the target or the value type does not match
            // the mode.
            0 -> (target as MarketFragmentFinance).binding.scrollView.scrollTo(
                0,
                animation.animatedValue as Int
            )

            else -> {
                Objects.requireNonNull(target as PlayerAnimationHelper)
                animation.animatedValue as Float
            }
        }
    }
}
