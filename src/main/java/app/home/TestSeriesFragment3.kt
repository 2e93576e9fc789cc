/*
 * Shows one test series (its header, price and list of tests) and sends a tap on a test to the
 * right screen. Series details and test lists arrive through TestSeriesViewModel callbacks, which
 * fill the header views and the TestTitleAdapter. onTestAction sets the view model's test mode to
 * 1, 2 or 3 (not attempted, attempted but incomplete, completed), and startTest and buildTestUrl
 * read that mode later. A test whose uiType matches no TestUiTypes value opens in WebViewActivity;
 * any other test opens a section, test or result activity, behind a password dialog when the test
 * has a password. Purchases go through PaymentDialogHelper, and returning from payment sets a flag
 * so the list is fetched again on the next onResume.
 */
package app.home

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import im.delight.android.webview.AdvancedWebView

import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestResultActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.OfflineTestFormModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.model.TestUiTypes
import com.tornevo.core.viewmodel.DiscountViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.Glide
import com.liveskill.design.ssg.R

import app.adapter.FragmentClickListener
import app.adapter.TestTitleAdapter
import app.commerce.AppConfig
import app.commerce.PaidStatusStore
import app.commerce.PaymentDialogHelper
import app.commerce.PlayBillingHelper
import com.tornevo.core.activity.CustomAppCompatActivity as CoursePurchaseActivity
import app.listeners.CourseClickListener
import app.listeners.CourseNavigationListener
import app.listeners.DemoRequestView
import app.listeners.ScrollChangeListener
import app.listeners.TestLoadingListener
import app.listeners.TestPaymentListener
import app.callbacks.TestSeriesListener
import app.listeners.TestTitleListener
import app.ui.binding.CommentBoxBinding
import app.ui.binding.DialogBinding2
import app.ui.binding.LessonDetailBinding
import app.ui.binding.PaymentsBinding
import app.util.AppUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy as CacheStrategy
import logging.Logger
import app.util.UserSession

class TestSeriesFragment3 : BaseFragment(), TestTitleListener, DemoRequestView, TestTitleAdapter.TestTitleAdapterListener, TestLoadingListener, TestPaymentListener, CourseNavigationListener {

    /**
     * Assigned in onCreateView, so any callback that runs before the view exists fails on this
     * lateinit.
     */
    lateinit var binding: LessonDetailBinding
    lateinit var testSeriesViewModel: TestSeriesViewModel
    /**
     * Set by setTestSeriesDetails; showTestTitles, onTestTitleClicked, startPurchase and
     * buildTestUrl all read it, so they need that callback to have run first.
     */
    lateinit var testSeriesModel: TestSeriesModel
    /**
     * Set by onReturnedFromPayment and cleared in onResume before the refetch, so each return from
     * payment triggers exactly one reload.
     */
    var needsRefresh : Boolean = false
    lateinit var recyclerAdapter: TestTitleAdapter
    lateinit var paymentsBinding: PaymentsBinding
    /**
     * Holds a fresh copy made by copyTitles on every showTestTitles call; the adapter either shows
     * all of it or a subList view of its first 15 items.
     */
    lateinit var recyclerList: MutableList<TestTitleModel>
    lateinit var listener: TestSeriesListener
    var purchaseStatus: String? = null
    var quizId: String? = null
    /**
     * Not read anywhere in this class.
     */
    var pendingFlag = false
    var testSeriesFragment: TestSeriesFragment3 = this
    /**
     * Assigned to this in onViewCreated and passed to fetchTestAttemptWithUrl as the callback
     * target.
     */
    lateinit var testTitleFragment: TestSeriesFragment3
    /**
     * Set by onTestAction from its flag. When true, onTestTitleClicked goes straight to the
     * password check and start instead of fetching the attempt.
     */
    var reattempt = false
    /**
     * Read once when the fragment is constructed, then shown as the buy button label in
     * onViewCreated.
     */
    val appTitle: String = AppConfig.getBuyNowText()
    /**
     * Stays -1 unless onViewCreated reads a stored series id. The -1 value makes onResume use
     * fetchTestTitle instead of fetchQuizTestTitles.
     */
    var testSeriesId: Int = -1
    lateinit var playBillingHelper: PlayBillingHelper

    companion object {
        /**
         * Used both as the start index for the 15-item page and as the price limit at or below
         * which the buy layout is hidden.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun showToast(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun onDismissRequested() {
        dismissProgress()
    }

    override fun setTestMode(i: Int) {
        // Stores the mode on the shared view model, where startTest, buildTestUrl and the result
        // flow read it.
        testSeriesViewModel.testMode = i
    }

    override fun showToastMessage(s: String?) {
        context?.let { Toast.makeText(it, s, Toast.LENGTH_SHORT).show() }
    }

    override fun checkAttemptsCount(testTitleModel: TestTitleModel?, isAdmin: Boolean) {
        // Hands the count lookup to the view model, with this fragment as the callback receiver.
        this.testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, isAdmin)
    }

    override fun isTestAttempted(testTitleModel: TestTitleModel?): Boolean {
        // Used with getTestAttempt by onTestAction to choose the test mode.
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun getTestAttempt(testTitleModel: TestTitleModel?): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    /**
     * Fills the header from the series: title, HTML description, the price shown after tax rules,
     * the three feature lines and the logo.
     */
    override fun setTestSeriesDetails(testSeriesModel: TestSeriesModel) {
        Logger.log("Test Series : %s", testSeriesModel.toString())
        this.testSeriesModel = testSeriesModel
        binding.fourthText.text = testSeriesModel.title
        (binding.firstContainer as AdvancedWebView).loadHtml(testSeriesModel.description)
        (binding.fourthView as TextView).text = String.format("%s %s", AppUtils.getString2(R.string.rs), getDisplayPrice(testSeriesModel))
        // The full price is struck through only when it is higher than the display price. For
        // example, price "999" with priceWithoutGst "499" shows the struck-out 999 next to 499. If
        // the two are equal, the old-price view is hidden.
        if (testSeriesModel.price.toDouble() > getDisplayPrice(testSeriesModel).toDouble()) {
            binding.sixthText.visibility = View.VISIBLE
            val strikethroughSpan = StrikethroughSpan()
            // SPANNABLE buffer type is needed so the text can be cast to Spannable on the next
            // line and the strikethrough can cover its whole length.
            binding.sixthText.setText(String.format("%s %s", requireActivity().resources.getString(R.string.rs), testSeriesModel.price), TextView.BufferType.SPANNABLE)
            (binding.sixthText.text as Spannable).setSpan(strikethroughSpan, 0, binding.sixthText.text.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            binding.sixthText.visibility = View.GONE
        }

        (binding.firstView as TextView).text = testSeriesModel.feature1
        binding.secondText.text = testSeriesModel.feature2
        binding.thirdText.text = testSeriesModel.feature3
        // The logo is cached on disk but skips the memory cache, so each load reads from disk or
        // the network.
        Glide.with(this)
            .load(testSeriesModel.logo)
            .diskCacheStrategy(CacheStrategy.ALL)
            .skipMemoryCache(true)
            .into(binding.secondImage)
    }

    /**
     * Draws the list after a fetch. An empty list on a series whose isPaid is not "0" shows only
     * the relativeLayout view and returns early. An empty list on an isPaid "0" series still shows
     * the empty list view.
     */
    override fun showTestTitles(testTitleModelList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        (binding.thirdChild as SwipeRefreshLayout).isRefreshing = false
        if (AppUtils.isNullOrEmptyList(testTitleModelList)) {
            if ("0" != testSeriesModel.isPaid) {
                (binding.secondContainer as RecyclerView).visibility = View.GONE
                binding.relativeLayout.visibility = View.VISIBLE
                return
            }
        }
        (binding.secondContainer as RecyclerView).visibility = View.VISIBLE
        // Hides both alternative views so that only the list is visible.
        binding.thirdLayout.visibility = View.GONE
        binding.relativeLayout.visibility = View.GONE
        // With a study pass the buy layout is always hidden. Otherwise it shows only for isPaid
        // "0" series whose display price is above 0; for example isPaid "0" with price "0" stays
        // hidden.
        if (AppUtils.hasStudyPass()) {
            binding.secondLayout.visibility = View.GONE
        }else{
            if ("0" == testSeriesModel.isPaid) {
                binding.secondLayout.visibility = View.VISIBLE
            } else {
                binding.secondLayout.visibility = View.GONE
            }
            if (Integer.parseInt(getDisplayPrice(testSeriesModel)) <= DEFAULT_VALUE) {
                binding.secondLayout.visibility = View.GONE
            }
        }
        // Subjective tests are given to the adapter separately from the titles list.
        recyclerAdapter.subjectives = testSubjectiveModelList
        // Copying first means clearing the adapter's previous list cannot empty the view model's
        // testTitles, which onViewCreated passes in directly.
        recyclerList = copyTitles(testTitleModelList)
        recyclerAdapter.items.clear()
        // Only the first 15 titles are handed over at once; for example, 40 titles give setItems
        // the view of indices 0 to 14, while recyclerList keeps all 40.
        if (recyclerList.size > 15) {
            recyclerAdapter.setItems(recyclerList.subList(DEFAULT_VALUE, 15))
        } else {
            recyclerAdapter.items = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Makes a new list holding the same element references, casting each element to
     * TestTitleModel, so the result can be changed without touching the input.
     */
    fun copyTitles(list: List<TestTitleModel>): MutableList<TestTitleModel> {
        val result = ArrayList<TestTitleModel>()
        val iterator: Iterator<*> = list.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next() as TestTitleModel
            result.add(element)
        }
        return result
    }

    override fun onEmptyAction() {}

    /**
     * Shows the discount dialog with a transparent window background and no title bar. Its action
     * button is handled by CourseClickListener with this fragment and the dialog, so the listener
     * can close it.
     */
    override fun showDiscountDialog(testTitleModel: TestTitleModel) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        val payBinding = DialogBinding2.inflate(this.layoutInflater)
        dialog.setContentView(payBinding.root)
        val clickListener = CourseClickListener(testTitleModel, this, dialog, 26)
        payBinding.actionButton.setOnClickListener(clickListener)
        dialog.show()
    }

    /**
     * A test with a non-empty password is started only after the dialog input matches it; a test
     * without a password starts at once.
     */
    fun checkPasswordAndStart(testTitleModel: TestTitleModel) {
        if (!AppUtils.isNullOrEmpty(testTitleModel.password)) {
            // The progress indicator is dismissed before the dialog opens, so it does not cover
            // the password prompt.
            dismissProgress()
            val dialog = Dialog(context)
            val view: View = layoutInflater.inflate(R.layout.test_password_dialog_layout, null as ViewGroup?, false)
            val header: FrameLayout = requireChildView(view, R.id.header)
            val passwordEt: EditText = requireChildView(view, R.id.password_et)
            val submitButton: Button = requireChildView(view, R.id.submit)
            val title: TextView = requireChildView(view, R.id.title)
            val binding = CommentBoxBinding(view as ViewGroup, header, passwordEt as View, submitButton, title, 20)
            dialog.setContentView(binding.root)
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            submitButton.setOnClickListener {
                // The input is trimmed but the stored password is not, and the comparison is
                // case-sensitive. Empty input is rejected even before the comparison.
                if (AppUtils.isNullOrEmpty(passwordEt.text.toString().trim()) || passwordEt.text.toString().trim() != testTitleModel.password) {
                    showToastMessage("Incorrect Password !!")
                    return@setOnClickListener
                }
                // The dialog is dismissed before startTest launches the next activity.
                dialog.dismiss()
                startTest(testTitleModel)
            }
            dialog.show()
        } else {
            startTest(testTitleModel)
        }
    }

    /**
     * Routes a tapped test: unknown uiTypes go to the web view, and known or empty ones go through
     * the password check or the attempt fetch.
     */
    override fun onTestTitleClicked(testTitleModel: TestTitleModel) {
        // A free attempt is logged only for a free series ("0") whose test is marked free ("1");
        // the series id must parse as an Int here.
        if (testSeriesModel.isPaid == "0" && testTitleModel.freeFlag == "1") {
            val id = testSeriesModel.id
            this.logEvent("Free Attempt", id.toInt(), 3)
        }
        // Stored on the shared view model before any screen is launched, so later steps that read
        // the selection see this test.
        this.testSeriesViewModel.selectedTestTitle = testTitleModel
        var isWebView = false
        // An empty uiType counts as native. Otherwise the loop leaves isWebView false only when
        // some TestUiTypes value matches the uiType, ignoring case. If none match, the last pass
        // sets it to true.
        when {
            AppUtils.isNullOrEmpty(testTitleModel.uiType) -> isWebView = false
            else -> {
                // Unknown UI types are opened in the web view
                for (t in TestUiTypes.values()) {
                    if (t.value.equals(testTitleModel.uiType, ignoreCase = true)) {
                        isWebView = false
                        break
                    }
                    isWebView = true
                }
            }
        }
        // The web view is opened without a toolbar, without rotation and with back navigation, and
        // it loads the URL built from the current test mode.
        if (isWebView) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", buildTestUrl(testTitleModel))
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
            context.startActivity(intent)
        } else {
            // After onTestAction with a true flag, the attempt fetch is skipped and the password
            // check runs directly.
            if (reattempt) {
                checkPasswordAndStart(testTitleModel)
            } else {
                this.testSeriesViewModel.fetchTestAttemptWithUrl(this.testTitleFragment, testTitleModel)
            }
        }
    }

    /**
     * Opens the payment dialog for the whole series using its prices and the plan id stored under
     * COURSE_SELECTED_PRICE_PLAN_ID (empty if none). This fragment is passed as both listeners.
     */
    fun startPurchase() {
        val paymentModel = DialogPaymentModel(testSeriesModel.id, PurchaseType.TestSeries, testSeriesModel.title, testSeriesModel.logo, testSeriesModel.offerPrice, testSeriesModel.priceWithoutGst, testSeriesModel.price, testSeriesModel.priceKicker, 0, 0, "", null, "", null, false, null, null, sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""))
        // Kept in a field because onDiscountApplied later writes the discount into this same
        // binding, so a purchase must be started before any discount arrives.
        paymentsBinding = PaymentsBinding.inflate(layoutInflater)
        val paymentDialogHelper = PaymentDialogHelper(context, playBillingHelper)
        paymentDialogHelper.showPaymentDialog(paymentsBinding, paymentModel, this.customPaymentViewModel, this, this, null)
    }

    /**
     * Uses the same uiType check as onTestTitleClicked, then picks the native screen from the test
     * mode set by onTestAction or onReattemptResult.
     */
    fun startTest(testTitleModel: TestTitleModel) {
        var iwebView = false
        when {
            AppUtils.isNullOrEmpty(testTitleModel.uiType) -> {
                iwebView = false
            }
            else -> {
                for (testUiType: TestUiTypes in TestUiTypes.values()) {
                    if (testUiType.value.equals(testTitleModel.uiType, ignoreCase = true)) {
                        iwebView = false
                        break
                    }
                    iwebView = true
                }
            }
        }
        if (iwebView) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", buildTestUrl(testTitleModel))
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
            context.startActivity(intent)
        } else {
            // The section picker replaces the test screen only for a new attempt (mode 1) on a
            // test whose showSectionSelector is "1".
            if ("1" == testTitleModel.showSectionSelector && this.testSeriesViewModel.testMode == 1) {
                val intent2 = Intent(context, TestSectionActivity::class.java)
                context.startActivity(intent2)
                return
            }
            // Mode 3 (completed) shows results; modes 1 and 2 open the test itself.
            val intent22: Intent = if (this.testSeriesViewModel.testMode == 3) {
                Intent(context, TestResultActivity::class.java)
            } else {
                Intent(context, TestActivity::class.java)
            }
            // The deep-link flag is stored as the string "true" in its own preferences file, and
            // the activity gets a boolean extra only when the flag is set.
            if ("true" == requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE).getString("isdeeplink", "false")) {
                intent22.putExtra("isdeeplink", true)
            }
            context.startActivity(intent22)
        }
    }

    /**
     * A true z asks the view model to reattempt, and the outcome returns in onReattemptResult. A
     * false z works out the mode locally, but only when online; offline, nothing happens.
     */
    override fun onTestAction(testTitleModel: TestTitleModel, z: Boolean) {
        reattempt = z
        if (z) {
            testSeriesViewModel.reattemptTest(testTitleModel, this)
        } else if (AppUtils.isOnline(context)) {
            showProgress()

            // Completed attempt gives mode 3, unfinished attempt gives mode 2, and no attempt
            // gives mode 1. The lookups are synchronous, so the progress indicator is dismissed
            // right after.
            if (this.isTestAttempted(testTitleModel) && this.getTestAttempt(testTitleModel).isCompleted) {
                this.setTestMode(3)
            } else if (this.isTestAttempted(testTitleModel)) {
                this.setTestMode(2)
            } else {
                this.setTestMode(1)
            }
            dismissProgress()
            this.onTestTitleClicked(testTitleModel)
        }
    }

    /**
     * Shows only the empty-state layout: the list, the relativeLayout view and the buy layout are
     * all hidden, and the refresh spinner stops.
     */
    override fun showEmptyState() {
        (binding.thirdChild as SwipeRefreshLayout).isRefreshing = false
        (binding.secondContainer as RecyclerView).visibility = View.GONE
        binding.thirdLayout.visibility = View.VISIBLE
        binding.relativeLayout.visibility = View.GONE
        binding.secondLayout.visibility = View.GONE
    }
    override fun onSubjectiveTest(testSubjectiveModel: TestSubjectiveModel?) {
        // The selection is set on the view model before the activity starts.
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel)
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }
    override fun onQuizSeriesData(quizTestSeriesDataModel: QuizTestSeriesDataModel?) {}
    /**
     * Closes the progress indicator and applies the discount to the payment dialog binding set up
     * by startPurchase.
     */
    override fun onDiscountApplied(discountModel: DiscountModel?) {
        dismissProgress()
        applyDiscount(
            paymentsBinding,
            discountModel,
        )
    }

    /**
     * After a reattempt request, success switches to result mode and opens the results screen,
     * passing the deep-link flag as in startTest. Failure falls back to the password check and a
     * normal start.
     */
    override fun onReattemptResult(success: Boolean, testTitleModel: TestTitleModel) {
        if (success) {
            this.setTestMode(3)
            val intent = Intent(context, TestResultActivity::class.java)
            if ("true" == requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE).getString("isdeeplink", "false")) {
                intent.putExtra("isdeeplink", true)
            }
            context.startActivity(intent)
            return
        }
        checkPasswordAndStart(testTitleModel)
    }

    override fun setLoading(b: Boolean) {
        if (b) showProgress() else dismissProgress()
    }

    /**
     * After the offline form is sent, the refresh layout is shown again, the secondView view is
     * hidden and the payment dialog opens.
     */
    override fun onOfflineFormSubmitted(offlineTestFormModel: OfflineTestFormModel?) {
        (binding.thirdChild as SwipeRefreshLayout).visibility = View.VISIBLE
        binding.secondView.visibility = View.GONE
        startPurchase()
    }

    /**
     * Inflates the layout and builds the binding from views found by ID, in the order the
     * binding's constructor takes them. Any missing ID fails here and not later.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val inflate: View = layoutInflater.inflate(R.layout.fragment_new_test_title_layout, null as ViewGroup?, false)
        val binding = LessonDetailBinding(inflate as RelativeLayout, requireChildView(inflate, R.id.buy_now), requireChildView(inflate, R.id.buy_now_text), requireChildView(inflate, R.id.description), requireChildView(inflate, R.id.feature_1), requireChildView(inflate, R.id.feature_2), requireChildView(inflate, R.id.feature_3), requireChildView(inflate, R.id.fragment_container), requireChildView(inflate, R.id.mock_test_layout), requireChildView(inflate, R.id.name), requireChildView(inflate, R.id.nested_scroll), requireChildView(inflate, R.id.no_data_image), requireChildView(inflate, R.id.no_data_layout), requireChildView(inflate, R.id.no_data_text), requireChildView(inflate, R.id.no_network_layout), requireChildView(inflate, R.id.offer_price), requireChildView(inflate, R.id.package_image), requireChildView(inflate, R.id.price), requireChildView(inflate, R.id.share), requireChildView(inflate, R.id.share_layout),
            requireChildView(inflate, R.id.share_tv), requireChildView(inflate, R.id.swipe_refresh),
            requireChildView(inflate, R.id.test_title_list)
        )
        this.binding = binding
        return inflate
    }

    // Finds a view the layout must contain; a missing one fails with its resource name
    private fun <T : View> requireChildView(root: View, id: Int): T {
        return root.findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    /**
     * Progress is dismissed on pause, stop and destroy, so the indicator never outlives the
     * visible screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.dismissProgress()
    }

    override fun onPause() {
        super.onPause()
        this.dismissProgress()
    }

    override fun onResume() {
        super.onResume()
        // Any discount from an earlier payment dialog is cleared on every resume.
        discountViewModel.resetDiscountModel()
        if (this.needsRefresh) {
            this.needsRefresh = false
            // With no stored series id the normal series fetch runs with quizId as an Int, or -1
            // when quizId is null. Otherwise the quiz fetch runs with the id and quizId as
            // strings.
            if (testSeriesId == -1) {
                testSeriesViewModel.fetchTestTitle(this, testSeriesModel, true, quizId?.toInt() ?: -1)
            } else {
                testSeriesViewModel.fetchQuizTestTitles(this, testSeriesId.toString(), quizId ?: "-1")
            }
        }
    }

    override fun onStop() {
        super.onStop()
        this.dismissProgress()
    }

    /**
     * Nothing is written to the bundle here.
     */
    override fun onSaveInstanceState(bundle: Bundle) {}

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The host activity must implement TestSeriesListener, or this cast throws.
        this.listener = activity as TestSeriesListener
        this.testSeriesFragment = this
        this.testTitleFragment = this
        this.discountViewModel = ViewModelProvider(this).get(DiscountViewModel::class.java)
        this.testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        playBillingHelper = PlayBillingHelper(requireActivity() as CoursePurchaseActivity, this)
        try {
            // The stored id is read once and then reset to -1, so it applies only to this opening.
            // If the read throws, testSeriesId keeps -1.
            testSeriesId = sharedPreferences.getInt("TEST_SERIES_ID", -1)
            sharedPreferences.edit().putInt("TEST_SERIES_ID", -1).apply()
        } catch (e: Exception) {
        }
        this.testSeriesViewModel.getSelectedTestSeries(this)

        val hostActivity = getActivity()
        // With a study pass and purchaseStatus exactly "0", the stored STACK_PURCHASE_STATUS
        // (default "0") is used. In every other case, including a null purchaseStatus, the
        // per-series status comes from PaidStatusStore.
        val paidStatus = if (AppUtils.hasStudyPass() && "0".equals(purchaseStatus, ignoreCase = false)) {
            sharedPreferences.getString("STACK_PURCHASE_STATUS", "0")
        } else {
            PaidStatusStore.getPaidStatusForContent(
                context,
                PaidStatusStore.PurchaseCategory.TestSeries,
                testSeriesModel.id
            )
        }

        // The adapter gets the paid status fixed at this point, so a later purchase shows only
        // after the adapter is rebuilt.
        this.recyclerAdapter = TestTitleAdapter(hostActivity, this, this.testSeriesModel, this, paidStatus)
        this.recyclerAdapter.setUp()
        (this.binding.secondContainer as RecyclerView).layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        (this.binding.secondContainer as RecyclerView).adapter = this.recyclerAdapter
        Thread(LoadRunnable(this, 1)).start()
        // Draws whatever titles the view model already holds, with no PDFs or subjectives, before
        // any refresh result arrives.
        showTestTitles(
            this.testSeriesViewModel.testTitles,
            ArrayList(),
            ArrayList()
        )

        (binding.thirdChild as SwipeRefreshLayout).setOnRefreshListener(RefreshListener(this, 3))
        binding.firstText.text = this.appTitle
        binding.firstLayout.isEnabled = true
        binding.firstLayout.setOnClickListener(ClickHandler(this, 10))
        binding.fourthLayout.setOnClickListener(FragmentClickListener(this, 18))
        binding.thirdView.viewTreeObserver.addOnScrollChangedListener(ScrollChangeListener(this, 1))
    }

    /**
     * The endpoint is the results page in mode 3 and the attempt page in any other mode. The query
     * carries the series id, test id, uiType, the session's user id and token, and the API base
     * address.
     */
    fun buildTestUrl(testTitleModel: TestTitleModel): String {
        val MODULE_ENDPOINT = if (testSeriesViewModel.testMode == 3) "test-results" else {
            "test-attempt"
        }
        return "https://exam-portal.example/$MODULE_ENDPOINT?testSeriesId=${testSeriesModel.id}&testId=${testTitleModel.id}&uiType=${testTitleModel.uiType}&userId=${UserSession.getInstance().userId}&token=${UserSession.getInstance().token}&baseUrl=${"https://api-host.example"}"
    }

    override fun onProgressStarted() {
        showProgress()
    }

    /**
     * Only sets the flag; the reload happens in the next onResume.
     */
    override fun onReturnedFromPayment() {
        needsRefresh = true
    }
    /**
     * Uses priceWithoutGst unless it is empty, "0" or "-1", and falls back to offerPrice in those
     * cases. For example, "0" and "350" give "350".
     */
    fun getDisplayPrice(model: TestSeriesModel): String {
        return if (!AppUtils.isNullOrEmpty(model.priceWithoutGst) && "0" != model.priceWithoutGst && "-1" != model.priceWithoutGst) {
            model.priceWithoutGst
        } else {
            model.offerPrice
        }
    }
}
