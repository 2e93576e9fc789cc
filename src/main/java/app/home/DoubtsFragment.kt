/*
 * Shows a course's doubts (user questions) and a form for posting a new one with an optional exam,
 * teacher and image. onCreateView builds the binding from the inflated layout. onViewCreated
 * restores the flags, registers the result launchers, creates both view models and asks for exams
 * and teachers, and onResume loads the list. The view models answer through the DoubtsView
 * callbacks, which fill the spinners, list and form. Posting goes through submitDoubt, which
 * uploads a pending image first and runs again from onImageUploaded with the uploaded path.
 */
package app.home

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DoubtAdapter
import app.adapter.FragmentClickListener
import app.listener.DoubtActionListener
import app.listener.DoubtsView
import logging.Logger
import app.ui.binding.FragmentCustomDoubtsBinding
import app.util.AppUtils
import com.tornevo.core.Appx
import com.tornevo.core.activity.DoubtCommentActivity
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.model.AddDoubtModel
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.tornevo.core.viewmodel.ImageHelperViewModel
import com.google.gson.Gson
import com.liveskill.design.ssg.R
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File
import java.io.FileOutputStream
import java.util.Objects

/**
 * Acts as the view for both view models and as listener for DoubtAdapter and doubt actions. The
 * no-argument constructor leaves all three flags false unless newInstance sets them, and they
 * survive recreation only through onSaveInstanceState.
 */
class DoubtsFragment() : BaseFragment(), DoubtsView, DoubtAdapter.DoubtAdapterListener, DoubtActionListener {
    private lateinit var binding: FragmentCustomDoubtsBinding
    private lateinit var viewModel: CustomDoubtsViewModel
    private lateinit var imageHelperViewModel: ImageHelperViewModel
    /**
     * Read from the "courseid" argument, falling back to "-1"; it is also parsed with toInt for
     * getTeachers, so it must be numeric.
     */
    private lateinit var courseId: String
    /**
     * The logged-in user's id when isMyDoubts is set, otherwise "-1"; passed to every getDoubtList
     * call.
     */
    private lateinit var userId: String
    private lateinit var doubtAdapter: DoubtAdapter
    /**
     * Replaced by showExams; its order matches the exam spinner, so submitDoubt uses the selected
     * position as an index into it.
     */
    private lateinit var examList: MutableList<DoubtExamDataModel>
    /**
     * Holds the last audio URL given to submitDoubt, so the second pass from onImageUploaded posts
     * the same audio.
     */
    private var audioUrl = ""
    /**
     * Set by the crop result or the camera capture. While non-null, submitDoubt uploads instead of
     * posting; onImageUploaded clears it.
     */
    private var croppedImageUri: Uri? = null
    /**
     * Same role as examList, for the teacher spinner.
     */
    private lateinit var teachersList: MutableList<TeacherModel>
    private lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    lateinit var storagePermissionLauncher: ActivityResultLauncher<String>
    private lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var documentPickerLauncher: ActivityResultLauncher<Uri>

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    var pendingFilePath: String? = null
    private var isMyDoubts = false
    private var hideTitle = false
    private var isPublic = false
    /**
     * Set when an image is picked for cropping and cleared after a doubt is posted.
     */
    private var pendingImageUri: Uri? = null

    /**
     * The selected doubt reaches DoubtCommentActivity as JSON in shared preferences under "DOUBT",
     * not as an intent extra, so it is written before the activity starts.
     */
    override fun openDoubtComments(model: DoubtListDataModel?) {
        sharedPreferences.edit().putString("DOUBT", Gson().toJson(model)).apply()
        startActivity(Intent(activity, DoubtCommentActivity::class.java))
    }

    override fun showComments(list: List<DoubtCommentDataModel>?) {
    }

    /**
     * Clears the question text and image preview, then reloads the list; croppedImageUri is not
     * touched here.
     */
    override fun resetForm() {
        binding.askQuestion.text.clear()
        binding.uploadedImage.setImageBitmap(null)
        binding.uploadedImage.visibility = View.GONE
        viewModel.getDoubtList(this@DoubtsFragment, userId, courseId)
    }

    /**
     * The view model stores the chosen record before StreamingActivity starts.
     */
    override fun playRecordVideo(model: AllRecordModel?) {
        viewModel.setSelectedRecordVideo(model)
        startActivity(Intent(activity, StreamingActivity::class.java))
    }

    /**
     * croppedImageUri must be cleared before calling submitDoubt again, otherwise that call would
     * start another upload instead of posting the doubt with this path.
     */
    override fun onImageUploaded(path: String) {
        croppedImageUri = null
        binding.postDoubt.isEnabled = true
        submitDoubt(path, audioUrl)
    }

    /**
     * Re-enables the button disabled in submitDoubt; croppedImageUri is kept, so the next tap
     * retries the upload.
     */
    override fun onUploadFailed() {
        binding.postDoubt.isEnabled = true
    }

    /**
     * The list is reloaded only on success; a failed delete shows nothing.
     */
    override fun onDoubtDeleted(hasError: Boolean) {
        if (!hasError) {
            Toast.makeText(requireContext(), "Doubt Deleted Successfully", Toast.LENGTH_SHORT).show()
            viewModel.getDoubtList(this, userId, courseId)
        }
    }

    /**
     * Builds a separate fragment and sets the flags as fields, not as arguments. courseId is not
     * set here; it is read from the "courseid" argument later.
     */
    fun newInstance(isMyDoubts: Boolean, hideTitle: Boolean, isPublic: Boolean): DoubtsFragment {
        val fragment = DoubtsFragment()
        fragment.isMyDoubts = isMyDoubts
        fragment.hideTitle = hideTitle
        fragment.isPublic = isPublic
        return fragment
    }

    /**
     * The flags are plain fields, so they are saved here to survive recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isMyDoubts", isMyDoubts)
        outState.putBoolean("hideTitle", hideTitle)
        outState.putBoolean("isPublic", isPublic)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each saved value falls back to the current field when its key is absent.
        savedInstanceState?.let {
            isMyDoubts = it.getBoolean("isMyDoubts", isMyDoubts)
            hideTitle = it.getBoolean("hideTitle", hideTitle)
            isPublic = it.getBoolean("isPublic", isPublic)
        }
        Logger.log("isMyDoubts - %s", isMyDoubts)
        if (isMyDoubts) {
            binding.doubtsHeading.text = AppUtils.getString2(R.string.my_doubts)
        }
        binding.doubtsHeading.visibility = if(hideTitle) View.GONE else View.VISIBLE
        // On grant, opens an image chooser through imagePickerLauncher; a missing chooser app
        // gives a toast instead of a crash.
        storagePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                fun launchFilePicker(){
                    try {
                        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                            type = "image/*"
                            addCategory(Intent.CATEGORY_OPENABLE)
                        }
                        imagePickerLauncher.launch(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(requireContext(), "Failed", Toast.LENGTH_SHORT).show()
                    }
                }
                launchFilePicker()
            } else {
                Toast.makeText(requireContext(), "Allow Storage Permission", Toast.LENGTH_SHORT).show()
            }
        }

        // A picked image goes straight to a 1:1 crop screen. The crop result returns to
        // onActivityResult, not to this callback.
        imagePickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val selectedImageUri = result.data?.data
                if (selectedImageUri != null) {
                    pendingImageUri = selectedImageUri

                    CropImage.activity(selectedImageUri)
                        .setAspectRatio(1, 1)
                        .start(requireContext(), this@DoubtsFragment)
                }
            }
        }

        cameraLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Without an output URI the capture intent returns only a small Bitmap in the
                // "data" extra. It is written to a cache file whose URI becomes croppedImageUri, so
                // submitting uploads it.
                val photo = result.data?.extras?.get("data") as? Bitmap
                if (photo != null) {
                    // A fixed file name, so each capture overwrites the previous cache file.
                    val file = File(requireContext().cacheDir, "doubt_camera.jpg")
                    FileOutputStream(file).use { photo.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                    croppedImageUri = Uri.fromFile(file)
                    binding.uploadedImage.setImageBitmap(photo)
                    binding.uploadedImage.visibility = View.VISIBLE
                }
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(requireContext(), "You cancelled it.", Toast.LENGTH_SHORT).show()
            }
        }

        // The capture intent carries no output URI, which is why cameraLauncher reads the
        // thumbnail from the "data" extra.
        cameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                cameraLauncher.launch(takePictureIntent)
            } else {
                Toast.makeText(requireContext(), "Allow Camera Permission", Toast.LENGTH_SHORT).show()
            }
        }
        // Only failure is reported; a successful capture does nothing further here.
        documentPickerLauncher = registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { isSaved: Boolean ->
            if (!isSaved) {
                Toast.makeText(requireContext(), AppUtils.getString2(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }
        // Both view models are scoped to this fragment, so they last as long as it does.
        viewModel = ViewModelProvider(this)[CustomDoubtsViewModel::class.java]
        imageHelperViewModel = ViewModelProvider(this)[ImageHelperViewModel::class.java]

        // Empty lists at first let submitDoubt send empty exam and teacher fields if the user
        // posts before showExams or showTeachers arrive.
        examList = ArrayList()
        teachersList = ArrayList()

        // Example: with no arguments requireArguments throws, courseId becomes "-1", and
        // getTeachers receives -1.
        courseId = try { requireArguments().getString("courseid", "-1")!! } catch (_: Exception) { "-1" }
        userId = if (isMyDoubts) loginManager.userId else "-1"
        // Results come back through showExams and showTeachers.
        viewModel.getDoubtExams(this)
        viewModel.getTeachers(this, courseId.toInt())
        // Posts with no image URL; if an image is pending, submitDoubt uploads it first instead.
        binding.postDoubt.setOnClickListener { submitDoubt("", audioUrl) }
        // Clicks are handed to FragmentClickListener with code 13.
        binding.uploadImage.setOnClickListener(FragmentClickListener(this, 13))
        // Tapping clear only reloads the doubt list.
        binding.clearAudio.setOnClickListener { viewModel.getDoubtList(this, userId, courseId) }
    }

    override fun showExams(list: List<DoubtExamDataModel>?) {
        // A null or empty exam list hides examLayout. submitDoubt then sends an empty exam id.
        if (!AppUtils.isNullOrEmptyList(list)) {
            // The names below keep this list's order, so spinner position N selects examList[N].
            examList = list as MutableList<DoubtExamDataModel>
            binding.examLayout.visibility = View.VISIBLE
            val examDataModels = examList
            val spinner = binding.examSpinner
            val examNames: MutableList<String> = examDataModels.map { it.examName }.toMutableList()
            // The adapter uses Appx.context instead of the fragment's context.
            val adapter = ArrayAdapter(Appx.context, R.layout.doubt_spinner_item, examNames)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.setAdapter(adapter)
        } else binding.examLayout.visibility = View.GONE
    }

    override fun showTeachers(list: List<TeacherModel>?) {
        // A null or empty teacher list hides teacherLayout. submitDoubt then sends empty teacher
        // fields.
        if (!AppUtils.isNullOrEmptyList(list)) {
            // As with exams, teacherNames keeps this list's order, so the spinner position indexes
            // teachersList for both id and name.
            teachersList = list as MutableList<TeacherModel>
            binding.teacherLayout.setVisibility(View.VISIBLE)
            val teacherModels = teachersList
            val spinner = binding.teacherSpinner
            val teacherNames: MutableList<String> = teacherModels.map { it.name }.toMutableList()
            val adapter = ArrayAdapter(Appx.context, R.layout.doubt_spinner_item, teacherNames)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.setAdapter(adapter)
        } else binding.teacherLayout.setVisibility(View.GONE)
    }

    override fun showDoubts(list: List<DoubtListDataModel>?) {
        if (!AppUtils.isNullOrEmptyList(list)) {
            // A new adapter is built on every load and gets the current examList.
            val doubtList = list!! as MutableList<DoubtListDataModel>
            doubtAdapter = DoubtAdapter(doubtList, this, examList)
            binding.noDataLayout.visibility = View.GONE
            binding.doubtRecycler.visibility = View.VISIBLE
            // The adapter is attached only while the activity is not finishing, so a late result
            // does not touch a closing screen.
            if (!requireActivity().isFinishing) {
                binding.doubtRecycler.layoutManager = LinearLayoutManager(requireContext())
                binding.doubtRecycler.adapter = doubtAdapter
            }
        } else {
            // An empty or null result shows noDataLayout in place of the list.
            binding.noDataLayout.visibility = View.VISIBLE
            binding.doubtRecycler.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after returning from the comment or
        // streaming screens.
        if (isAdded) {
            viewModel.getDoubtList(this, userId, courseId)
        }
    }

    /**
     * Two passes. Example: with a cropped image, a tap disables the button and uploads.
     * onImageUploaded("p") clears the URI and calls back with imageUrl "p", so the second pass
     * builds and posts the model.
     */
    override fun submitDoubt(imageUrl: String, audioUrl: String) {
        this.audioUrl = audioUrl
        if (croppedImageUri != null) {
            // The picked image is uploaded first; the doubt is posted once the upload reports its path
            binding.postDoubt.isEnabled = false
            imageHelperViewModel.uploadByApi(this, ".jpg", croppedImageUri!!, null)
        } else {
            // Exam and teacher come from the spinners' selected positions. An empty list gives ""
            // for the id, and for teachers also the name; teacher id and name share the same
            // index.
            val doubtModel = AddDoubtModel(
                binding.askQuestion.text.toString(),
                if (!AppUtils.isNullOrEmptyList(examList)) examList[binding.examSpinner.selectedItemPosition].id else "",
                loginManager.userId,
                loginManager.name,
                courseId,
                if (!AppUtils.isNullOrEmptyList(teachersList)) teachersList[binding.teacherSpinner.selectedItemPosition].id else "",
                imageUrl,
                if (!AppUtils.isNullOrEmptyList(teachersList)) teachersList[binding.teacherSpinner.selectedItemPosition].name else "",
                audioUrl
            )
            viewModel.addNewDoubt(this, doubtModel, isPublic)
            // After posting, the audio row is hidden and the pending pick dropped; the question
            // text is left for resetForm.
            binding.audioLayout.visibility = View.GONE
            pendingImageUri = null
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                croppedImageUri = result.uri
                binding.uploadedImage.visibility = View.VISIBLE
                binding.uploadedImage.setImageURI(croppedImageUri)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Objects.requireNonNull(result)
            }
        }
    }

    /**
     * The outcome comes back through onDoubtDeleted.
     */
    override fun deleteDoubt(doubtId: String) { viewModel.removeDoubt(this, doubtId) }

    /**
     * Inflates the layout without a parent and looks up all 20 views by id before building the
     * binding, so a layout missing any of them fails here instead of later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null parent the root gets no layout params from the container.
        val root = inflater.inflate(R.layout.fragment_custom_doubts, null, false)
        // Every view of the layout is required; the first missing one is reported by its resource name
        fun missingView(id: Int) = NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val id = R.id.ask_question
        val askQuestion = root.findViewById<EditText>(id) ?: throw missingView(id)
        val id2 = R.id.audio_file_name
        val audioFileName = root.findViewById<TextView>(id2) ?: throw missingView(id2)
        val id3 = R.id.audio_layout
        val audioLayout = root.findViewById<LinearLayout>(id3) ?: throw missingView(id3)
        val id4 = R.id.clear_audio
        val clearAudio = root.findViewById<ImageView>(id4) ?: throw missingView(id4)
        val id5 = R.id.doubt_recycler
        val doubtRecycler = root.findViewById<RecyclerView>(id5) ?: throw missingView(id5)
        val id6 = R.id.doubts_heading
        val doubtsHeading = root.findViewById<TextView>(id6) ?: throw missingView(id6)
        val id7 = R.id.exam_filter_recycler
        val examFilterRecycler = root.findViewById<RecyclerView>(id7) ?: throw missingView(id7)
        val id8 = R.id.exam_label
        val examLabel = root.findViewById<TextView>(id8) ?: throw missingView(id8)
        val id9 = R.id.exam_layout
        val examLayout = root.findViewById<LinearLayout>(id9) ?: throw missingView(id9)
        val id10 = R.id.exam_spinner
        val examSpinner = root.findViewById<Spinner>(id10) ?: throw missingView(id10)
        val id11 = R.id.filter_by_exam
        val filterByExam = root.findViewById<LinearLayout>(id11) ?: throw missingView(id11)
        val id12 = R.id.no_data_layout
        val noDataLayout = root.findViewById<RelativeLayout>(id12) ?: throw missingView(id12)
        val id13 = R.id.no_live_course_image
        val noLiveCourseImage = root.findViewById<ImageView>(id13) ?: throw missingView(id13)
        val id14 = R.id.post_doubt
        val postDoubt = root.findViewById<Button>(id14) ?: throw missingView(id14)
        val id15 = R.id.question_layout
        val questionLayout = root.findViewById<LinearLayout>(id15) ?: throw missingView(id15)
        val id16 = R.id.teacher_label
        val teacherLabel = root.findViewById<TextView>(id16) ?: throw missingView(id16)
        val id17 = R.id.teacher_layout
        val teacherLayout = root.findViewById<LinearLayout>(id17) ?: throw missingView(id17)
        val id18 = R.id.teacher_spinner
        val teacherSpinner = root.findViewById<Spinner>(id18) ?: throw missingView(id18)
        val id19 = R.id.upload_image
        val uploadImage = root.findViewById<ImageView>(id19) ?: throw missingView(id19)
        val id20 = R.id.uploaded_image
        val uploadedImage = root.findViewById<ImageView>(id20) ?: throw missingView(id20)

        // The binding takes the views by position, so the order here must match its constructor;
        // the root must be a LinearLayout or the cast throws.
        binding = FragmentCustomDoubtsBinding(
            root as LinearLayout, askQuestion, audioFileName, audioLayout,
            clearAudio, doubtRecycler, doubtsHeading, examFilterRecycler,
            examLabel, examLayout, examSpinner, filterByExam,
            noDataLayout, noLiveCourseImage, postDoubt, questionLayout,
            teacherLabel, teacherLayout, teacherSpinner, uploadImage,
            uploadedImage
        )
        return root
    }
}
