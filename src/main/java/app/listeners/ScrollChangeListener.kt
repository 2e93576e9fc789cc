/*
 * On each scroll change, checks which of three test series screens it holds and, when that
 * screen's scroll view is at the bottom, appends the next slice of its full list, starting at the
 * adapter's item count.
 */
package app.listeners

import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import app.home.QuizTestSeriesFragment
import app.home.TestSeriesFragment
import app.home.TestSeriesFragment3

/**
 * The test series screens show their tests a page at a time (15, or 10 for quiz series); scrolling
 * to the end of the page adds the next one from the screen's full list.
 */
class ScrollChangeListener(val host: Any, val mode: Int) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        when (val f = host) {
            is TestSeriesFragment -> if (atEnd(f.binding.nestedScroll)) {
                val shown = f.recyclerAdapter.items.size
                if (shown < f.recyclerList.size) {
                    // With 40 tests and 30 shown, the slice runs from 30 to min(45, 40) = 40, the
                    // last 10; minOf keeps subList inside the list.
                    f.recyclerAdapter.addItems(f.recyclerList.subList(shown, minOf(shown + 15, f.recyclerList.size)))
                }
            }
            is TestSeriesFragment3 -> if (atEnd(f.binding.thirdView as NestedScrollView)) {
                val shown = f.recyclerAdapter.items.size
                if (shown < f.recyclerList.size) {
                    f.recyclerAdapter.setItems(f.recyclerList.subList(shown, minOf(shown + 15, f.recyclerList.size)))
                }
            }
            is QuizTestSeriesFragment -> if (atEnd(f.binding.scrollContent)) {
                val shown = f.recyclerAdapter.items.size
                if (shown < f.recyclerList.size) {
                    f.recyclerAdapter.setItems(f.recyclerList.subList(shown, minOf(shown + 10, f.recyclerList.size)))
                }
            }
        }
    }

    private fun atEnd(scroll: NestedScrollView): Boolean {
        // No child yet counts as not at the end.
        val child = scroll.getChildAt(0) ?: return false
        // Child bottom minus visible bottom (height plus scroll offset) is the distance still to
        // scroll; zero or less is the end.
        return child.bottom - (scroll.height + scroll.scrollY) <= 0
    }
}
