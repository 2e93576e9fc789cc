package app.listeners

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import app.home.TestSeriesFragment
import app.home.TestSeriesFragment3
import com.tornevo.core.model.TestPdfModel

/** The confirm dialogs of the test series screens: 25 reattempt a paper, 26 buy the series for a locked test. */
class CourseClickListener(val model: Any, val host: Fragment, val dialog: Dialog, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        when (mode) {
            25 -> (host as TestSeriesFragment).handleTestAction(model as TestPdfModel, true, false)
            26 -> (host as TestSeriesFragment3).startPurchase()
        }
    }
}
