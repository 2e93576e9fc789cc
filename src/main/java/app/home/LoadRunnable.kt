package app.home

import androidx.fragment.app.Fragment
import com.tornevo.core.viewmodel.TestSeriesViewModel

/** Run on its own thread by the test series screens: fetches the user's attempts of the tests ahead of the clicks. */
class LoadRunnable(val host: Fragment, val mode: Int) : Runnable {
    override fun run() {
        val context = host.context ?: return
        TestSeriesViewModel.refreshTestAttempts(context)
    }
}
