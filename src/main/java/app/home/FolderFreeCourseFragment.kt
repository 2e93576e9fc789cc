/*
 * Shows a paged list of free folder courses using one of two adapters, picked by a config flag.
 * onViewCreated sets up the view model, the title and the adapter, then requests the first page at
 * offset 0, passing the fragment itself as callbacks. When the list reaches its bottom, a scroll
 * listener appends a null loading row and requests the next page. showCourses then drops that row
 * and hands the new page to the adapter, or marks the last page and shows an empty state. Each
 * selection callback stores the chosen course on the view model before starting an activity.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CourseAdapter
import app.adapter.NewCourseAdapter
import app.callbacks.FolderCourseCallbacks
import app.commerce.AppConfig
import app.ui.binding.FolderFreeCoursesBinding
import app.util.AppUtils
import com.tornevo.core.activity.CustomAppCompatActivity as CoursePurchaseActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.liveskill.design.ssg.R

class FolderFreeCourseFragment : BaseFragment(), FolderCourseCallbacks, CourseAdapter.ClickListener, NewCourseAdapter.Listener {
    private lateinit var binding: FolderFreeCoursesBinding
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var courseAdapter: CourseAdapter
    private lateinit var newUICourseAdapter: NewCourseAdapter
    /**
     * True from appending the loading row until showCourses removes it, so a second page request
     * cannot start while one is pending.
     */
    private var isLoadingMore = false
    /**
     * Set when a page comes back null or empty, which stops scroll-triggered requests; reset in
     * onViewCreated.
     */
    private var isLastPage = false
    private lateinit var activity: CoursePurchaseActivity
    private var title = ""
    /**
     * Read once at construction. It decides which lateinit adapter gets created, and only that
     * adapter may be touched afterwards.
     */
    private val newUiEnabled = AppConfig.isNewUiEnabled()

    /**
     * An empty or null page marks the last page. If no rows are shown yet it switches to the empty
     * state; otherwise it still drops the loading row below.
     */
    override fun showCourses(courses: List<CourseModel>?) {
        if (newUiEnabled) {
            if (AppUtils.isNullOrEmptyList(courses)) {
                isLastPage = true
                if (newUICourseAdapter.itemCount == 0) {
                    showEmptyState()
                    return
                }
            }

            binding.coursesRecycler.visibility = View.VISIBLE
            binding.noData.root.visibility = View.GONE

            // drop the loading row that was appended while this page was fetched
            if (newUICourseAdapter.itemCount != 0) {
                // Example: with 10 courses plus the loading row, itemCount is 11, so removeAt(10)
                // drops the null row, and the new itemCount of 10 is that row's former position.
                newUICourseAdapter.courseList.removeAt(newUICourseAdapter.itemCount -1)
                newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.itemCount)
                isLoadingMore = false
            }

            newUICourseAdapter.setCourses(courses)
            return
        }

        // Same flow as the new-UI branch, applied to CourseAdapter.
        if (AppUtils.isNullOrEmptyList(courses)) {
            isLastPage = true
            if (courseAdapter.itemCount == 0) {
                showEmptyState()
                return
            }
        }

        binding.coursesRecycler.visibility = View.VISIBLE
        binding.noData.root.visibility = View.GONE

        if (courseAdapter.itemCount != 0) {
            // Same removal as above: the last row is the null loading row, and the new itemCount
            // equals its old index.
            courseAdapter.courseList.removeAt(courseAdapter.itemCount -1)
            courseAdapter.notifyItemRemoved(courseAdapter.itemCount)
            isLoadingMore = false
        }

        courseAdapter.setCourses(courses)
    }

    /**
     * The new UI opens the explore screen; otherwise the detail screen opens.
     */
    override fun onCourseSelected(courseModel: CourseModel?) {
        folderCourseViewModel.selectedCourse = courseModel
        if (newUiEnabled) {
            startActivity(Intent(requireContext(), FolderCourseExploreActivity::class.java))
        }else {
            startActivity(Intent(requireContext(), FolderCourseDetailActivity::class.java))
        }
    }

    override fun onCourseOpened(courseModel: CourseModel?) {
        folderCourseViewModel.selectedCourse = courseModel
        startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Hides the list and shows the no-data view with a fixed message.
     */
    private fun showEmptyState() {
        binding.coursesRecycler.visibility = View.GONE
        binding.noData.root.visibility = View.VISIBLE
        binding.noData.emptyText.setText("No Courses")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the binding is then bound to the inflated view.
        val view = inflater.inflate(R.layout.fragment_folder_free_course_layout, null, false)
        binding = FolderFreeCoursesBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        // Throws if the host activity is not a CoursePurchaseActivity. Later callbacks use this
        // field as their Context.
        activity = requireActivity() as CoursePurchaseActivity
        // Falls back to a default heading when title is empty.
        if(!AppUtils.isNullOrEmpty(title)) binding.title.text = title
        else binding.title.text = "Folder Free Courses"
        binding.coursesRecycler.layoutManager = LinearLayoutManager(requireContext())
        if (newUiEnabled) {
            newUICourseAdapter = NewCourseAdapter(activity as CoursePurchaseActivity, this, false, this)
            binding.coursesRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.coursesRecycler.adapter = newUICourseAdapter
        }else {
            courseAdapter = CourseAdapter(this, true)
            binding.coursesRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.coursesRecycler.adapter = courseAdapter
        }
        isLastPage = false
        // Offset 0 fetches the first page; later requests pass the number of courses already
        // shown.
        folderCourseViewModel.getFolderFreeCourse(0, this)
        binding.coursesRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires only when the list can scroll up but not down, meaning the user has
                // scrolled away from the top and reached the bottom. A first page short enough to
                // fit the screen cannot scroll up, so it triggers no further request.
                if (binding.coursesRecycler.canScrollVertically(-1) && !binding.coursesRecycler.canScrollVertically(1) && !isLoadingMore && !isLastPage) {
                    // a null item stands for the loading row until the next page arrives
                    if (newUiEnabled) {
                        newUICourseAdapter.courseList.add(null)
                        newUICourseAdapter.notifyItemInserted(newUICourseAdapter.itemCount - 1)
                    } else {
                        courseAdapter.courseList.add(null)
                        courseAdapter.notifyItemInserted(courseAdapter.itemCount - 1)
                    }
                    isLoadingMore = true
                    // itemCount - 1 leaves out the null row just added. Example: 20 courses give
                    // itemCount 21, so the offset is 20.
                    if (newUiEnabled) folderCourseViewModel.getFolderFreeCourse(newUICourseAdapter.itemCount -1, this@FolderFreeCourseFragment)
                    else folderCourseViewModel.getFolderFreeCourse(courseAdapter.itemCount -1, this@FolderFreeCourseFragment)
                }
            }
        })
    }

    /**
     * Uses the activity field as the Context, so onViewCreated must already have run.
     */
    override fun onCourseTabsOpened(courseModel: CourseModel?) {
        folderCourseViewModel.selectedCourse = courseModel
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun onCourseIgnored(model: CourseModel?) {

    }
}
