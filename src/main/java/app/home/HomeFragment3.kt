/*
 * Builds a home screen fragment that lays out configurable sections and turns taps on its tiles
 * into activity launches. When the view is created it reads flags captured from AppConfig, fills
 * or hides the social links, slider, tile grid, testimonials, banner, announcement and footer
 * sections, and asks the dashboard and doubt view models for data, with this fragment passed as
 * the callback target. The tile grid comes from a stored JSON configuration when that is active,
 * and otherwise from a built-in list cut down to ten entries; either path also saves the shown
 * tiles as JSON under HOME_TILES. Every tile tap, whether it carries a Tile or only a number, ends
 * in openTile, which maps a type string or numeric id to an Intent. The doubt list is reloaded on
 * every resume and again after a doubt is deleted.
 */
package app.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevo.core.activity.AudioActivity
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CurrentAffairsActivity
import com.tornevo.core.activity.CurrentAffairsByteActivity
import com.tornevo.core.activity.CurrentAffairsQuizActivity
import com.tornevo.core.activity.DailyQuizActivity
import com.tornevo.core.activity.DoubtActivity
import com.tornevo.core.activity.DoubtCommentActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.ExternalBookActivity
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.FolderFreeCourseActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.FreeClassActivity
import com.tornevo.core.activity.JobAlertActivity
import com.tornevo.core.activity.LinkedCourseActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.MockTestPDFActivity
import com.tornevo.core.activity.NavigationLiveClassActivity
import com.tornevo.core.activity.NewBlogActivity
import com.tornevo.core.activity.NoteActivity
import com.tornevo.core.activity.OfflineCenterActivity
import com.tornevo.core.activity.PDFNotesDynamicActivity
import com.tornevo.core.activity.PreviousYearsPaperActivity
import com.tornevo.core.activity.QRScannerActivity
import com.tornevo.core.activity.QuickLinksActivity
import com.tornevo.core.activity.QuizTestSeriesActivity
import com.tornevo.core.activity.ShortsActivity
import com.tornevo.core.activity.StockTrackerActivity
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.SyllabusActivity
import com.tornevo.core.activity.TableActivity
import com.tornevo.core.activity.TeachersActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.activity.YoutubeClassActivity2
import com.tornevo.core.activity.ZoneActivity
import com.tornevo.core.activity.ZoomRecordActivity
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.model.TestimonialsDataModel
import com.tornevo.core.model.Tile
import com.tornevo.core.model.TilesModel
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.liveskill.design.ssg.R
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import app.adapter.DoubtAdapter
import app.adapter.GridTilesAdapter
import app.adapter.ImageSliderAdapter
import app.adapter.NotificationSliderAdapter
import app.adapter.SliderAdapter
import app.adapter.SocialLinksAdapter
import app.adapter.TestimonialsAdapter
import app.adapter.TilesAdapter
import app.commerce.AppConfig
import app.commerce.MarketingNotificationStore
import app.callback.CategoryView
import app.listener.CourseListCallback
import app.listener.DoubtsView
import app.listener.ViewStateListener
import logging.Logger
import app.ui.binding.DoubtsHomeBinding
import app.util.AppUtils
import app.util.DimenUtils
import app.util.GridSpacingDecoration

/**
 * Acts as the receiver for several callback interfaces at once, so the same instance is handed as
 * listener to view models and adapters, and callbacks it has no use for are left with empty
 * bodies. It uses dashboardViewModel, sharedPreferences and tilesSharedPreferences without
 * declaring them, so they come through BaseFragment. Most methods read binding, so none of them
 * may run before onCreateView has inflated it.
 */
class HomeFragment3 : BaseFragment(), CategoryView, CourseListCallback, ViewStateListener, TilesAdapter.Listener, GridTilesAdapter.OnTileClickListener,
    NotificationSliderAdapter.Listener, DoubtsView, DoubtAdapter.DoubtAdapterListener {

    /**
     * These values are read from AppConfig once, when the fragment object is constructed, so a
     * config change after that is only seen by a new fragment instance. The folder and paid filter
     * values are only passed on by openTile; the rest decide which sections onViewCreated and
     * setupSlider show.
     */
    val useRecyclerSlider = AppConfig.useRecyclerSlider()
    val useExampurStyle = AppConfig.useExampurStyle()
    val folderFilterFive = AppConfig.folderFilterFive()
    val folderFilterFour = AppConfig.folderFilterFour()
    val folderFilterOne = AppConfig.folderFilterOne()
    val folderFilterThree = AppConfig.folderFilterThree()
    val showTestimonials = AppConfig.showTestimonials()
    val folderFilterTwo = AppConfig.folderFilterTwo()
    val folderFilterEight = AppConfig.folderFilterEight()
    val paidFilterFour = AppConfig.paidFilterFour()
    val paidFilterTwo = AppConfig.paidFilterTwo()
    val paidFilterThree = AppConfig.paidFilterThree()
    val paidFilterOne = AppConfig.paidFilterOne()
    val folderFilterSeven = AppConfig.folderFilterSeven()
    val folderFilterSix = AppConfig.folderFilterSix()
    val showLiveBanner = AppConfig.showLiveBanner()
    val hideSlider = AppConfig.hideSlider()
    val announcementText = AppConfig.announcementText()
    val showPoweredBy = AppConfig.showPoweredBy()
    val showSocials = AppConfig.showSocials()
    val sliderScrollSeconds = AppConfig.sliderScrollSeconds()
    val showTilesFooter = AppConfig.showTilesFooter()

    /**
     * Assigned in onViewCreated. onResume reads it, and the fragment lifecycle runs onViewCreated
     * before onResume, so the lateinit is already set when the first doubt reload happens.
     */
    lateinit var customDoubtsViewModel: CustomDoubtsViewModel

    /**
     * Only setupDefaultTiles assigns these two lists, so on the stored configuration path they
     * stay uninitialized and reading them would throw. totalTiles keeps every built-in entry,
     * tileItems only the ten that are shown.
     */
    lateinit var totalTiles : ArrayList<GridModel>
    lateinit var tileItems : ArrayList<GridModel>
    /**
     * Assigned only when showSocials is true.
     */
    lateinit var socialLinks: List<SocialLinksModel>

    override fun onAudioPlay(audioId: String?, audioUrl: String) {}

    /**
     * The chosen record is stored on the view model before StreamingActivity starts; it is not put
     * on the Intent as an extra.
     */
    override fun playRecord(model: AllRecordModel?) {
        customDoubtsViewModel.selectedRecordVideo = model
        startActivity(Intent(activity, StreamingActivity::class.java))
    }

    /**
     * Builds the top slider from whatever getSliderData currently holds. The useRecyclerSlider
     * flag picks either the card RecyclerView or the auto-cycling SliderView, and the two
     * containers' visibility is set from the flag alone, before the data is checked, so exactly
     * one of them is visible. With null or empty data no adapter is attached to either.
     */
    override fun setupSlider() {
        val sliderData = dashboardViewModel.getSliderData()

        binding.sliderView.visibility = if(useRecyclerSlider) View.GONE else View.VISIBLE
        binding.cardSliderLayout.root.visibility = if(useRecyclerSlider)  View.VISIBLE else View.GONE

        if (!AppUtils.isNullOrEmptyList(sliderData)) {
            if(useRecyclerSlider) {
                val sliderAdapter = SliderAdapter(sliderData)
                binding.cardSliderLayout.recyclerView.adapter = sliderAdapter
            } else {
                val adapter = ImageSliderAdapter(activity, sliderData, false)
                binding.sliderView.sliderAdapter = adapter
                // The image slider gets its indicator, transform, colours and interval set first,
                // and only then does startAutoCycle begin paging, moving back and forth every
                // sliderScrollSeconds seconds.
                binding.sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM)
                binding.sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH)
                binding.sliderView.indicatorSelectedColor = Color.WHITE
                binding.sliderView.indicatorUnselectedColor = Color.GRAY
                binding.sliderView.scrollTimeInSec = sliderScrollSeconds
                binding.sliderView.startAutoCycle()
            }
        }
    }

    /**
     * Called with cached data from onViewCreated and again when getTestimonials answers, building
     * a fresh TestimonialsAdapter each time. The non-empty check is what makes the later list!!
     * hold, and a null or empty list hides the whole section.
     */
    override fun showTestimonials(list: List<TestimonialsDataModel>?) {
        if (!AppUtils.isNullOrEmptyList(list)) {
            binding.testimonialsLayout.root.visibility = View.VISIBLE
            val adapter = TestimonialsAdapter()
            binding.testimonialsLayout.recyclerView.adapter = adapter
            adapter.items = list!!
        } else {
            binding.testimonialsLayout.root.visibility = View.GONE
        }
    }

    override fun onRefreshed() {}

    override fun onCourseCategories(categories: List<CourseCategoryItem>?) {}

    /**
     * Id-only entry point. With no Tile, the title and type inside openTile are empty strings, so
     * only the id can choose a branch and title extras are empty. Example: openTile(14) opens
     * DoubtActivity with isMyDoubt set to false.
     */
    override fun openTile(id: Int) {
        openTile(null, id)
    }

    /**
     * The selected doubt reaches DoubtCommentActivity as JSON in shared preferences under DOUBT,
     * not as an Intent extra. apply() updates the in-memory preferences at once and writes to disk
     * later, so a reader of the same preferences sees the value right away. Gson writes a null
     * item as the text null.
     */
    override fun onDoubtSelected(item: DoubtListDataModel?) {
        sharedPreferences.edit().putString("DOUBT", Gson().toJson(item)).apply()
        startActivity(Intent(context, DoubtCommentActivity::class.java))
    }

    /**
     * After the item is marked dismissed in MarketingNotificationStore, the unpurchased course
     * pager is rebuilt from the MARKETING_NOTIFICATIONS JSON in preferences. Gson returns null
     * when no string is stored, which falls through to the branch that hides the pager.
     */
    override fun onNotificationDismissed(item: MarketingNotification) {
        MarketingNotificationStore(context).dismiss(item.id)
        val prefs = AppUtils.getPrefs(context)
        // The anonymous TypeToken subclass keeps the generic list type, which Gson needs to build
        // MarketingNotification elements instead of plain maps.
        val type = object : TypeToken<List<MarketingNotification?>?>() {}.type
        val list = Gson().fromJson<List<MarketingNotification>>(prefs.getString("MARKETING_NOTIFICATIONS", null), type)
        if (!AppUtils.isNullOrEmptyList(list)) {
            val out = ArrayList<MarketingNotification>()
            for (notification in list!!) {
                // Keeps only course and folder course notifications whose expiryOn is set and
                // still later than the current time in milliseconds. Example: with the clock at
                // 5000, an item expiring at 6000 is kept, while one expiring at 4000 or with no
                // expiry is dropped.
                if (notification.type == PurchaseType.Course || notification.type == PurchaseType.FolderCourse) {
                    if (notification.expiryOn != null && System.currentTimeMillis() < notification.expiryOn!!) {
                        out.add(notification)
                    }
                }
            }
            // If filtering leaves nothing, the pager is hidden just as for a missing list.
            if (!AppUtils.isNullOrEmptyList(out)) {
                binding.unpurchasedCourseLayout.root.visibility = View.VISIBLE
                // Items are ordered by ExpiryComparator before display; the indicator count comes
                // from out, which has the same size as the sorted list.
                val sorted: List<MarketingNotification?> = out.sortedWith(ExpiryComparator<MarketingNotification>())
                val adapter = NotificationSliderAdapter(this, sorted)
                binding.unpurchasedCourseLayout.viewPager.adapter = adapter
                binding.unpurchasedCourseLayout.indicator.setIndicatorsToShow(out.size)
            } else {
                binding.unpurchasedCourseLayout.root.visibility = View.GONE
            }
        } else {
            binding.unpurchasedCourseLayout.root.visibility = View.GONE
        }
    }

    override fun onDoubtExamsLoaded(examList: List<DoubtExamDataModel>?) {}

    /**
     * Fills the doubt list requested by onResume and onDoubtDeleted, or hides the whole rootLayout
     * when the list is null or empty. A new adapter and layout manager are set on every call.
     */
    override fun showDoubts(doubts: List<DoubtListDataModel>?) {
        if (!AppUtils.isNullOrEmptyList(doubts)) {
            binding.rootLayout.visibility = View.VISIBLE
            // DoubtAdapter takes a MutableList, so the incoming list is cast to that type; the
            // adapter also gets an empty exam list.
            val doubtList = doubts!! as MutableList<DoubtListDataModel>
            val adapter = DoubtAdapter(doubtList, this, ArrayList<DoubtExamDataModel>())
            binding.doubts.layoutManager = LinearLayoutManager(context)
            binding.doubts.adapter = adapter
        } else {
            binding.rootLayout.visibility = View.GONE
        }
    }

    lateinit var binding: DoubtsHomeBinding

    /**
     * The binding made here is read by every other method that touches the views, which is why the
     * lateinit must be set before onViewCreated and the callbacks run.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DoubtsHomeBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Runs on every resume, so coming back from DoubtCommentActivity or any other screen fetches
     * the doubt list again, with this fragment as the callback target.
     */
    override fun onResume() {
        super.onResume()
        customDoubtsViewModel.getDoubtList(this, "-1", "-1")
    }

    /**
     * Wires the sections in a fixed order: the doubt view model first, then socials, the slider
     * fetch, tiles, slider setup, testimonials, live banner, announcement and footer. Each section
     * is either filled or set to GONE, so a disabled feature leaves no empty gap.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment through ViewModelProvider(this).
        customDoubtsViewModel = ViewModelProvider(this).get(CustomDoubtsViewModel::class.java)

        if(showSocials) {
            socialLinks = dashboardViewModel.getSocialLinks()

            // With links present the RecyclerView replaces the fixed icon row: socialsRecycler is
            // shown, the static socialsLayout is hidden, and the links go to a five-column grid
            // through the adapter's differ.
            if(!AppUtils.isNullOrEmptyList(socialLinks)) {
                binding.socialsLayout.socialsRecycler.visibility = View.VISIBLE
                binding.socialsLayout.socialsLayout.visibility = View.GONE
                binding.socialsLayout.root.visibility = View.VISIBLE

                val adapter = SocialLinksAdapter(true)
                binding.socialsLayout.socialsRecycler.layoutManager = GridLayoutManager(requireContext(), 5)
                binding.socialsLayout.socialsRecycler.adapter = adapter

                adapter.differ.submitList(socialLinks)
            } else {
                // With no links the whole section is hidden, including each of the ten fixed
                // icons, and listeners are still attached to those icons.
                binding.socialsLayout.socialsRecycler.visibility = View.GONE
                binding.socialsLayout.root.visibility = View.GONE

                binding.socialsLayout.icon1.visibility = View.GONE
                binding.socialsLayout.icon2.visibility = View.GONE
                binding.socialsLayout.icon4.visibility = View.GONE
                binding.socialsLayout.icon3.visibility = View.GONE
                binding.socialsLayout.icon5.visibility = View.GONE
                binding.socialsLayout.icon6.visibility = View.GONE
                binding.socialsLayout.icon7.visibility = View.GONE
                binding.socialsLayout.icon8.visibility = View.GONE
                binding.socialsLayout.icon9.visibility = View.GONE
                binding.socialsLayout.icon10.visibility = View.GONE

                binding.socialsLayout.icon1.setOnClickListener(HomeClickListener(this, 1))
                binding.socialsLayout.icon2.setOnClickListener(HomeActionListener(this, 2))
                binding.socialsLayout.icon3.setOnClickListener(HomeClickListener(this, 2))
                binding.socialsLayout.icon4.setOnClickListener(HomeActionListener(this, 3))
                binding.socialsLayout.icon5.setOnClickListener(HomeClickListener(this, 3))
                binding.socialsLayout.icon6.setOnClickListener(HomeActionListener(this, 4))
                binding.socialsLayout.icon8.setOnClickListener(HomeClickListener(this, 4))
                binding.socialsLayout.icon9.setOnClickListener(HomeActionListener(this, 5))
                binding.socialsLayout.icon10.setOnClickListener(HomeClickListener(this, 5))
                binding.socialsLayout.icon7.setOnClickListener(HomeActionListener(this, 6))
            }
        } else {
            // When socials are turned off, socialLinks is never assigned.
            binding.socialsLayout.root.visibility = View.GONE
        }

        // A hidden slider also hides the logo and skips the fetch; setupSlider below still runs
        // either way and uses whatever slider data the dashboard view model already holds.
        if(hideSlider) {
            binding.logoImage.visibility = View.GONE
        } else {
            dashboardViewModel.fetchSliderData(this, false)
        }

        val gson = Gson()
        // The tile configuration is stored as JSON under TILES_CONFIG; when nothing is stored Gson
        // returns null and the built-in tiles are used instead.
        val shared = tilesSharedPreferences.getString("TILES_CONFIG", null)
        val loadedTiles = gson.fromJson(shared, TilesModel::class.java)

        if(loadedTiles != null) {
            // A configuration counts only when isActive is exactly 1 and it has at least one tile.
            // tileSpan sets the column count for both the layout manager and the spacing
            // decoration, so a tileSpan of 3 gives a three-column grid with zero dp spacing.
            if(loadedTiles.isActive == 1 && !AppUtils.isNullOrEmptyList(loadedTiles.tiles)) {
                binding.tilesRecycler.layoutManager = GridLayoutManager(context, loadedTiles.tileSpan.toInt())
                binding.tilesRecycler.addItemDecoration(GridSpacingDecoration(loadedTiles.tileSpan.toInt(), DimenUtils.dpToPx(context, 0)))
                binding.tilesRecycler.setHasFixedSize(true)

                // The configured tiles are saved under HOME_TILES before filtering, while the
                // adapter gets the list returned by AppUtils.filterTiles.
                val editor = sharedPreferences.edit()
                editor.putString("HOME_TILES", Gson().toJson(loadedTiles.tiles)).apply()

                // theme is converted to an Int and handed to the adapter together with this
                // fragment as its listener.
                val adapter = TilesAdapter(loadedTiles.theme.toInt(), this)
                binding.tilesRecycler.adapter = adapter

                adapter.differ.submitList(AppUtils.filterTiles(loadedTiles.tiles))
            } else {
                setupDefaultTiles()
            }
        } else {
            setupDefaultTiles()
        }

        // Runs after the fetch request was made, so on this pass it shows the slider data that was
        // already cached.
        setupSlider()

        // Cached testimonials are shown at once, then getTestimonials asks for fresh ones with
        // this fragment as callback, so the section can be filled twice.
        if(showTestimonials) {
            if (!AppUtils.isNullOrEmptyList(dashboardViewModel.getCachedTestimonials())) {
                showTestimonials(dashboardViewModel.getCachedTestimonials())
            }
            dashboardViewModel.getTestimonials(this)
        } else {
            binding.testimonialsLayout.root.visibility = View.GONE
        }

        // The live banner option only toggles notesInput and clears titleText.
        if(showLiveBanner) {
            binding.notesInput.visibility = View.VISIBLE
            binding.titleText.text = ""
        } else {
            binding.notesInput.visibility = View.GONE
        }

        // A null or empty announcement hides the info strip entirely.
        if (!AppUtils.isNullOrEmpty(announcementText)) {
            binding.infoLayout.root.visibility = View.VISIBLE
            binding.infoLayout.infoText.text = announcementText
        } else {
            binding.infoLayout.root.visibility = View.GONE
        }

        binding.poweredBy.root.visibility = if(showPoweredBy) View.VISIBLE else View.GONE

        // The footer listeners are attached even when the footer is hidden.
        binding.languageHolder.root.visibility = if(showTilesFooter) View.VISIBLE else View.GONE
        binding.languageHolder.root.setOnClickListener(HomeActionListener(this, 0))
        binding.languageHolder.actionButton.setOnClickListener(HomeClickListener(this, 0))

        binding.submitButton.setOnClickListener(HomeActionListener(this, 1))
    }

    /**
     * Turns a tap into an Intent and starts it. A null tile, or a tile whose title or type is
     * null, yields empty strings, so the comparisons below never see null. Most targets get the
     * title, passed through AppUtils.collapseSpaces, as a title extra.
     */
    fun openTile(tile: Tile?, id: Int) {
        val title = if (tile == null) "" else {
            tile.title ?: ""
        }
        val tileType = if(tile == null) {
            ""
        } else {
            tile.type ?: ""
        }
        // Any exception from building or starting the Intent is logged through Logger.error and
        // not rethrown, so a failing target does not end the fragment. If no branch matches, the
        // bare Intent() made first is the one passed on.
        try {
            var intent = Intent()
            // Every branch below is a separate if rather than a when, so all of them are tested
            // and the last matching one decides the intent. A tile matches either by its type
            // string or by its numeric id. onTileClick passes id -1, so only the type can match.
            // openTile(id) passes no tile, so the type is empty and only the id can match.
            if (tileType == "PAID_COURSES" || id == 1) {
                // The style flag picks between two course activities for the same tile.
                if(useExampurStyle) {
                    intent = Intent(context, ExampurStyleCourseActivity::class.java)
                } else {
                    intent = Intent(context, CourseActivity::class.java)
                }
            }
            if (tileType == "CATEGORIZED_COURSES" || id == 16) {
                intent = Intent(context, CategorizedCourseActivity::class.java)
            }
            if (tileType == "FEATURED_CLASSES" || id == 3) {
                intent = Intent(context, NavigationLiveClassActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "FREE_COURSES" || id == 2) {
                intent = Intent(context, FreeClassActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "TEST_SERIES" || id == 4) {
                intent = Intent(context, TestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "DAILY_QUIZ" || id == 7) {
                intent = Intent(context, DailyQuizActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "STUDY_MATERIAL" || id == 5) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "CURRENT_AFFAIRS" || id == 6) {
                intent = Intent(context, CurrentAffairsActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "JOB_ALERTS" || id == 13) {
                intent = Intent(context, JobAlertActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "PREVIOUS_YEAR" || id == 11) {
                intent = Intent(context, PreviousYearsPaperActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "SHORTS" || id == 60) {
                intent = Intent(context, ShortsActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "NOTES" || id == 15) {
                intent = Intent(context, NoteActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "BOOKS" || id == 12) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            // This target gets no title extra, only isMyDoubt set to false.
            if (tileType == "DISCUSSION" || id == 14) {
                intent = Intent(context, DoubtActivity::class.java)
                intent.putExtra("isMyDoubt", false)
            }
            if (tileType == "BLOG" || id == 10) {
                intent = Intent(context, BlogActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "E_BOOKS" || id == 17) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isEBook", true)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "ZOOM_CLASSES" || id == 30) {
                intent = Intent(context, ZoomRecordActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            // Book-style entries all open StudyMaterialActivity and differ only in their boolean
            // extras: id 19 sets isBook true, categorizedBook false and onlyBook true, id 37 sets
            // isBook and categorizedBook true and onlyBook false, and id 17 sets only isEBook.
            if (tileType == "ONLY_BOOKS" || id == 19) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", false)
                intent.putExtra("onlyBook", true)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "PDF_TIMETABLE" || id == 28) {
                intent = Intent(context, TableActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "SYLLABUS" || id == 21) {
                intent = Intent(context, SyllabusActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "TEACHERS" || id == 26) {
                intent = Intent(context, TeachersActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "TIMETABLE" || id == 31) {
                intent = Intent(context, TimeTableVideoActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "AUDIO" || id == 33) {
                intent = Intent(context, AudioActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "PDF_DYNAMIC" || id == 35) {
                intent = Intent(context, PDFNotesDynamicActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "EXTERNAL_BOOK" || id == 39) {
                intent = Intent(context, ExternalBookActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "QUICK_LINKS" || id == 40) {
                intent = Intent(context, QuickLinksActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "CURRENT_AFFAIRS_BYTES" || id == 42) {
                intent = Intent(context, CurrentAffairsByteActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "NEW_BLOG" || id == 55) {
                intent = Intent(context, NewBlogActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "FOLDER_LEVEL_COURSES" || id == 58) {
                intent = Intent(context, FolderLevelCoursesActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            // Feed and counselling targets start without a title extra.
            if (tileType == "FEED" || id == 43) {
                intent = Intent(context, FeedActivity::class.java)
            }
            if (tileType == "COUNSELLING" || id == 45) {
                intent = Intent(context, CounsellingActivity::class.java)
            }
            // Reuses CourseActivity with is_paid_free_course set to true, and passes no title
            // extra.
            if (tileType == "FREE_PAID_COURSE" || id == 32) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("is_paid_free_course", true)
            }
            if (tileType == "QUIZ_SERIES" || id == 8) {
                intent = Intent(context, QuizTestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "QR_CODE" || id == 18) {
                intent = Intent(context, QRScannerActivity::class.java)
            }
            if (tileType == "PREVIOUS_YEAR_WITH_EXAMS" || id == 20) {
                intent = Intent(context, YoutubeClassActivity2::class.java)
            }
            if (tileType == "MOCK_TEST_PDF" || id == 22) {
                intent = Intent(context, MockTestPDFActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "CATEGORIZED_BOOKS" || id == 37) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", true)
                intent.putExtra("onlyBook", false)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "OFFLINE_CENTRES" || id == 44) {
                intent = Intent(context, OfflineCenterActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            // Paid filter branches open CourseActivity with the matching AppConfig value as the
            // filter extra: id 36 uses paidFilterOne, 41 paidFilterTwo, 49 paidFilterThree and 50
            // paidFilterFour.
            if (tileType == "PAID_COURSES_FILTER_ONE" || id == 36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
                intent.putExtra("filter", paidFilterOne)
            }

            if (tileType == "PAID_COURSES_FILTER_ONE" || id == 36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
                intent.putExtra("filter", paidFilterOne)
            }
            if (tileType == "PAID_COURSES_FILTER_TWO" || id == 41) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
                intent.putExtra("filter", paidFilterTwo)
            }
            if (tileType == "PAID_COURSES_FILTER_THREE" || id == 49) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
                intent.putExtra("filter", paidFilterThree)
            }
            if (tileType == "PAID_COURSES_FILTER_FOUR" || id == 50) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
                intent.putExtra("filter", paidFilterFour)
            }
            // Folder filter branches pass their filter through shared preferences under
            // NEW_COURSE_FILTER rather than the Intent, writing it as soon as the branch matches.
            // An empty title becomes Courses, which is what every openTile(id) call gets. Example:
            // openTile(54) stores folderFilterTwo and opens FolderCoursesActivity titled Courses.
            if (tileType == "FOLDER_COURSES_FILTER_ONE" || id == 53) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderFilterOne).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title))
                }
            }
            if (tileType == "FOLDER_COURSES_FILTER_TWO" || id == 54) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderFilterTwo).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title))
                }
            }
            if (tileType == "FOLDER_COURSES_FILTER_THREE" || id == 56) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderFilterThree).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title))
                }
            }
            if (tileType == "FOLDER_COURSES_FILTER_FOUR" || id == 57) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderFilterFour).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title))
                }
            }
            if (tileType == "FOLDER_COURSES_FILTER_FIVE" || id == 59) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderFilterFive).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title))
                }
            }
            if (tileType == "FOLDER_COURSES_FILTER_SIX" || id == 64) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderFilterSix).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title))
                }
            }
            if (tileType == "FOLDER_COURSES_FILTER_SEVEN" || id == 65) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderFilterSeven).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title))
                }
            }
            if (tileType == "FOLDER_COURSES_FILTER_EIGHT" || id == 66) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderFilterEight).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title))
                }
            }
            // This entry has no type string, so only openTile(id) with 52 reaches it.
            if (id == 52) {
                intent = Intent(context, FolderCoursesActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "CURRENT_AFFAIRS_QUIZ" || id == 61) {
                intent = Intent(context, CurrentAffairsQuizActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "FOLDER_FREE_COURSE" || id == 62) {
                intent = Intent(context, FolderFreeCourseActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "LINKED_COURSES" || id == 63) {
                intent = Intent(context, LinkedCourseActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            // Opens WebViewActivity with a fixed url extra alongside the title.
            if (tileType == "MARKET_NEWS" || id == 67) {
                intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
                intent.putExtra("url", "https://marketnews.example/")
            }
            if (tileType == "STOCK_TRACKER" || id == 68) {
                intent = Intent(context, StockTrackerActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if (tileType == "MY_ZONE" || id == 69) {
                intent = Intent(context, ZoneActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            // Starts whichever Intent the last matching branch left, through context rather than
            // the activity.
            context.startActivity(intent)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    // Fallback grid used when no active tile configuration is stored
    fun setupDefaultTiles() {
        // Both lists are rebuilt from scratch on each call, so a second call does not stack
        // entries.
        totalTiles = ArrayList()
        tileItems = ArrayList()

        // The last argument of each GridModel is the number that lines up with the id checks in
        // openTile; for example, 13 matches the JOB_ALERTS branch and 12 the BOOKS branch.
        totalTiles.add(GridModel("Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1))
        totalTiles.add(GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16))
        totalTiles.add(GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3))
        totalTiles.add(GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2))
        totalTiles.add(GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4))
        totalTiles.add(GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7))
        totalTiles.add(GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5))
        totalTiles.add(GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6))
        totalTiles.add(GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13))
        totalTiles.add(GridModel("Previous Year Papers", R.drawable.ic_previous_year, R.drawable.previous_year,0, 11))
        totalTiles.add(GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15))
        totalTiles.add(GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12))
        totalTiles.add(GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, 0, 14))
        totalTiles.add(GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair,0, 10))
        totalTiles.add(GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17))
        totalTiles.add(GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18))
        totalTiles.add(GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19))
        totalTiles.add(GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20))
        totalTiles.add(GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9))
        totalTiles.add(GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22))
        totalTiles.add(GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21))
        totalTiles.add(GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23))
        totalTiles.add(GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24))
        totalTiles.add(GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25))
        totalTiles.add(GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26))
        totalTiles.add(GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27))
        totalTiles.add(GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28))
        totalTiles.add(GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30))
        totalTiles.add(GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8))
        totalTiles.add(GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33))
        totalTiles.add(GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34))
        totalTiles.add(GridModel("PDF Notes", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50))
        totalTiles.add(GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16))
        totalTiles.add(GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, 0, 39))
        totalTiles.add(GridModel("Quick Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40))
        totalTiles.add(GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42))
        totalTiles.add(GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, 0, 43))
        totalTiles.add(GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44))
        totalTiles.add(GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45))
        totalTiles.add(GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46))
        totalTiles.add(GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48))
        totalTiles.add(GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52))
        totalTiles.add(GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4,0, 57))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_6, 0, 64))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_7, 0, 65))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_8, R.drawable.live_batch_8, 0, 66))
        totalTiles.add(GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58))
        totalTiles.add(GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60))
        totalTiles.add(GridModel("Current Affairs", R.drawable.ic_current_affairs_quiz, R.drawable.current_affairs_quiz_bg, 0, 61))
        totalTiles.add(GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg, 0, 55))
        totalTiles.add(GridModel("Folder Free Courses", R.drawable.ic_folder_free_course, R.drawable.folder_free_course_bg, 0, 62))
        totalTiles.add(GridModel("Linked Courses", R.drawable.ic_linked_courses, R.drawable.linked_courses_bg, 0, 63))
        totalTiles.add(GridModel("Market News", R.drawable.ic_market_news, R.drawable.market_news_bg, 0, 67))
        totalTiles.add(GridModel("Stock Tracker", R.drawable.ic_stock_tracker, R.drawable.stock_tracker_bg, 0, 68))
        totalTiles.add(GridModel("My Zone", R.drawable.ic_my_zone, R.drawable.my_zone_bg, 0, 69))
        // tileItems starts as a copy of all 64 entries, so the index assignments below always have
        // at least ten slots to write into.
        tileItems.addAll(totalTiles)

        // The first ten slots are overwritten with a fixed set and order: indices 0 to 9 end up
        // holding ids 1, 2, 3, 4, 7, 5, 11, 6, 13 and 12. Slot 1 now holds Free Courses instead of
        // the id 16 entry, and slot 2 keeps id 3 but with a different background drawable.
        tileItems[0] = GridModel("Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1)
        tileItems[2] = GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3)
        tileItems[1] = GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2)
        tileItems[3] = GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4)
        tileItems[4] = GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7)
        tileItems[5] = GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5)
        tileItems[7] = GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6)
        tileItems[8] = GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13)
        tileItems[6] = GridModel("Previous Year Papers", R.drawable.ic_previous_year, R.drawable.previous_year,0, 11)
        tileItems[9] = GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12)

        // Only the first ten tiles are shown
        while(tileItems.size > 10) {
            // Removing at index 10 shifts the next entry into that slot, so the 64 entries take 54
            // removals to reach ten. Every id left has a matching branch in openTile.
            tileItems.removeAt(10)
        }

        // The default grid always has two columns with zero spacing, unlike the configured grid,
        // whose column count comes from tileSpan.
        binding.tilesRecycler.layoutManager = GridLayoutManager(context, 2)
        val itemDecoration = GridSpacingDecoration(2, DimenUtils.dpToPx(context, 0))
        binding.tilesRecycler.addItemDecoration(itemDecoration)
        binding.tilesRecycler.setHasFixedSize(true)

        // The ten GridModel entries are saved as JSON under HOME_TILES, the same key the
        // configured path fills with its Tile list, so that key can hold either shape.
        val editor = sharedPreferences.edit()
        val gson = Gson()
        editor.putString("HOME_TILES", gson.toJson(tileItems)).apply()

        // GridTilesAdapter gets tileItems itself, with this fragment as its tile click listener.
        val gridAdapter = GridTilesAdapter(context, tileItems, this)
        binding.tilesRecycler.adapter = gridAdapter
    }

    /**
     * The cast throws if the fragment is hosted by any activity other than MainActivity.
     */
    override fun openMainMenu() {
        (activity as MainActivity).openDrawer()
    }

    /**
     * Deletion runs through the view model with this fragment as callback; onDoubtDeleted handles
     * the result.
     */
    override fun onDoubtRemove(doubtId: String) {
        customDoubtsViewModel.removeDoubt(this, doubtId)
    }

    /**
     * After a deletion the doubt list is fetched again, so the removed doubt disappears once
     * showDoubts receives the new list.
     */
    override fun onDoubtDeleted(data: Boolean) {
        Toast.makeText(requireContext(), "Doubt Deleted Successfully", Toast.LENGTH_SHORT).show()
        customDoubtsViewModel.getDoubtList(this, "-1", "-1")
    }

    /**
     * Passes the whole Tile so openTile can match its type and use its title.
     */
    override fun onTileClick(tile: Tile) {
        openTile(tile, -1)
    }

    override fun onTeachersLoaded(teachers: List<TeacherModel>?) {}
    override fun onDoubtCommentsLoaded(list: List<DoubtCommentDataModel>?) {}
    override fun onSocialsRefreshed() {}

    companion object {
        const val serialVersionId = 0
    }
}
