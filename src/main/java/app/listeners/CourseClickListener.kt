package app.listeners

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import app.home.BaseFragment
import app.home.TestSeriesFragment
import app.home.TestSeriesFragment3
import app.ui.binding.FragmentCourseDetailBinding
import com.liveskill.design.ssg.R
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.TestPdfModel

/**
 * The confirm dialogs of the test series screens: 25 reattempt a paper, 26 buy the series for a locked test;
 * 28 a course detail's join button (the binding, the screen, the course): access to the course is requested.
 */
class CourseClickListener(val model: Any, val host: Fragment, val dialog: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (mode == 28) {
            val binding = model as FragmentCourseDetailBinding
            (host as BaseFragment).requestAccess(dialog as CourseModel)
            binding.joinNow.text = view.context.getString(R.string.access_requested)
            binding.joinNow.isEnabled = false
            return
        }
        (dialog as Dialog).dismiss()
        when (mode) {
            25 -> (host as TestSeriesFragment).handleTestAction(model as TestPdfModel, true, false)
            26 -> (host as TestSeriesFragment3).startPurchase()
        }
    }
}
