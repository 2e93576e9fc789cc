/*
 * Shows one quiz test series (title, price, features, logo) with its list of tests, and opens the
 * activity that runs a tapped test. onCreateView looks up each child view and builds the binding.
 * onViewCreated wires the view models, billing helper, adapter and listeners, then asks the view
 * model for the selected series. showSeriesDetails stores that series and fetches its test titles,
 * and showTestData filters and displays them. A tap goes through onTestClicked, which picks a test
 * mode from the attempt state before openTestTitle starts an activity; progress is dismissed on
 * pause, stop and destroy.
 */
package app.home

import com.tornevo.core.activity.CustomAppCompatActivity
import app.listeners.ScrollChangeListener
import app.adapter.FragmentClickListener
import app.adapter.PurchaseClickListener
import app.adapter.TestTitleAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.DiscountViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.liveskill.design.ssg.R
import androidx.viewbinding.ViewBindings
import app.ui.binding.DialogBinding2
import app.ui.binding.PaymentsBinding
import app.ui.binding.ProfileLayoutBinding
import app.commerce.PlayBillingHelper
import app.listeners.CourseNavigationListener
import app.callbacks.DemoRequestView
import app.callbacks.TestSeriesListener
import listener.TestTitleListener
import logging.Logger
import app.util.AppUtils

class QuizTestSeriesFragment : BaseFragment(), TestTitleListener, DemoRequestView,
    TestTitleAdapter.TestTitleAdapterListener, CourseNavigationListener {
    /**
     * Cast from the host activity in onViewCreated, so any host that does not implement
     * TestSeriesListener fails there with a ClassCastException.
     */
    lateinit var listener: TestSeriesListener
    lateinit var binding: ProfileLayoutBinding
    lateinit var testSeriesViewModel: TestSeriesViewModel
    /**
     * Assigned only in showSeriesDetails; onViewCreated, showTestData and onResume read it, and
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var testSeriesModel: QuizTestSeriesDataModel
    lateinit var recyclerAdapter: TestTitleAdapter
    /**
     * The filtered list last built by showTestData; the adapter may show only its first ten
     * entries.
     */
    lateinit var recyclerList: MutableList<TestTitleModel>
    lateinit var paymentsBinding: PaymentsBinding
    lateinit var paymentHelper: PlayBillingHelper
    lateinit var dialogBinding: DialogBinding2
    /**
     * Set by onPendingRefresh and consumed once by the next onResume.
     */
    var mIsNeedToRefresh: Boolean = false
    /**
     * Read from the arguments; a null value is sent to the view model as "-1" on every fetch.
     */
    var subjectId: String? = null
    var isLoadingMore: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent and not attached, so the fragment manager adds the returned
        // view to the container itself.
        val view = inflater.inflate(R.layout.fragment_quiz_test_title_layout, null, false)
        // Id of the view being looked up, reported when it is missing from the layout
        var id = R.id.buy_now
        // Each lookup assigns id before searching, so when a lookup returns null the block exits
        // with id naming that view; if feature_2 is absent, id is R.id.feature_2 at the throw. A
        // view of the wrong type throws ClassCastException from the cast instead of exiting.
        run lookup@{
            val buyNow = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@lookup
            id = R.id.feature_1
            val feature1 = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@lookup
            id = R.id.feature_2
            val feature2 = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@lookup
            id = R.id.feature_3
            val feature3 = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@lookup
            id = R.id.mock_test_layout
            val mockTestLayout = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@lookup
            id = R.id.name
            val name = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@lookup
            id = R.id.nested_scroll
            val nestedScroll = ViewBindings.findChildViewById<View>(view, id) as NestedScrollView? ?: return@lookup
            id = R.id.no_data_image
            val noDataImage = ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@lookup
            id = R.id.no_data_layout
            val noDataLayout = ViewBindings.findChildViewById<View>(view, id) as RelativeLayout? ?: return@lookup
            id = R.id.no_data_text
            val noDataText = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@lookup
            id = R.id.no_network_layout
            val noNetworkLayout = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@lookup
            id = R.id.offer_price
            val offerPrice = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@lookup
            id = R.id.package_image
            val packageImage = ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@lookup
            id = R.id.price
            val price = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@lookup
            id = R.id.share
            val share = ViewBindings.findChildViewById<View>(view, id) as ImageButton? ?: return@lookup
            id = R.id.share_layout
            val shareLayout = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@lookup
            id = R.id.share_tv
            val shareTv = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@lookup
            id = R.id.swipe_refresh
            val swipeRefresh = ViewBindings.findChildViewById<View>(view, id) as SwipeRefreshLayout? ?: return@lookup
            id = R.id.test_title_list
            val testTitleList = ViewBindings.findChildViewById<View>(view, id) as RecyclerView? ?: return@lookup
            // The layout's root must be a RelativeLayout, or this cast throws.
            val root = view as RelativeLayout
            binding = ProfileLayoutBinding(
                root,
                buyNow, feature1, feature2, feature3, mockTestLayout,
                name, nestedScroll, noDataImage, noDataLayout, noDataText,
                noNetworkLayout, offerPrice, packageImage, price, share,
                shareLayout, shareTv, swipeRefresh, testTitleList
            )
            return root
        }
        // Reached only when a lookup above returned null; getResourceName gives the readable
        // package:type/name form of the missing id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissProgress()
    }

    /**
     * Progress is dismissed in onPause, onStop and onDestroy so a progress indicator does not stay
     * up once the fragment leaves the screen.
     */
    override fun onPause() {
        super.onPause()
        dismissProgress()
    }

    override fun onResume() {
        super.onResume()
        // The discount is reset on every resume, whether or not a refresh is pending.
        discountViewModel.resetDiscountModel()
        if (this.mIsNeedToRefresh) {
            // The flag is cleared before fetching, so one onPendingRefresh call causes exactly one
            // refetch.
            this.mIsNeedToRefresh = false
            testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, subjectId ?: "-1")
        }
    }

    override fun onStop() {
        super.onStop()
        dismissProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException when no arguments bundle was set; a bundle
        // without the key leaves subjectId null.
        subjectId = requireArguments().getString("subjectId")
        listener = activity as TestSeriesListener
        // ViewModelProvider(this) scopes both view models to this fragment rather than to the
        // activity.
        testSeriesViewModel = ViewModelProvider(this).get<TestSeriesViewModel>(
            TestSeriesViewModel::class.java
        )
        discountViewModel = ViewModelProvider(this).get<DiscountViewModel>(
            DiscountViewModel::class.java
        )
        paymentHelper =
            PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)

        // testSeriesModel must be set by the time this call returns, because the next statement
        // reads it to build the adapter.
        testSeriesViewModel.getSelectedQuizTestSeries(this)
        recyclerAdapter =
            TestTitleAdapter(activity, this, TestSeriesModel(testSeriesModel), this, null)
        recyclerAdapter.setUp()
        binding.testTitleList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.testTitleList.adapter = recyclerAdapter
        Thread(LoadRunnable(this, 9)).start()
        // Shows whatever titles the view model already holds, with empty PDF and subjective lists;
        // if it holds none, this shows the "No Data" toast and the no-data layout.
        showTestData(
            testSeriesViewModel.getTestTitles(),
            ArrayList<TestPdfModel>(),
            ArrayList<TestSubjectiveModel>()
        )
        binding.swipeRefresh
            .setOnRefreshListener(RefreshListener(this, 5))
        binding.buyNow
            .setOnClickListener(ClickHandler(this, 14))
        binding.shareLayout.setOnClickListener(FragmentClickListener(this, 23))
        binding.scrollContent.getViewTreeObserver()
            .addOnScrollChangedListener(ScrollChangeListener(this, 3))
    }

    override fun onRefreshStarted() {
        showProgress()
    }

    override fun onPendingRefresh() {
        this.mIsNeedToRefresh = true
    }

    override fun onMessageReceived(status: String) {
    }

    override fun showMessage(message: String) {
    }

    /**
     * Stops the swipe spinner and hides both the list and the mock-test layout.
     */
    override fun showNoData() {
        binding.swipeRefresh.isRefreshing = false
        binding.testTitleList.visibility = View.GONE
        binding.noDataLayout.visibility = View.VISIBLE
        binding.mockTestLayout.visibility = View.GONE
    }

    override fun showDiscount(discountModel: DiscountModel?) {
        dismissProgress()
        // paymentsBinding is lateinit and must be assigned before a discount arrives, or this
        // access throws.
        applyDiscount(this.paymentsBinding, discountModel)
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) { showProgress() } else { dismissProgress() }
    }

    @SuppressLint(value = ["NotifyDataSetChanged"])
    override fun showTestData(
        testTitleModelList: MutableList<TestTitleModel>,
        testPdfModelList: MutableList<TestPdfModel>,
        testSubjectiveModelList: MutableList<TestSubjectiveModel>
    ) {
        if (!AppUtils.isNullOrEmptyList(testTitleModelList)) {
            binding.testTitleList.setVisibility(View.VISIBLE)
            binding.noNetworkLayout.setVisibility(View.GONE)
            binding.noDataLayout.setVisibility(View.GONE)
            binding.swipeRefresh.setRefreshing(false)
            // The mock-test layout ends up visible only when isPaid is "0" and the offer price is
            // above zero; with isPaid "0" and an offer price of 0 the second check hides it again.
            if ("0" == this.testSeriesModel.isPaid) {
                binding.mockTestLayout.setVisibility(View.VISIBLE)
            } else {
                binding.mockTestLayout.setVisibility(View.GONE)
            }
            if (this.testSeriesModel.offerPrice.toInt() <= 0) {
                binding.mockTestLayout.setVisibility(View.GONE)
            }
            // An unpaid series only lists its free tests
            val arrayList = ArrayList<TestTitleModel>()
            // With isPaid "0" and tests whose freeFlag values are "1", "0" and "1", two tests are
            // kept; any other isPaid keeps all three. Filtering can leave the list empty while the
            // no-data layout stays hidden.
            for (test in testTitleModelList) {
                if ("0" == this.testSeriesModel.isPaid) {
                    if ("1" == test.freeFlag) {
                        arrayList.add(test)
                    }
                } else {
                    arrayList.add(test)
                }
            }
            this.recyclerList = arrayList
            recyclerAdapter.items.clear()
            // With 25 kept tests the adapter receives indexes 0 to 9; exactly ten go through the
            // else branch. subList returns a view backed by recyclerList, not a copy.
            if (this.recyclerList.size > 10) {
                recyclerAdapter.setItems(
                    this.recyclerList.subList(
                        0,
                        10
                    )
                )
            } else {
                recyclerAdapter.items = this.recyclerList
                recyclerAdapter.notifyDataSetChanged()
            }
        } else {
            // Covers a null or empty input list; the no-network layout and refresh spinner are
            // left as they were.
            Toast.makeText(context, "No Data", Toast.LENGTH_SHORT).show()
            binding.testTitleList.setVisibility(View.GONE)
            binding.noDataLayout.setVisibility(View.VISIBLE)
        }
    }

    override fun cancelPending() {
        dismissProgress()
    }

    override fun onSeriesLoaded(model: TestSeriesModel?) {
    }

    override fun showSeriesDetails(seriesModel: QuizTestSeriesDataModel) {
        // Stored before fetching because the fetch's results reach showTestData, which reads
        // testSeriesModel.
        this.testSeriesModel = seriesModel
        testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, subjectId ?: "-1")
        Logger.log("Quiz Test Series : %s", seriesModel.toString())

        binding.nameText.text = seriesModel.title
        // The offer price is formatted for display; the regular price view is not filled here.
        val price = AppUtils.formatRupeeString(seriesModel.offerPrice)
        binding.offerPrice.text = price

        binding.feature1.text = seriesModel.feature1
        binding.feature2.text = seriesModel.feature2
        binding.feature3.text = seriesModel.feature3

        AppUtils.loadImage(
            context,
            binding.packageImage,
            seriesModel.logo
        )
    }

    override fun checkAttemptsCount(model: TestTitleModel?, isWithAttempts: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, model, isWithAttempts)
    }

    override fun isTestAttempted(model: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(model)
    }

    override fun getTestAttempt(model: TestTitleModel?): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(model)
    }

    /**
     * A resume goes straight to reattemptTest without the online check or a mode change.
     * Otherwise, when offline, nothing happens and no message is shown.
     */
    override fun onTestClicked(testTitleModel: TestTitleModel?, isResume: Boolean) {
        if (isResume) {
            showProgress()
            testSeriesViewModel.reattemptTest(testTitleModel, this)
        } else {
            if (AppUtils.isOnline(context)) {
                showProgress()
                // The mode comes from the attempt state: a completed attempt gives 3, an
                // unfinished attempt 2, no attempt 1. getTestAttempt runs only after
                // isTestAttempted returns true, because of short-circuit evaluation.
                if (isTestAttempted(testTitleModel) && getTestAttempt(testTitleModel).isCompleted) {
                    setTestMode(3)
                } else {
                    if (isTestAttempted(testTitleModel)) {
                        setTestMode(2)
                    } else {
                        setTestMode(1)
                    }
                }
                dismissProgress()
                openTestTitle(testTitleModel)
            }
        }
    }

    override fun setTestMode(mode: Int) {
        testSeriesViewModel.setTestMode(mode)
    }

    override fun showTestDialog(testTitleModel: TestTitleModel) {
        val dialog = Dialog(requireActivity())
        // It must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A colour value of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        // The dialog binding is replaced on each call, so the field always refers to the most
        // recent dialog.
        this.dialogBinding = DialogBinding2.inflate(layoutInflater)
        dialog.setContentView(this.dialogBinding.root)
        dialogBinding.actionButton.setOnClickListener(
            PurchaseClickListener(
                testTitleModel,
                this,
                18
            )
        )
        dialog.show()
    }

    override fun openTestTitle(testTitleModel: TestTitleModel?) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        dismissProgress()
        // A null model throws NullPointerException here, after the selection has been stored and
        // progress dismissed.
        val equals = "1" == testTitleModel!!.showSectionSelector
        if (equals) {
            // TestSectionActivity opens only when the section selector flag is "1" and the mode is
            // 1; a selector of "1" with mode 2 or 3 falls through to TestActivity.
            if (testSeriesViewModel.getTestMode() == 1) {
                val intent = Intent(
                    context,
                    TestSectionActivity::class.java
                )
                intent.putExtra("isQuizTestSeries", true)
                context.startActivity(intent)
                return
            }
        }
        val intent2 = Intent(context, TestActivity::class.java)
        intent2.putExtra("isQuizTestSeries", true)
        context.startActivity(intent2)
    }

    override fun openSubjectiveTest(testSubjectiveModel: TestSubjectiveModel?) {
        // The selected subjective test is stored in the view model before launch; the intent
        // itself carries no extras.
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel)
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }
}
