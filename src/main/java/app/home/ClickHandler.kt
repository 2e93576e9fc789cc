/*
 * Dispatches one view click to one of many screen-specific actions, chosen by the integer type
 * given at construction together with an untyped target object. Each branch casts the target to
 * the single class that its type expects, so a handler built with a mismatched pair throws
 * ClassCastException on the first click. Branches then work directly on that target's public
 * fields and methods: some start activities, some flip a stored setting and relaunch the host
 * activity, and some validate form input before calling the target's own submit method. No state
 * is kept between clicks beyond the two constructor values.
 */
package app.home

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.tornevo.core.Appx
import com.tornevo.core.activity.FolderNewCourseDetailActivity
import com.tornevo.core.activity.OfflineTestFormActivity
import com.tornevo.core.activity.SearchActivity
import com.tornevo.core.activity.SearchSharesActivity
import com.tornevo.core.activity.SliderCourseActivity
import com.tornevo.core.fragment.MarketFragmentFinance
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder
import com.tornevo.core.utils.CustomIncomingMessageViewHolder
import com.tornevo.core.youtube.YTubePlayerView
import com.google.android.material.snackbar.Snackbar
import com.liveskill.design.ssg.R

import app.analytics.AnalyticsLogger
import app.ui.binding.PaymentsBinding
import app.commerce.AppConfig
import app.commerce.PaymentDialogHelper
import report.ReportFragment
import app.util.AppUtils
import app.util.ConfirmDialog

import `in`.aabhasjindal.otptextview.OtpTextView

import java.util.Calendar
import java.util.Objects
import java.util.TimeZone

/**
 * Click listener shared by several screens; [type] selects the action that runs on [target].
 */
class ClickHandler(val target: Any, val type: Int) :
    View.OnClickListener {

    /**
     * The clicked view v is never read, so the same handler behaves identically whichever view it
     * is attached to; only type and target decide the outcome.
     */
    override fun onClick(v: View) {
        // Type values are distinct literals, so the order of branches has no effect; any value not
        // matched, including negatives, reaches the final else branch.
        when (type) {
            // The loading dialog is shown before the section list request is issued, and the test
            // id comes from the holder's activity at click time rather than from this handler.
            16 -> {
                val h = target as TestHolder
                h.testActivity.showLoadingDialog()
                h.testActivity.viewModel.fetchTestSectionList(h.testActivity.testId)
            }

            17 -> {
                val h = target as AdminChatIncomingMessageViewHolder
                // Forwards the click to the holder's item view, so whatever click listener that
                // row view carries runs as if the row itself had been tapped.
                h.itemView.callOnClick()
            }

            // The language flips between "en" and "hi": "en" becomes "hi" and "hi" becomes "en";
            // any other value is left unchanged, yet the activity is still restarted below.
            2 -> {
                val f = target as HomeFragment5
                if ("en" == f.settingViewModel.language) {
                    f.settingViewModel.language = "hi"
                } else if ("hi" == f.settingViewModel.language) {
                    f.settingViewModel.language = "en"
                }
                // The launch intent is read from the host activity before finish, and that same
                // intent object is started again, so the relaunched screen gets the original
                // extras together with the new language setting.
                val intent = (f.hostContext as Activity).intent
                // activity!! throws NullPointerException when the fragment is not attached, so
                // this branch needs the fragment to be attached at click time.
                f.activity!!.finish()
                f.activity!!.startActivity(intent)
            }

            // Same language flip and relaunch as type 2 on the same fragment class; here finish
            // goes through requireActivity, which throws IllegalStateException instead when the
            // fragment is detached.
            4 -> {
                val f = target as HomeFragment5
                if ("en" == f.settingViewModel.language) {
                    f.settingViewModel.language = "hi"
                } else if ("hi" == f.settingViewModel.language) {
                    f.settingViewModel.language = "en"
                }
                val intent = (f.hostContext as Activity).intent
                f.requireActivity().finish()
                f.activity!!.startActivity(intent)
            }

            // Same en/hi flip and relaunch for the settings screen, taking the launch intent from
            // baseContext, which must be an Activity or the cast throws.
            7 -> {
                val f = target as SettingsFragment
                if ("en" == f.settingViewModel.language) {
                    f.settingViewModel.language = "hi"
                } else if ("hi" == f.settingViewModel.language) {
                    f.settingViewModel.language = "en"
                }
                val intent = (f.baseContext as Activity).intent
                f.requireActivity().finish()
                f.requireActivity().startActivity(intent)
            }

            // Same forwarding as type 17, for the other incoming-message holder class.
            18 -> {
                val h = target as CustomIncomingMessageViewHolder
                h.itemView.callOnClick()
            }

            // Opens the search screen with showOnlyFolder set to true and ScreenName set to
            // "Dashboard" as intent extras.
            3 -> {
                val f = target as FolderCoursesFragment
                val i = Intent(f.requireContext(), SearchActivity::class.java)
                i.putExtra("showOnlyFolder", true)
                i.putExtra("ScreenName", "Dashboard")
                f.startActivity(i)
            }

            // When purchasing is disabled in AppConfig, only a short toast is shown and neither
            // the analytics event nor the purchase path runs.
            10 -> {
                val f = target as TestSeriesFragment3
                val context = f.baseContext
                if (AppConfig.isPurchaseDisabled()) {
                    Toast.makeText(
                        context,
                        "This option isn't available",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    var logger: AnalyticsLogger? = null
                    // An analytics logger is created only when all three configured strings are
                    // non-empty; otherwise logger stays null and the logEvent call below is
                    // skipped by the safe call, though the params bundle is still built.
                    if (!AppUtils.isNullOrEmpty(AppUtils.getString2(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(
                            AppUtils.getString2(R.string.fb_login_protocol_scheme)
                        )
                        && !AppUtils.isNullOrEmpty(AppUtils.getString2(R.string.facebook_client_token))
                    ) {
                        logger = AnalyticsLogger(Appx.instance)
                    }
                    val params = Bundle()
                    params.putString("id", f.testSeriesModel.id)
                    params.putString("type", "Test-Series")
                    params.putString("title", f.testSeriesModel.title)
                    logger?.logEvent("BUY_NOW_CLICKED_TEST_SERIES", params)

                    // Only the exact value "1" routes to the offline form; null, "" or any other
                    // value, such as "0", goes to the purchase branch.
                    if (!AppUtils.isNullOrEmpty(f.testSeriesModel.offlineTest) && f.testSeriesModel.offlineTest.equals("1")) {
                        // The selected model is handed to the view model before the form activity
                        // is started.
                        f.testSeriesViewModel.setOfflineTestSeries(f.testSeriesModel)
                        f.startActivity(
                            Intent(
                                f.requireActivity(),
                                OfflineTestFormActivity::class.java
                            )
                        )
                    } else {
                        (f.binding.thirdChild as SwipeRefreshLayout).visibility = View.VISIBLE
                        (f.binding.secondView as FrameLayout).visibility = View.GONE
                        // Before the purchase starts, thirdChild is made visible and secondView is
                        // hidden.
                        f.startPurchase()
                    }
                }
            }

            // Checkout runs only after the pincode has been verified; otherwise the toast below is
            // shown and no field is read.
            12 -> {
                val frag = target as StoreCheckoutFragment
                if (frag.pincodeValid) {
                    // All nine text fields are copied into the fragment before any check, so those
                    // fields hold the current input even when a later check fails.
                    frag.name = frag.binding.userName.text.toString()
                    frag.phone = frag.binding.userPhone.text.toString()
                    frag.careOf = frag.binding.userCareOf.text.toString()
                    frag.post = frag.binding.userPost.text.toString()
                    frag.pinCode = frag.binding.userPinCode.text.toString()
                    frag.address = frag.binding.userAddress.text.toString()
                    frag.city = frag.binding.userCity.text.toString()
                    frag.landmark = frag.binding.landMarkEt.text.toString()
                    frag.phone2 = frag.binding.userPhone2.text.toString()
                    // With no connection, only the no-internet snackbar is shown and no other
                    // field is checked.
                    if (AppUtils.isOnline(frag.context)) {
                        // Two rule sets exist. With care-of required, checks run in the order
                        // name, care-of, phone, address, city, state. Without it, they run name,
                        // phone, address, post, landmark, city, state. The first failing check
                        // shows its snackbar and stops.
                        if (AppConfig.isCareOfRequired()) {
                            // equals("", ignoreCase = true) only tests for an empty string; a
                            // value made only of spaces counts as filled.
                            if (!frag.name.equals("", ignoreCase = true)) {
                                if (!frag.careOf.equals("", ignoreCase = true)) {
                                    // Only the length is checked: "9876543210" has 10 characters
                                    // and passes, while "98765" fails with the phone message.
                                    if (frag.phone.length >= 10) {
                                        if (!frag.address.equals("", ignoreCase = true)) {
                                            if (!frag.city.equals(
                                                    "",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                // placeOrder runs only when state differs from the
                                                // literal "State"; an equal value shows the
                                                // select-state snackbar instead.
                                                if (frag.state != "State") {
                                                    frag.placeOrder()
                                                } else {
                                                    Snackbar.make(
                                                        frag.binding.root,
                                                        frag.resources.getString(R.string.please_select_state),
                                                        Snackbar.LENGTH_LONG
                                                    ).show()
                                                }
                                            } else {
                                                Snackbar.make(
                                                    frag.binding.root,
                                                    frag.resources.getString(R.string.invalid_city),
                                                    Snackbar.LENGTH_LONG
                                                ).show()
                                            }
                                        } else {
                                            Snackbar.make(
                                                frag.binding.root,
                                                frag.resources.getString(R.string.please_enter_your_address),
                                                Snackbar.LENGTH_LONG
                                            ).show()
                                        }
                                    } else {
                                        Snackbar.make(
                                            frag.binding.root,
                                            frag.resources.getString(R.string.please_enter_your_phone_number_validation),
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                } else {
                                    Snackbar.make(
                                        frag.binding.root,
                                        frag.resources.getString(R.string.please_enter_your_co),
                                        Snackbar.LENGTH_LONG
                                    ).show()
                                }
                            } else {
                                Snackbar.make(
                                    frag.binding.root,
                                    frag.resources.getString(R.string.enter_your_name),
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        } else if (!frag.name.equals("", ignoreCase = true)) {
                            if (frag.phone.length >= 10) {
                                if (!frag.address.equals("", ignoreCase = true)) {
                                    // Post is required only while its input is not GONE; a hidden
                                    // post field is skipped even when empty.
                                    if (frag.binding.userPost.visibility != View.GONE && AppUtils.isNullOrEmpty(
                                            frag.post
                                        )
                                    ) {
                                        Snackbar.make(
                                            frag.binding.root, frag.resources.getString(
                                                R.string.please_enter_your_post
                                            ), Snackbar.LENGTH_LONG
                                        ).show()
                                    } else if (frag.binding.landMarkEt.visibility != View.GONE && AppUtils.isNullOrEmpty(
                                            frag.landmark
                                        )
                                    ) {
                                        Snackbar.make(
                                            frag.binding.root,
                                            frag.resources.getString(R.string.enter_landmark),
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    } else if (!frag.city.equals("", ignoreCase = true)) {
                                        if (frag.state != "State") {
                                            frag.placeOrder()
                                        } else {
                                            Snackbar.make(
                                                frag.binding.root,
                                                frag.resources.getString(R.string.please_select_state),
                                                Snackbar.LENGTH_LONG
                                            ).show()
                                        }
                                    } else {
                                        Snackbar.make(
                                            frag.binding.root,
                                            frag.resources.getString(R.string.invalid_city),
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                } else {
                                    Snackbar.make(
                                        frag.binding.root, frag.resources.getString(
                                            R.string.please_enter_your_address
                                        ), Snackbar.LENGTH_LONG
                                    ).show()
                                }
                            } else {
                                Snackbar.make(
                                    frag.binding.root,
                                    frag.resources.getString(R.string.please_enter_your_phone_number_validation),
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            Snackbar.make(
                                frag.binding.root,
                                frag.resources.getString(R.string.enter_your_name),
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Snackbar.make(
                            frag.binding.root,
                            frag.resources.getString(R.string.no_internet_connection),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } else {
                    // Reached only when pincodeValid is false; the order is neither validated nor
                    // placed.
                    Toast.makeText(
                        frag.context,
                        "Verify Pincode Before Proceeding",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            15 -> {
                val f = target as SolutionLanguageFragment
                // The switch toast is shown first, before the preference changes and the lists
                // refresh.
                Toast.makeText(
                    f.baseContext, f.baseContext.resources.getString(
                        R.string.solution_language_switch
                    ), Toast.LENGTH_SHORT
                ).show()
                // z mirrors the stored flag, which reads as false when absent, so the first click
                // ever stores true and each later click inverts the stored value.
                var z = false
                if (f.preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false)) {
                    z = true
                }
                f.editor.putBoolean("CHANGE_SOLUTION_LANGUAGE", !z)
                // commit writes synchronously and returns before the solution lists are refreshed.
                f.editor.commit()
                // Each solution fragment that is present is refreshed; an absent one is skipped,
                // and any present one that is not a SolutionListFragment makes the cast throw.
                f.firstSolutionFragment?.let { (it as SolutionListFragment).refresh() }
                f.secondSolutionFragment?.let { (it as SolutionListFragment).refresh() }
                f.thirdSolutionFragment?.let { (it as SolutionListFragment).refresh() }
                // The extra solution fragment is refreshed only when it exists and
                // showExtraSolution is true.
                if (f.extraSolutionFragment != null) {
                    if (f.showExtraSolution) {
                        (f.extraSolutionFragment as SolutionListFragment).refresh()
                    }
                }
            }

            20 -> {
                val p = target as YTubePlayerView
                // The overlay is made visible at once and the runnable is queued on it for 400 ms
                // later, while seek("+") runs immediately on this click.
                p.overlayView.visibility = View.VISIBLE
                p.overlayView.postDelayed(LoadRunnable(p, 14), 400L)
                p.seek("+")
            }

            // A non-folder course opens the slider screen with id and fromCourse = true; a folder
            // course opens the folder detail screen with only the id.
            1 -> {
                val f = target as CourseDetailFragment
                val i: Intent
                if (!f.isFolderCourse) {
                    i = Intent(f.activityContext, SliderCourseActivity::class.java)
                    i.putExtra("id", f.courseId)
                    i.putExtra("fromCourse", true)
                } else {
                    i = Intent(f.activityContext, FolderNewCourseDetailActivity::class.java)
                    i.putExtra("id", f.courseId)
                }
                f.startActivity(i)
            }

            // Opens the share search screen, using the fragment's current activity as the intent
            // context.
            5 -> {
                val f = target as MarketFragmentFinance
                f.startActivity(Intent(f.activity, SearchSharesActivity::class.java))
            }

            11 -> {
                val dp = target as DatePickerFragment
                // The picker opens on today's date in the default time zone; Calendar.MONTH is
                // zero-based, which matches the month argument DatePickerDialog expects.
                val calendar = Calendar.getInstance(TimeZone.getDefault())
                // The fragment itself is passed as the date-set listener, so the chosen date is
                // delivered back to it.
                val dpd = DatePickerDialog(
                    dp.requireActivity(), dp,
                    calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE]
                )
                // Not cancelable, so back presses and taps outside the dialog do not close it.
                dpd.setCancelable(false)
                dpd.show()
            }

            // The share text is the get prefix, then the quoted title, then a suffix, then a
            // newline and the download line.
            9 -> {
                val f = target as PreviousPaperFragment
                val quizName = f.testSeriesModel.title
                var shareMessage =
                    f.resources.getString(R.string.test_series_get) + " \"" + quizName + "\" "
                // contains("PREVIOUS", false) is case-sensitive. A title like "PREVIOUS Papers"
                // gets the previous-paper suffix, while "Previous Papers" gets the test-series
                // suffix.
                shareMessage += if (quizName.contains("PREVIOUS", false)) {
                    f.resources.getString(R.string.prev_paper_from, "Lakeside Academy")
                } else {
                    f.resources.getString(R.string.test_series_from, "Lakeside Academy")
                }
                shareMessage += '\n'.toString() + f.requireActivity().resources
                    .getString(R.string.download_the)
                AppUtils.shareImage(f.activity, shareMessage)
            }

            // Only dismisses the confirm dialog; nothing else runs.
            19 -> {
                val dlg = target as ConfirmDialog
                dlg.dismiss()
            }

            14 -> {
                val frag = target as QuizTestSeriesFragment
                // The purchase-disabled check matches type 10: it shows a toast and opens no
                // dialog.
                if (AppConfig.isPurchaseDisabled()) {
                    Toast.makeText(
                        frag.baseContext, "This option isn't available", Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The payment model takes id, title, logo and the four price fields from the
                    // test series, fixed zeros, empty strings, nulls and false for the rest, and
                    // finally the stored price plan id, which is "" when absent.
                    val selectedTest = DialogPaymentModel(
                        (frag.testSeriesModel).id,
                        PurchaseType.TestSeries,
                        (frag.testSeriesModel).title,
                        (frag.testSeriesModel).logo,
                        (frag.testSeriesModel).offerPrice,
                        (frag.testSeriesModel).priceWithoutGst,
                        (frag.testSeriesModel).price,
                        (frag.testSeriesModel).priceKicker,
                        0, 0, "", null, "", null, false, null, null, frag.sharedPreferences.getString(
                            "COURSE_SELECTED_PRICE_PLAN_ID",
                            ""
                        )
                    )
                    // A fresh payments binding is inflated on each click and stored on the
                    // fragment before the dialog is shown, so the fragment and the dialog share
                    // that same binding.
                    frag.paymentsBinding = PaymentsBinding.inflate(frag.layoutInflater)
                    // The helper gets the fragment's own paymentHelper, and the fragment is passed
                    // for two of the dialog's parameters.
                    val paymentDialogeHelper = PaymentDialogHelper(frag.baseContext, frag.paymentHelper)
                    paymentDialogeHelper.showPaymentDialog(
                        frag.paymentsBinding,
                        selectedTest,
                        frag.customPaymentViewModel,
                        frag,
                        frag,
                        null
                    )
                }
            }

            // Hides the linear layout and shows the content view in its place.
            0 -> {
                val f = target as ContentFragment
                (f.binding.linearLayout as LinearLayout).visibility = View.GONE
                f.binding.contentView.visibility = View.VISIBLE
            }

            6 -> {
                val f = target as SelectorFragment
                Objects.requireNonNull(f)
                // This action always fails with a NullPointerException.
                throw NullPointerException()
            }

            // Builds the same share text as type 9 for the test series screen, with the same
            // case-sensitive "PREVIOUS" check on the title.
            8 -> {
                val f = target as TestSeriesFragment
                val qtsname = f.testSeriesModel.title
                var shareMessage =
                    f.resources.getString(R.string.test_series_get) + " \"" + qtsname + "\" "
                shareMessage += if (qtsname.contains("PREVIOUS", false)) {
                    f.resources.getString(R.string.prev_paper_from, "Lakeside Academy")
                } else {
                    f.resources.getString(R.string.test_series_from, "Lakeside Academy")
                }
                shareMessage += '\n'.toString() + f.requireActivity().resources
                    .getString(R.string.download_the)
                AppUtils.shareImage(f.activity, shareMessage)
            }

            13 -> {
                val frag = target as OtpVerifyFragment
                // The phone number and OTP are sent only when the OTP view holds a non-empty
                // value. Otherwise the view shows its error and an "Invalid OTP" toast is shown.
                if (!AppUtils.isNullOrEmpty((frag.otpBinding.otpView as OtpTextView).otp)) {
                    // The phone number is read from the phone input as raw text at click time, and
                    // the fragment is passed as the third argument.
                    frag.authViewModel.verifyOTPV2(
                        (frag.binding.phoneInput as EditText).text.toString(),
                        (frag.otpBinding.otpView as OtpTextView).otp,
                        frag
                    )
                } else {
                    (frag.otpBinding.otpView as OtpTextView).showError()
                    Toast.makeText(frag.context, "Invalid OTP", Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                // Runs for every type not matched above: the selection is applied, then the
                // listener is notified, then the report fragment is closed with both flags false,
                // in that order.
                val f = target as ReportFragment
                f.applySelection()
                f.notifyListener()
                f.close(false, false)
            }
        }
    }
}
