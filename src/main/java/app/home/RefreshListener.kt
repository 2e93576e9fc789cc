package app.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Pull to refresh on the test series screens: 3 a series' tests, 5 a quiz series' tests. */
class RefreshListener(val host: Any, val mode: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (mode) {
            3 -> {
                val f = host as TestSeriesFragment3
                f.testSeriesViewModel.fetchTestTitle(f, f.testSeriesModel, true, f.quizId?.toInt() ?: -1)
            }
            5 -> {
                val f = host as QuizTestSeriesFragment
                f.testSeriesViewModel.fetchQuizTestTitles(f, f.testSeriesModel.id, f.subjectId ?: "-1")
            }
        }
    }
}
