/*
 * Dispatches clicks on CourseDetailFragment3 by a mode fixed at construction, reading the
 * fragment's public course, bindings, dialogs and view model. The demo request runs across modes:
 * the demo dialog opens, and DemoView takes the view model's callbacks to show and later close the
 * OTP dialog. Mode 3 then sends the entered OTP for verification. Any mode above 4 closes the
 * up-sell sheet and starts payment.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;

import app.callbacks.CourseDetailView;
import com.tornevo.core.model.DiscountModel;

/**
 * A course detail's clicks (CourseDetailFragment3), by mode: 0, 1 the request-demo row opens its
 * dialog; 2 the demo PDF; 3 the OTP's submit; 4 the demo dialog's cancel; 5 the up-sell sheet's
 * proceed (the chosen add-ons go to the payment).
 */
public final class DetailClickListener implements View.OnClickListener {
    public final CourseDetailFragment3 fragment;
    /**
     * Chooses the branch in onClick; 0 and 1 behave the same.
     */
    public final int mode;

    public DetailClickListener(CourseDetailFragment3 fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
            case 1:
                fragment.showRequestDemoDialog();
                break;
            case 2: {
                // The viewer gets the demo PDF's URL, and the course name as its title.
                Intent intent = new Intent(fragment.requireContext(), PdfViewerActivity.class);
                intent.putExtra("url", fragment.course.getCourseDemoPdf());
                intent.putExtra("title", fragment.course.getCourseName());
                intent.putExtra("save_flag", "0");
                fragment.startActivity(intent);
                break;
            }
            case 3: {
                // The OTP is read only when the binding's root is an OtpTextView; otherwise an
                // empty string is sent.
                String otp = fragment.otpBinding.rootView instanceof in.aabhasjindal.otptextview.OtpTextView
                        ? ((in.aabhasjindal.otptextview.OtpTextView) fragment.otpBinding.rootView).getOTP() : "";
                // A new DemoView per request binds the reply callbacks to this fragment.
                fragment.courseViewModel.requestDemoVerification(new DemoView(fragment), fragment.course.getId(), otp);
                break;
            }
            case 4:
                fragment.requestDemoDialog.dismiss();
                break;
            default:
                // The sheet is closed only if it is showing, but payment starts in either case.
                if (fragment.upSellDialog.isShowing()) {
                    fragment.upSellDialog.dismiss();
                }
                fragment.startPayment();
                break;
        }
    }

    /** The demo request's replies, on the course detail: the OTP dialog opens, then closes. */
    static final class DemoView implements CourseDetailView {
        private final CourseDetailFragment3 fragment;

        DemoView(CourseDetailFragment3 fragment) {
            this.fragment = fragment;
        }

        /**
         * Left empty: the demo flow produces no coupon result to show.
         */
        @Override
        public void showCouponResult(DiscountModel discountModel) {
        }

        @Override
        public void showOtpDialog() {
            // Called when the server accepts the number, which lets the user enter the OTP.
            fragment.showOtpDialog();
        }

        @Override
        public void dismissOtpAndFinish() {
            // Closes the OTP dialog once verification finishes.
            fragment.dismissOtpDialog();
        }
    }
}
