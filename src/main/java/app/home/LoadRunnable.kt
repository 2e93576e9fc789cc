package app.home

import android.view.View
import androidx.fragment.app.Fragment
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.tornevo.core.youtube.YTubePlayerView

/**
 * Run on its own thread by the test series screens: fetches the user's attempts of the tests ahead of the clicks.
 * Mode 1 posted by the tiles home (HomeFragment4) on resume: its featured course sections.
 * Mode 14 (posted on a YouTube player after a seek): hides the player's seek overlay again.
 */
class LoadRunnable(val host: Any, val mode: Int) : Runnable {
    override fun run() {
        if (mode == 14) {
            (host as YTubePlayerView).overlayView.visibility = View.GONE
            return
        }
        if (host is HomeFragment4) {
            if (!host.isAdded) return
            // the tiles home, after resume: its featured courses (kept by the course view model) and featured folder courses
            host.setFeaturedCourses(host.courseViewModel.allCourse)
            host.folderCourseViewModel.getFeaturedFolderCourses(object : app.listener.SliderDataListener {
                override fun showFeaturedCourses(list: List<com.tornevo.core.model.CourseModel>) = host.setFolderFeaturedCourses(list)
                override fun onCounsellingLoaded(list: List<com.tornevo.core.model.CounsellingDataModel>) {}
            })
            return
        }
        val context = (host as Fragment).context ?: return
        TestSeriesViewModel.refreshTestAttempts(context)
    }
}
