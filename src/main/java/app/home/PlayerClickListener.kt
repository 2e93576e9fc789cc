/*
 * Handles clicks for a course player fragment in two modes. Mode 0 toggles full screen, using the
 * fragment's isPlaying flag as the current state: it swaps the button icon, the action bar, the
 * system UI flags, the orientation, the resize mode and the player heights. Every other mode is
 * the buy-now action. It logs an analytics event when the three Facebook strings are set, then
 * either shows a toast or calls checkAadharThenPurchase. The fragment's binding, button, course
 * and flag are read and written directly.
 */
package app.home

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import app.analytics.AnalyticsLogger
import app.commerce.AppConfig
import app.util.AppUtils
import com.tornevo.core.Appx
import com.tornevo.core.activity.CustomAppCompatActivity as CoursePurchaseActivity
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.liveskill.design.ssg.R

class PlayerClickListener(private val playerFragment: FolderCourseDetailFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val binding = playerFragment.binding
                // isPlaying is set true by the else branch, which enters full screen, so true here
                // means leave full screen.
                if (playerFragment.isPlaying) {
                    playerFragment.fullScreenButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            playerFragment.requireActivity(),
                            R.drawable.exo_controls_fullscreen_enter
                        )
                    )
                    val activity = playerFragment.getActivity() as CoursePurchaseActivity
                    // The action bar is shown again only if the activity has one.
                    if (activity.getSupportActionBar() != null) activity.getSupportActionBar()!!
                        .show()
                    // SYSTEM_UI_FLAG_VISIBLE clears the immersive, fullscreen and hide-navigation flags
                    // set when entering full screen.
                    playerFragment.requireActivity()
                        .getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
                    // UNSPECIFIED lets the system choose the orientation again, releasing the
                    // landscape lock set on entry.
                    playerFragment.requireActivity()
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    // FIT scales the video to fit inside the view while keeping its aspect ratio.
                    binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                    // This cast requires the player view's parent to be a RelativeLayout.
                    val layoutParams = binding.playerView.getLayoutParams() as RelativeLayout.LayoutParams
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    layoutParams.height =
                        playerFragment.getResources().getDimensionPixelSize(R.dimen.potrairtsize3)
                    binding.playerView.setLayoutParams(layoutParams)
                    // The container shrinks to the same portrait height. Its params are changed in
                    // place, so requestLayout below is needed for the change to apply.
                    binding.playerLayout.getLayoutParams().height =
                        playerFragment.getResources().getDimensionPixelSize(R.dimen.potrairtsize3)
                    binding.playerLayout.requestLayout()
                    // Flipping the flag makes the next click take the other branch.
                    playerFragment.isPlaying = false
                } else {
                    playerFragment.fullScreenButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            playerFragment.requireActivity(),
                            R.drawable.exo_icon_fullscreen_exit
                        )
                    )
                    val activity = playerFragment.getActivity() as CoursePurchaseActivity
                    if (activity.getSupportActionBar() != null) activity.getSupportActionBar()!!
                        .hide()
                    // IMMERSIVE_STICKY keeps the status and navigation bars hidden; a swipe
                    // reveals them only briefly.
                    val flags =
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    playerFragment.requireActivity()
                        .getWindow().getDecorView()
                        .setSystemUiVisibility(flags)
                    // SENSOR_LANDSCAPE allows either landscape direction, following the device
                    // sensor.
                    playerFragment.requireActivity().setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    )
                    // FIXED_HEIGHT fills the full height and lets the width follow the video's
                    // aspect ratio.
                    binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT)

                    val layoutParams = binding.playerView.getLayoutParams() as RelativeLayout.LayoutParams
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
                    binding.playerView.setLayoutParams(layoutParams)
                    // Changed in place like above, so requestLayout on the next line applies the
                    // new height.
                    binding.playerLayout.getLayoutParams().height =
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    binding.playerLayout.requestLayout()
                    playerFragment.isPlaying = true
                }
            }

            else -> {
                // The logger is created only when all three strings are non-empty; otherwise it
                // stays null and the event is skipped.
                val facebookLogger: AnalyticsLogger?
                facebookLogger =
                    if ((!AppUtils.isNullOrEmpty(AppUtils.getString2(R.string.facebook_app_id)) &&
                                !AppUtils.isNullOrEmpty(
                            AppUtils.getString2(
                                R.string.fb_login_protocol_scheme
                            )
                        )
                                &&
                                !AppUtils.isNullOrEmpty(
                            AppUtils.getString2(
                                R.string.facebook_client_token
                            )
                        ))
                    ) {
                        AnalyticsLogger(Appx.instance)
                    } else {
                        null
                    }
                // The event carries the course id, a fixed "Course" type and the course name.
                val params = Bundle()
                params.putString("id", playerFragment.courseModel.id)
                params.putString("type", "Course")
                params.putString("title", playerFragment.courseModel.courseName)
                if (facebookLogger != null) {
                    facebookLogger.logEvent("BUY_NOW_CLICKED_COURSE", params)
                }
                // The config check runs first. When buy-now is disabled, only a toast appears and
                // nothing else happens.
                if (AppConfig.isBuyNowDisabled()) {
                    Toast.makeText(playerFragment.hostContext, "This option isn't available", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    // Only a negative price combined with isPaid "0" is stopped. Example: price -1
                    // and isPaid 0 show the toast; price -1 and isPaid 1, or any non-negative
                    // price, go on to purchase.
                    if (playerFragment.courseModel.price.toInt() < 0) {
                        // Comparing the string form matches whether isPaid holds the number 0 or
                        // the text "0".
                        if ("0" == playerFragment.courseModel.isPaid.toString()) {
                            Toast.makeText(
                                playerFragment.activity,
                                AppUtils.getString2(R.string.price_invalid),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                    }
                    // Reached for every case not stopped above.
                    playerFragment.checkAadharThenPurchase()
                }
            }
        }
    }
}
