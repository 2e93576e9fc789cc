/*
 * Shows one course's detail screen and runs its purchase steps. onViewCreated wires adapters and
 * click listeners, then asks the course view model for the selected course. showCourseDetails
 * stores the course, starts the demo video, fills the price and section views, and requests FAQs,
 * faculties and featured discounts, which come back through showFaqs, showFaculties and
 * showFeaturedDiscounts. The purchase path goes from a chosen discount to the pricing-plan sheet,
 * then to selectPricePlan, then to an up-sell, study-material or book step, and ends in
 * openPaymentDialog or the cart. The steps share the stored course, the up-sell map, two flags and
 * preference keys, so showCourseDetails must run before any of them.
 */
package app.home

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FaqAdapter
import app.adapter.FacultyAdapter
import app.adapter.FeaturedDiscountAdapter
import app.adapter.PricingPlanAdapter
import app.adapter.PurchaseClickListener
import app.adapter.UpSellAdapter
import app.callbacks.CourseDetailListener
import app.listeners.CourseNavigationListener
import app.callbacks.DemoRequestView
import app.listeners.DiscountListener
import app.listeners.DiscountSelectListener
import app.listeners.FacultyListListener
import app.listeners.PaymentListener
import app.commerce.AppConfig
import app.commerce.CartManager
import app.commerce.PaymentDialogHelper
import app.commerce.PlayBillingHelper
import app.listeners.CourseClickListener
import app.listeners.DialogClickListener
import logging.Logger
import app.web.WebViewUtils
import app.ui.binding.FragmentCourseDetailBinding
import app.ui.binding.PaymentsBinding
import app.ui.binding.StudyMaterialDialogBinding
import app.ui.binding.UpSellBinding
import app.ui.sheet.PricingPlanSheetBinding
import app.util.AppUtils
import app.util.RecyclerSetup
import com.tornevo.core.activity.BookOrderDetailActivity
import com.tornevo.core.activity.CourseExploreActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.AppCategoryDataModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.FAQDataModel
import com.tornevo.core.model.FacultyDataModel
import com.tornevo.core.model.FeaturedDiscountDataModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FAQViewModel
import com.tornevo.core.viewmodel.FacultyViewModel
import com.tornevo.core.viewmodel.CustomPaymentViewModel
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.liveskill.design.ssg.R

/**
 * Implements the listener interfaces itself, so view models, adapters and dialog helpers receive
 * this fragment and call straight back into the overrides below.
 */
class CourseDetailFragment5 : BaseFragment(), DiscountSelectListener, DemoRequestView, DiscountListener,
    PaymentListener, PricingPlanAdapter.PricingPlanListener, UpSellAdapter.UpSellListener,
    CourseDetailListener, FacultyListListener, CourseNavigationListener {

    /**
     * Set in onCreateView. Every method that touches a view reads it, so none of them may run
     * before the view exists.
     */
    private lateinit var binding: FragmentCourseDetailBinding
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var faqViewModel: FAQViewModel
    private lateinit var facultyViewModel: FacultyViewModel
    private lateinit var faqAdapter: FaqAdapter
    private lateinit var facultyAdapter: FacultyAdapter
    /**
     * Assigned only in openPaymentDialog. applyDiscount and showPaymentForm read it, so they throw
     * UninitializedPropertyAccessException unless a payment dialog has been opened first.
     */
    private lateinit var paymentsBinding: PaymentsBinding

    /**
     * Built by playDemoVideo, then released and set back to null in onDestroyView. Null means no
     * video is loaded.
     */
    var player: ExoPlayer? = null
    /**
     * Starts at 0 and is set to 1 only in the compulsory-study-material branch of selectPricePlan.
     * openPaymentDialog passes it into the payment model.
     */
    private var purchaseFlag = 0
    /**
     * Set to 1 only when a compulsory book is found in selectPricePlan. openPaymentDialog passes
     * it on, while the cart model there passes a literal 1 instead.
     */
    private var bookCompulsoryFlag = 0
    /**
     * Holds the player's volume as read before any muting, so setVideoMuted(false) can restore it
     * after a mute has set the volume to 0.
     */
    private var savedVolume = 0f

    /**
     * Set by showCourseDetails. Nearly every later method dereferences it with !!, so calling them
     * earlier throws NullPointerException.
     */
    private var selectedCourse: CourseModel? = null
    /**
     * Refers to this same fragment and is assigned in onViewCreated. It serves as the ViewModel
     * owner, the Glide lifecycle owner and the callback argument.
     */
    private lateinit var videoCourseDetailFragment: CourseDetailFragment5
    /**
     * Created only in showPricingPlans. onPricingPlanSelected reads it, which relies on the sheet
     * having been shown first.
     */
    private lateinit var pricingPlansDialog: BottomSheetDialog
    /**
     * Rebuilt in selectPricePlan each time the course has up-sells.
     */
    lateinit var upSellDialog: BottomSheetDialog

    /**
     * Inflated together with upSellDialog. onUpSellToggled writes the running total into it, so
     * toggles must come from that sheet.
     */
    private lateinit var upSellBinding: UpSellBinding
    /**
     * Maps each selected up-sell id to its discount price. It is emptied when the view is created
     * and again each time the up-sell sheet opens, then handed to both the payment and cart
     * models.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>

    /**
     * Both config values are read once, when the fragment object is constructed, not on each view
     * creation.
     */
    private val buyButtonText = AppConfig.getBuyButtonText()
    private val showOffers = AppConfig.showOffers()
    private lateinit var activity: CustomAppCompatActivity
    /**
     * Created in onViewCreated and handed to PaymentDialogHelper every time a payment dialog
     * opens.
     */
    private lateinit var playBillingHelper: PlayBillingHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment host adds the returned root to the
        // container.
        binding = FragmentCourseDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.videoCourseDetailFragment = this
        this.activity = requireActivity() as CustomAppCompatActivity
        // Each view model is scoped to this fragment's own store, so it is not shared with the
        // activity or with other fragments.
        courseViewModel = ViewModelProvider(videoCourseDetailFragment)[CourseViewModel::class.java]
        faqViewModel = ViewModelProvider(videoCourseDetailFragment)[FAQViewModel::class.java]
        facultyViewModel = ViewModelProvider(videoCourseDetailFragment)[FacultyViewModel::class.java]
        customPaymentViewModel = ViewModelProvider(videoCourseDetailFragment)[CustomPaymentViewModel::class.java]
        // Initialised before any up-sell toggle or payment model can read it.
        upSellSelectedItems = ArrayMap()

        try {
            requireArguments().getSerializable("appCategoryModel") as AppCategoryDataModel
        } catch (ignored: Exception) {
        }
        // The offers strip follows the AppConfig switch read at construction.
        binding.startEndLayout.visibility = if (showOffers) View.VISIBLE else View.GONE
        binding.featuresLayout.visibility = View.GONE
        // The billing helper gets the host activity and this fragment as its listener.
        playBillingHelper = PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)
        facultyAdapter = FacultyAdapter()
        // Faculties scroll horizontally and FAQs vertically. Each recycler gets one adapter here,
        // which is refilled later through setItems.
        RecyclerSetup.setLinearLayout(RecyclerView.HORIZONTAL, false, binding.facultyRecycler)
        binding.facultyRecycler.adapter = facultyAdapter
        faqAdapter = FaqAdapter()
        RecyclerSetup.setLinearLayout(RecyclerView.VERTICAL, false, binding.faqRecycler)
        binding.faqRecycler.adapter = faqAdapter

        // The numeric second arguments pick a behaviour inside each listener class. They are
        // passed through unchanged.
        binding.courseDetailVideoPlay.setOnClickListener(PlayerControlClickListener(this, 0))
        binding.volumeControl.setOnClickListener(VideoToggleClickListener(this, 0))
        binding.scroll.setOnScrollChangeListener(DetailScrollListener(this, 7))
        // The pause and play buttons are looked up inside the player view's layout. The !! throws
        // if either id is missing there.
        binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_pause)!!
            .setOnClickListener(VideoToggleClickListener(this, 1))
        binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_play)!!
            .setOnClickListener(PlayerControlClickListener(this, 1))
        // Kept last so adapters, listeners and view models are all ready before course data
        // reaches this fragment's callbacks.
        courseViewModel.getSelectedCourse(videoCourseDetailFragment)
    }

    /**
     * A null or empty list hides the whole faculty section. Otherwise the list replaces the
     * adapter's items. The !! relies on the emptiness check having just failed.
     */
    override fun showFaculties(facultyModels: MutableList<FacultyDataModel>?) {
        if (AppUtils.isNullOrEmptyList(facultyModels)) {
            binding.facultyLayout.visibility = View.GONE
        } else {
            binding.facultyLayout.visibility = View.VISIBLE
            facultyAdapter.setItems(facultyModels!!)
        }
    }

    /**
     * Works the same way as showFaculties, but for the FAQ section.
     */
    override fun showFaqs(faqModels: MutableList<FAQDataModel>?) {
        if (AppUtils.isNullOrEmptyList(faqModels)) {
            binding.faqLayout.visibility = View.GONE
        } else {
            binding.faqLayout.visibility = View.VISIBLE
            faqAdapter.setItems(faqModels!!)
        }
    }

    /**
     * Builds a new adapter on each call, with this fragment as the discount-selection listener. A
     * null or empty list hides the strip.
     */
    override fun showFeaturedDiscounts(featuredDiscounts: MutableList<FeaturedDiscountDataModel>?) {
        if (!AppUtils.isNullOrEmptyList(featuredDiscounts)) {
            binding.offers.visibility = View.VISIBLE
            val adapter = FeaturedDiscountAdapter(this, featuredDiscounts!!)
            RecyclerSetup.setLinearLayout(RecyclerView.HORIZONTAL, false, binding.offers)
            binding.offers.adapter = adapter
        } else {
            binding.offers.visibility = View.GONE
        }
    }

    /**
     * Called from showCourseDetails and onResume. A null or empty URL hides the video container.
     * Otherwise any earlier player is released and a fresh one is built, prepared paused and
     * looped. Any exception while doing so hides the container and logs the error.
     */
    private fun playDemoVideo(videoUrl: String?) {
        try {
            if (AppUtils.isNullOrEmpty(videoUrl)) {
                binding.courseDetailVideo.visibility = View.GONE
            } else {
                binding.courseDetailVideo.visibility = View.VISIBLE
                Logger.debug("initializePlayer : $videoUrl")

                // Release any existing player
                if (player != null) {
                    player?.release()
                }

                // Bandwidth meter
                val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()

                // Track selector
                DefaultTrackSelector(context)

                // Load control
                val loadControl = DefaultLoadControl.Builder().apply {
                    setAllocator(DefaultAllocator(true, com.google.android.exoplayer2.C.DEFAULT_BUFFER_SEGMENT_SIZE))
                    // Sets a minimum buffer of 60 s and a maximum of 120 s. The buffer needed
                    // before playback starts, or restarts after a rebuffer, stays at the library
                    // defaults.
                    setBufferDurationsMs(60000, 120000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS)
                }.build()

                // Create ExoPlayer instance
                player = ExoPlayer.Builder(context).apply {
                    setBandwidthMeter(bandwidthMeter)
                    setLoadControl(loadControl)
                }.build()

                // Bind the player to the view
                binding.simpleExoPlayerView.player = player

                // Build the media source
                val uri = Uri.parse(videoUrl)
                // The second argument is the user-agent string the data source sends with its HTTP
                // requests.
                val dataSourceFactory = DefaultDataSourceFactory(context, "Demo Academy")
                val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))

                // Prepare the player with the media source
                player!!.prepare(mediaSource)

                binding.simpleExoPlayerView.resizeMode = 0
                // Playback waits for the user's play button, and REPEAT_MODE_ALL loops the clip
                // when it ends.
                player!!.setPlayWhenReady(false) // Ensure playback is paused initially
                player!!.setRepeatMode(Player.REPEAT_MODE_ALL)

                // Store the current volume and set muted state
                savedVolume = player!!.volume
                // Re-applies the mute choice saved under VIDEO_MUTE. It defaults to unmuted when
                // nothing is saved.
                setVideoMuted(prefs.getBoolean("VIDEO_MUTE", false))
            }
        } catch (e: Exception) {
            binding.courseDetailVideo.visibility = View.GONE
            Logger.debug("onCreate: $e")
        }
    }

    /**
     * Does nothing while no player exists, not even saving the preference. Otherwise it swaps the
     * icon, sets the volume (true gives 0.0f, false gives savedVolume) and saves the choice for
     * the next playDemoVideo.
     */
    fun setVideoMuted(mute: Boolean) {
        if (player != null) {
            if (mute) {
                Glide.with(videoCourseDetailFragment).load(R.drawable.ic_mute).into(binding.volumeControl)
                player!!.setVolume(0.0f)
            } else {
                Glide.with(videoCourseDetailFragment).load(R.drawable.ic_un_mute).into(binding.volumeControl)
                player!!.setVolume(savedVolume)
            }
            prefs.edit().putBoolean("VIDEO_MUTE", mute).apply()
        }
    }

    /**
     * A null model throws at the first !! below. Because the course is stored first, every
     * purchase method reads this same object.
     */
    override fun showCourseDetails(model: CourseModel?) {
        this.selectedCourse = model
        playDemoVideo(selectedCourse!!.courseDemoVideo)
        if (AppUtils.isNullOrEmpty(selectedCourse!!.courseThumbnail)) {
            binding.courseDetailBanner.visibility = View.GONE
        } else {
            AppUtils.loadImage(context, binding.courseDetailBanner, selectedCourse!!.courseThumbnail)
        }
        // A demo lead is posted only for courses whose isPaid is "0".
        if (model!!.isPaid == "0") {
            dashboardViewModel.postDemoLeads(model.id, "1", "1")
        }
        // FAQs and faculties are requested with this fragment as the callback. The results fill
        // the sections through showFaqs and showFaculties.
        faqViewModel.getFAQs(model.id, false, videoCourseDetailFragment, false)
        facultyViewModel.getFaculties(model.id, false, videoCourseDetailFragment, false)

        binding.llCount.text = model.videoCount
        binding.dppsCount.text = model.pdfCount
        binding.dppssCount.text = model.pdfCount
        binding.testsCount.text = model.testCount
        // An empty start or end date leaves its text blank rather than hiding the view.
        binding.startTime.text =
            if (!AppUtils.isNullOrEmpty(model.startDate)) "Starts on " + AppUtils.formatOrdinalDate(
                model.startDate
            ) else ""
        binding.endTime.setText(
            if (!AppUtils.isNullOrEmpty(model.endDate)) "Ends on " + AppUtils.formatOrdinalDate(
                model.endDate
            ) else ""
        )

        // The strike-through MRP and discount are shown only when both are positive integers and
        // mrp is greater than price. For example, mrp "1000" with price "800" shows both; mrp
        // "800" with price "800" hides them. The empty checks come first, so toInt is not reached
        // on an empty mrp or price. A non-numeric value that is not empty also hides them.
        if (AppUtils.isNullOrEmpty(model.mrp) || model.price.isEmpty() || model.mrp!!.toIntOrNull() == null || model.price.toIntOrNull() == null || model.mrp!!.toInt() <= model.price.toInt() || model.mrp!!.toInt() <= 0 || model.price.toInt() <= 0 || model.mrp == model.price) {
            binding.mrp.visibility = View.GONE
            binding.discountRange.visibility = View.GONE
        } else {
            binding.mrp.visibility = View.VISIBLE
            binding.discountRange.visibility = View.VISIBLE
            val strikethroughSpan = StrikethroughSpan()
            binding.mrp.setText(model.mrp, TextView.BufferType.SPANNABLE)
            val spannable = SpannableString.valueOf(binding.mrp.text)
            // The strike-through covers the whole mrp string, from index 0 to its length.
            spannable.setSpan(strikethroughSpan, 0, model.mrp!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.discountRange.text = AppUtils.getDiscountPercent(model.mrp, model.price)
        }


        // The price string picks one of three layouts. "-10" with isPaid "0" shows only the free
        // button. "-15" shows only the join button, whatever isPaid is. Anything else shows price
        // and buy, and this includes "-10" when isPaid is not "0".
        if ("-10" == model.price && "0" == model.isPaid) {
            binding.free.visibility = View.VISIBLE
            binding.courseDetailBuy.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.GONE
            binding.joinNow.visibility = View.GONE
        } else if ("-15" == model.price) {
            binding.free.visibility = View.GONE
            binding.courseDetailBuy.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.GONE
            binding.joinNow.visibility = View.VISIBLE
            // An accessRequested of "1" shows a disabled grey button without a click listener.
            // Otherwise the button is enabled and gets the join listener.
            if ("1" == model.accessRequested) {
                binding.joinNow.text = AppUtils.getString2(R.string.access_requested)
                binding.joinNow.background =
                    requireActivity().resources.getDrawable(R.drawable.button_grey)
                binding.joinNow.isEnabled = false
            } else {
                binding.joinNow.text = AppUtils.getString2(R.string.join)
                binding.joinNow.background =
                    requireActivity().resources.getDrawable(R.drawable.new_reg_btn)
                binding.joinNow.isEnabled = true
                binding.joinNow.setOnClickListener(CourseClickListener(binding, this, model, 28))
            }
        } else {
            binding.free.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.VISIBLE
            binding.courseDetailBuy.visibility = View.VISIBLE
            binding.joinNow.visibility = View.GONE
        }

        if (AppUtils.isNullOrEmpty(model.courseDescription)) {
            binding.descriptionLayout.visibility = View.GONE
        } else {
            binding.descriptionLayout.visibility = View.VISIBLE
            WebViewUtils.setHtml(model.courseDescription, binding.courseDetailDescription, null)
        }
        // Price text and both click listeners are set on every call, even when the branch above
        // has hidden those views.
        binding.courseDetailPrice.text = AppUtils.formatRupeeString(model.price)
        binding.courseDetailBuy.text = buyButtonText
        binding.courseDetailBuy.isEnabled = true
        binding.courseDetailBuy.setOnClickListener(PurchaseClickListener(model, this, 22))
        binding.free.setOnClickListener(CoursePurchaseClickListener(this, model, 0))
        // The offers strip is hidden first, so it stays hidden unless the fetch below reports a
        // non-empty list.
        binding.offers.visibility = View.GONE
        dashboardViewModel.getFeaturedDiscountsByCourseId(
            this,
            selectedCourse!!.id,
            false
        )
    }

    /**
     * The chosen discount is saved as JSON for the payment flow. With no pricing plans, the flow
     * goes straight to selectPricePlan with plan id "-1"; otherwise the plan sheet opens and
     * onPricingPlanSelected continues from there.
     */
    override fun onDiscountSelected(discount: FeaturedDiscountDataModel) {
        prefs.edit().putString("SELECTED_DISCOUNT_MODEL", Gson().toJson(discount))
            .apply()
        if (AppUtils.isNullOrEmptyList(selectedCourse!!.pricingPlans)) {
            selectPricePlan("-1")
        } else {
            showPricingPlans()
        }
    }

    /**
     * Builds a new sheet and adapter on each call. The plan the user taps comes back through
     * onPricingPlanSelected.
     */
    fun showPricingPlans() {
        val adapter = PricingPlanAdapter(selectedCourse!!, this)
        pricingPlansDialog = BottomSheetDialog(context, R.style.SheetDialog)
        val bottomSheetBinding = PricingPlanSheetBinding.inflate(
            layoutInflater
        )
        pricingPlansDialog.setContentView(bottomSheetBinding.root)
        bottomSheetBinding.planList.layoutManager = LinearLayoutManager(activity)
        bottomSheetBinding.planList.adapter = adapter
        if (!pricingPlansDialog.isShowing) pricingPlansDialog.show()
    }

    /**
     * Saves the plan id for the payment models. The checks run in a fixed order: up-sells first,
     * then study material, then book, then a plain payment. A course with up-sells therefore never
     * reaches the study-material or book steps from here.
     */
    fun selectPricePlan(planId: String?) {
        prefs.edit()
            .putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply()
        if (!AppUtils.isNullOrEmptyList(selectedCourse!!.upSellModelList)) {
            upSellBinding = UpSellBinding.inflate(
                layoutInflater
            )
            // Any earlier selections are dropped each time the sheet opens. The adapter gets its
            // own separate empty map.
            upSellSelectedItems = ArrayMap()
            val adapter = UpSellAdapter(
                this,
                selectedCourse!!, ArrayMap<String, String>()
            )
            upSellDialog = BottomSheetDialog(context, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)
            upSellBinding.upSellRecycler.layoutManager = LinearLayoutManager(context)
            upSellBinding.upSellRecycler.adapter = adapter
            adapter.differ.submitList(selectedCourse!!.upSellModelList)
            // The total starts at the raw course price. onUpSellToggled later recomputes it with
            // the "EMI - " prefix stripped.
            upSellBinding.totalPrice.text = "Total Price : ₹ " + selectedCourse!!.price
            // The proceed button continues toward payment through onUpSellConfirmed.
            upSellBinding.proceedButton.setOnClickListener(CoursePurchaseClickListener(this, selectedCourse, 1))
            if (!upSellDialog.isShowing) upSellDialog.show()
        } else if (AppUtils.hasStudyMaterial(selectedCourse)) {
            // When studyMaterialCompulsory is "1", purchaseFlag is set to 1 and the payment dialog
            // opens at once. Null or any other value offers the material in an optional sheet.
            if (selectedCourse!!.studyMaterialCompulsory != null && selectedCourse!!.studyMaterialCompulsory == "1") {
                purchaseFlag = 1
                openPaymentDialog()
            } else {
                val studyMaterialDialogBinding = StudyMaterialDialogBinding.inflate(
                    layoutInflater
                )
                val studyMaterialDialog =
                    BottomSheetDialog(requireContext(), R.style.SheetDialog)
                studyMaterialDialog.setContentView(studyMaterialDialogBinding.root)
                studyMaterialDialog.setCanceledOnTouchOutside(true)
                studyMaterialDialogBinding.titleText.text = selectedCourse!!.studyMaterial.title
                studyMaterialDialogBinding.priceText.text = selectedCourse!!.studyMaterial.price
                // Only the original price is struck through, while the discount price is shown
                // beside it.
                studyMaterialDialogBinding.priceText.paintFlags = studyMaterialDialogBinding.priceText
                    .getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                studyMaterialDialogBinding.discountPriceText.text = selectedCourse!!.studyMaterial.discountPrice
                Glide.with(this).load(selectedCourse!!.studyMaterial.image).placeholder(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                ).error(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                ).into(
                    studyMaterialDialogBinding.imageView
                )
                studyMaterialDialogBinding.closeButton.setOnClickListener(
                    DialogDismissListener(
                        studyMaterialDialog, this
                    )
                )
                studyMaterialDialogBinding.buyButton.setOnClickListener(
                    PurchaseClickListener(
                        studyMaterialDialog, this, 23
                    )
                )
                if (!studyMaterialDialog.isShowing) studyMaterialDialog.show()
            }
        } else if (AppUtils.hasBook(selectedCourse)) {
            // The course is stored in the view model before either book path, so any screen that
            // reads it from there gets the same object.
            courseViewModel.setSelectedCourse(selectedCourse)
            if (selectedCourse!!.bookCompulsory != null && selectedCourse!!.bookCompulsory == "1") {
                bookCompulsoryFlag = 1
                // With the cart enabled, the course goes into the cart at its combined price and
                // no dialog opens. Without the cart, the book order screen opens with the course
                // and "frompaid" set to "1".
                if (AppConfig.isCartEnabled()) {
                    val model = DialogPaymentModel(
                        selectedCourse!!.id,
                        PurchaseType.Course,
                        selectedCourse!!.courseName,
                        selectedCourse!!.courseThumbnail,
                        AppUtils.getCombinedPrice(selectedCourse),
                        selectedCourse!!.priceWithoutGst,
                        selectedCourse!!.mrp,
                        selectedCourse!!.priceKicker,
                        purchaseFlag,
                        1,
                        selectedCourse!!.test_series_id,
                        upSellSelectedItems,
                        "",
                        null,
                        false,
                        null,
                        null,
                        prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")
                    )
                    CartManager(requireContext()).addToCart(model)
                } else {
                    val bundle = Bundle()
                    bundle.putSerializable("courseModel", selectedCourse)
                    bundle.putString("frompaid", "1")
                    val intent = Intent(requireContext(), BookOrderDetailActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            } else {
                val studyMaterialDialogBinding = StudyMaterialDialogBinding.inflate(
                    layoutInflater
                )
                val studyMaterialDialog =
                    BottomSheetDialog(requireContext(), R.style.SheetDialog)
                studyMaterialDialog.setContentView(studyMaterialDialogBinding.root)
                studyMaterialDialog.setCanceledOnTouchOutside(true)
                studyMaterialDialogBinding.titleText.text = selectedCourse!!.bookModel.title
                studyMaterialDialogBinding.priceText.text = selectedCourse!!.bookModel.price
                // Unlike the study-material sheet, the book sheet hides the discount price and
                // icon and leaves the price without a strike-through.
                studyMaterialDialogBinding.discountPriceText.visibility = View.GONE
                studyMaterialDialogBinding.discountIcon.visibility = View.GONE
                Glide.with(this).load(selectedCourse!!.bookModel.image).placeholder(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                ).error(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                ).into(
                    studyMaterialDialogBinding.imageView
                )
                studyMaterialDialogBinding.closeButton.setOnClickListener(
                    DialogDismissListener(
                        this, studyMaterialDialog
                    )
                )
                // Buying from this sheet is handled by DialogClickListener, which receives the
                // dialog and the course.
                studyMaterialDialogBinding.buyButton.setOnClickListener(
                    DialogClickListener(
                        this, studyMaterialDialog, selectedCourse, 28
                    )
                )
                if (!studyMaterialDialog.isShowing) {
                    studyMaterialDialog.show()
                }
            }
        } else {
            // This is reached only when the course has no up-sells, study material or book.
            openPaymentDialog()
        }
    }

    /**
     * The total is recomputed from scratch on every toggle rather than adjusted by one item. For
     * example, price "500" with selected up-sells "200" and "100" gives 800. An "EMI - " prefix is
     * stripped from the price first.
     */
    override fun onUpSellToggled(model: CourseUpSellModel?, isAdd: Boolean, course: CourseModel) {
        if (isAdd) {
            // Adding an id that is already present overwrites its entry, so that price is still
            // counted once in the total. A price that is not an integer makes toInt throw
            // NumberFormatException.
            upSellSelectedItems[model!!.id] = model.discountPrice
            var total = course.price.replace("EMI - ", "").toInt()
            for (price in upSellSelectedItems.values) {
                total += price.toInt()
            }
            upSellBinding.totalPrice.text = "Total Price : ₹ $total"
        } else {
            // Removing an id that is not in the map changes nothing, so the total comes out the
            // same as before.
            upSellSelectedItems.remove(model!!.id)
            var total = course.price.replace("EMI - ", "").toInt()
            for (price in upSellSelectedItems.values) {
                total += price.toInt()
            }
            upSellBinding.totalPrice.text = "Total Price : ₹ $total"
        }
    }

    /** The chosen add-ons are kept (CoursePurchaseClickListener); the payment follows. */
    fun onUpSellConfirmed() {
        openPaymentDialog()
    }

    /**
     * Unlike the cart model, this one uses the course price with the "EMI - " prefix removed, not
     * the combined price. The plan id defaults to "" when none has been saved.
     */
    fun openPaymentDialog() {
        val model = DialogPaymentModel(
            selectedCourse!!.id,
            PurchaseType.Course,
            selectedCourse!!.courseName,
            selectedCourse!!.courseThumbnail,
            selectedCourse!!.price.replace("EMI - ", ""),
            selectedCourse!!.priceWithoutGst,
            selectedCourse!!.mrp,
            selectedCourse!!.priceKicker,
            purchaseFlag,
            bookCompulsoryFlag,
            selectedCourse!!.test_series_id,
            upSellSelectedItems,
            "",
            null,
            false,
            null,
            null,
            prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")
        )
        // A new binding is inflated for each dialog and kept in the field, so later discount and
        // progress callbacks update the dialog that is open now.
        paymentsBinding = PaymentsBinding.inflate(
            layoutInflater
        )
        PaymentDialogHelper(context, playBillingHelper).showPaymentDialog(
            paymentsBinding, model,
            customPaymentViewModel, this, this, null
        )
    }

    /**
     * Hides the progress indicator, then hands the discount to the overload that takes the current
     * payment binding.
     */
    override fun applyDiscount(discount: DiscountModel) {
        dismissProgress()
        applyDiscount(paymentsBinding, discount)
    }

    /**
     * Shows the progress indicator and the dialog's loading layout, and hides its content
     * container.
     */
    override fun showPaymentForm() {
        showProgress()
        paymentsBinding.loadingLayout.visibility = View.VISIBLE
        paymentsBinding.container.visibility = View.GONE
    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onPaymentDismissed() {
        dismissProgress()
    }

    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Closes the sheet, saves the plan as JSON and continues with its id. A null plan throws at
     * plan!!.
     */
    override fun onPricingPlanSelected(course: CourseModel, plan: CoursePricingPlansModel?) {
        if (pricingPlansDialog.isShowing) pricingPlansDialog.dismiss()
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(plan)).apply()
        selectPricePlan(plan!!.id)
    }

    /**
     * Nulling the field makes onResume and setVideoMuted treat the video as absent.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (player != null) {
            player!!.release()
            player = null
        }
    }

    /**
     * stop keeps the player instance. onResume then rebuilds it through playDemoVideo, which
     * releases the old one first.
     */
    override fun onPause() {
        super.onPause()
        if (player != null) {
            player!!.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        // The video is reloaded only when both a player and a course exist. Otherwise the player
        // view is hidden.
        if (player != null && selectedCourse != null) {
            playDemoVideo(selectedCourse!!.courseDemoVideo)
        } else {
            binding.simpleExoPlayerView.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
        if (player != null) {
            player!!.stop()
        }
    }

    /**
     * Opens the main screen on top of the current task, with the host activity as the launching
     * context.
     */
    override fun close() {
        startActivity(
            Intent(
                activity,
                MainActivity::class.java
            )
        )
    }

    /**
     * Left empty: this screen takes no action on this callback.
     */
    override fun onClearedState() {
    }

    /**
     * The cast requires the host to be a CourseExploreActivity. Any other host throws
     * ClassCastException.
     */
    override fun returnToExplore() {
        super.returnToExplore()
        (activity as CourseExploreActivity).refreshCourses()
    }

    /**
     * Left empty: nothing needs undoing when this is dismissed.
     */
    override fun onDismissed() {
    }

    companion object {
        private const val ZERO = 0
    }
}
