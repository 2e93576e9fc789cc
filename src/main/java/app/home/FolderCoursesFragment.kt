/*
 * Lists folder courses in one of three layouts and runs the purchase flow for a chosen course. The
 * layout is fixed by AppConfig flags when the fragment is created. Grid takes precedence over the
 * new UI, and the same precedence picks the adapter at every paging step. Pages come from
 * FolderCourseViewModel: onResume asks for offset zero, the scroll listener asks for currentOffset
 * while a null loading row is shown, and onCoursesLoaded removes that row and appends the page.
 * Buying passes from onBuyClick or onCourseClick through an optional pricing-plan sheet into
 * handlePurchase, which resets the add-on state, may show an upsell, study material or book sheet,
 * and ends in startPayment; the chosen plan id is handed between these steps through shared
 * preferences.
 */
package app.home

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CourseAdapter
import app.adapter.GridCourseAdapter
import app.adapter.NewCourseAdapter
import app.adapter.PricingPlanAdapter
import app.adapter.UpSellAdapter
import app.commerce.AppConfig
import app.commerce.CartManager
import app.commerce.PaymentDialogHelper
import app.commerce.PlayBillingHelper
import app.course.CourseEventListener
import app.listeners.CourseNavigationListener
import app.listeners.DemoRequestView
import app.listeners.CoursePurchaseActivity
import app.ui.binding.FolderFreeCoursesBinding
import app.ui.sheet.PricingPlanSheetBinding
import app.ui.binding.EmptyStateBinding
import app.ui.binding.FolderCoursesBinding
import app.ui.binding.PaymentsBinding
import app.ui.binding.StudyMaterialDialogBinding
import app.ui.binding.UpSellBinding
import app.util.AppUtils
import com.tornevo.core.activity.BookOrderDetailActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.SearchTestModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.liveskill.design.ssg.R

/**
 * Shows folder courses as a list or grid, loads further pages on scroll and starts the purchase flows.
 *
 * - Adapters: CourseAdapter, NewCourseAdapter, GridCourseAdapter
 * - ViewModel: FolderCourseViewModel
 * - UI: FolderCoursesBinding
 */
class FolderCoursesFragment : BaseFragment(), CourseEventListener, CourseAdapter.ClickListener, DemoRequestView,
    NewCourseAdapter.Listener, PricingPlanAdapter.PricingPlanListener,
    UpSellAdapter.UpSellListener, CourseNavigationListener, GridCourseAdapter.GridCourseListener {

    companion object {
        /**
         * Offset of the first page; onResume restarts paging from here and currentOffset starts
         * here.
         */
        const val DEFAULT_OFFSET = 0
    }

    /**
     * Built by hand in onCreateView, so every other method that touches views relies on
     * onCreateView having run first.
     */
    private lateinit var binding: FolderCoursesBinding
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var paymentsBinding: PaymentsBinding
    private lateinit var upSellBinding: UpSellBinding
    /**
     * The host activity cast once in onViewCreated; the fragment only works inside an activity of
     * this type, otherwise the cast throws.
     */
    private lateinit var activity: CoursePurchaseActivity
    private lateinit var courseAdapter: CourseAdapter
    private lateinit var newUICourseAdapter: NewCourseAdapter
    private lateinit var gridCourseAdapter: GridCourseAdapter
    private lateinit var playBillingHelper: PlayBillingHelper
    /**
     * Kept as a field so that onPricingPlanSelected can dismiss the sheet that showPricingPlans
     * opened; selecting a plan before any sheet was shown would hit an uninitialized lateinit.
     */
    private lateinit var pricingPlansDialog: BottomSheetDialog
    private lateinit var upSellDialog: BottomSheetDialog
    /**
     * Maps an upsell id to its discount price string for the upsells the user switched on.
     * onUpSellToggled sums it into the shown total and startPayment passes it to the payment
     * model; handlePurchase empties it for each new course.
     */
    private var discountPrices = ArrayMap<String, String>()
    /**
     * True from the moment the scroll listener adds a loading row until onCoursesLoaded removes
     * it, so a fast scroll cannot request the same page twice.
     */
    private var isLoading = false
    /**
     * Set once a page comes back null or empty; from then on the scroll listener stops asking for
     * more, until onResume clears it.
     */
    private var isLastPage = false
    /**
     * Either 0 or 1; copied into the payment model so that the order includes the study material
     * when it is 1.
     */
    @JvmField var studyMaterialRequired = 0
    /**
     * Either 0 or 1, like studyMaterialRequired, but for the book.
     */
    @JvmField var bookRequired = 0
    /**
     * Sum of the offsets reported by every loaded page since the last reset; it is the offset sent
     * with the next scroll request.
     */
    private var currentOffset = DEFAULT_OFFSET

    // These flags decide which layout is active.
    private val useNewUi = AppConfig.isNewUi()
    /**
     * When both flags are on, the grid wins, because every when block below tests isGrid first.
     */
    private val isGrid = AppConfig.isGridLayout()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The root of the layout must be a LinearLayout, since it is cast to one when the binding
        // is built.
        val view = inflater.inflate(R.layout.fragment_folder_all_courses, null, false)

        // Every child view is required; a missing one fails with its resource name
        fun <T : View> findRequired(id: Int): T = view.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Views are passed in the order of FolderCoursesBinding's constructor; the empty-state and
        // no-network includes are wrapped in their own bindings.
        binding = FolderCoursesBinding(
            view as LinearLayout,
            findRequired(R.id.content_search),
            findRequired(R.id.content_search_click),
            findRequired(R.id.course_recycler),
            EmptyStateBinding.bind(findRequired(R.id.no_data)),
            FolderFreeCoursesBinding.bind(findRequired(R.id.no_network)),
            findRequired(R.id.refresh),
            findRequired(R.id.search),
            findRequired(R.id.search_text)
        )
        return binding.root
    }

    override fun onResume() {
        // Clears the active adapter, resets the paging offset and requests the first page again.

        super.onResume()
        // Fragment lifecycle runs onViewCreated before onResume, so the adapters below are already
        // created; each return to the screen drops the loaded pages and reloads from the start.
        currentOffset = DEFAULT_OFFSET
        isLastPage = false
        when {
            isGrid -> {
                gridCourseAdapter.courseList.clear()
                gridCourseAdapter.notifyDataSetChanged()
            }

            useNewUi -> {
                newUICourseAdapter.courseList.clear()
                newUICourseAdapter.notifyDataSetChanged()
            }

            else -> {
                courseAdapter.courseList.clear()
                courseAdapter.notifyDataSetChanged()
            }
        }
        // Requests with DEFAULT_OFFSET rather than currentOffset, so that the first page is
        // fetched even if the reset above were moved.
        folderCourseViewModel.getFolderCourses(this, DEFAULT_OFFSET)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Creates the view model and adapters, then wires the search, the recycler and the refresh.

        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the selected course stored on it is shared only with code
        // that reaches the same view model instance.
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        activity = requireActivity() as CoursePurchaseActivity
        gridCourseAdapter = GridCourseAdapter(this)
        // Only the new-UI adapter gets the activity and a second listener reference; all three
        // adapters are built whichever layout is active, so onResume can clear any of them without
        // a null check.
        newUICourseAdapter = NewCourseAdapter(activity, this, false, this)
        courseAdapter = CourseAdapter(this, true)
        // Hides the whole search row unless AppConfig enables search; the click handlers are still
        // attached either way.
        binding.search.visibility = if (AppConfig.isSearchEnabled()) View.VISIBLE else View.GONE
        binding.contentSearchClick.setOnClickListener {
            // This path and pull-to-refresh call getFolderCourse, not the paged getFolderCourses,
            // and they do not reset currentOffset or isLastPage.
            folderCourseViewModel.getFolderCourse(this)
        }
        binding.searchText.setOnClickListener(ClickHandler(this, 3))
        when {
            isGrid -> {
                // Two columns per row in grid mode.
                binding.courseRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
                binding.courseRecycler.adapter = gridCourseAdapter
            }

            useNewUi -> {
                binding.courseRecycler.layoutManager = LinearLayoutManager(requireContext())
                binding.courseRecycler.adapter = newUICourseAdapter
            }

            else -> {
                binding.courseRecycler.layoutManager = LinearLayoutManager(requireContext())
                binding.courseRecycler.adapter = courseAdapter
            }
        }
        // Created after the adapters; startPayment hands this helper to the payment dialog, so no
        // payment can start before onViewCreated.
        playBillingHelper = PlayBillingHelper(
            requireActivity() as CoursePurchaseActivity,
            this
        )
        binding.refresh.setOnRefreshListener { folderCourseViewModel.getFolderCourse(this) }
        binding.courseRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // All three conditions must hold: near the end of the list, no request in flight,
                // and more pages expected.
                if (AppUtils.isNearListEnd(binding.courseRecycler) && !isLoading && !isLastPage) {
                    // A null item shows the loading row until the next page arrives
                    if (isGrid) {
                        gridCourseAdapter.courseList.add(null)
                        // After the add, itemCount - 1 is the index of the new null row, e.g. 10
                        // courses plus the row gives index 10.
                        gridCourseAdapter.notifyItemInserted(gridCourseAdapter.itemCount - 1)
                    } else if (useNewUi) {
                        newUICourseAdapter.courseList.add(null)
                        newUICourseAdapter.notifyItemInserted(newUICourseAdapter.itemCount - 1)
                    } else {
                        courseAdapter.courseList.add(null)
                        courseAdapter.notifyItemInserted(courseAdapter.itemCount - 1)
                    }
                    isLoading = true
                    // Uses the outer fragment as the callback, since this inside the anonymous
                    // scroll listener refers to the listener object.
                    folderCourseViewModel.getFolderCourses(this@FolderCoursesFragment, currentOffset)
                }
            }
        })
    }

    /**
     * The checks run in order and the first match wins, so a disabled option or an Aadhaar
     * requirement stops the flow before any plan or checkout logic; the Aadhaar check applies only
     * in paid mode.
     */
    override fun onBuyClick(courseModel: CourseModel) {
        // Validates the request, then chooses between aadhaar verification, custom checkout,
        // multi-plan selection, or direct checkout depending on config and plan data.

        if (courseModel.price.toInt() < 0 && "0" == courseModel.isPaid.toString()) {
            Toast.makeText(activity, AppUtils.getString2(R.string.price_invalid), Toast.LENGTH_SHORT).show()
        } else if (AppConfig.isOptionDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show()
        } else if (!AppUtils.isNullOrEmpty(courseModel.isAadharMandatory) && courseModel.isAadharMandatory == "1" && AppConfig.isPaidMode()) {
            requestAadhar(courseModel)
        } else {
            if (AppConfig.isCustomCheckout()) {
                startAlternatePurchase(courseModel)
            } else if (!AppUtils.isNullOrEmptyList(courseModel.getPricingPlans())) {
                showPricingPlans(courseModel)
            } else {
                // "-1" marks that no pricing plan was chosen; handlePurchase stores it as the
                // selected plan id.
                handlePurchase(courseModel, "-1")
            }
        }
    }

    override fun onCoursesLoaded(courseModelList: MutableList<CourseModel>?, offset: Int) {
        // Advances the paging offset, drops the loading row and appends the new page to the active adapter.

        currentOffset += offset
        // A null or empty page marks the end, so the scroll listener asks for nothing more.
        if (AppUtils.isNullOrEmptyList(courseModelList)) isLastPage = true
        binding.refresh.isRefreshing = false
        when {
            isGrid -> {
                // The empty state shows only when nothing is loaded yet; an empty later page keeps
                // the existing courses on screen.
                if (AppUtils.isNullOrEmptyList(courseModelList) && gridCourseAdapter.itemCount == 0) {
                    showEmptyState()
                    return
                }
                binding.courseRecycler.visibility = View.VISIBLE
                binding.noData.rootView.visibility = View.GONE
                // The last item is taken to be the null loading row added by the scroll listener;
                // isLoading is cleared only here.
                if (gridCourseAdapter.itemCount != 0) {
                    gridCourseAdapter.courseList.removeAt(gridCourseAdapter.itemCount - 1)
                    // After the removal itemCount equals the old last index, e.g. 11 items become
                    // 10 and position 10 is reported as removed.
                    gridCourseAdapter.notifyItemRemoved(gridCourseAdapter.itemCount)
                    isLoading = false
                }
                // The non-null assertion is reached only with a non-empty list or an already
                // filled adapter; with a null page and a filled adapter it would throw.
                gridCourseAdapter.courseList.addAll(courseModelList!!)
                gridCourseAdapter.notifyDataSetChanged()
            }

            useNewUi -> {
                if (AppUtils.isNullOrEmptyList(courseModelList) && newUICourseAdapter.itemCount == 0) {
                    showEmptyState()
                    return
                }
                binding.courseRecycler.visibility = View.VISIBLE
                binding.noData.rootView.visibility = View.GONE
                if (newUICourseAdapter.itemCount != 0) {
                    newUICourseAdapter.courseList.removeAt(newUICourseAdapter.itemCount - 1)
                    newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.itemCount)
                    isLoading = false
                }
                // The new-UI and classic adapters take the page through setCourses, while the grid
                // appends to courseList directly and refreshes everything.
                newUICourseAdapter.setCourses(courseModelList!!)
            }

            else -> {
                if (AppUtils.isNullOrEmptyList(courseModelList) && courseAdapter.itemCount == 0) {
                    showEmptyState()
                    return
                }
                binding.courseRecycler.visibility = View.VISIBLE
                binding.noData.rootView.visibility = View.GONE
                if (courseAdapter.itemCount != 0) {
                    courseAdapter.courseList.removeAt(courseAdapter.itemCount - 1)
                    courseAdapter.notifyItemRemoved(courseAdapter.itemCount)
                    isLoading = false
                }
                courseAdapter.setCourses(courseModelList!!)
            }
        }
    }

    /**
     * The plan id is written before any sheet opens because startPayment reads it back from prefs
     * when it builds the payment model; apply() makes the value readable in memory at once.
     */
    private fun handlePurchase(courseModel: CourseModel, planId: String) {
        // Stores the selected plan, then shows the upsell, study material or book sheet
        // when the course has one, otherwise starts the payment.

        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply()
        // The upsells, study material and book chosen for an earlier course are dropped, so this
        // course starts with none.
        discountPrices.clear()
        studyMaterialRequired = 0
        bookRequired = 0
        // Upsells take priority: when a course has any, the study material and book sheets are
        // never offered on this path.
        if (!AppUtils.isNullOrEmptyList(courseModel.getUpSellModelList())) {
            upSellBinding = UpSellBinding.inflate(layoutInflater)
            // The adapter reports each toggle through onUpSellToggled, which keeps discountPrices
            // and the total text in step.
            val upSellAdapter = UpSellAdapter(this, courseModel, ArrayMap())
            upSellDialog = BottomSheetDialog(context, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)
            upSellBinding.upSellRecycler.layoutManager = LinearLayoutManager(context)
            upSellBinding.upSellRecycler.adapter = upSellAdapter
            upSellAdapter.differ.submitList(courseModel.getUpSellModelList())
            // Starts at the bare course price, since discountPrices was just emptied; each toggle
            // then rewrites this text.
            upSellBinding.totalPrice.text = "Total Price : ₹ ${courseModel.price}"
            upSellBinding.proceedButton.setOnClickListener {
                // Proceeding uses whatever upsells are switched on at that moment, as startPayment
                // reads discountPrices when the button is pressed.
                startPayment(
                    courseModel
                )
            }
            if (!upSellDialog.isShowing) {
                upSellDialog.show()
            }
        } else {
            if (AppUtils.hasStudyMaterial(courseModel)) {
                // Compulsory study material skips the sheet and pays straight away with the
                // material included.
                if (courseModel.studyMaterialCompulsory != null && courseModel.studyMaterialCompulsory == "1") {
                    studyMaterialRequired = 1
                    startPayment(courseModel)
                } else {
                    val studyMaterialBinding = StudyMaterialDialogBinding.inflate(layoutInflater)
                    val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                    dialog.setContentView(studyMaterialBinding.root)
                    dialog.setCanceledOnTouchOutside(true)
                    studyMaterialBinding.titleText.text = courseModel.studyMaterial.title
                    studyMaterialBinding.priceText.text = courseModel.studyMaterial.price
                    // Strikes through the original price so the discount price below reads as the
                    // offer.
                    studyMaterialBinding.priceText.paintFlags =
                        studyMaterialBinding.priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    studyMaterialBinding.discountPriceText.text = courseModel.studyMaterial.discountPrice
                    Glide.with(this)
                        .load(courseModel.studyMaterial.image)
                        .placeholder(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.sample_image_placeholder,
                                requireActivity().theme
                            )
                        )
                        .error(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.sample_image_placeholder,
                                requireActivity().theme
                            )
                        )
                        .into(studyMaterialBinding.imageView)
                    // Closing the sheet still goes on to payment, with studyMaterialRequired left
                    // at 0, so the course is bought without the material.
                    studyMaterialBinding.closeButton.setOnClickListener { _: View? ->
                        dialog.dismiss()
                        startPayment(
                            courseModel
                        )
                    }
                    studyMaterialBinding.buyButton.setOnClickListener { _: View? ->
                        dialog.dismiss()
                        // Buy asks for the study material and opens the payment sheet, as the
                        // compulsory path above does.
                        studyMaterialRequired = 1
                        startPayment(courseModel)
                    }
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                }
            } else if (AppUtils.hasBook(courseModel)) {
                // Stored on the view model before either branch, so the book order screen or the
                // cart flow can read the selected course.
                this.folderCourseViewModel.selectedCourse = courseModel
                if (courseModel.bookCompulsory != null && courseModel.bookCompulsory == "1") {
                    // Book is required: proceed to buy the course without showing the book sheet
                    bookRequired = 1
                    if (AppConfig.isPlayBillingEnabled()) {
                        // Unlike startPayment, this model carries AppUtils.getCombinedPrice
                        // instead of the plain course price, and it goes into the cart rather than
                        // opening the payment sheet.
                        val loadModel = DialogPaymentModel(
                            courseModel.id,
                            PurchaseType.FolderCourse,
                            courseModel.courseName,
                            courseModel.courseThumbnail,
                            AppUtils.getCombinedPrice(courseModel),
                            courseModel.priceWithoutGst,
                            courseModel.mrp,
                            courseModel.priceKicker,
                            studyMaterialRequired,
                            bookRequired,
                            courseModel.test_series_id,
                            discountPrices,
                            "",
                            null,
                            false,
                            null,
                            null,
                            prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")
                        )
                        CartManager(requireContext()).addToCart(loadModel)
                    } else {
                        val bundle2 = Bundle()
                        // The whole course model is passed serialized, so BookOrderDetailActivity
                        // gets it without another lookup.
                        bundle2.putSerializable("courseModel", courseModel)
                        startActivity(
                            Intent(
                                requireContext(),
                                BookOrderDetailActivity::class.java
                            ).putExtras(bundle2)
                        )
                    }
                } else {
                    // Book is optional: show its details in a bottom sheet
                    val bookBinding = StudyMaterialDialogBinding.inflate(layoutInflater)
                    val dialog2 = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                    dialog2.setContentView(bookBinding.root)
                    dialog2.setCanceledOnTouchOutside(true)
                    bookBinding.titleText.text = courseModel.bookModel.title
                    bookBinding.priceText.text = courseModel.bookModel.price
                    // A book has no discount price, so the discount text and icon of the reused
                    // study material layout are hidden and the price is not struck through.
                    bookBinding.discountPriceText.visibility = View.GONE
                    bookBinding.discountIcon.visibility = View.GONE
                    Glide.with(this)
                        .load(courseModel.bookModel.image)
                        .placeholder(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.sample_image_placeholder,
                                requireActivity().theme
                            )
                        )
                        .error(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.sample_image_placeholder,
                                requireActivity().theme
                            )
                        )
                        .into(bookBinding.imageView)
                    // Closing the sheet keeps bookRequired at 0 and still opens payment for the
                    // course alone.
                    bookBinding.closeButton.setOnClickListener { _: View? ->
                        dialog2.dismiss()
                        startPayment(
                            courseModel
                        )
                    }
                    // Both buttons lead to startPayment; buy sets bookRequired first, so the book
                    // is in the order.
                    bookBinding.buyButton.setOnClickListener { _: View? ->
                        dialog2.dismiss()
                        bookRequired = 1
                        startPayment(
                            courseModel
                        )
                    }
                    if (!dialog2.isShowing) {
                        dialog2.show()
                    }
                }
            } else {
                startPayment(courseModel)
            }
        }
    }

    /**
     * Reads studyMaterialRequired, bookRequired, discountPrices and the stored plan id at call
     * time, so handlePurchase must set them before calling; with nothing chosen the plan id falls
     * back to the empty string.
     */
    fun startPayment(loadModel: CourseModel) {
        // Builds the payment model from the course and opens the payment sheet.
        val modelToPass = DialogPaymentModel(
            loadModel.id,
            PurchaseType.FolderCourse,
            loadModel.courseName,
            loadModel.courseThumbnail,
            loadModel.price,
            loadModel.priceWithoutGst,
            loadModel.mrp,
            loadModel.priceKicker,
            studyMaterialRequired,
            bookRequired,
            loadModel.test_series_id,
            discountPrices,
            "",
            null,
            false,
            null,
            null,
            prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")
        )
        // Kept in a field so that onDiscountApplied can update this same sheet once a discount
        // comes back.
        paymentsBinding = PaymentsBinding.inflate(layoutInflater)
        val helper = PaymentDialogHelper(
            context,
            playBillingHelper
        )

        // The fragment is passed twice, once for each callback interface the helper uses, and the
        // final argument is null.
        helper.showPaymentDialog(
            paymentsBinding,
            modelToPass,
            customPaymentViewModel,
            this,
            this,
            null
        )
    }

    /**
     * Requires the host to be a FolderCoursesActivity, since the cast throws for any other
     * activity.
     */
    override fun showCustomOrder(orderModel: CustomOrderModel) {
        (activity as FolderCoursesActivity).startCheckout(requireActivity(), orderModel)
    }

    override fun onCourseClick(courseModel: CourseModel) {
        // In paid mode a tap goes through the same purchase choice as onBuyClick, but without the
        // price, disabled-option and Aadhaar checks.
        if (AppConfig.isPaidMode()) {
            if (AppConfig.isCustomCheckout()) {
                startAlternatePurchase(courseModel)
            } else if (!AppUtils.isNullOrEmptyList(courseModel.getPricingPlans())) {
                showPricingPlans(courseModel)
            } else {
                handlePurchase(courseModel, "-1")
            }
        } else {
            // Outside paid mode the course is handed to the next screen as JSON in shared
            // preferences, not through the view model.
            prefs.edit().putString(
                "SELECTED_FOLDER_COURSE",
                Gson().toJson(courseModel)
            ).apply()
            startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
        }
    }

    private fun showPricingPlans(courseModel: CourseModel) {
        // The adapter reports a choice through onPricingPlanSelected with this course and the
        // picked plan.
        val adapter = PricingPlanAdapter(courseModel, this)
        // A new sheet is built on every call and replaces the field, so only the latest one can be
        // dismissed from onPricingPlanSelected.
        pricingPlansDialog = BottomSheetDialog(context, R.style.SheetDialog)
        val binding = PricingPlanSheetBinding.inflate(
            layoutInflater
        )
        pricingPlansDialog.setContentView(binding.getRoot())
        binding.planList.setLayoutManager(LinearLayoutManager(activity))
        binding.planList.setAdapter(adapter)
        if (!pricingPlansDialog.isShowing()) {
            pricingPlansDialog.show()
        }
    }

    override fun onPricingPlanSelected(
        courseModel: CourseModel,
        coursePricingPlansModel: CoursePricingPlansModel
    ) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        // The full plan is saved as JSON alongside the plan id that handlePurchase stores, so
        // later screens can read either one.
        prefs.edit().putString(
            "COURSE_SELECTED_PRICE_PLAN_MODEL",
            Gson().toJson(coursePricingPlansModel)
        ).apply()
        handlePurchase(courseModel, coursePricingPlansModel.id)
    }

    override fun openBrokerCourse() {
        // Takes the course from courseViewModel, not from folderCourseViewModel, and checks its
        // plans the other way round from the other paths, with the same result: plans show the
        // sheet, none go straight to handlePurchase.
        val courseModel = courseViewModel.brokerCourseModel
        if (AppUtils.isNullOrEmptyList(courseModel.getPricingPlans())) {
            handlePurchase(courseModel, "-1")
        } else {
            showPricingPlans(courseModel)
        }
    }

    override fun onCourseOpened(model: CourseModel) {
        // Here Aadhaar is requested only outside paid mode, the opposite condition to onBuyClick.
        if (!AppUtils.isNullOrEmpty(model.isAadharMandatory) && model.isAadharMandatory == "1" && !AppConfig.isPaidMode()) {
            requestAadhar(model)
        } else {
            folderCourseViewModel.selectedCourse = model
            startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
        }
    }

    override fun onCourseSelected(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        // Grid and new-UI layouts open the explore screen and the classic list opens the detail
        // screen, following the same precedence as the layout choice.
        if (isGrid || useNewUi) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    private fun showEmptyState() {
        // Hides the list and shows the no-data view; onCoursesLoaded reverses this as soon as a
        // non-empty page arrives.
        binding.courseRecycler.visibility = View.GONE
        binding.noData.rootView.visibility = View.VISIBLE
        binding.noData.textView.text = "No Data"
    }

    override fun onUpSellToggled(
        model: CourseUpSellModel,
        toggle: Boolean,
        courseModel: CourseModel,
    ) {
        if (toggle) {
            // Keyed by upsell id, so switching the same upsell on twice overwrites its entry and
            // never counts it twice.
            discountPrices[model.id] = model.discountPrice
            // The total is recomputed from the base price plus every stored discount, e.g. price
            // 1000 with upsells of 200 and 300 on gives 1500; switching the 200 off gives 1300.
            var price = courseModel.price.toInt()
            for (discount in discountPrices.values) {
                // Each stored discount is parsed with String.toInt, so it must be a whole-number
                // string, or NumberFormatException is thrown.
                price += discount.toInt()
            }
            upSellBinding.totalPrice.text = "Total Price : ₹ $price"
        } else {
            discountPrices.remove(model.id)
            var price = courseModel.price.toInt()
            for (discount in discountPrices.values) {
                price += discount.toInt()
            }
            upSellBinding.totalPrice.text = "Total Price : ₹ $price"
        }
    }

    override fun onCourseTabsOpened(courseModel: CourseModel?) {
        // The course may be null here, and it is stored as is before the tab contents screen
        // opens.
        folderCourseViewModel.selectedCourse = courseModel
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    // Remaining interface callbacks
    override fun onCourseAction(model: CourseModel) { TODO("Not yet implemented") }
    override fun onReload() { showProgress() }
    override fun onCoursesUpdate(courseModelList: MutableList<CourseModel>?, offset: Boolean) { TODO("Not yet implemented") }
    override fun onListUpdate(testSeriesList: MutableList<TestSeriesModel>, notify: Boolean) { TODO("Not yet implemented") }
    override fun onPageUpdate(searchTestList: MutableList<SearchTestModel>, notify: Boolean) { TODO("Not yet implemented") }
    override fun onNotice(message: String?) { }
    override fun onOpenDefault() { startActivity(Intent()) }
    override fun onMessage(message: String?) { }
    /**
     * Applies the discount to the payment sheet from the last startPayment call, so it needs that
     * call to have run first.
     */
    override fun onDiscountApplied(model: DiscountModel?) { dismissProgress(); applyDiscount(paymentsBinding, model) }
    override fun onRefreshComplete() { }
    override fun onCourseIgnored(model: CourseModel) { }
    /**
     * Only hides the progress indicator; the payment sheet and the chosen add-ons stay as they
     * were.
     */
    override fun onPaymentCancelled() { dismissProgress() }
}
