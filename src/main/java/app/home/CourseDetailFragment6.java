/*
 * Shows one teacher's paid course and lets the user buy it or ask for a demo. onCreateView binds
 * the views, hides the thumbnail and feature rows, wires the demo and buy buttons, and asks the
 * course view model for the selected course. bindCourse fills the screen from that course and
 * starts the YouTube player. The buy button builds a bottom sheet whose coupon and payment
 * controls get numbered click listeners built from this fragment. The sheet is dismissed on pause,
 * stop and destroy, and the discount model is reset on resume and before each sheet opens.
 */
package app.home;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.util.Constants;
import app.listeners.PlayerClickListener;
import logging.Logger;
import app.web.WebViewUtils;
import app.callbacks.CourseDetailView;
import app.callbacks.DemoRequestView;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.liveskill.design.ssg.R;

import in.aabhasjindal.otptextview.OtpTextView;

public class CourseDetailFragment6 extends BaseFragment implements CourseDetailView, DemoRequestView {
    /**
     * Set only through the boolean constructor. When true, the host activity is cast to
     * TeacherDetailsActivity and courseActivity is never assigned.
     */
    public boolean isTeacherMode;
    public YouTubePlayerSupportFragmentX youtubePlayerFragment;
    public RelativeLayout youtubeViewLayout;
    public TextView courseNameView, videoCountView, pdfCountView, testCountView, priceView, feature1View, feature2View, feature3View, feature4View, feature5View, descriptionView, applyCouponView, otpSubmitView, otpCancelView, couponMessageView;
    public LinearLayout videoLayout, pdfLayout, requestDemoLayout, buyCourseLayout, testLayout, couponLayout, couponMessageLayout, submitCouponLayout;
    public ImageButton playVideoButton;
    /**
     * Rebuilt on every click of the buy layout; dismissPaymentSheet closes whichever sheet is
     * current.
     */
    public BottomSheetDialog paymentSheet;
    public ImageView thumbnailView, couponIconView;
    /**
     * Created in bindCourse, capturing the video id parsed there.
     */
    public YouTubePlayer.OnInitializedListener playerListener;
    public CourseActivity courseActivity;
    public EditText couponInput, demoNumberInput;
    public CourseViewModel courseViewModel;
    public CustomPaymentViewModel paymentViewModel;
    /**
     * demoDialog is rebuilt on each click of the demo layout, and otpDialog on each showOtpDialog
     * call.
     */
    public Dialog demoDialog, otpDialog;
    /**
     * Set by bindCourse. The OTP submit reads its id, so a course must be bound before an OTP is
     * submitted.
     */
    public TeacherPaidCourseModel teacherCourse;
    public Button submitRequestButton, cancelRequestButton;
    public OtpTextView otpView;
    public ProgressDialog progressDialog;
    /**
     * Holds this once onCreateView runs, and is passed as the first argument of the view model
     * calls.
     */
    public CourseDetailFragment6 self;

    
    /**
     * Leaves isTeacherMode false, so the host activity must be a CourseActivity.
     */
    public CourseDetailFragment6() {
        
    }

    
    /**
     * Relies on the ProgressDialog created in onCreateView. With setCancelable(false), the back
     * key does not close it.
     */
    @Override
    public void showProgress() {
        progressDialog.show();
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
    }

    
    /**
     * Does nothing when the dialog was never created or is not showing.
     */
    @Override
    public void dismissProgress() {
        if((progressDialog != null) && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_detail, container, false);
        // The YouTube player is a child fragment declared in the layout, so it is looked up
        // through the child fragment manager.
        this.youtubePlayerFragment = (YouTubePlayerSupportFragmentX) this.getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        this.self = this;
        this.progressDialog = new ProgressDialog(this.getActivity());
        if(!this.isTeacherMode) {
            this.courseActivity = (CourseActivity) this.getActivity();
        }
        else {
            TeacherDetailsActivity teacherActivity = (TeacherDetailsActivity) this.getActivity();
        }

        // Both view models use this fragment as their owner, so they are scoped to it rather than
        // to the activity.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.paymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        this.youtubeViewLayout = view.findViewById(R.id.yt_view);
        this.thumbnailView = view.findViewById(R.id.thumbnail);
        // The thumbnail and all five feature rows start hidden. bindCourse shows the thumbnail
        // only when no video id is found, and each feature only when its text is non-empty.
        this.thumbnailView.setVisibility(View.GONE);
        this.courseNameView = view.findViewById(R.id.name);
        this.videoCountView = view.findViewById(R.id.video);
        this.pdfCountView = view.findViewById(R.id.pdf);
        this.testCountView = view.findViewById(R.id.test);
        this.priceView = view.findViewById(R.id.price);
        this.feature1View = view.findViewById(R.id.feature_1);
        this.feature2View = view.findViewById(R.id.feature_2);
        this.feature3View = view.findViewById(R.id.feature_3);
        this.feature4View = view.findViewById(R.id.feature_4);
        this.feature5View = view.findViewById(R.id.feature_5);
        this.feature1View.setVisibility(View.GONE);
        this.feature2View.setVisibility(View.GONE);
        this.feature3View.setVisibility(View.GONE);
        this.feature4View.setVisibility(View.GONE);
        this.feature5View.setVisibility(View.GONE);
        this.requestDemoLayout = view.findViewById(R.id.request_demo);
        // Each click builds a fresh demo dialog on the course activity. Cancel gets
        // DiscountDialogClickListener mode 1 and submit gets CourseDetailClickListener mode 2,
        // both built from this fragment.
        this.requestDemoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CourseDetailFragment6.this.demoDialog = new Dialog(CourseDetailFragment6.this.courseActivity);
                // This must come before setContentView.
                CourseDetailFragment6.this.demoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A colour of 0 is fully transparent, so only the layout's own background shows.
                CourseDetailFragment6.this.demoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                CourseDetailFragment6.this.demoDialog.setContentView(R.layout.dialog_request_demo);
                CourseDetailFragment6.this.demoNumberInput = CourseDetailFragment6.this.demoDialog.findViewById(R.id.number);
                CourseDetailFragment6.this.submitRequestButton = CourseDetailFragment6.this.demoDialog.findViewById(R.id.submit_request);
                CourseDetailFragment6.this.cancelRequestButton = CourseDetailFragment6.this.demoDialog.findViewById(R.id.cancel_request);
                CourseDetailFragment6.this.demoDialog.show();
                CourseDetailFragment6.this.cancelRequestButton.setOnClickListener(new DiscountDialogClickListener(CourseDetailFragment6.this, 1));
                CourseDetailFragment6.this.submitRequestButton.setOnClickListener(new CourseDetailClickListener(CourseDetailFragment6.this, 2));
            }
        });
        this.descriptionView = view.findViewById(R.id.description);
        this.buyCourseLayout = view.findViewById(R.id.buy_course);
        this.videoLayout = view.findViewById(R.id.video_layout);
        this.pdfLayout = view.findViewById(R.id.pdf_layout);
        this.testLayout = view.findViewById(R.id.test_layout);
        // Requested after the text and layout views above are bound, since bindCourse writes to
        // them.
        this.courseViewModel.getSelectedTeacherCourse(this.self);
        SharedPreferences prefs = this.getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE);
        prefs.edit();
        this.playVideoButton = view.findViewById(R.id.playVideo);
        // Each click first resets the discount model, then builds a new bottom sheet and rebinds
        // every coupon field to that sheet's views.
        this.buyCourseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CourseDetailFragment6.this.paymentViewModel.resetDiscountModel();
                CourseDetailFragment6.this.paymentSheet = new BottomSheetDialog(CourseDetailFragment6.this.getActivity());
                CourseDetailFragment6.this.paymentSheet.setContentView(R.layout.dialog_payments);
                CourseDetailFragment6.this.paymentSheet.setCanceledOnTouchOutside(true);
                CourseDetailFragment6.this.applyCouponView = CourseDetailFragment6.this.paymentSheet.findViewById(R.id.apply_coupon);
                CourseDetailFragment6.this.couponLayout = CourseDetailFragment6.this.paymentSheet.findViewById(R.id.coupon_layout);
                CourseDetailFragment6.this.couponInput = CourseDetailFragment6.this.paymentSheet.findViewById(R.id.coupon_text);
                CourseDetailFragment6.this.submitCouponLayout = CourseDetailFragment6.this.paymentSheet.findViewById(R.id.submit_coupon);
                CourseDetailFragment6.this.couponMessageLayout = CourseDetailFragment6.this.paymentSheet.findViewById(R.id.coupon_message_layout);
                CourseDetailFragment6.this.couponIconView = CourseDetailFragment6.this.paymentSheet.findViewById(R.id.coupon_icon);
                CourseDetailFragment6.this.couponMessageView = CourseDetailFragment6.this.paymentSheet.findViewById(R.id.coupon_message);
                // The apply-coupon link appears only when the payment view model reports that
                // discounts are enabled.
                if(CourseDetailFragment6.this.paymentViewModel.isDiscountEnabled()) {
                    CourseDetailFragment6.this.applyCouponView.setVisibility(View.VISIBLE);
                }
                else {
                    CourseDetailFragment6.this.applyCouponView.setVisibility(View.GONE);
                }

                // The mode number picks the action. Apply coupon uses CourseDetailClickListener 0,
                // submit coupon uses DiscountDialogClickListener 0, and the Razorpay row uses
                // CourseDetailClickListener 1.
                CourseDetailFragment6.this.applyCouponView.setOnClickListener(new CourseDetailClickListener(CourseDetailFragment6.this, 0));
                CourseDetailFragment6.this.submitCouponLayout.setOnClickListener(new DiscountDialogClickListener(CourseDetailFragment6.this, 0));
                ((LinearLayout) CourseDetailFragment6.this.paymentSheet.findViewById(R.id.razorpay_layout)).setOnClickListener(new CourseDetailClickListener(CourseDetailFragment6.this, 1));
                if(!CourseDetailFragment6.this.paymentSheet.isShowing()) {
                    CourseDetailFragment6.this.paymentSheet.show();
                }
            }
        });
        return view;
    }

    /**
     * Does nothing when no sheet has been built or it is already closed, so every lifecycle method
     * below can call it unconditionally.
     */
    public void dismissPaymentSheet() {
        if((this.paymentSheet != null) && this.paymentSheet.isShowing()) {
            this.paymentSheet.dismiss();
        }
    }

    @Override  
    public void onDestroy() {
        super.onDestroy();
        this.dismissPaymentSheet();
    }

    @Override  
    public void onPause() {
        super.onPause();
        this.dismissPaymentSheet();
    }

    @Override  
    public void onResume() {
        super.onResume();
        this.paymentViewModel.resetDiscountModel();
    }

    @Override  
    public void onStop() {
        super.onStop();
        this.dismissPaymentSheet();
    }

    @Override
    public void closeOtpDialogAndFinish() {
        this.otpDialog.dismiss();
        this.getActivity().finish();
    }

    @Override
    public void showOtpDialog() {
        this.otpDialog = new Dialog(this.courseActivity);
        this.otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.otpDialog.setContentView(R.layout.dialog_otp_check);
        this.otpDialog.setCancelable(false);
        this.otpSubmitView = this.otpDialog.findViewById(R.id.otp_submit);
        this.otpView = this.otpDialog.findViewById(R.id.otp_view);
        this.otpCancelView = this.otpDialog.findViewById(R.id.cancel);
        TextView txtOTPNumber = this.otpDialog.findViewById(R.id.txt_otp_number);
        txtOTPNumber.setText(this.getResources().getString(R.string.otp_message));
        this.otpDialog.show();
        this.otpSubmitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CourseDetailFragment6.this.courseViewModel.requestDemoVerification(CourseDetailFragment6.this.self, CourseDetailFragment6.this.teacherCourse.getId(), CourseDetailFragment6.this.otpView.getOTP());
            }
        });
        this.otpCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CourseDetailFragment6.this.otpDialog.dismiss();
            }
        });
    }

    @Override
    public void showCouponResult(DiscountModel coupon) {
        this.dismissProgress();
        if(coupon == null) {
            this.couponLayout.setVisibility(View.GONE);
            this.couponMessageLayout.setVisibility(View.VISIBLE);
            this.couponIconView.setImageDrawable(this.getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            this.couponMessageView.setTextColor(this.getActivity().getResources().getColor(R.color.red_900));
            this.couponMessageView.setText(this.getActivity().getResources().getString(R.string.invalid_coupon));
        }
        else {
            this.couponLayout.setVisibility(View.GONE);
            this.couponMessageLayout.setVisibility(View.VISIBLE);
            this.couponIconView.setImageDrawable(this.getActivity().getResources().getDrawable(R.drawable.ic_check_green));
            this.couponMessageView.setTextColor(this.getActivity().getResources().getColor(R.color.success));
            // The text is the applied-coupon string, a dash, then the coupon's own message, for
            // example "<applied text> - <coupon message>".
            this.couponMessageView.setText(String.format("%s - %s", this.getResources().getString(R.string.coupon_applied_successfully), coupon.getCouponMessage()));
        }
    }

    @Override
    public void bindCourse(TeacherPaidCourseModel course) {
        this.teacherCourse = course;
        // The id is the text after the last "=", so ".../watch?v=abc123" gives "abc123". With no
        // "=", lastIndexOf returns -1, the substring is the whole link and the lengths match. The
        // else branch then takes the text after the last "/", so ".../youtu.be/abc123" gives
        // "abc123". A link ending in "=" also gives an empty id and falls back the same way.
        String videoId = course.getCourseDemoVideo().substring(course.getCourseDemoVideo().lastIndexOf("=") + 1);
        if((videoId.length() != course.getCourseDemoVideo().length()) && !videoId.isEmpty()) {
        }
        else {
            videoId = course.getCourseDemoVideo().substring(course.getCourseDemoVideo().lastIndexOf("/") + 1);
        }

        // An empty id, for example from a link ending in "/", hides the player area and loads the
        // course thumbnail with Glide instead.
        if((videoId == null) || videoId.isEmpty()) {
            this.youtubeViewLayout.setVisibility(View.GONE);
            this.thumbnailView.setVisibility(View.VISIBLE);
            Glide.with(this.getContext()).load(course.getCourseThumbnail()).into(this.thumbnailView);
        }

        // A final copy, so the anonymous listener can capture it.
        final String url = videoId;
        // On success, the player cues and plays the id and is handed to the play button through
        // PlayerClickListener mode 2. It also gets a PlayerStateListener built from this listener.
        // A failed initialization does nothing.
        this.playerListener = new YouTubePlayer.OnInitializedListener() {
            @Override  
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
            }

            @Override  
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer) {
                YouTubePlayer player = youTubePlayer;
                player.cueVideo(url);
                player.play();
                CourseDetailFragment6.this.playVideoButton.setOnClickListener(new PlayerClickListener(player, 2));
                player.setPlayerStateChangeListener(new PlayerStateListener(this));
            }
        };
        YouTubePlayerSupportFragmentX fragment = this.youtubePlayerFragment;
        String apiKey = Constants.API_KEY;
        // Initialization is asynchronous; the listener above receives the player, or the failure,
        // once the YouTube service answers.
        fragment.initialize(apiKey, this.playerListener);
        Logger.debug("Hi  " + course.getCourseDemoVideo());
        this.courseNameView.setText(course.getCourseName());
        WebViewUtils.setHtml(course.getCourseDescription(), this.descriptionView, null);
        // Counts are shown as given, so a video count of "12" reads "12 Videos".
        this.videoCountView.setText(String.format("%s Videos", course.getVideoCount()));
        this.pdfCountView.setText(String.format("%s Course PDF", course.getPdfCount()));
        this.testCountView.setText(String.format("%s Tests", course.getTestCount()));
        this.priceView.setText(String.format("%s %s", this.getActivity().getResources().getString(R.string.rs), course.getPrice()));
        if((course.getCourseFeature1() != null) && !course.getCourseFeature1().isEmpty()) {
            this.feature1View.setVisibility(View.VISIBLE);
            this.feature1View.setText(course.getCourseFeature1());
        }

        if((course.getCourseFeature2() != null) && !course.getCourseFeature2().isEmpty()) {
            this.feature2View.setVisibility(View.VISIBLE);
            this.feature2View.setText(course.getCourseFeature2());
        }

        if((course.getCourseFeature3() != null) && !course.getCourseFeature3().isEmpty()) {
            this.feature3View.setVisibility(View.VISIBLE);
            this.feature3View.setText(course.getCourseFeature3());
        }

        if((course.getCourseFeature4() != null) && !course.getCourseFeature4().isEmpty()) {
            this.feature4View.setVisibility(View.VISIBLE);
            this.feature4View.setText(course.getCourseFeature4());
        }

        if((course.getCourseFeature5() != null) && !course.getCourseFeature5().isEmpty()) {
            this.feature5View.setVisibility(View.VISIBLE);
            this.feature5View.setText(course.getCourseFeature5());
        }

        // Each count string must parse as a decimal integer, since Integer.parseInt throws on
        // anything else, including "". A count of "0" hides its row.
        if(Integer.parseInt(course.getPdfCount()) > 0) {
            this.pdfLayout.setVisibility(View.VISIBLE);
        }
        else {
            this.pdfLayout.setVisibility(View.GONE);
        }

        if(Integer.parseInt(course.getVideoCount()) > 0) {
            this.videoLayout.setVisibility(View.VISIBLE);
        }
        else {
            this.videoLayout.setVisibility(View.GONE);
        }

        if(Integer.parseInt(course.getTestCount()) > 0) {
            this.testLayout.setVisibility(View.VISIBLE);
        }
        else {
            this.testLayout.setVisibility(View.GONE);
        }

        // Hidden once any course is bound, so the demo layout is visible only until bindCourse
        // runs.
        this.requestDemoLayout.setVisibility(View.GONE);
    }

    
    /**
     * Passing true makes onCreateView cast the host to TeacherDetailsActivity instead of
     * CourseActivity.
     */
    public CourseDetailFragment6(boolean isTeacherMode) {
        this.isTeacherMode = isTeacherMode;
    }
}
