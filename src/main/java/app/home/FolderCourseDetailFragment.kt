/*
 * Shows one folder course's detail screen and starts its purchase flow. The course comes from
 * FolderCourseViewModel in onViewCreated and is stored in courseModel, which every later lifecycle
 * and click handler reads. Its demo is shown in one of three ways: a thumbnail when there is no
 * demo, the YouTube child fragment for an 11-character id, or ExoPlayer for anything else. Offers,
 * FAQs and faculties are requested from view models, which call back into the show* methods. A buy
 * tap runs optional pricing-plan, up-sell, study-material or book sheets before openPayment. The
 * plan id passes between these steps through prefs.
 */
package app.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.tornevo.core.activity.BookOrderDetailActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.FAQDataModel
import com.tornevo.core.model.FacultyDataModel
import com.tornevo.core.model.FeaturedDiscountDataModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FAQViewModel
import com.tornevo.core.viewmodel.FacultyViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX
import com.google.gson.Gson
import com.liveskill.design.ssg.R
import com.bumptech.glide.Glide
import app.adapter.FaqAdapter
import app.adapter.FacultyAdapter
import app.adapter.FeaturedDiscountAdapter
import app.adapter.PricingPlanAdapter
import app.adapter.PurchaseClickListener
import app.adapter.UpSellAdapter
import app.commerce.AppConfig
import app.commerce.CartManager
import app.commerce.PaymentDialogHelper
import app.commerce.PlayBillingHelper
import app.listeners.CourseNavigationListener
import app.listeners.DemoRequestView
import app.listeners.DiscountListener
import app.listeners.DiscountSelectListener
import app.listeners.FacultyListListener
import app.listeners.PaymentListener
import app.ui.binding.FragmentFolderCourseDetailBinding
import app.ui.binding.PaymentsBinding
import app.ui.binding.StudyMaterialDialogBinding
import app.ui.binding.UpSellBinding
import app.util.AppUtils
import app.util.Constants
import app.util.RecyclerSetup
import app.ui.sheet.PricingPlanSheetBinding
import app.web.WebViewUtils

/**
 * Serves as the callback target for many listener interfaces, so view models, adapters and payment
 * helpers all report back into this single instance and share its fields.
 */
class FolderCourseDetailFragment : BaseFragment(), DemoRequestView, PricingPlanAdapter.PricingPlanListener, UpSellAdapter.UpSellListener, FacultyListListener, DiscountListener, PaymentListener, CourseNavigationListener, DiscountSelectListener {


    lateinit var binding: FragmentFolderCourseDetailBinding
    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var courseViewModel: CourseViewModel
    lateinit var faqViewModel: FAQViewModel
    lateinit var facultyViewModel: FacultyViewModel
    lateinit var faqAdapter: FaqAdapter
    lateinit var facultyAdapter: FacultyAdapter
    lateinit var youTubePlayerSupportFragmentX: YouTubePlayerSupportFragmentX
    /**
     * Assigned only when the demo is a YouTube id, and onResume reuses it to re-initialize the
     * player after the view is rebuilt.
     */
    lateinit var onInitializedListener: VideoInitListener


    /**
     * Inflated only in openPayment, so showPaymentProgress and onDiscountApplied must not run
     * before a payment dialog has been opened.
     */
    lateinit var paymentsBinding: PaymentsBinding
    /**
     * Nullable because onPause and onDestroy release the player and clear it, and playVideo
     * creates a new one on demand.
     */
    var player: ExoPlayer? = null
    var isPlaying = false

    lateinit var fullScreenButton : ImageView
    /**
     * Returns the fragment's current context, which is null while the fragment is detached.
     */
    val hostContext get() = context


    lateinit var courseModel: CourseModel
    /**
     * Set to 1 when the course's study material is compulsory; it is passed into
     * DialogPaymentModel when a payment starts.
     */
    @JvmField var studyMaterialSelected = 0
    /**
     * Set to 1 when the course's book is compulsory; openPayment copies it into the payment model.
     */
    @JvmField var bookSelected = 0
    /**
     * Created in showPricingPlans, and onPricingPlanSelected dismisses it, so a plan can only be
     * selected after that sheet has been built.
     */
    lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    /**
     * Holds the up-sell sheet so that onUpSellToggled can rewrite its total-price text; it exists
     * only after selectPricePlan has taken the up-sell branch.
     */
    lateinit var upSellBinding: UpSellBinding
    /**
     * Built in onViewCreated with this fragment as its callback and handed to PaymentDialogHelper
     * on each openPayment call.
     */
    lateinit var playBillingHelper: PlayBillingHelper
    /**
     * Up-sell id mapped to its discount price string; the keys keep selections unique, and the
     * whole map is sent with the payment model.
     */
    var selectedUpSells = ArrayMap<String, String>()

    // Construct the feature flag and button label here once
    val showValidityDetails = AppConfig.showValidityDetails()
    /**
     * These are read once, when the fragment is constructed, so a config change does not reach an
     * existing instance.
     */
    val showShareButton = AppConfig.showShareButton()
    val buttonLabel = AppConfig.buttonLabel()

    /**
     * Stores the binding before returning its root, because onViewCreated and every later handler
     * read views through it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentFolderCourseDetailBinding.inflate(inflater, parent, false)
            .also { binding = it }
            .root
    }

    /**
     * Uses a safe call and then clears the field, so a player already released in onPause is not
     * released twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        player = null
    }

    /**
     * Frees the decoder while the screen is hidden; onResume builds a fresh player for non-YouTube
     * demos.
     */
    override fun onPause() {
        super.onPause()
        player?.release()
        player = null
    }

    /**
     * Runs after onViewCreated, so courseModel is set; it restarts whichever player type
     * onViewCreated picked for the same demo value.
     */
    override fun onResume() {
        super.onResume()
        if (!AppUtils.isNullOrEmpty(courseModel.courseDemoVideo)) {
            if (isYouTubeVideo(courseModel.courseDemoVideo)) {
                youTubePlayerSupportFragmentX.initialize(Constants.API_KEY, onInitializedListener)
            } else {
                playVideo(courseModel.courseDemoVideo)
            }
        }
    }

    /**
     * Only the YouTube path is torn down here; ExoPlayer has already been released in onPause.
     */
    override fun onStop() {
        super.onStop()
        if (!AppUtils.isNullOrEmpty(courseModel.courseDemoVideo)) {
            if (isYouTubeVideo(courseModel.courseDemoVideo)) {
                youTubePlayerSupportFragmentX.onDestroy()
            }
        }

    }

    /**
     * Order matters: courseModel must be loaded before any view is filled, and the adapters must
     * be attached before the FAQ and faculty requests can call back.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so each new instance gets fresh view model objects.
        folderCourseViewModel =
            ViewModelProvider(this)[FolderCourseViewModel::class.java]
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        faqViewModel = ViewModelProvider(this)[FAQViewModel::class.java]
        facultyViewModel = ViewModelProvider(this)[FacultyViewModel::class.java]

        // The YouTube player is a child fragment declared in the layout, so it is looked up, not
        // created.
        youTubePlayerSupportFragmentX = childFragmentManager.findFragmentById(R.id.youtube_player_view) as YouTubePlayerSupportFragmentX
        courseModel = folderCourseViewModel.getSelectedCourse()

        // The non-null assertion throws if the player layout has no full-screen icon.
        fullScreenButton = binding.playerView.findViewById(R.id.exo_fullscreen_icon)!! // find inside PlayerView
        // Resets up-sell choices each time the view is rebuilt, so selections from an earlier
        // visit are not sent again.
        selectedUpSells = ArrayMap()


        playBillingHelper = PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)
        // A demo lead is posted only for a course whose isPaid is "0".
        if (courseModel.isPaid == "0") {
            dashboardViewModel.postDemoLeads(courseModel.id, "10", "1")
        }

        binding.title.text = courseModel.courseName
        // Renders the description into either the text view or the web view; the helper chooses
        // which one.
        WebViewUtils.showDescription(courseModel.courseDescription,binding.courseDetailDescription,binding.descriptionWebView)

        // The instalment button is shown only when showEmiPay equals 1 exactly.
        binding.installmentBuy.visibility = if (courseModel.showEmiPay == 1) View.VISIBLE else View.GONE

        // Price & MRP
        binding.courseDetailPrice.text = "\u20B9 ${AppUtils.resolvePrice(courseModel.price, courseModel.priceWithoutGst, true)}/-"
        // The integer passed in lets the shared click listener tell this button apart from the buy
        // button, which uses 1.
        fullScreenButton.setOnClickListener(PlayerClickListener(this,0))

        // The MRP is struck out only when it is non-empty, not "0", greater than the resolved
        // price and different from the raw price. For example, mrp "1000" against a resolved price
        // of 800 shows both values and a discount label. toInt expects integer strings here.
        if (!AppUtils.isNullOrEmpty(courseModel.mrp) && courseModel.mrp != "0" && courseModel.mrp.toInt() > AppUtils.resolvePrice(courseModel.price, courseModel.priceWithoutGst, false).toInt() && courseModel.mrp != courseModel.price) {
            binding.mrp.visibility = View.VISIBLE
            binding.discountRange.visibility = View.VISIBLE
            binding.mrp.text = "\u20B9 ${courseModel.mrp}/-"
            binding.mrp.paintFlags = binding.mrp.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
            binding.discountRange.text = AppUtils.getDiscountPercent(courseModel.mrp,  AppUtils.resolvePrice(courseModel.price, courseModel.priceWithoutGst, false))
        } else {
            binding.mrp.visibility = View.GONE
            binding.discountRange.visibility = View.GONE
        }

        // These price values and an already-paid course hide the price line, while the buy button
        // rules below are checked on their own.
        if ("-3" == courseModel.price || "-10" == courseModel.price || "1" == courseModel.isPaid) {
            binding.courseDetailPrice.visibility = View.GONE
        }

        binding.physicalBook.visibility = if (showShareButton) View.VISIBLE else View.GONE
        binding.courseDetailBuy.text = buttonLabel
        binding.courseDetailBuy.isEnabled = true

        // For a paid course only the buy button is hidden; a price of "-10" swaps the buy button
        // for the free view; in every other case the buy button shows and the free view is hidden.
        if ("1" == courseModel.isPaid) {
            binding.courseDetailBuy.visibility = View.GONE
        } else if (courseModel.price == "-10") {
            binding.courseDetailBuy.visibility = View.GONE
            binding.free.visibility = View.VISIBLE
        } else {
            binding.courseDetailBuy.visibility = View.VISIBLE
            binding.free.visibility = View.GONE
        }

        // Validity
        if (!AppUtils.isNullOrEmpty(courseModel.validity) && courseModel.validity != "100") {
            // The validity row is skipped when the value is empty or equals "100".
            binding.validityLayout.visibility = View.VISIBLE
            binding.validity.text = "Validity - ${courseModel.validity} ${courseModel.validityType}"
        } else {
            binding.validityLayout.visibility = View.GONE
        }

        // Shown only when the config flag is set; the date texts below are filled either way.
        binding.startEndLayout.visibility = if (showValidityDetails) View.VISIBLE else View.GONE

        // Dates
        binding.startTime.text = if (!AppUtils.isNullOrEmpty(courseModel.startDate)) "Starts on ${AppUtils.formatOrdinalDate(courseModel.startDate)}" else ""
        // An empty date gives empty text, not a "Starts on"/"Ends on" label with no date.
        binding.endTime.text = if (!AppUtils.isNullOrEmpty(courseModel.endDate)) "Ends on ${AppUtils.formatOrdinalDate(courseModel.endDate)}" else ""

        // The free view and the instalment button share ToggleClickListener and are told apart by
        // the integer.
        binding.free.setOnClickListener(ToggleClickListener(this,0))

        binding.courseDetailBuy.setOnClickListener(PlayerClickListener(this,1))

        binding.installmentBuy.setOnClickListener(ToggleClickListener(this,1))


        /* -------- Live / Media Setup -------- */
        if (AppUtils.isNullOrEmpty(courseModel.courseDemoVideo)) {
            // With no demo video, the thumbnail stands in, loaded through Glide with automatic
            // disk caching.
            binding.webViewlayout.visibility = View.GONE
            binding.playerLayout.visibility = View.GONE
            binding.imageOutline.visibility = View.VISIBLE
            binding.imageOutline.visibility = View.VISIBLE
            Glide.with(requireActivity()).load(courseModel.courseThumbnail).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).into(binding.thumbnail)
        } else if (isYouTubeVideo(courseModel.courseDemoVideo)) {

            binding.playerLayout.visibility = View.GONE
            binding.webViewlayout.visibility = View.VISIBLE
            // Takes the text after the last "=", then falls back to the text after the last "/".
            // For the 11-character value "abcdefghijk", neither character is found, so both steps
            // return the whole string as the id.
            var videoId = courseModel.courseDemoVideo.substring(courseModel.courseDemoVideo.lastIndexOf("=") + 1)
            // lastIndexOf returns -1 when "=" is missing, so the substring equals the whole input;
            // that length match, or an empty tail after a trailing "=", triggers the "/" fallback.
            if (videoId.length == courseModel.courseDemoVideo.length || videoId.isEmpty()) {
                videoId = courseModel.courseDemoVideo.substring(courseModel.courseDemoVideo.lastIndexOf("/") + 1)
            }

            // Kept in a field so onResume can initialize the YouTube fragment again with the same
            // id.
            onInitializedListener = VideoInitListener(videoId, this)
            youTubePlayerSupportFragmentX.initialize(Constants.API_KEY, onInitializedListener)
        } else {

            // Any other non-empty demo value is treated as a direct media URL for ExoPlayer.
            binding.webViewlayout.visibility = View.GONE
            binding.playerLayout.visibility = View.VISIBLE
            playVideo(courseModel.courseDemoVideo)
        }

        // Offers stay hidden until showFeaturedDiscounts gets a non-empty list.
        binding.offers.visibility = View.GONE

        // The two recyclers get different first arguments from RecyclerSetup, and the adapters are
        // attached before their data arrives.
        facultyAdapter = FacultyAdapter()
        RecyclerSetup.setLinearLayout(0,false,binding.facultyRecycler)
        binding.facultyRecycler.adapter = facultyAdapter
        faqAdapter = FaqAdapter()
        RecyclerSetup.setLinearLayout(1,false,binding.faqRecycler)
        binding.faqRecycler.adapter = faqAdapter

        // These three requests answer asynchronously through showFeaturedDiscounts, showFaqs and
        // showFaculties on this fragment.
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, courseModel.id, true)
        faqViewModel.getFAQs(courseModel.id, true, this,false)
        facultyViewModel.getFaculties(courseModel.id, true, this,false)
    }

    /**
     * Called from onViewCreated and on each onResume; it always rebuilds the player, so playback
     * starts again for the given URL.
     */
    fun playVideo(videoUrl: String) {
        // Releasing the old player first keeps at most one ExoPlayer owned by this fragment.
        player?.release()
        player = ExoPlayer.Builder(requireContext()).build()
        binding.playerView.player = player
        val mediaUri = Uri.parse(videoUrl)
        // The second argument is the user-agent string for HTTP requests made by the data source.
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), "sample_academy")
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mediaUri))
        player!!.playWhenReady = true
        binding.playerView.useController = true
        // Passing false keeps the player's current position rather than resetting it; prepare must
        // follow before any media loads.
        player!!.setMediaSource(mediaSource,false)
        player!!.prepare()

        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        // The full-screen icon is hidden for progressive playback, though its click listener stays
        // attached.
        fullScreenButton.visibility = View.GONE

    }

    /**
     * Skipped when the fragment is detached, because requireActivity would throw.
     */
    override fun openCustomOrder(orderModel: CustomOrderModel) {
        if (activity != null) {
            (activity as CustomAppCompatActivity).startCheckout(requireActivity(), orderModel)
        }
    }


    /**
     * A null or empty list hides the offers row; otherwise a new adapter is built on each call,
     * with this fragment as its DiscountSelectListener.
     */
    override fun showFeaturedDiscounts(discountList: List<FeaturedDiscountDataModel>?) {
        if (!AppUtils.isNullOrEmptyList(discountList)) {
            binding.offers.visibility = View.VISIBLE
            val adapter = FeaturedDiscountAdapter(this, discountList!!)
            RecyclerSetup.setLinearLayout(0,false,binding.offers)
            binding.offers.adapter = adapter
        } else {
            binding.offers.visibility = View.GONE
        }
    }

    /**
     * Both this and showFaculties hide their whole section for an empty list instead of showing an
     * empty recycler.
     */
    override fun showFaqs(faqModels: List<FAQDataModel>) {
        if (AppUtils.isNullOrEmptyList(faqModels)) {
            binding.faqLayout.visibility = View.GONE
        } else {
            binding.faqLayout.visibility = View.VISIBLE
            faqAdapter.setItems(faqModels)
        }
    }

    override fun showFaculties(facultyModels: List<FacultyDataModel>) {
        if (AppUtils.isNullOrEmptyList(facultyModels)) {
            binding.facultyLayout.visibility = View.GONE
        } else {
            binding.facultyLayout.visibility = View.VISIBLE
            facultyAdapter.setItems(facultyModels)
        }
    }

    /**
     * The direct-purchase branch uses the course passed in, while showPricingPlans and
     * selectPricePlan read the courseModel field.
     */
    override fun onBuyClicked(courseModel: CourseModel) {
        if (AppConfig.isDirectPurchase()) {
            startAlternatePurchase(courseModel)
        } else {
            // With no pricing plans, "-1" is stored as the plan id and the sheet step is skipped.
            if (AppUtils.isNullOrEmptyList(courseModel.pricingPlans)) {
                selectPricePlan("-1")
            } else {
                showPricingPlans()
            }
        }
    }

    override fun onMessage(message: String) {}
    /**
     * Same plan routing as onBuyClicked, but it always reads the courseModel field and has no
     * direct-purchase branch.
     */
    override fun onPurchaseRequested() {
        if (AppUtils.isNullOrEmptyList(courseModel.pricingPlans)) {
            selectPricePlan("-1")
        } else {
            showPricingPlans()
        }
    }

    /**
     * A new sheet and adapter are created on each call, replacing the field; the adapter reports
     * the chosen plan back through onPricingPlanSelected.
     */
    fun showPricingPlans() {
        val pricingAdapter = PricingPlanAdapter(courseModel, this)
        // context is nullable here, so this expects the fragment to be attached.
        pricingPlansDialog = BottomSheetDialog(context, R.style.SheetDialog)
        val binding: PricingPlanSheetBinding = PricingPlanSheetBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(binding.root)
        binding.planList.layoutManager = LinearLayoutManager(activity)
        binding.planList.adapter = pricingAdapter

        if (!pricingPlansDialog.isShowing)
            pricingPlansDialog.show()


    }

    /**
     * The whole plan is saved as JSON before selectPricePlan saves its id, so both prefs entries
     * describe the same plan.
     */
    override fun onPricingPlanSelected(
        courseModel: CourseModel,
        pricingPlan: CoursePricingPlansModel
    ) {
        if (pricingPlansDialog.isShowing)
            pricingPlansDialog.dismiss()
        prefs.edit()
            .putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(pricingPlan)).apply()
        this.selectPricePlan(pricingPlan.id)
    }

    /**
     * Saves the plan id first, because openPayment and the book cart model both read it back from
     * prefs. It then picks the first step that applies: the up-sell sheet, then study material,
     * then book, then direct payment.
     */
    fun selectPricePlan(pricePlanId: String) {
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricePlanId).apply()
        val upSells: List<CourseUpSellModel> = courseModel.upSellModelList
        // When up-sells exist, this method shows only the up-sell sheet; the proceed button's
        // PurchaseClickListener takes the flow from there.
        if (!AppUtils.isNullOrEmptyList(upSells)) {
            upSellBinding = UpSellBinding.inflate(layoutInflater)
            val adapter = UpSellAdapter(this, courseModel,ArrayMap())
            upSellDialog = BottomSheetDialog(context, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)
            upSellBinding.upSellRecycler.layoutManager = LinearLayoutManager(context)
            upSellBinding.upSellRecycler.adapter = adapter
            // The sheet starts at the base course price; onUpSellToggled updates this text as
            // items are toggled.
            adapter.differ.submitList(upSells)
            upSellBinding.totalPrice.text = "Total Price : \u20b9 ${courseModel.price}"
            upSellBinding.proceedButton.setOnClickListener(PurchaseClickListener(this,courseModel,12))

            if (!upSellDialog.isShowing) upSellDialog.show()
        } else if (AppUtils.hasStudyMaterial(courseModel)) {
            // Compulsory study material skips the choice sheet: the flag is forced to 1 and
            // payment opens at once.
            if (courseModel.studyMaterialCompulsory != null && courseModel.studyMaterialCompulsory == "1") {
                studyMaterialSelected = 1
                openPayment(courseModel)
            } else {
                // Optional study material gets a sheet showing a struck-out price next to the
                // discount price; its buy and close listeners decide what happens next.
                val course = courseModel

                // ---- Inflate generic binding
                val bd = StudyMaterialDialogBinding.inflate(layoutInflater)

                // ---- Create dialog
                val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                dialog.setContentView(bd.root); dialog.setCanceledOnTouchOutside(true)

                bd.titleText.text = course.studyMaterial.title
                bd.priceText.text = course.studyMaterial.price
                bd.priceText.paintFlags = bd.priceText.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                bd.discountPriceText.text = course.studyMaterial.discountPrice

                // ---- Glide loading
                Glide.with(this)
                    .load(course.studyMaterial.image)
                    .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                    .error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                    .into(bd.imageView)

                // ---- Buy button
                bd.buyButton.setOnClickListener(
                    CoursePurchaseListener(dialog,this,courseModel)
                )

                // ---- Close button
                bd.closeButton.setOnClickListener(
                    CourseDialogListener(dialog,this,courseModel)
                )

                // ---- Show dialog safely
                if (!dialog.isShowing) dialog.show()
            }
        } else if (AppUtils.hasBook(courseModel)) {
            // The course is shared through CourseViewModel before the book flow, which may leave
            // this screen.
            courseViewModel.selectedCourse = courseModel
            // A compulsory book sets bookSelected, then either adds a cart item under Play Billing
            // or opens BookOrderDetailActivity with the course passed as a serializable extra.
            if (courseModel.bookCompulsory != null && courseModel.bookCompulsory == "1") {
                bookSelected = 1
                if (AppConfig.isPlayBilling()){
                    // Unlike openPayment, this model carries the combined price from
                    // AppUtils.getCombinedPrice and hard-codes the book flag to 1.
                    val model = DialogPaymentModel(
                        courseModel.id,
                        PurchaseType.FolderCourse,
                        courseModel.courseName,
                        courseModel.courseThumbnail,
                        AppUtils.getCombinedPrice(courseModel),
                        courseModel.priceWithoutGst,
                        courseModel.mrp,
                        courseModel.priceKicker,
                        studyMaterialSelected,
                        1,
                        courseModel.test_series_id,
                        selectedUpSells,
                        "",
                        null,
                        false,
                        null,
                        null,
                        prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")
                    )
                    // This branch only adds to the cart; no payment dialog is opened here.
                    CartManager(requireContext()).addToCart(model)
                } else {
                    val bundle = Bundle().apply { putSerializable("courseModel", courseModel) }
                    val intent = Intent(requireContext(), BookOrderDetailActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            } else {
                // Optional book: it reuses the study-material sheet layout, shows the book price
                // without strike-through and hides the discount views.
                val course = courseModel

                // ---- Inflate generic binding
                val bd = StudyMaterialDialogBinding.inflate(layoutInflater)

                // ---- Create dialog
                val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                dialog.setContentView(bd.root); dialog.setCanceledOnTouchOutside(true)

                bd.titleText.text = course.bookModel.title
                bd.priceText.text = course.bookModel.price
                bd.discountPriceText.visibility = View.GONE
                bd.discountIcon.visibility = View.GONE

                // ---- Glide loading
                Glide.with(this)
                    .load(course.bookModel.image)
                    .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                    .error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                    .into(bd.imageView)

                // ---- Buy button
                bd.buyButton.setOnClickListener(
                    CoursePurchaseListener(this,dialog,courseModel)
                )

                // ---- Close button
                bd.closeButton.setOnClickListener(
                    CourseDialogListener(this,dialog,courseModel)
                )

                // ---- Show dialog safely
                if (!dialog.isShowing) dialog.show()
            }
        } else
            openPayment(courseModel)
    }

    /**
     * Both branches rebuild the total from the course price plus every selected discount price.
     * With price "500" and selections "100" and "50", the label reads 650.
     */
    override fun onUpSellToggled(
        upSellProduct: CourseUpSellModel,
        isSelected: Boolean,
        course: CourseModel
    ) {
        if (isSelected) {
            // Keyed by id, so selecting the same up-sell twice replaces its price instead of
            // counting it twice.
            selectedUpSells[upSellProduct.id] = upSellProduct.discountPrice
            var price = course.price.toInt()
            for (str in selectedUpSells.values) {
                price += str.toInt()
            }
            upSellBinding.totalPrice.text = "Total Price : \u20b9 " + price
        } else {
            // Removing an id that is not selected leaves the map unchanged.
            selectedUpSells.remove(upSellProduct.id)
            var price = course.price.toInt()
            for (str in selectedUpSells.values) {
                price += str.toInt()
            }
            upSellBinding.totalPrice.text = "Total Price : \u20b9 " + price
        }
    }

    /**
     * Builds the payment model from the current selection fields, the up-sell map and the stored
     * plan id.
     */
    fun openPayment(course: CourseModel) {
        // Uses the raw course price, not a combined price.
        val model = DialogPaymentModel(
            course.id,
            PurchaseType.FolderCourse,
            course.courseName,
            course.courseThumbnail,
            course.price,
            course.priceWithoutGst,
            course.mrp,
            course.priceKicker,
            studyMaterialSelected,
            bookSelected,
            course.test_series_id,
            selectedUpSells,
            "",
            null,
            false,
            null,
            null,
            prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")
        )
        // A new binding is inflated on each call and kept so progress and discount callbacks
        // update this dialog.
        paymentsBinding = PaymentsBinding.inflate(layoutInflater)
        PaymentDialogHelper(context,playBillingHelper).showPaymentDialog(paymentsBinding, model,
            customPaymentViewModel,this, this, null)
    }

    /**
     * Swaps the dialog's content for its loading layout and shows the fragment-level progress.
     */
    override fun showPaymentProgress() {
        showProgress()
        paymentsBinding.loadingLayout.visibility = View.VISIBLE
        paymentsBinding.container.visibility = View.GONE
    }

    override fun onPaymentSuccess() {

    }

    /**
     * Only the fragment progress is dismissed; the payment binding's loading layout is left as it
     * is.
     */
    override fun onPaymentCancelled() {
        dismissProgress()
    }

    override fun showError(errorMessage: String?) {}

    /**
     * The discount is saved to prefs as JSON before the purchase checks run, so later steps can
     * read it.
     */
    override fun onDiscountSelected(discount: FeaturedDiscountDataModel) {
        prefs.edit().putString("SELECTED_DISCOUNT_MODEL", Gson().toJson(discount)).apply()
        checkAadharThenPurchase()
    }

    /**
     * An Aadhar check wins over every other route: it needs both the course flag "1" and the app
     * config. Otherwise it routes like onBuyClicked, using the courseModel field.
     */
    fun checkAadharThenPurchase() {
        if (!AppUtils.isNullOrEmpty(courseModel.isAadharMandatory) && courseModel.isAadharMandatory == "1" && AppConfig.isAadharRequired()) {
            requestAadhar(courseModel)
        } else if (AppConfig.isDirectPurchase()) {
            startAlternatePurchase(courseModel)
        } else {
            if (AppUtils.isNullOrEmptyList(courseModel.pricingPlans)) {
                selectPricePlan("-1")
            } else {
                showPricingPlans()
            }
        }
    }

    /**
     * Ends the progress started for the request and applies the discount to the open payment
     * dialog's binding.
     */
    override fun onDiscountApplied(discountModel: DiscountModel) {
        dismissProgress()
        applyDiscount(paymentsBinding, discountModel)
    }

    /**
     * The check looks only at length: any string of exactly 11 characters counts as a YouTube id,
     * and any other value goes to ExoPlayer.
     */
    fun isYouTubeVideo(url: String): Boolean {
        return url.length == 11
    }

    /**
     * Holds the video id and a reference to the fragment, so the callback can wire views once the
     * YouTube player is ready.
     */
    class VideoInitListener(
        val videoId: String,
        val fragment: FolderCourseDetailFragment
    ) : YouTubePlayer.OnInitializedListener {
        override fun onInitializationSuccess(
            provider: YouTubePlayer.Provider,
            player: YouTubePlayer
        ) {
            val playerImpl = player
            // The video is cued first and then played, and the fragment's play view is wired to
            // the same player instance.
            playerImpl.cueVideo(videoId)
            playerImpl.play()
            fragment.binding.playVideo.setOnClickListener(VideoPlayListener(player,1))
            playerImpl.setPlaybackEventListener(VideoPlaybackListener(fragment))
        }

        /**
         * On failure, nothing is shown and no fallback player is started.
         */
        override fun onInitializationFailure(
            provider: YouTubePlayer.Provider,
            result: YouTubeInitializationResult
        ) {
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
