/*
 * Routes one View.OnClickListener to many per-screen click handlers, picked by the integer index
 * given at construction. The handler casts the stored target object to the screen class that case
 * expects. Most cases run inline in onClick's when-expression, while cases 22 to 28 and every
 * index outside 0..28 call private helpers that do the same cast. Callers must pair each index
 * with a target of the matching type, because a mismatch throws ClassCastException only when the
 * view is clicked. Handlers read and change the host screen's own fields (bindings, view models,
 * session, flags), so the listener keeps no state beyond target and caseIndex.
 */
package com.amplifyframework.devmenu

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.listeners.CoursePurchaseActivity
import listeners.FailureListener
import listeners.SuccessListener
import app.util.AppUtils
import app.util.UserSession

import com.tornevo.core.activity.AdminUserChatActivity
import com.tornevo.core.activity.AllCommentsActivity
import com.tornevo.core.activity.BroadcastActivity
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
import com.tornevo.core.activity.ChangePasswordActivity
import com.tornevo.core.activity.EPSpecialWatchActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.Exo2Activity
import com.tornevo.core.activity.ExoActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.FolderNewCourseDetailActivity
import com.tornevo.core.activity.ForgotPasswordActivity
import com.tornevo.core.activity.GoogleDriveCourseActivity
import com.tornevo.core.activity.LoginOptionActivity
import com.tornevo.core.activity.MyCourseActivity
import com.tornevo.core.activity.NewOTPSignUpActivity
import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty
import com.tornevo.core.activity.NewSignUpActivity
import com.tornevo.core.activity.OTPSignUpActivity
import com.tornevo.core.activity.OnBoardingActivity
import com.tornevo.core.activity.OpeningActivity
import com.tornevo.core.activity.PreferenceCategoryActivity
import com.tornevo.core.activity.SearchActivity
import com.tornevo.core.activity.SettingActivity
import com.tornevo.core.activity.SignInActivity
import com.tornevo.core.activity.SliderCourseHolder
import com.tornevo.core.activity.StockTrackerActivity
import com.tornevo.core.activity.StoreSearchActivity
import com.tornevo.core.activity.TeacherDetailsActivity
import com.tornevo.core.activity.TestimonialActivity
import com.tornevo.core.model.NewSignUpPostModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.RecordedCommentModel
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.gms.tasks.Tasks
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseApp
import com.google.firebase.database.ServerValue
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.liveskill.design.ssg.R

import validation.Validators
import logging.Logger

/**
 * Click listener shared by several screens; [caseIndex] selects which handler runs on [target].
 */
class SharedClickListener(@JvmField val target: Any, @JvmField val caseIndex: Int) :
    View.OnClickListener {
    /**
     * Runs on every click and does only the work of the branch chosen by caseIndex. Branches reach
     * bindings and view models through !!, so a click that arrives while one of them is null
     * throws NullPointerException instead of being ignored.
     */
    override fun onClick(v: View) {
        // Negative indices and indices above 28 both fall through to the else branch, so any
        // unlisted value ends up casting target to TestimonialActivity.
        when (caseIndex) {
            // Cases 0 and 1 pass the fragment and the clicked view to functions declared on the
            // fragment classes, so the handling logic stays with those fragments.
            0 -> DevMenuFileIssueFragment.onFileIssueClicked(target as DevMenuFileIssueFragment, v)
            1 -> DevMenuLogsFragment.onCopyLogsClicked(target as DevMenuLogsFragment, v)
            2 -> {
                val host = target as AdminUserChatActivity
                // Opens BroadcastActivity with an explicit intent and no extras, and leaves the
                // chat screen on the back stack.
                host.startActivity(Intent(host, BroadcastActivity::class.java))
            }

            // Posts a comment or a reply. A blocked user, an empty input and an active cooldown
            // each stop the post and show their own toast.
            3 -> {
                val host = target as AllCommentsActivity
                val commentText = host.binding!!.commentInput!!.text.toString()
                // The block check comes first, so a blocked user sees the disabled message even
                // when the input holds text, and the input is not cleared.
                if (host.videoRecordViewModel!!.isUserBlocked) {
                    Toast.makeText(
                        host,
                        host.resources.getString(R.string.comment_disabled),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (commentText.length > 0) {
                    // canPost works as a rate limiter: it is cleared at once and set again after
                    // cooldownMillis. For example, with cooldownMillis of 30000, a second tap 10
                    // seconds later hits the else branch and shows the wait toast.
                    if (host.canPost) {
                        host.canPost = false
                        // The reset is posted to the main looper, so it runs on the same UI thread
                        // as this click handler.
                        Handler(Looper.getMainLooper()).postDelayed(
                            Runnable { host.canPost = true },
                            host.cooldownMillis.toLong()
                        )
                        // ServerValue.TIMESTAMP asks the Firebase server to fill in the post time.
                        // The new comment starts with an empty reply list.
                        val commentModel = RecordedCommentModel(
                            host.userSession.userId,
                            host.userSession.name,
                            commentText,
                            ServerValue.TIMESTAMP,
                            ArrayList<RecordedCommentModel>()
                        )
                        // With replyMap set, this is a reply. The new comment is appended to
                        // replies, and the whole list is sent under the first key of
                        // replyMap.
                        if (host.replyMap != null) {
                            // The reply is added to the shared replies list before sending, so the
                            // view model gets the whole updated list and not just the new entry.
                            host.replies.add(commentModel)
                            host.firebaseViewModel!!.sendRecordedCommentReply(
                                host.replies, host.firebaseKey,
                                host.replyMap!!.keys.first()
                            )
                        } else {
                            // A top-level comment is sent on its own under firebaseKey.
                            host.firebaseViewModel!!.sendRecordedComment(
                                commentModel,
                                host.firebaseKey
                            )
                        }
                        // The local copy gets the device clock as postedAt, so the entry shown
                        // right away has a concrete time and not the server timestamp placeholder.
                        commentModel.postedAt = System.currentTimeMillis()
                        // Each element of commentsList is a map from key to comment, so the new
                        // comment is wrapped in a one-entry map to fit that shape.
                        val commentMap = ArrayMap<String?, RecordedCommentModel>()
                        commentMap.put("", commentModel)
                        // Index 0 puts the new comment at the top of the list.
                        host.commentsList.add(0, commentMap)
                        // The whole list is handed to the adapter again, not just the new item.
                        host.commentsAdapter!!.setComments(host.commentsList)
                        // The input is cleared only on the successful post path. On the cooldown
                        // and blocked paths the typed text stays.
                        host.binding!!.commentInput!!.setText("")
                    } else {
                        // The seconds shown come from integer division, so 30000 ms shows 30 and
                        // 45500 ms shows 45.
                        Toast.makeText(
                            host, String.format(
                                host.resources.getString(R.string.wait_30secs),
                                host.cooldownMillis / 1000
                            ), Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                } else {
                    // Reached when the input is empty. The length check is on the raw text, so
                    // whitespace alone counts as a comment here.
                    Toast.makeText(
                        host,
                        host.resources.getString(R.string.enter_comment_first),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            4 -> {
                val host = target as CategorizedFolderLevelCoursesActivity
                // Calls the back button's own click listener, so the header action and this one
                // share whatever that listener does.
                host.binding!!.backButton!!.callOnClick()
            }

            5 -> {
                val host = target as ChangePasswordActivity
                // Uses the activity's normal back handling, including any override in
                // ChangePasswordActivity.
                host.onBackPressed()
            }

            6 -> {
                val host = target as CoursePurchaseActivity
                // Swaps the broker dialog from its empty-state text to its content layout. The two
                // visibility changes must go together or both views would show at once, or
                // neither.
                host.brokerDialogBinding!!.emptyText!!.setVisibility(View.GONE)
                host.brokerDialogBinding!!.contentLayout!!.setVisibility(View.VISIBLE)
            }

            7 -> {
                val host = target as EPSpecialWatchActivity
                // The permission flow runs only when at least one of the two storage permissions
                // is missing. When both are granted, this click does nothing.
                if ((ContextCompat.checkSelfPermission(
                        host,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                            != PackageManager.PERMISSION_GRANTED)
                    || (ContextCompat.checkSelfPermission(
                        host,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                            != PackageManager.PERMISSION_GRANTED)
                ) {
                    // A request is made only when neither permission needs a rationale. If the
                    // system says a rationale should be shown for either one, a toast appears
                    // instead and no request is made.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            host,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        && !ActivityCompat.shouldShowRequestPermissionRationale(
                            host,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        // The result comes back to the activity's permission-result callback
                        // tagged with requestCodeValue, which is how that callback tells this
                        // request apart from others.
                        ActivityCompat.requestPermissions(
                            host,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ), host.requestCodeValue
                        )
                    } else {
                        Toast.makeText(
                            host,
                            host.resources.getString(R.string.storage_permission),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            8 -> {
                val host = target as ExampurStyleCourseActivity
                // Closes the activity's dialog. The !! throws if no dialog was created before this
                // click.
                host.dialog!!.dismiss()
            }

            9 -> {
                val host = target as Exo2Activity
                // Toggles full screen based on isFullScreen. Each branch flips the flag at its
                // end, so the next tap takes the other branch.
                if (host.isFullScreen) {
                    host.fullScreenBtn.setImageDrawable(
                        ContextCompat.getDrawable(
                            host,
                            R.drawable.exo_controls_fullscreen_enter
                        )
                    )
                    // The action bar is shown or hidden only when one exists, since a theme
                    // without an action bar gives null.
                    if (host.supportActionBar != null) {
                        host.supportActionBar!!.show()
                    }
                    // UNSPECIFIED hands orientation back to the system and manifest after the
                    // forced landscape of full screen.
                    host.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    // Leaving full screen restores fit scaling and the fixed portrait height taken
                    // from the potrairtsize2 dimension.
                    host.binding!!.playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                    // The cast assumes the player view sits inside a RelativeLayout. The !! below
                    // throws if the view has no layout params yet.
                    val params = host.binding!!.playerView!!.getLayoutParams() as RelativeLayout.LayoutParams?
                    params!!.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = host.getResources()
                        .getDimensionPixelSize(R.dimen.potrairtsize2)
                    // The changed params must be set back on the view for the new size to be laid
                    // out.
                    host.binding!!.playerView!!.setLayoutParams(params)
                    host.isFullScreen = false
                } else {
                    host.fullScreenBtn.setImageDrawable(
                        ContextCompat.getDrawable(
                            host,
                            R.drawable.exo_icon_fullscreen_exit
                        )
                    )
                    if (host.supportActionBar != null) {
                        host.supportActionBar!!.hide()
                    }
                    // SENSOR_LANDSCAPE allows either landscape direction, following how the device
                    // is held.
                    host.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                    // Phones and tablets get different resize modes. Tablets use FIXED_WIDTH,
                    // which scales the video to the view's width.
                    if (!AppUtils.isTablet(host)) {
                        host.binding!!.playerView!!.setResizeMode(
                            AppUtils.getGridSpanCount()
                        )
                    } else {
                        host.binding!!.playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH)
                    }
                    val params = host.binding!!.playerView!!.getLayoutParams() as RelativeLayout.LayoutParams?
                    params!!.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // Both dimensions become MATCH_PARENT so the player fills the whole window in
                    // full screen.
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    host.binding!!.playerView!!.setLayoutParams(params)
                    host.isFullScreen = true
                }
            }

            10 -> {
                val host = target as ExoActivity
                // Leaving full screen is handled by the activity's exitFullScreen. Entering is
                // done inline here and sets both isFull and isFullScreenMode.
                if (host.isFullScreenMode) {
                    host.exitFullScreen()
                } else {
                    host.isFull = true
                    // The back button is shown only in full screen, because the action bar that
                    // would normally hold navigation is hidden.
                    host.binding!!.backButton!!.visibility = View.VISIBLE
                    host.fullScreenBtn.setImageDrawable(
                        ContextCompat.getDrawable(
                            host,
                            R.drawable.exo_icon_fullscreen_exit
                        )
                    )
                    // Immersive sticky hides the status and navigation bars. A swipe shows them
                    // for a moment, and they hide again on their own.
                    host.window.getDecorView().systemUiVisibility =
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    if (host.supportActionBar != null) {
                        host.supportActionBar!!.hide()
                    }
                    host.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                    if (!AppUtils.isTablet(host)) {
                        host.binding!!.playerView!!.setResizeMode(
                            AppUtils.getGridSpanCount()
                        )
                    } else {
                        host.binding!!.playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH)
                    }
                    val params = host.binding!!.playerView!!.getLayoutParams() as RelativeLayout.LayoutParams?
                    params!!.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    host.binding!!.playerView!!.setLayoutParams(params)
                    // This flag decides the branch on the next tap, so it is set only after the
                    // layout changes are done.
                    host.isFullScreenMode = true
                }
            }

            11 -> {
                val host = target as FolderLevelCoursesActivity
                val searchIntent = Intent(host, SearchActivity::class.java)
                // SearchActivity reads these two extras. The screen name is the fixed string
                // Dashboard even though the caller is the folder courses screen.
                searchIntent.putExtra("showOnlyFolder", true)
                searchIntent.putExtra("ScreenName", "Dashboard")
                host.startActivity(searchIntent)
            }

            12 -> {
                val host = target as FolderNewCourseDetailActivity
                // The purchase notification is saved before purchaseCourse starts, using the same
                // course fields and the FolderCourse type whose key is passed as a string below.
                AppUtils.savePurchaseNotification(
                    host, PurchaseNotificationModel(
                        host.courseModel.courseName,
                        host.courseModel.id,
                        host.courseModel.courseThumbnail,
                        host.courseModel.price,
                        host.courseModel.priceWithoutGst,
                        host.courseModel.mrp,
                        host.courseModel.test_series_id,
                        PurchaseType.FolderCourse
                    )
                )
                host.purchaseCourse(host.courseModel, host.courseModel.id, PurchaseType.FolderCourse.key.toString())
            }

            13 -> {
                val host = target as ForgotPasswordActivity
                // Back on the two-step reset goes from step two to step one first. Only from step
                // one does it leave the screen.
                if (host.binding!!.secondStepLayout!!.getVisibility() == View.VISIBLE) {
                    host.binding!!.secondStepLayout!!.setVisibility(View.GONE)
                    host.binding!!.firstStepLayout!!.setVisibility(View.VISIBLE)
                } else {
                    host.onBackPressed()
                }
            }

            14 -> {
                val host = target as GoogleDriveCourseActivity
                host.dialog!!.dismiss()
            }

            15 -> {
                val host = target as LoginOptionActivity
                val nextIntent = Intent(host, SignInActivity::class.java)
                // Forwards the prefill extra unchanged. If the current intent has none, a null
                // string extra is put.
                nextIntent.putExtra("prefill", host.intent.getStringExtra("prefill"))
                host.startActivity(nextIntent)
            }

            16 -> {
                val host = (target as MyCourseActivity).courseFragment
                val selectedTab = ""
                if (!AppUtils.isNullOrEmpty(selectedTab) && host.tabTitles.contains(selectedTab)) {
                    // Switches the view pager to the tab whose title matches, using its index in
                    // tabTitles.
                    host.binding!!.viewPager!!.setCurrentItem(
                        host.tabTitles.indexOf(selectedTab)
                    )
                }
            }

            17 -> {
                val host = target as NewOTPSignUpActivity
                // When AppUtils.isOnline(host) is false, only the no-connection snackbar is shown
                // and nothing is read from the form.
                if (AppUtils.isOnline(host)) {
                    val name = host.binding!!.nameInput!!.text.toString().trim().toString()
                    if (!AppUtils.isNullOrEmpty(name)) {
                        val info1 = host.binding!!.info1Input!!.text.toString().trim().toString()
                        val info2 = host.binding!!.info2Input!!.text.toString().trim().toString()
                        // True when the district field is hidden, or when it is shown and holds
                        // non-blank text.
                        val hasDistrictOrDisabled: Boolean =
                            !host.showDistrict || !AppUtils.isNullOrEmpty(
                                host.binding!!.districtInput!!.text.toString().trim().toString()
                            )
                        if (hasDistrictOrDisabled) {
                            // Spinner position 0 counts as no state chosen, but only when the
                            // state field is shown.
                            if (host.binding!!.stateSpinner!!.getSelectedItemPosition() == 0 && host.showState) {
                                Snackbar.make(
                                    host.binding!!.root,
                                    host.resources.getString(R.string.please_select_state),
                                    Snackbar.LENGTH_LONG
                                ).show()
                            } else {
                                // The progress bar shows and the submit button is disabled to
                                // block repeat taps while the request runs. This handler does not
                                // turn them back.
                                host.binding!!.progressBar!!.visibility = View.VISIBLE
                                host.binding!!.submitButton.setEnabled(false)
                                host.binding!!.submitButton.setClickable(false)
                                // Email is added only when filled, state is an empty string when
                                // hidden, district is added only when shown, and update_type marks
                                // the call as a sign-up.
                                val params = HashMap<String?, String?>()
                                params.put("userid", host.userSession.userId)
                                params.put(
                                    "name", host.binding!!.nameInput!!.text.toString().trim().toString()
                                )
                                params.put(
                                    "phone", host.binding!!.phoneInput!!.text.toString().trim().toString()
                                )
                                if (!AppUtils.isNullOrEmpty(
                                        host.binding!!.emailInput!!.text.toString().trim().toString()
                                    )
                                ) {
                                    params.put(
                                        "email", host.binding!!.emailInput!!.text.toString().trim().toString()
                                    )
                                }
                                params.put(
                                    "password", host.binding!!.passwordInput.getText().toString().trim().toString()
                                )
                                // When showState is false the key is still sent, with an empty
                                // value.
                                params.put(
                                    "state",
                                    if (host.showState) host.binding!!.stateSpinner!!.getSelectedItem()
                                        .toString() else ""
                                )
                                params.put("info_1", info1)
                                params.put("info_2", info2)
                                if (host.showDistrict) {
                                    params.put(
                                        "district", host.binding!!.districtInput!!.text.toString().trim().toString()
                                    )
                                }
                                params.put("update_type", "SIGNUP")
                                // The activity is passed along as well, so it can act on the view
                                // model's result.
                                host.viewModel!!.updateProfileThroughOTP(
                                    params,
                                    host
                                )
                            }
                        } else {
                            Snackbar.make(
                                host.binding!!.root,
                                host.resources.getString(R.string.enter_district),
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Snackbar.make(
                            host.binding!!.root,
                            host.resources.getString(R.string.enter_your_name),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } else {
                    Snackbar.make(
                        host.binding!!.root,
                        host.resources.getString(R.string.no_internet_connection),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

            18 -> {
                val host = target as NewOTPSignUpDropdownAcitivty
                // The run block returns false at the first failed check after showing its message,
                // and returns true only when every check passes.
                var validated: Boolean = run {
                    // Being offline stops validation at once. Connectivity is checked again before
                    // submitting.
                    if (!AppUtils.isOnline(host)) {
                        Snackbar.make(
                            host.binding!!.root,
                            host.resources.getString(R.string.no_internet_connection),
                            Snackbar.LENGTH_SHORT
                        ).show()
                        return@run false
                    }
                    val pwd = host.binding!!.passwordInput.getText().toString().trim().toString()
                    val passwordValid: Boolean
                    // With requireStrongPassword the pattern decides. Otherwise any password of 6
                    // or more characters passes, so "abc12" fails and "abcdef" passes.
                    passwordValid = if (host.requireStrongPassword) {
                        !AppUtils.isNullOrEmpty(pwd) && host.passwordPattern.matcher(pwd).matches()
                    } else {
                        !AppUtils.isNullOrEmpty(pwd) && pwd.length >= 6
                    }
                    // A bad password blocks sign-up only when the password row is visible. With
                    // the row hidden, validation ignores the password but it is still sent.
                    if (!passwordValid && host.binding!!.passwordRow!!.getVisibility() == View.VISIBLE) {
                        Toast.makeText(
                            host, host.resources.getString(
                                if (host.requireStrongPassword) R.string.password_validation_extra else R.string.password_validation
                            ), Toast.LENGTH_SHORT
                        ).show()
                        return@run false
                    }
                    // Name and phone are always checked. Email, program, year, country, state,
                    // district, college and batch are checked only when their rows are visible.
                    if (!Validators.isValidText(host.binding!!.nameInput.getText().toString().trim().toString())) {
                        Snackbar.make(
                            host.binding!!.root,
                            host.resources.getString(R.string.enter_your_name),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if (!Validators.isValidPhone(
                            host.binding!!.phoneInput.getText().toString().trim().toString()
                        )
                    ) {
                        Snackbar.make(
                            host.binding!!.root,
                            host.resources.getString(R.string.please_enter_your_phone_number_validation),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if (!Validators.isValidEmail(host.binding!!.emailInput.getText().toString().trim().toString()) && host.binding!!.emailRow!!.getVisibility() == View.VISIBLE) {
                        Snackbar.make(
                            host.binding!!.root,
                            host.resources.getString(R.string.please_enter_your_email_id),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if ((!Validators.isValidText(host.selectedProgram) || host.selectedProgram == "Program") && host.binding!!.programRow!!.getVisibility() == View.VISIBLE) {
                        // The literal label "Program" counts as no choice, the same as blank text.
                        // College Year and Batch follow the same rule with their own labels, while
                        // country, state, district and college only check the text.
                        Snackbar.make(
                            host.binding!!.root,
                            host.resources.getString(R.string.enter_program),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if ((!Validators.isValidText(host.selectedCollegeYear) || host.selectedCollegeYear == "College Year") && host.binding!!.yearRow!!.getVisibility() == View.VISIBLE) {
                        Snackbar.make(
                            host.binding!!.root,
                            host.resources.getString(R.string.enter_college_year),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if (!Validators.isValidText(host.selectedCountry) && host.binding!!.countryRow!!.getVisibility() == View.VISIBLE) {
                        Snackbar.make(
                            host.binding!!.root,
                            host.resources.getString(R.string.enter_country),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if (!Validators.isValidText(host.selectedState) && host.binding!!.stateRow!!.getVisibility() == View.VISIBLE) {
                        Snackbar.make(
                            host.binding!!.root,
                            host.resources.getString(R.string.enter_state),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if (!Validators.isValidText(host.selectedDistrict) && host.binding!!.districtRow!!.getVisibility() == View.VISIBLE) {
                        Snackbar.make(
                            host.binding!!.root,
                            host.resources.getString(R.string.enter_district),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if (!Validators.isValidText(host.selectedCollege) && host.binding!!.collegeRow!!.getVisibility() == View.VISIBLE) {
                        Snackbar.make(
                            host.binding!!.root,
                            host.resources.getString(R.string.enter_college_name),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if ((!Validators.isValidText(host.selectedBatch) || host.selectedBatch == "Batch") && host.binding!!.batchRow!!.getVisibility() == View.VISIBLE) {
                        Snackbar.make(
                            host.binding!!.root,
                            host.resources.getString(R.string.enter_batch),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else {
                        // The only path that returns true. Every snackbar branch above falls
                        // through to the false below.
                        return@run true
                    }
                    false
                }
                if (validated) {
                    // Connectivity is checked a second time right before the request, so losing
                    // the network after validation still shows the no-connection message.
                    if (AppUtils.isOnline(host)) {
                        host.binding!!.progressBar!!.visibility = View.VISIBLE
                        host.binding!!.submitButton.setEnabled(false)
                        host.binding!!.submitButton.setClickable(false)
                        // Unlike the screen in case 17, every key is sent whether or not its row
                        // is visible. The map allows null values, so an unset selection goes in as
                        // null.
                        val params = HashMap<String?, String?>()
                        params.put("userid", host.userSession.userId)
                        params.put(
                            "name", host.binding!!.nameInput.getText().toString().trim().toString()
                        )
                        params.put(
                            "phone", host.binding!!.phoneInput.getText().toString().trim().toString()
                        )
                        params.put(
                            "email", host.binding!!.emailInput.getText().toString().trim().toString()
                        )
                        params.put(
                            "password", host.binding!!.passwordInput.getText().toString().trim().toString()
                        )
                        params.put("state", host.selectedState)
                        // The dropdown selections map to numbered info keys: program, college
                        // year, country, college and batch become info_1 to info_5.
                        params.put("info_1", host.selectedProgram)
                        params.put("info_2", host.selectedCollegeYear)
                        params.put("info_3", host.selectedCountry)
                        params.put("info_4", host.selectedCollege)
                        params.put("info_5", host.selectedBatch)
                        params.put("district", host.selectedDistrict)
                        params.put("update_type", "SIGNUP")
                        host.viewModel!!.updateProfileThroughOTP(params, host)
                    } else {
                        Snackbar.make(
                            host.binding!!.root,
                            host.resources.getString(R.string.no_internet_connection),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }

            19 -> {
                val host = target as NewSignUpActivity
                // Nothing is read or checked until the terms box is ticked.
                if (host.binding!!.termsCheckBox!!.isChecked) {
                    val firstName = host.binding!!.firstName.text.toString().trim()
                    val lastName = host.binding!!.lastName.text.toString().trim()
                    val phone = host.binding!!.phone.text.toString().trim()
                    val email = host.binding!!.email.text.toString().trim()
                    val password = host.binding!!.password.getText().toString().trim().toString()
                    val gender = host.binding!!.gender.getSelectedItem().toString()
                    val dob = host.binding!!.dob.text.toString().trim()
                    val weight = host.binding!!.weight.text.toString().trim()
                    val height = host.binding!!.height.text.toString().trim()
                    // hasError is true only when every check passed and postModel was assigned,
                    // and that true value is what starts the sign-up below.
                    val hasError: Boolean = run {
                        // Checks stop at the first failure, and host.showError shows that single
                        // message. Password, gender, date of birth, weight and height only need to
                        // be filled.
                        if (!Validators.isValidText(firstName)) {
                            host.showError("First Name is required")
                        } else if (!Validators.isValidText(lastName)) {
                            host.showError("Last Name is required")
                        } else if (!Validators.isValidPhone(phone)) {
                            host.showError("Invalid Phone Number")
                        } else if (!Validators.isValidEmail(email)) {
                            host.showError("Invalid Email")
                        } else if (!Validators.isFilled(password)) {
                            host.showError("Invalid Password")
                        } else if (!Validators.isFilled(gender)) {
                            host.showError("Gender is required")
                        } else if (!Validators.isFilled(dob)) {
                            host.showError("Date of birth is required")
                        } else if (!Validators.isFilled(weight)) {
                            host.showError("Weight is required")
                        } else if (!Validators.isFilled(height)) {
                            host.showError("Height is required")
                        } else {
                            // The two name parts are joined with one space, so "Ana" and "Li"
                            // become "Ana Li". Three positions are passed as empty strings.
                            host.postModel = NewSignUpPostModel(
                                email,
                                password,
                                phone,
                                "$firstName $lastName",
                                "",
                                "",
                                "",
                                gender,
                                height,
                                weight,
                                dob
                            )
                            return@run true
                        }
                        false
                    }
                    if (hasError) {
                        // The progress bar shows and the button is disabled before the view model
                        // call, so a second tap cannot start another sign-up.
                        host.binding!!.progressBar!!.visibility = View.VISIBLE
                        host.binding!!.submitButton.setEnabled(false)
                        host.binding!!.submitButton.setClickable(false)
                        host.viewModel!!.signUpWithExtraFields(
                            host,
                            host,
                            host.postModel
                        )
                    }
                } else {
                    // Shown when the terms box is unticked, before any field is read.
                    host.showError("Agree the Terms and Conditions to proceed.")
                }
            }

            20 -> {
                val host = target as OTPSignUpActivity
                host.onBackPressed()
            }

            21 -> {
                val host = target as OnBoardingActivity
                host.startActivity(Intent(host, OpeningActivity::class.java))
                // finish removes onboarding from the back stack, so back from the opening screen
                // does not return to it.
                host.finish()
            }

            // The remaining cases call private helpers. Each helper casts target itself, so
            // pairing the index with the right type is still required.
            22 -> submitSelectedCategory()
            23 -> {
                val host = target as SearchActivity
                host.finish()
            }

            24 -> enableScreenshot()
            25 -> buySliderCourse()
            26 -> refreshStockTracker()
            27 -> goBackFromStore()
            28 -> showTeacherDetails()
            else -> submitTestimonial()
        }
    }

    private fun submitSelectedCategory() {
        val host = target as PreferenceCategoryActivity
        // selectedIndex of -1 means no category was chosen. Any other value is used as an index
        // into categoryList as it stands.
        if (host.selectedIndex == -1) {
            Toast.makeText(
                host,
                host.resources.getString(R.string.no_category_selected),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Logger.log(host.categoryList[host.selectedIndex].title)
            // The session token has its quotes removed before it is sent with the category id.
            host.presenter.postUserCategory(
                host,
                host.categoryList[host.selectedIndex].id,
                AppUtils.stripQuotes(UserSession.getInstance().token)
            )
        }
    }

    /**
     * A hidden tap gesture that only counts while ACTIVATE_SCREENSHOT is false. Each tap below 7
     * adds one, and a tap when the count is exactly 7 fetches remote config, so from 1 it takes
     * six taps to reach 7 and a seventh to trigger the fetch.
     */
    private fun enableScreenshot() {
        val host = target as SettingActivity
        if (!host.preferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
            if (host.screenshotTapCount == 7) {
                // Takes the RemoteConfigComponent from the default FirebaseApp and asks it for the
                // "firebase" namespace instance.
                val component =
                    FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase")
                val builder = FirebaseRemoteConfigSettings.Builder()
                // With a 3600-second minimum interval, a fetch within an hour of the last one may
                // be served from the cache and not from the server.
                builder.setMinimumFetchIntervalInSeconds(3600L)
                val configSettings = builder.build()
                component.setConfigSettingsAsync(configSettings)
                // What the fetched values do is up to the success listener, which gets the host
                // and the component. Failures go to the failure listener with the host.
                component.fetchAndActivate()
                        .addOnSuccessListener(SuccessListener(host, component, 0))
                        .addOnFailureListener(FailureListener(host, 1))
                // The count restarts at 1, not 0, so the next trigger again takes six taps to
                // reach 7 and a seventh to fetch.
                host.screenshotTapCount = 1
            } else if (host.screenshotTapCount < 7) {
                host.screenshotTapCount++
            }
        } else {
            // Once screenshots are on, taps show this toast and the counter is left alone.
            Toast.makeText(host, "Screenshot Already Enabled", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Follows the same order as case 12, saving the notification and then purchasing, but through
     * the holder's sliderCourseActivity with PurchaseType.Course.
     */
    private fun buySliderCourse() {
        val host = target as SliderCourseHolder
        AppUtils.savePurchaseNotification(
            host.sliderCourseActivity, PurchaseNotificationModel(
                host.sliderCourseActivity.course.courseName,
                host.sliderCourseActivity.course.id,
                host.sliderCourseActivity.course.courseThumbnail,
                host.sliderCourseActivity.course.price,
                host.sliderCourseActivity.course.priceWithoutGst,
                host.sliderCourseActivity.course.mrp,
                host.sliderCourseActivity.course.test_series_id,
                PurchaseType.Course
            )
        )
        host.sliderCourseActivity.purchaseCourse(host.sliderCourseActivity.course, host.sliderCourseActivity.course.id, PurchaseType.Course.key.toString())
    }

    private fun refreshStockTracker() {
        val host = target as StockTrackerActivity
        // Only asks the activity to reload. How the refresh happens is left to reloadStock.
        host.reloadStock()
    }

    private fun goBackFromStore() {
        val host = target as StoreSearchActivity
        // Uses the activity's normal back handling, including any override in StoreSearchActivity.
        host.onBackPressed()
    }

    private fun showTeacherDetails() {
        val host = target as TeacherDetailsActivity
        // Shows the details view. Nothing here hides it again.
        host.teacherDetailsView!!.setVisibility(View.VISIBLE)
    }

    private fun submitTestimonial() {
        val host = target as TestimonialActivity
        val userId = host.userSession.userId
        // The rating is truncated to an Int, so 4.9 becomes 4 and 0.5 becomes 0, which the rating
        // check then rejects.
        val rating = host.binding!!.rating!!.getRating().toInt()
        val review = host.binding!!.reviewInput!!.text.toString()
        // The review is checked before the rating, so with both missing only the review message
        // shows. A whitespace-only review passes, since its length is not zero.
        if (review.length == 0) {
            Toast.makeText(host, "Please enter a review", Toast.LENGTH_SHORT).show()
        } else if (rating == 0) {
            Toast.makeText(host, "Please enter a rating", Toast.LENGTH_SHORT).show()
        } else {
            Logger.log("Rating - %s | Review - %s", rating, review)
            // The host is passed along with the user id, the truncated rating and the raw review
            // text, so it can act on the result of the post.
            host.testimonialViewModel!!.postTestimonial(userId, rating, review, host)
        }
    }
}
