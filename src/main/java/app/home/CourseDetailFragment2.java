/*
 * Detail screen for a GoogleDriveCourseModel. onCreateView inflates the layout, finds every view
 * and creates fragment-scoped CourseViewModel and CustomPaymentViewModel instances. It then calls
 * getSelectedGDCourse with this fragment as its CourseDetailView2 and DemoRequestView callback.
 * Those callbacks fill in the course name and price, show coupon results and drive one
 * ProgressDialog. Clicking the request-demo area opens a dialog whose buttons go to separate
 * listener classes. Lifecycle hooks dismiss open dialogs, and each resume resets the discount held
 * by the payment view model.
 */
package app.home;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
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

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.liveskill.design.ssg.R;

import de.hdodenhof.circleimageview.CircleImageView;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Objects;

import app.callback.CourseDetailView2;
import app.callbacks.DemoRequestView;

public class CourseDetailFragment2 extends BaseFragment implements CourseDetailView2, DemoRequestView {

    /**
     * Set to this in onCreateView, and passed as the callback argument to getSelectedGDCourse.
     */
    public CourseDetailFragment2 thisFragment;

    /**
     * Created in onCreateView. dismissProgress null-checks it, so onDestroy can call
     * dismissProgress safely even when the view was never built.
     */
    public ProgressDialog progressDialog;
    public ImageView thumbnailView;

    /**
     * Null until showCourseDetails stores the course delivered to this callback.
     */
    public GoogleDriveCourseModel courseModel;

    public YouTubePlayerSupportFragmentX youtubePlayerFragment;

    public CircleImageView teacherImage;

    public RelativeLayout youtubeViewContainer;
    public LinearLayout buyCourseLayout;

    public GoogleDriveCourseActivity courseActivity;
    public CourseViewModel courseViewModel;

    public TextView feature1;
    public TextView feature2;
    public TextView feature3;
    public TextView feature4;
    public TextView feature5;
    public TextView price;
    public TextView courseName;
    public TextView teacherName;
    public TextView description;
    public static final int ZERO = 0;
    public CustomPaymentViewModel paymentViewModel;
    /**
     * Starts null. dismissDemoDialog acts only once something has assigned it and it is showing.
     */
    public BottomSheetDialog demoBottomSheet = null;
    public Dialog secondaryDialog;
    public CourseHelper courseHelper;
    public ImageButton playVideoButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so container only supplies layout params and the fragment manager
        // adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_google_drive_course_detail,container,false);

        this.youtubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        this.thisFragment = this;

        this.progressDialog = new ProgressDialog(getActivity());

        // courseActivity is set only outside teacher mode and stays null otherwise. Each cast
        // throws ClassCastException if the host activity is of a different type.
        if (!isTeacherMode) {
            this.courseActivity = (GoogleDriveCourseActivity) getActivity();
        }
        else {
            TeacherDetailsActivity teacherDetailsActivity = (TeacherDetailsActivity) getActivity();
        }

        // ViewModelProvider(this) scopes both view models to this fragment, so they survive
        // configuration changes but are not shared with the activity.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);

        youtubeViewContainer = view.findViewById(R.id.yt_view);
        thumbnailView = view.findViewById(R.id.thumbnail);
        thumbnailView.setVisibility(View.GONE);

        courseName = view.findViewById(R.id.name);
        TextView videos = view.findViewById(R.id.video);
        TextView pdfs = view.findViewById(R.id.pdf);
        TextView tests = view.findViewById(R.id.test);
        price = view.findViewById(R.id.price);

        teacherImage = view.findViewById(R.id.teacher_image);
        teacherName = view.findViewById(R.id.teacher_name);

        feature1 = view.findViewById(R.id.feature_1);
        feature2 = view.findViewById(R.id.feature_2);
        feature3 = view.findViewById(R.id.feature_3);
        feature4 = view.findViewById(R.id.feature_4);
        feature5 = view.findViewById(R.id.feature_5);

        // All five feature rows start hidden.
        feature1.setVisibility(View.GONE);
        feature2.setVisibility(View.GONE);
        feature3.setVisibility(View.GONE);
        feature4.setVisibility(View.GONE);
        feature5.setVisibility(View.GONE);

        LinearLayout requestDemoLayout = view.findViewById(R.id.request_demo);
        requestDemoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new Dialog and stores it in demoRequestDialog, so onDestroy
                // can dismiss the latest one.
                demoRequestDialog = new Dialog(getActivity());
                demoRequestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // getWindow can return null, so requireNonNull fails fast here instead of inside
                // setBackgroundDrawable. The transparent background and missing title leave only
                // the dialog_request_demo layout visible.
                Objects.requireNonNull(demoRequestDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                demoRequestDialog.setContentView(R.layout.dialog_request_demo);

                demoNumberInput = demoRequestDialog.findViewById(R.id.number);
                submitRequestButton = demoRequestDialog.findViewById(R.id.submit_request);
                cancelRequestButton = demoRequestDialog.findViewById(R.id.cancel_request);

                demoRequestDialog.show();

                // Cancel goes to DemoCancelListener mode 0, and submit goes to
                // CourseDetailClickListener mode 1. The buy-course layout uses mode 0 of that same
                // listener class.
                cancelRequestButton.setOnClickListener(new DemoCancelListener(CourseDetailFragment2.this, 0));
                submitRequestButton.setOnClickListener(new CourseDetailClickListener(CourseDetailFragment2.this , 1));
            }
        });

        description = view.findViewById(R.id.description);

        buyCourseLayout = view.findViewById(R.id.buy_course);
        // These are the coupon views. The label only reveals the form, and showCouponResult later
        // swaps the form for the result row.
        couponLabel = view.findViewById(R.id.gd_coupon_label);
        couponContainer = view.findViewById(R.id.gd_coupon_container);
        couponFormLayout = view.findViewById(R.id.gd_coupon_form);
        couponInput = view.findViewById(R.id.gd_coupon_input);
        couponResultLayout = view.findViewById(R.id.gd_coupon_result);
        couponStatusIcon = view.findViewById(R.id.gd_coupon_icon);
        couponStatusText = view.findViewById(R.id.gd_coupon_status);
        couponLabel.setOnClickListener(new ShowCouponFormListener(this));

        LinearLayout videoLayout = view.findViewById(R.id.video_layout);
        LinearLayout pdfLayout = view.findViewById(R.id.pdf_layout);
        LinearLayout testLayout = view.findViewById(R.id.test_layout);

        // Called after courseName and price are found, because showCourseDetails writes to both.
        courseViewModel.getSelectedGDCourse(thisFragment);

        getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        playVideoButton = view.findViewById(R.id.playVideo);


        // CourseDetailClickListener mode 0 handles the purchase tap, and mode 1 handles demo
        // submission.
        buyCourseLayout.setOnClickListener(new CourseDetailClickListener(this,0));

        return view;
    }



    /**
     * Holds the newest demo-request dialog. It is null until the request-demo area is clicked.
     */
    public Dialog demoRequestDialog;
    public Button submitRequestButton;
    public Button cancelRequestButton;
    public EditText demoNumberInput;

    /**
     * Read in onCreateView to choose which activity type getActivity is cast to.
     */
    public boolean isTeacherMode;
    public EditText couponInput;
    public TextView couponStatusText;
    public ImageView couponStatusIcon;
    public LinearLayout couponFormLayout;
    public LinearLayout couponResultLayout;
    public LinearLayout couponContainer;
    public TextView couponLabel;

    @Override
    public void showProgress() {
       // setCancelable(false) keeps the back button from closing the dialog while a request is
       // running.
       progressDialog.show();
       progressDialog.setMessage(getResources().getString(R.string.please_wait));
       this.progressDialog.setCancelable(false);
    }

    @Override
    public void dismissProgress() {
        // Guarding on isShowing lets this be called repeatedly, for example by showCouponResult
        // and then onDestroy, without error.
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showCouponResult(DiscountModel discountModel) {
        // A null DiscountModel means the coupon was rejected: the red clear icon and
        // invalid_coupon text are shown. Otherwise the text joins the success string and the
        // coupon message, for example "<coupon_applied_successfully> - 10% off". Both branches
        // hide the form and show the result row.
        dismissProgress();
        if(discountModel == null) {
            couponFormLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);

            couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));

            couponStatusText.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            couponStatusText.setText(getActivity().getResources().getString(R.string.invalid_coupon));
        }else {
            couponFormLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);
            couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
            couponStatusText.setTextColor(getActivity().getResources().getColor(R.color.success));
            couponStatusText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
        }
    }

    @Override
    public void showCourseDetails(GoogleDriveCourseModel course) {
        // The model is kept in courseModel so later handlers can read the course after the screen
        // is filled.
        courseModel = course;
        courseName.setText(course.getCourseName());
        price.setText(course.getPrice());
    }

    public void dismissDemoDialog() {
        if (demoBottomSheet != null && demoBottomSheet.isShowing()) {
            demoBottomSheet.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // All three dialogs are closed here, so none stays attached to a window after the fragment
        // is gone.
        super.onDestroy();
        dismissDemoDialog();
        if (demoRequestDialog != null && demoRequestDialog.isShowing()) {
            demoRequestDialog.dismiss();
        }
        dismissProgress();
    }

    public OtpTextView otpView;
    public TextView footerView;
    public TextView noteView;

    @Override
    public void onStop() {
        super.onStop();
        dismissDemoDialog();
    }

    @Override
    public void onPause() {
        // Both onPause and onStop close the demo sheet, so it never stays open while the screen is
        // in the background.
        super.onPause();
        dismissDemoDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the foreground, including the first, after onCreateView has
        // assigned paymentViewModel.
        this.paymentViewModel.resetDiscountModel();
    }

    /**
     * A public no-argument constructor lets the system recreate the fragment after process death
     * or a configuration change.
     */
    public CourseDetailFragment2() {
    }

    public CourseDetailFragment2(boolean isTeacherMode) {
        this.isTeacherMode = true;
    }

}
