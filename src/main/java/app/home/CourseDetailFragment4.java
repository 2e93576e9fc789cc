/*
 * Shows one paid course's details and its demo video in an embedded YouTube player. onCreateView
 * binds the views and hides the thumbnail, outline and feature rows. It then creates the two view
 * models and asks CourseViewModel for the selected course, passing the fragment as the
 * CourseDetailView callback; showCourseDetails fills the screen from the returned model. The same
 * fragment also handles loading state, coupon results and an OTP dialog whose submit button sends
 * the course id and the entered code back through CourseViewModel. Lifecycle callbacks close the
 * bottom sheet and reset the payment discount on resume.
 */
package app.home;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.liveskill.design.ssg.R;

import in.aabhasjindal.otptextview.OtpTextView;

import app.callbacks.CourseDetailView;
import app.callbacks.DemoRequestView;
import logging.Logger;
import app.util.Constants;
import app.listeners.PlayerClickListener;
import app.util.UserSession;
import app.web.WebViewUtils;

public class CourseDetailFragment4 extends BaseFragment implements CourseDetailView, DemoRequestView {
    public static final int defaultValue = 0;
    /**
     * Rebuilt on every showCourseDetails call, so the player is initialised with the video id of
     * the latest model.
     */
    public YouTubePlayer.OnInitializedListener playerInitListener;
    public CourseDetailFragment4 courseFragment;
    public TextView courseName, videoCount, pdfCount, testCount, priceText, feature1, feature2, feature3, feature4, feature5, description;
    public ImageView thumbnail;
    public LinearLayout buyCourseButton, requestDemoLayout, videoLayout, pdfLayout, testLayout;
    public RelativeLayout webViewLayout;
    public CourseViewModel courseViewModel;
    public YouTubePlayerSupportFragmentX youtubePlayerFragment;
    public ImageButton playVideoButton;
    public MainActivity mainActivity;
    public FrameLayout imageOutline;
    /**
     * Set by the constructor and kept across recreation under the key isTeacherFlow; decides which
     * activity type onCreateView casts the host to.
     */
    public boolean isTeacherFlow = false;
    /**
     * Created in onCreateView; showLoading uses it without a null check, so loading must not be
     * shown before the view is created.
     */
    public ProgressDialog progressDialog;
    /**
     * Built anew by each showOtpDialog call; dismissOtpAndFinish calls dismiss on it directly, so
     * that call needs the dialog to have been created first.
     */
    public Dialog otpDialog;
    public EditText otpInput;
    public TextView otpSubmit, otpCancel;
    public Button resendButton, verifyButton;
    public CustomPaymentViewModel paymentViewModel;
    /**
     * dismissBottomSheet checks this for null before closing it, so the lifecycle callbacks work
     * whether or not a sheet was ever set.
     */
    public BottomSheetDialog bottomSheet;
    public EditText couponInput;
    public Dialog promoDialog;
    public TextView couponHint;
    public LinearLayout couponInputLayout, couponResultLayout,couponSection;
    public ImageView couponIcon;
    public TextView couponMessage;
    /**
     * Set by showCourseDetails; the OTP submit listener reads its id when clicked, so the course
     * must be loaded before a code is submitted.
     */
    public TeacherPaidCourseModel courseModel;

    /**
     * Puts the fragment in the teacher flow when the argument is true, so onCreateView casts the
     * host to UpTeacherDetailsActivity and never sets mainActivity.
     */
    public CourseDetailFragment4(boolean isTeacherFlow) {
        this.isTeacherFlow = isTeacherFlow;
    }

    /**
     * Leaves isTeacherFlow false unless saved state restores it, so the host activity must then be
     * a MainActivity or onCreateView throws ClassCastException.
     */
    public CourseDetailFragment4() {
    }

    /**
     * Dismisses only a dialog that exists and is showing, so repeated calls have no effect.
     */
    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Derives a video id from the demo-video value in two steps, then fills every text, count and
     * feature row from the model. A value ending in v=abc yields abc after the first step; a value
     * ending in /abc with no '=' fails the first step and yields abc after the second.
     */
    @Override
    public void showCourseDetails(TeacherPaidCourseModel courseModel) {
        this.courseModel = courseModel;
        // Starts empty, so a model with no demo video leaves the id empty and reaches the
        // thumbnail branch below.
        String VIDEO_ID = "";
        if (courseModel.getCourseDemoVideo() != null) {
            // Takes the text after the last '='; with no '=' lastIndexOf gives -1, so substring(0)
            // returns the whole value unchanged.
            String id=courseModel.getCourseDemoVideo().substring(courseModel.getCourseDemoVideo().lastIndexOf("=")+1);

            VIDEO_ID=id;
        }

        // An id as long as the whole value means no '=' was found, and an empty id means the value
        // ended in '='; in both cases the text after the last '/' is tried. With no '/' either,
        // the whole value is kept.
        if (courseModel.getCourseDemoVideo() != null && (VIDEO_ID.length()==courseModel.getCourseDemoVideo().length() || VIDEO_ID.isEmpty())){
            String id=courseModel.getCourseDemoVideo().substring(courseModel.getCourseDemoVideo().lastIndexOf("/")+1);

            VIDEO_ID=id;
        }

        // Without an id the player area is hidden and the thumbnail and outline, hidden in
        // onCreateView, are shown with the course image loaded by Glide.
        if (VIDEO_ID == null || VIDEO_ID.isEmpty()) {
            webViewLayout.setVisibility(View.GONE);
            imageOutline.setVisibility(View.VISIBLE);
            thumbnail.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(getContext())
                    .load(courseModel.getCourseThumbnail())
                    .into(thumbnail);
        }

        // Copied into a final local because the anonymous listener below captures it and runs
        // later.
        final String finalVideoId = VIDEO_ID;
        playerInitListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer) {
                String videoId = finalVideoId;
                YouTubePlayer youTubePlayer1 = youTubePlayer;
                // cueVideo loads the video without starting it, and play then starts it at once.
                youTubePlayer1.cueVideo(videoId);
                youTubePlayer1.play();
                // The play button is wired only once the player is ready, because its listener
                // needs the player instance.
                playVideoButton.setOnClickListener(new PlayerClickListener(youTubePlayer1, 3));
                youTubePlayer1.setPlayerStateChangeListener(new PlayerStateListener(this));

            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        };
        // Initialisation completes asynchronously through the listener above;
        // onInitializationFailure has an empty body, so on failure the player area stays as it is.
        youtubePlayerFragment.initialize(Constants.API_KEY, playerInitListener);


        Logger.log("Hi  "+courseModel.getCourseDemoVideo());
        courseName.setText(courseModel.getCourseName());
        
        // The description is treated as HTML and rendered into the TextView.
        WebViewUtils.setHtml(courseModel.getCourseDescription(),description,null);
        videoCount.setText(String.format("%s Videos", courseModel.getVideoCount()));
        pdfCount.setText(String.format("%s Course PDF", courseModel.getPdfCount()));
        testCount.setText(String.format("%s Tests", courseModel.getTestCount()));

        priceText.setText(courseModel.getPrice());
        // Each feature row stays hidden, as onCreateView left it, unless its text is non-null and
        // non-empty.
        if (courseModel.getCourseFeature1() != null && !courseModel.getCourseFeature1().isEmpty()){
            feature1.setVisibility(View.VISIBLE);
            feature1.setText(courseModel.getCourseFeature1());
        }


        if (courseModel.getCourseFeature2() != null && !courseModel.getCourseFeature2().isEmpty()){
            feature2.setVisibility(View.VISIBLE);
            feature2.setText(courseModel.getCourseFeature2());
        }

        if (courseModel.getCourseFeature3() != null && !courseModel.getCourseFeature3().isEmpty()){
            feature3.setVisibility(View.VISIBLE);
            feature3.setText(courseModel.getCourseFeature3());
        }

        if (courseModel.getCourseFeature4() != null && !courseModel.getCourseFeature4().isEmpty()){
            feature4.setVisibility(View.VISIBLE);
            feature4.setText(courseModel.getCourseFeature4());
        }

        if (courseModel.getCourseFeature5() != null && !courseModel.getCourseFeature5().isEmpty()){
            feature5.setVisibility(View.VISIBLE);
            feature5.setText(courseModel.getCourseFeature5());
        }

        // Counts arrive as strings and are parsed here, so each must be numeric or
        // NumberFormatException is thrown; zero or less hides the row.
        if(Integer.parseInt(courseModel.getPdfCount()) >0){
            pdfLayout.setVisibility(View.VISIBLE);
        }else{
            pdfLayout.setVisibility(View.GONE);
        }

        if(Integer.parseInt(courseModel.getVideoCount()) >0){
            videoLayout.setVisibility(View.VISIBLE);
        }else{
            videoLayout.setVisibility(View.GONE);
        }

        if(Integer.parseInt(courseModel.getTestCount()) >0){
            testLayout.setVisibility(View.VISIBLE);
        }else{
            testLayout.setVisibility(View.GONE);
        }

        // The request-demo row is hidden whatever the model holds.
        requestDemoLayout.setVisibility(View.GONE);


        boolean isFree = "0".equals(String.valueOf(courseModel.getIsPaid()));

    }

    /**
     * Closes the OTP dialog and then the host activity, which ends this screen.
     */
    @Override
    public void dismissOtpAndFinish() {
        otpDialog.dismiss();
        getActivity().finish();
    }

    /**
     * A null model means the coupon was rejected; both branches swap the input row for the result
     * row and differ only in icon, colour and text.
     */
    @Override
    public void showCouponResult(DiscountModel discountModel) {
        hideLoading();
        if (discountModel == null) {
            couponInputLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponMessage.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            couponMessage.setText(getActivity().getResources().getString(R.string.invalid_coupon));
        } else {
            couponInputLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
            couponMessage.setTextColor(getActivity().getResources().getColor(R.color.success));
            // Joins the fixed success string and the coupon's own message with " - ".
            couponMessage.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
        }
    }

    /**
     * The dialog cannot be cancelled by the user, so each showLoading needs a matching hideLoading
     * to close it.
     */
    @Override
    public void showLoading() {
        progressDialog.show();
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
    }

   

    public void dismissBottomSheet() {
        if (bottomSheet != null && bottomSheet.isShowing()) {
            bottomSheet.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_detail, container,false);
        // The player is looked up among this fragment's child fragments by id; showCourseDetails
        // later initialises it.
        youtubePlayerFragment=(YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        courseFragment=this;
        progressDialog = new ProgressDialog(getActivity());
        // Restored state overrides the constructor value, which matters because recreation goes
        // through the no-argument constructor.
        if (savedInstanceState != null) {
            isTeacherFlow = savedInstanceState.getBoolean("isTeacherFlow", isTeacherFlow);
        }
         // Both casts are checked at runtime, so the host must match the flow or this throws
         // ClassCastException.
         if(!isTeacherFlow) {
             mainActivity = (MainActivity) getActivity();
         }else{
             UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity) getActivity();
         }

        // Scoped to this fragment, so each fragment instance gets its own view models.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        webViewLayout = view.findViewById(R.id.web_viewlayout);
        imageOutline = view.findViewById(R.id.image_outline);
       // The thumbnail and outline start hidden and appear only when showCourseDetails finds no
       // video id.
       imageOutline.setVisibility(View.GONE);
        thumbnail = view.findViewById(R.id.thumbnail);
        thumbnail.setVisibility(View.GONE);
        courseName = view.findViewById(R.id.name);
        videoCount = view.findViewById(R.id.video);
        pdfCount = view.findViewById(R.id.pdf);
        testCount = view.findViewById(R.id.test);
        priceText = view.findViewById(R.id.price);
        feature1 = view.findViewById(R.id.feature_1);
        feature2 = view.findViewById(R.id.feature_2);
        feature3 = view.findViewById(R.id.feature_3);
        feature4 = view.findViewById(R.id.feature_4);
        feature5 = view.findViewById(R.id.feature_5);
        feature1.setVisibility(View.GONE);
        feature2.setVisibility(View.GONE);
        feature3.setVisibility(View.GONE);
        feature4.setVisibility(View.GONE);
        feature5.setVisibility(View.GONE);
        requestDemoLayout = view.findViewById(R.id.request_demo);
        LinearLayout demo_videos = view.findViewById(R.id.demo_videos);
        requestDemoLayout.setOnClickListener(new RequestDemoClickListener(this, 0));
        description = view.findViewById(R.id.description);
        buyCourseButton = view.findViewById(R.id.buy_course);
        videoLayout = view.findViewById(R.id.video_layout);
        pdfLayout = view.findViewById(R.id.pdf_layout);
        testLayout = view.findViewById(R.id.test_layout);
        // Issued after the views showCourseDetails writes to are bound, so the callback can fill
        // them.
        courseViewModel.getSelectedTeacherCourse(courseFragment);

        UserSession.getInstance();
        playVideoButton = view.findViewById(R.id.playVideo);
        buyCourseButton.setOnClickListener(new BuyCourseClickListener(this, 0));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissBottomSheet();
    }

    /**
     * Closing the bottom sheet on pause, stop and destroy keeps it from staying open once the
     * fragment leaves the screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismissBottomSheet();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any discount each time the fragment comes back to the front, so an earlier coupon
        // result does not carry over.
        paymentViewModel.resetDiscountModel();
       
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissBottomSheet();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key onCreateView reads back.
        outState.putBoolean("isTeacherFlow", isTeacherFlow);
    }

   

    @Override
    public void showOtpDialog() {
        otpDialog = new Dialog(getActivity());
        // The window feature must be requested before setContentView; the transparent background
        // leaves only the layout's own shape visible.
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        otpDialog.setContentView(R.layout.dialog_otp_check);
        // Back presses and outside touches do not close it; only the cancel button or
        // dismissOtpAndFinish does.
        otpDialog.setCancelable(false);
        otpSubmit = otpDialog.findViewById(R.id.otp_submit);
        OtpTextView otpView = otpDialog.findViewById(R.id.otp_view);
        otpCancel = otpDialog.findViewById(R.id.cancel);
        TextView otp_number = otpDialog.findViewById(R.id.txt_otp_number);
        otp_number.setText(getResources().getString(R.string.otp_message));
        otpDialog.show();
        otpSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CourseViewModel viewModel = courseViewModel;
                // Sends the course id and the digits typed into the OtpTextView; the outcome comes
                // back through this fragment's callbacks.
                viewModel.requestDemoVerification(CourseDetailFragment4.this, courseModel.getId(), otpView.getOTP());
            }
        });
        otpCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otpDialog.dismiss();
            }
        });
    }

   

}
