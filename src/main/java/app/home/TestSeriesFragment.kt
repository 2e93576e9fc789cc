/*
 * Shows one selected test series: a header with its title, prices, features and logo, and below it
 * a list of its test papers. On view creation it sets up billing, two fragment-scoped view models
 * and the list adapter, then asks the series view model to load, passing this fragment as the view
 * it reports to; showTestSeries and showTestPdfList are the methods that fill the screen, and
 * swipe-to-refresh repeats the same request. A tap on a test goes through handleTestAction, which
 * shows a confirmation dialog, asks the OMR view model to reattempt, or sets a start, resume or
 * ended status before opening the result or instruction screens. The isReattemptAttempt flag
 * written there is read later by startTest, so the two must run in that order.
 */
package app.home

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.FragmentClickListener
import app.adapter.TestPdfAdapter
import app.commerce.AppConfig
import app.commerce.PlayBillingHelper
import app.listeners.CourseClickListener
import app.listeners.ScrollChangeListener
import app.ui.binding.DialogBinding2
import app.ui.binding.PaymentsBinding
import app.ui.binding.TestSeriesBinding
import app.util.AppUtils
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.TestOmrInstructionsActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.activity.OMRResultActivity as TestOmrResultActivity
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestOmrModel
import com.tornevo.core.model.OMRTestStatus
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.OMRTestViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.liveskill.design.ssg.R
import y3.CourseNavigationListener
import app.callbacks.DemoRequestView
import app.callbacks.TestSeriesListener
import y3.TestTitleListener
import y3.TestTitleView

/**
 * Acts as the view and listener for both view models, the adapter and course navigation; several
 * interface methods are left empty here.
 */
class TestSeriesFragment : BaseFragment(), TestTitleListener, DemoRequestView,
    TestPdfAdapter.TestPdfAdapterListener, TestTitleView, CourseNavigationListener {

    companion object {
        const val REQUEST = 0
    }

    lateinit var binding: TestSeriesBinding

    /**
     * Holds the copy made in showTestPdfList; when it has more than 15 entries, only the first 15
     * are handed to the adapter.
     */
    lateinit var recyclerList : List<TestPdfModel>
    lateinit var recyclerAdapter: TestPdfAdapter
    lateinit var paymentsBinding: PaymentsBinding
    lateinit var paymentHelper: PlayBillingHelper

    lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var testOmrViewModel: OMRTestViewModel

    lateinit var testSeriesModel: TestSeriesModel
    /**
     * Passed to the adapter as its purchase status when the user has no study pass.
     */
    private var purchaseStatus : String? = null
    private var testCode : String? = null

    private lateinit var parentActivity: TestSeriesListener

    private var isLoaded: Boolean = false
    /**
     * While false, showTestPdfList hides the mock test layout whatever the series' paid state.
     */
    private var isPurchaseEnabled:Boolean = false
    /**
     * Read once, when the fragment is constructed, and shown on the buy button in onViewCreated.
     */
    private val headerText: String = AppConfig.getBuyNowText()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so the root is not attached here and the fragment manager
        // attaches the returned view.
        binding = TestSeriesBinding.inflate(inflater, null, false)

        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if the host activity does not implement
        // TestSeriesListener; the next line has the same rule for CustomAppCompatActivity.
        parentActivity = activity as TestSeriesListener
        paymentHelper = PlayBillingHelper(requireActivity() as CustomAppCompatActivity,this)
        // ViewModelProvider(this) scopes both view models to this fragment, so the activity does
        // not share them.
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        testOmrViewModel = ViewModelProvider(this).get(OMRTestViewModel::class.java)

        testSeriesViewModel.getSelectedTestSeries( this)

        binding.swipeRefresh.setOnRefreshListener {
            testSeriesViewModel.getSelectedTestSeries(this)
        }

        // testSeriesModel is lateinit and must already be set by showTestSeries when this runs, or
        // the read throws. With a study pass, the status comes from the STACK_PURCHASE_STATUS
        // preference, defaulting to "0"; otherwise purchaseStatus is used.
        recyclerAdapter = TestPdfAdapter(
            activity,
            testSeriesModel,
            if (AppUtils.hasStudyPass()) sharedPreferences.getString("STACK_PURCHASE_STATUS", "0") else purchaseStatus,
            this
        )
        recyclerAdapter.initialize()
        binding.testPdfList.layoutManager = LinearLayoutManager(context)
        binding.testPdfList.adapter = recyclerAdapter

        // LoadRunnable runs on a new plain thread, not on the main thread.
        var runnable: Runnable = LoadRunnable(this, 4)

        val thread = Thread(runnable)
        thread.start()

        // Fills the list from whatever testPDF the view model already holds; the two empty lists
        // don't matter, because showTestPdfList reads only its second argument.
        showTestPdfList(ArrayList(), testSeriesViewModel.testPDF,  ArrayList())

        binding.buyNowText.text = headerText
        binding.buyNow.isEnabled = true
        binding.buyNow.setOnClickListener(FragmentClickListener(this,16))
        binding.shareLayout.setOnClickListener(ClickHandler(this,8))

        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener(ScrollChangeListener(this,1))
    }

    override fun onResume() {
        super.onResume()
        discountViewModel.resetDiscountModel()
    }

    override fun onPause() {
        super.onPause()
        // Progress is dismissed on pause, stop and destroy, so an indicator never stays up once
        // the screen leaves the foreground.
        dismissProgress()
    }

    override fun onStop() {
        super.onStop()
        dismissProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissProgress()
    }

    // Deliberately does not call super, so no state is saved
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun showProgress() {
        super.showProgress()
    }

    override fun showTestSeries(testSeriesModel: TestSeriesModel) {
        this.testSeriesModel = testSeriesModel
        binding.name.text = this.testSeriesModel.title
        // With an offerPrice of "499", the text is the rs string, a space, then 499.
        binding.offerPrice.text = String.format("%s %s", requireActivity().resources.getString(R.string.rs), this.testSeriesModel.offerPrice)

        if (testSeriesModel.price.toDouble() > testSeriesModel.offerPrice.toDouble()){
            binding.price.visibility = View.VISIBLE
            val mSpannableStrikeThrough = StrikethroughSpan()
            // BufferType.SPANNABLE is what makes the Spannable cast below work; the strikethrough
            // spans from 0 to the full text length.
            binding.price.setText(String.format("%s %s", requireActivity().resources.getString(R.string.rs),testSeriesModel.price), TextView.BufferType.SPANNABLE)
            (binding.price.text as Spannable).setSpan(mSpannableStrikeThrough, 0, binding.price.text.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            binding.price.visibility = View.GONE
        }

        binding.feature1.text = testSeriesModel.feature1
        binding.feature2.text = testSeriesModel.feature2
        binding.feature3.text = testSeriesModel.feature3
        // The logo is cached on disk for every strategy Glide offers, but the memory cache is
        // skipped.
        Glide.with(this).load(testSeriesModel.logo).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(binding.packageImage)
    }

    /**
     * Hides both the list and the mock test offer, and stops the refresh spinner.
     */
    override fun showNoData() {
        binding.swipeRefresh.isRefreshing = false
        binding.testPdfList.visibility = View.GONE
        binding.noNetworkLayout.visibility = View.VISIBLE

        binding.mockTestLayout.visibility = View.GONE
    }

    override fun showTestPdfList(testPdfList: List<TestTitleModel>, testPdfModelList: List<TestPdfModel>, testSubjectiveModelList: List<TestSubjectiveModel>) {
        binding.swipeRefresh.isRefreshing = false

        // Only an empty list for a series whose isPaid is not "0" shows the no-data layout; an
        // empty list for a series with isPaid "0" falls through and shows an empty list.
        if (AppUtils.isNullOrEmptyList(testPdfModelList)) {
            if ("0" != this.testSeriesModel.isPaid) {
                binding.testPdfList.visibility = View.GONE
                binding.noDataLayout.visibility = View.VISIBLE
                return
            }
        }
        binding.testPdfList.visibility = View.VISIBLE
        binding.noNetworkLayout.visibility = View.GONE
        binding.noDataLayout.visibility = View.GONE

        // Mock test layout: hidden if purchase is disabled or a study pass is held; otherwise
        // shown only when isPaid is "0" and offerPrice is above zero. For example, isPaid "0" with
        // offerPrice "0" stays hidden. toInt throws on text such as "499.00".
        if (isPurchaseEnabled) {
            if(AppUtils.hasStudyPass()){
                binding.mockTestLayout.visibility = View.GONE
            }
            else {
                if ("0" == this.testSeriesModel.isPaid) {
                    binding.mockTestLayout.visibility = View.VISIBLE
                } else {
                    binding.mockTestLayout.visibility = View.GONE
                }

                if (this.testSeriesModel.offerPrice.toInt() <= 0) {
                    binding.mockTestLayout.visibility = View.GONE
                }
            }
        } else {
            binding.mockTestLayout.visibility = View.GONE
        }

        // Working on a new list means that clearing the adapter items on a later call does not
        // empty the list the caller passed in.
        recyclerList = copyToArrayList(testPdfModelList)

        recyclerAdapter.items.clear()

        // With 40 tests, addItems gets a subList view of the first 15 and the other 25 stay only
        // in recyclerList; with 15 or fewer, the adapter items are replaced and a full redraw is
        // requested.
        if (recyclerList.size > 15) {
            recyclerAdapter.addItems(recyclerList.subList(0, 15))
        } else {
            recyclerAdapter.items = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Shallow copy: a new list holding the same element objects.
     */
    fun copyToArrayList(list: List<TestPdfModel>): List<TestPdfModel> {
        val copy: MutableList<TestPdfModel> = ArrayList()
        for (obj in list) {
            copy.add(obj)
        }
        return copy
    }


    override fun onTitleItemClick(testTitleModel: TestTitleModel) {
    }

    override fun onTitleLongClick(testTitleModel: TestTitleModel) {

    }

    override fun onTitleToggled(testTitleModel: TestTitleModel, isExpanded: Boolean) {

    }

    override fun showMessage(message: String) {
    }

    override fun checkTestAttempts(testPdfModel: TestPdfModel, checkTest: Boolean) {
        // The selected model is stored before the attempt check, so it is already set when the
        // view model reports back.
        testOmrViewModel.setSelectedTestPdfModel(testPdfModel)
        testOmrViewModel.checkAttempts(testPdfModel, checkTest, this)
    }

    override fun close() {
        TODO("Not yet implemented")
    }

    override fun onSubjectiveSelected(subjectiveModel: TestSubjectiveModel?) {
        // The choice is stored in the series view model before TestSubjectiveActivity starts.
        testSeriesViewModel.setSelectedTestSubjective(subjectiveModel)
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            showProgress()
        } else {
            dismissProgress()
        }
    }

    override fun onItemPosition(position: Int) {

    }

    override fun onErrorMessage(message: String?) {

    }

    override fun onRetryRequested() {
        TODO("Not yet implemented")
    }

    override fun onTestOmrLoaded(testOmrModel: TestOmrModel?) {
        TODO("Not yet implemented")
    }

    override fun handleTestAction(testPdfModel: TestPdfModel, isReattemptAction: Boolean, checkAttempts: Boolean) {
        // Stored so that startTest, called at the end of this method, knows whether this is a
        // reattempt.
        isReattemptAttempt = isReattemptAction
        if (checkAttempts) {
            // Untitled dialog with a transparent background; its action button gets the test, this
            // fragment and the dialog so the listener can act and then dismiss it.
            val dialog = Dialog(requireActivity())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val dialogBinding = DialogBinding2.inflate(layoutInflater)
            dialog.setContentView(dialogBinding.root)
            dialogBinding.actionButton.setOnClickListener(CourseClickListener(testPdfModel,this,dialog,25))
            dialog.show()
        } else {
            if (isReattemptAction) {
                testOmrViewModel.reattemptTestOmr(testPdfModel, this)
            } else {
                showProgress()
                // A stored OMR entry marked completed means the test has ended, so the result
                // opens instead of the test.
                val check = isTestOmrInList(testPdfModel)
                if (check) {
                    // The list check just returned true, so a model is expected; !! throws if the
                    // lookup still gives null.
                    val testOmr = getTestOmrModel(testPdfModel)!!

                    if (testOmr.completed) {
                        testOmrViewModel.setTestStatus(OMRTestStatus.ENDED)
                        dismissProgress()
                        openTestResult(testPdfModel)
                        return
                    }
                }

                // A stored but unfinished entry resumes; with no entry the test starts fresh. Both
                // routes reach startTest with isReattemptAttempt false, so they fetch the OMR by
                // URL.
                if (isTestOmrInList(testPdfModel)) {
                    testOmrViewModel.setTestStatus(OMRTestStatus.RESUME)
                    dismissProgress()
                    startTest(testPdfModel)
                } else {
                    testOmrViewModel.setTestStatus(OMRTestStatus.START)
                    dismissProgress()
                    startTest(testPdfModel)
                }
            }
        }
    }

    override fun openTestResult(testPdfModel: TestPdfModel) {
        // The result screen's test is set on the OMR view model, while startTest sets it on the
        // series view model.
        testOmrViewModel.setSelectedTestPdfModel(testPdfModel)
        startActivity(Intent(requireActivity(), TestOmrResultActivity::class.java))
    }

    override fun getTestOmrModel(testPdfModel: TestPdfModel): TestOmrModel? {
        return testOmrViewModel.getTestOmrFromList(testPdfModel)
    }

    override fun onQuizDataLoaded(quizData: QuizTestSeriesDataModel?) {

    }


    override fun onPaymentCancelled() {
        dismissProgress()
    }

    override fun startPayment(discountModel: DiscountModel?) {
        // Hides progress, then passes the discount to applyDiscount with the payment views.
        dismissProgress()
        applyDiscount(paymentsBinding,discountModel)
    }


    override fun navigateToOmr(isEnded: Boolean) {
        // An ended test opens the result screen; any other status opens the instructions.
        if (isEnded) {
            testOmrViewModel.setTestStatus(OMRTestStatus.ENDED)
            requireActivity().startActivity(Intent(requireActivity(), TestOmrResultActivity::class.java))
        } else {
            requireActivity().startActivity(Intent(requireActivity(), TestOmrInstructionsActivity::class.java))
        }
    }

    override fun setTestStatus(testStatus: OMRTestStatus) {
        testOmrViewModel.setTestStatus(testStatus)
    }

    override fun isTestOmrInList(testPaperModel: TestPdfModel): Boolean {
        return testOmrViewModel.isTestOmrPresentInList(testPaperModel)
    }

    override fun getTestAttempt(test: TestTitleModel?): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(test)
    }

    override fun fetchTestAttemptsCount(test: TestTitleModel?, isForced: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, test, isForced)
    }

    override fun isTestAttempted(test: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(test)
    }

    /**
     * Written by handleTestAction and read by startTest.
     */
    var isReattemptAttempt = false
    override fun startTest(testPaperModel: TestPdfModel) {
        testSeriesViewModel.setSelectedTestPdfModel(testPaperModel)
        // A reattempt goes straight to the instructions with status START; otherwise the OMR view
        // model loads the test by URL, with true passed as the second argument and this fragment
        // as the first.
        if (isReattemptAttempt) {
            testOmrViewModel.setTestStatus(OMRTestStatus.START)
            startActivity(Intent(requireActivity(), TestOmrInstructionsActivity::class.java))
        } else {
            testOmrViewModel.getTestOmrWithUrl(this,true)
        }
    }



}
