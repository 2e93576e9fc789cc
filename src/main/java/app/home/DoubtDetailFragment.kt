/*
 * Shows one doubt with its exam name, image and audio, lists its comments, and lets the user reply
 * with an optional cropped photo and an audio file. onCreateView builds the view binding by hand.
 * onViewCreated then reads the doubt from the arguments, registers the result launchers, starts
 * loading comments and wires the buttons. A reply runs through onMediaUploaded, which uploads a
 * pending image, then a pending audio file, one at a time, re-entering itself from the upload
 * callbacks until nothing is pending and the comment is posted. selectedImageUri and attachedUri
 * mark what is still to upload, and each is cleared before the next step so the chain moves
 * forward.
 */
package app.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DoubtCommentAdapter
import app.listener.DoubtActionListener
import app.listener.DoubtsView
import logging.Logger
import app.ui.binding.FragmentCustomDoubtExpandedBinding
import app.util.AppUtils
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.model.AddDoubtCommentModel
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.tornevo.core.viewmodel.ImageHelperViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.liveskill.design.ssg.R
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File
import java.util.Objects

class DoubtDetailFragment : BaseFragment(), DoubtsView, DoubtCommentAdapter.CommentActionListener,
    DoubtActionListener {

    companion object {
        /**
         * Index of the one exam taken from the filtered exam list; with no match, get at this
         * index throws and the exam name falls back to null.
         */
        const val INITIAL_INDEX = 0
        const val REQUEST_CODE = 0
    }

    /** The photo choice of the doubt (DispatchingClickListener 7): storage permission, then the gallery; a picked photo is cropped. */
    @JvmField var storagePermission: ActivityResultLauncher<String>? = null
    @JvmField var galleryLauncher: ActivityResultLauncher<Intent>? = null
    /** The attachment sheet's camera and audio options (UploadOptionListener): the camera permission, the audio picker. */
    @JvmField var cameraPermission: ActivityResultLauncher<String>? = null
    @JvmField var audioLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Assigned in onCreateView from views found by hand; every other method here reads it, so none
     * may run before the view is created.
     */
    lateinit var binding: FragmentCustomDoubtExpandedBinding
    /**
     * Both view models are scoped to this fragment and created in onViewCreated; calls to them
     * pass this fragment as the listener.
     */
    lateinit var viewModel: CustomDoubtsViewModel
    lateinit var imageHelperViewModel: ImageHelperViewModel
    /**
     * Replaced by a new instance each time showComments receives a non-empty list.
     */
    lateinit var doubtsCommentAdapter: DoubtCommentAdapter
    /**
     * The launchers below are registered in onViewCreated, and each result is handled in its own
     * callback there.
     */
    lateinit var startActivityLauncher: ActivityResultLauncher<Intent>
    lateinit var imagePickerLauncher: ActivityResultLauncher<String>
    lateinit var audioPickerLauncher: ActivityResultLauncher<String>
    lateinit var cameraLauncher: ActivityResultLauncher<Uri>
    /**
     * Exams parsed from the DOUBT_EXAMS preference JSON; stays null when that preference is
     * absent.
     */
    var examList: MutableList<DoubtExamDataModel>? = null
  
    /**
     * The doubt on screen, read from the "doubt" argument in onViewCreated; its id is the key for
     * loading, posting and reloading comments.
     */
    lateinit var doubt: DoubtListDataModel
    /**
     * File path of a camera photo; the TakePicture callback turns it into selectedImageUri.
     */
    var mediaPath: String? = null
    /**
     * Audio file chosen for the reply but not yet uploaded; while non-null, onMediaUploaded
     * uploads it as .mp3 before posting.
     */
    var attachedUri: Uri? = null
    /**
     * Cropped or camera image waiting for upload; while non-null, onMediaUploaded uploads it
     * first, and onImagePicked clears it once the upload URL comes back.
     */
    var selectedImageUri: Uri? = null
    lateinit var cropLauncher: ActivityResultLauncher<Intent>
    /**
     * Audio URL carried across the image upload: onMediaUploaded stores its audioUrl argument here
     * and onImagePicked passes it back in.
     */
    var recordedAudioUrl: String = ""

    /**
     * Subclass that keeps the generic List<DoubtExamDataModel> type at runtime, so Gson builds
     * typed list elements from the cached JSON instead of plain maps.
     */
    class DoubtExamTypeToken : TypeToken<List<DoubtExamDataModel>>()

    /**
     * Stores the chosen record on the view model before opening StreamingActivity.
     */
    override fun playRecord(rm: AllRecordModel?) {
        viewModel.selectedRecordVideo = rm
        startActivity(Intent(activity, StreamingActivity::class.java))
    }

    /**
     * Clears the typed text and hides the image preview, then reloads the comments of the current
     * doubt.
     */
    override fun resetAndReload() {
        binding.comment.text.clear()
        binding.uploadedImage.setImageBitmap(null)
        binding.uploadedImage.visibility = View.GONE
        viewModel.getDoubtComments(this, doubt.id)
    }

    /**
     * Builds a new adapter over the given list and shows the recycler; a null or empty list hides
     * the recycler instead.
     */
    override fun showComments(data: List<DoubtCommentDataModel?>?) {
        if (!AppUtils.isNullOrEmptyList(data)) {
            binding.commentsRecycler.apply {
                visibility = View.VISIBLE
                // A new adapter and layout manager are set on every call, so the list is rebuilt
                // from scratch each time.
                doubtsCommentAdapter = DoubtCommentAdapter(
                    data!! as MutableList<DoubtCommentDataModel>,
                    this@DoubtDetailFragment
                )
                layoutManager = LinearLayoutManager(requireContext())
                adapter = doubtsCommentAdapter
            }
        } else {
            binding.commentsRecycler.visibility = View.GONE
        }
    }

    /**
     * Runs the reply as a chain: a pending image is uploaded first, then a pending audio file, and
     * the comment is posted only once neither is pending, with the URLs collected so far. Each
     * upload callback clears its pending field and calls back in with the new URL. Example with
     * both attached: ("","") uploads the image; onImagePicked("i") calls ("i",""), which uploads
     * the audio; its callback calls ("i","a"), which posts with image i and audio a.
     */
    override fun onMediaUploaded(imageUrl: String, audioUrl: String) {
        recordedAudioUrl = audioUrl
        // While an image is pending, the imageUrl argument is not used, and the post button stays
        // disabled until onImagePicked or onUploadFailed re-enables it.
        selectedImageUri?.let { uri ->
            binding.postReply.isEnabled = false
            imageHelperViewModel.uploadByApi(this, ".jpg", uri, null)
        } ?: attachedUri?.let { uri ->
            // An attached audio file is uploaded next, and its URL posted with the image URL.
            binding.postReply.isEnabled = false
            // A separate listener lets the returned URL fill the audioUrl slot, while the imageUrl
            // already obtained is kept from the enclosing call.
            imageHelperViewModel.uploadByApi(object : DoubtActionListener {
                override fun onImagePicked(url: String) {
                    // Cleared before re-entering, or the next call would upload the same audio
                    // again.
                    attachedUri = null
                    binding.postReply.isEnabled = true
                    this@DoubtDetailFragment.onMediaUploaded(imageUrl, url)
                }

                // attachedUri is kept, so tapping post again retries the audio upload.
                override fun onUploadFailed() {
                    binding.postReply.isEnabled = true
                }
            }, ".mp3", uri, null)
        } ?: run {
            // Nothing is pending: the comment text and both URLs, either of which may be empty,
            // are sent with the logged-in user's id and name.
            val data = AddDoubtCommentModel(
                doubt.id,
                binding.comment.text.toString(),
                loginManager.getUserId(),
                loginManager.getName(),
                imageUrl,
                audioUrl
            )
            viewModel.addNewDoubtComment(this, data)
            // Only the audio row is reset here; the text and the image preview are cleared in
            // resetAndReload.
            binding.audioLayout.visibility = View.GONE
            attachedUri = null
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                val result = CropImage.getActivityResult(data)
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Only previews the cropped image; it is uploaded later, when post is
                        // tapped.
                        selectedImageUri = result.uri
                        with(binding.uploadedImage) {
                            visibility = View.VISIBLE
                            setImageURI(selectedImageUri)
                        }
                    }

                    CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                        // Throws if the library returned no result to read the error from.
                        Objects.requireNonNull(result)
                        Toast.makeText(
                            requireContext(),
                            result.error?.message ?: "Image could not be cropped",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Inflates the layout and builds the binding by hand: each required view is looked up in a
     * fixed order, and the first one missing throws a NullPointerException naming its resource.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and not attached; the fragment framework adds the returned
        // view to its container.
        val view = inflater.inflate(R.layout.fragment_custom_doubt_expanded, null, false)
        // answer_layout, comment_layout, doubt_layout, doubt_tile and question_layout must be
        // present, but they are not passed to the binding.
        val answerLayout = view.findViewById<RelativeLayout>(R.id.answer_layout)
        if (answerLayout != null) {
            val audio = view.findViewById<ImageView>(R.id.audio)
            if (audio != null) {
                val audioFileName = view.findViewById<TextView>(R.id.audio_file_name)
                if (audioFileName != null) {
                    val audioLayout = view.findViewById<LinearLayout>(R.id.audio_layout)
                    if (audioLayout != null) {
                        val clearAudio = view.findViewById<ImageView>(R.id.clear_audio)
                        if (clearAudio != null) {
                            val comment = view.findViewById<EditText>(R.id.comment)
                            if (comment != null) {
                                val commentLayout = view.findViewById<FrameLayout>(R.id.comment_layout)
                                if (commentLayout != null) {
                                    val commentsRecycler = view.findViewById<RecyclerView>(R.id.comments_recycler)
                                    if (commentsRecycler != null) {
                                        val dot = view.findViewById<ImageView>(R.id.dot)
                                        if (dot != null) {
                                            val doubtImage = view.findViewById<ImageView>(R.id.doubt_image)
                                            if (doubtImage != null) {
                                                val doubtLayout = view.findViewById<LinearLayout>(R.id.doubt_layout)
                                                if (doubtLayout != null) {
                                                    val doubtText = view.findViewById<TextView>(R.id.doubt_text)
                                                    if (doubtText != null) {
                                                        val doubtTile = view.findViewById<LinearLayout>(R.id.doubt_tile)
                                                        if (doubtTile != null) {
                                                            val examName = view.findViewById<TextView>(R.id.exam_name)
                                                            if (examName != null) {
                                                                val imageCard = view.findViewById<CardView>(R.id.image_card)
                                                                if (imageCard != null) {
                                                                    val postReply = view.findViewById<Button>(R.id.post_reply)
                                                                    if (postReply != null) {
                                                                        val questionLayout = view.findViewById<LinearLayout>(R.id.question_layout)
                                                                        if (questionLayout != null) {
                                                                            val shadow = view.findViewById<View>(R.id.shadow)
                                                                            if (shadow != null) {
                                                                                val time = view.findViewById<TextView>(R.id.time)
                                                                                if (time != null) {
                                                                                    val totalAnswers = view.findViewById<TextView>(R.id.total_answers)
                                                                                    if (totalAnswers != null) {
                                                                                        val uploadImage = view.findViewById<ImageView>(R.id.upload_image)
                                                                                        if (uploadImage != null) {
                                                                                            val uploadedImage = view.findViewById<ImageView>(R.id.uploaded_image)
                                                                                            if (uploadedImage != null) {
                                                                                                val username = view.findViewById<TextView>(R.id.username)
                                                                                                if (username != null) {
                                                                                                    // The root is cast to RelativeLayout, so a layout
                                                                                                    // whose root has another type fails here with a
                                                                                                    // ClassCastException.
                                                                                                    binding = FragmentCustomDoubtExpandedBinding(
                                                                                                        view as RelativeLayout,
                                                                                                        audio,
                                                                                                        audioFileName,
                                                                                                        audioLayout,
                                                                                                        clearAudio,
                                                                                                        comment,
                                                                                                        commentsRecycler,
                                                                                                        dot,
                                                                                                        doubtImage,
                                                                                                        doubtText,
                                                                                                        examName,
                                                                                                        imageCard,
                                                                                                        postReply,
                                                                                                        shadow,
                                                                                                        time,
                                                                                                        uploadImage,
                                                                                                        uploadedImage,
                                                                                                        username
                                                                                                    )
                                                                                                    return view
                                                                                                } else {
                                                                                                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                                                                                                        R.id.username
                                                                                                    ))
                                                                                                    )
                                                                                                }
                                                                                            } else {
                                                                                                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                                                                                                    R.id.uploaded_image
                                                                                                )))
                                                                                            }
                                                                                        } else {
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                                                                                                R.id.upload_image
                                                                                            )))
                                                                                        }
                                                                                    } else {
                                                                                        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                                                                                            R.id.total_answers
                                                                                        )))
                                                                                    }
                                                                                } else {
                                                                                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                                                                                        R.id.time
                                                                                    )))
                                                                                }
                                                                            } else {
                                                                                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                                                                                    R.id.shadow
                                                                                )))
                                                                            }
                                                                        } else {
                                                                            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                                                                                R.id.question_layout
                                                                            )))
                                                                        }
                                                                    } else {
                                                                        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                                                                            R.id.post_reply
                                                                        )))
                                                                    }
                                                                } else {
                                                                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                                                                        R.id.image_card
                                                                    )))
                                                                }
                                                            } else {
                                                                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                                                                    R.id.exam_name
                                                                )))
                                                            }
                                                        } else {
                                                            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                                                                R.id.doubt_tile
                                                            )))
                                                        }
                                                    } else {
                                                        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                                                            R.id.doubt_text
                                                        )))
                                                    }
                                                } else {
                                                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                                                        R.id.doubt_layout
                                                    )))
                                                }
                                            } else {
                                                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                                                    R.id.doubt_image
                                                )))
                                            }
                                        } else {
                                            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                                                R.id.dot
                                            )))
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                                            R.id.comments_recycler
                                        )))
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                                        R.id.comment_layout
                                    )))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                                    R.id.comment
                                )))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                                R.id.clear_audio
                            )))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                            R.id.audio_layout
                        )))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                        R.id.audio_file_name
                    )))
                }
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                    R.id.audio
                )))
            }
        } else {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                R.id.answer_layout
            )))
        }
    }

    /**
     * Registers all launchers, reads the doubt, starts loading comments, looks up the exam name,
     * then fills the header views and wires the buttons.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        storagePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
        // A picked photo goes to the crop screen, whose result arrives in onActivityResult rather
        // than in a launcher.
        galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.data?.let { uri -> CropImage.activity(uri).start(requireContext(), this@DoubtDetailFragment) }
        }
        cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
        // Only records the audio file and shows its last path segment as the name; the upload
        // waits for post.
        audioLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.data?.let { uri ->
                attachedUri = uri
                binding.audioFileName.text = uri.lastPathSegment
                binding.audioLayout.visibility = View.VISIBLE
            }
        }
        // Same crop path as the gallery launcher, but GetContent hands over the Uri directly, or
        // null when nothing was picked.
        imagePickerLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent(),
            ActivityResultCallback { result ->
                result?.let { uri ->
                    CropImage.activity(uri).start(requireContext(), this@DoubtDetailFragment)
                }
            }
        )

        // On RESULT_OK, reads a crop result from the returned intent and previews it; the not-null
        // assertion throws if the intent holds no crop result.
        startActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val crop = CropImage.getActivityResult(result.data)
                    selectedImageUri = crop!!.uri
                    binding.run {
                        uploadedImage.visibility = View.VISIBLE
                        uploadedImage.setImageURI(selectedImageUri)
                    }
                }
            }
        )

        // Same effect as audioLauncher, but through GetContent, whose callback gets the Uri or
        // null.
        audioPickerLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent(),
            ActivityResultCallback { uri ->
                if (uri != null) {
                    attachedUri = uri
                    binding.audioFileName.text = uri.lastPathSegment
                    binding.audioLayout.visibility = View.VISIBLE
                }
            }
        )

        // Unlike the other crop paths, a crop returned here starts the reply at once. With
        // selectedImageUri set, onMediaUploaded enters the image-upload branch, so the string
        // passed as imageUrl is not used, and the reply is posted after the upload URL comes back.
        cropLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { activityResult ->
                val data: Intent? = activityResult.data
                val resultUri = CropImage.getActivityResult(data)?.uri
                resultUri?.let { uri ->
                    selectedImageUri = uri
                    onMediaUploaded(selectedImageUri?.toString() ?: "", "")
                }
            }
        )

        // If mediaPath is null, selectedImageUri becomes null, and onMediaUploaded goes on to any
        // pending audio or posts directly.
        cameraLauncher = registerForActivityResult(
            ActivityResultContracts.TakePicture(),
            ActivityResultCallback { success ->
                if (success) {
                    // The photo at mediaPath is uploaded first, and the reply posted with its URL.
                    selectedImageUri = mediaPath?.let { path -> Uri.fromFile(File(path)) }
                    onMediaUploaded(mediaPath ?: "", "")
                }
            }
        )

        // Throws if there are no arguments or no doubt under this key.
        doubt = requireArguments()["doubt"] as DoubtListDataModel
        viewModel = ViewModelProvider(this)[CustomDoubtsViewModel::class.java]
        imageHelperViewModel = ViewModelProvider(this)[ImageHelperViewModel::class.java]

        // Started before the views are filled; the list is shown through showComments.
        viewModel.getDoubtComments(this, doubt.id)

        val type = DoubtExamTypeToken().type
        val gson = Gson()
        // Gson returns null for a null string, so a missing preference leaves examList null.
        examList = gson.fromJson(sharedPreferences.getString("DOUBT_EXAMS", null), type)

        // Name of the exam this doubt belongs to, taken from the cached exam list
        val selectedExamName = try {
            // Takes the first exam whose id equals doubt.examId. With no match, get on the empty
            // list throws, which is logged and turned into null. Example: ids 3 and 5 with examId
            // 7 give an empty list, so the name is null and exam_name is hidden.
            examList?.filter { model -> model.id == doubt.examId }
                ?.get(INITIAL_INDEX)
                ?.examName
        } catch (e: Exception) {
            Logger.log("Error ".plus(e))
            null
        }

        with(binding) {
            username.text = doubt.userName
            time.text = AppUtils.getTimeAgo(doubt.datetime)
            doubtText.text = doubt.doubt
            // The exam name row is shown only when a list was cached and a matching name was
            // found.
            if (!AppUtils.isNullOrEmptyList(examList) && selectedExamName != null) {
                examName.text = selectedExamName.toString()
                examName.visibility = View.VISIBLE
            } else examName.visibility = View.GONE
            // The image card is hidden when the doubt has no image; otherwise Glide loads the
            // image into doubtImage and the card is shown.
            if (AppUtils.isNullOrEmpty(doubt.image)) {
                imageCard.visibility = View.GONE
            } else {
                Glide.with(root).load(doubt.image).into(doubtImage)
                imageCard.visibility = View.VISIBLE
            }

            // Tapping the image hands its address to whichever app handles ACTION_VIEW for it.
            doubtImage.setOnClickListener { view ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(doubt.image)))
            }

            if (AppUtils.isNullOrEmpty(doubt.audio)) {
                audio.visibility = View.GONE
            } else {
                audio.visibility = View.VISIBLE
                audio.setOnClickListener { view ->
                    startActivity(
                        Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(doubt.audio), "audio/*")
                    )
                }
            }

            // Starts the reply chain with no URLs yet; onMediaUploaded decides which uploads run
            // first.
            postReply.setOnClickListener { view ->
                onMediaUploaded("", "")
            }

            // Opens the attachment sheet with this fragment as its listener.
            uploadImage.setOnClickListener { view -> DoubtUploadSheet.show(this@DoubtDetailFragment) }

            // Drops the pending audio so the next post skips its upload.
            clearAudio.setOnClickListener { view ->
                attachedUri = null
                audioLayout.visibility = View.GONE
            }
        }
    }

    /**
     * A false result does nothing; a true one confirms with a toast and reloads the list.
     */
    override fun onCommentDeleted(isDeleted: Boolean) {
        if (isDeleted) {
            Toast.makeText(requireContext(), "Comment Deleted Successfully", Toast.LENGTH_SHORT)
                .show()
            viewModel.getDoubtComments(this, doubt.id)
        }
    }

    /**
     * Success callback for imageHelperViewModel.uploadByApi(this, ...). selectedImageUri is
     * cleared before re-entering onMediaUploaded; otherwise the image branch would run again and
     * upload the same file. The audio URL saved in recordedAudioUrl is passed back with the new
     * image URL.
     */
    override fun onImagePicked(path: String) {
        selectedImageUri = null
        binding.postReply.isEnabled = true
        onMediaUploaded(path, recordedAudioUrl)
    }

    /**
     * selectedImageUri stays set, so a later tap on post uploads the same image again.
     */
    override fun onUploadFailed() {
        binding.postReply.isEnabled = true
    }

    override fun onTeachersLoaded(teachers: MutableList<TeacherModel?>?) {
        TODO("Not yet implemented")
    }

    override fun onExamsLoaded(exams: MutableList<DoubtExamDataModel?>?) {
        TODO("Not yet implemented")
    }

    override fun onDoubtsLoaded(doubts: MutableList<DoubtListDataModel?>?) {
        TODO("Not yet implemented")
    }

    /**
     * Called from the comment adapter; the view model gets this fragment as its listener, and
     * onCommentDeleted reloads the list after a successful delete.
     */
    override fun onDeleteComment(commentId: String) {
        viewModel.removeDoubtComment(this, commentId)
    }
}
