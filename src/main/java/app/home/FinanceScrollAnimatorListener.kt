/*
 * Scrolls the finance fragment's scroll view vertically to each animated value as a ValueAnimator
 * runs, with x held at 0; both mode branches perform the same scroll.
 */
package app.home

import android.animation.ValueAnimator
import com.tornevo.core.fragment.MarketFragmentFinance

class FinanceScrollAnimatorListener(private val financeFragment: MarketFragmentFinance, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            // The animator must produce Int values, as ValueAnimator.ofInt does; a float animator
            // makes this cast throw.
            0 -> financeFragment.binding.scrollView.scrollTo(
                0,
                animation.animatedValue as Int
            )

            else -> financeFragment.binding.scrollView.scrollTo(
                0,
                animation.animatedValue as Int
            )
        }
    }
}
