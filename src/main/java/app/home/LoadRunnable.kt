package app.home

import android.view.View
import androidx.fragment.app.Fragment
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.tornevo.core.youtube.YTubePlayerView

/**
 * Run on its own thread by the test series screens: fetches the user's attempts of the tests ahead of the clicks.
 * Mode 14 (posted on a YouTube player after a seek): hides the player's seek overlay again.
 */
class LoadRunnable(val host: Any, val mode: Int) : Runnable {
    override fun run() {
        if (mode == 14) {
            (host as YTubePlayerView).overlayView.visibility = View.GONE
            return
        }
        val context = (host as Fragment).context ?: return
        TestSeriesViewModel.refreshTestAttempts(context)
    }
}
