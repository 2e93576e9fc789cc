/*
 * Shows a course's detail screen and runs the purchase flow that starts from it. onCreateView
 * builds the view binding by hand, and showCourseDetails fills it: it picks a YouTube player,
 * ExoPlayer or a still image for the demo video, and sets price, discount and paid/unpaid
 * visibility. Buying goes through openCourse or startEnrollment, then the pricing-plan sheet, then
 * selectPricingPlan. That method offers up-sells, study material or a book, then either opens the
 * payment sheet through startPayment or sends the book to the cart or to a BookOrderFragment. The
 * chosen plan id, plan model and featured discount pass between steps through SharedPreferences
 * keys, while isStudyMaterialSelected, isBookSelected and selectedUpSells are carried into the
 * payment model. The lifecycle callbacks release the demo player on pause and rebuild it on
 * resume.
 */
package app.home;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FacultyAdapter;
import app.adapter.FeaturedDiscountAdapter;
import app.adapter.PricingPlanAdapter;
import app.adapter.PurchaseClickListener;
import app.adapter.UpSellAdapter;
import app.commerce.AppConfig;
import app.commerce.CartManager;
import app.commerce.PaymentDialogHelper;
import app.commerce.PlayBillingHelper;
import app.listeners.CourseNavigationListener;
import app.listeners.CoursePurchaseActivity;
import app.listeners.DemoRequestView;
import app.listeners.DialogClickListener;
import app.listeners.DiscountSelectListener;
import app.listeners.FacultyListListener;
import app.listeners.PaymentListener;
import app.ui.binding.ElementOptionsBinding;
import app.ui.binding.FolderFreeCoursesBinding;
import app.ui.binding.PaymentsBinding;
import app.ui.binding.StudyMaterialDialogBinding;
import app.ui.binding.UnpurchasedCourseBinding;
import app.ui.binding.UpSellBinding;
import app.ui.sheet.PricingPlanSheetBinding;
import app.util.AppUtils;
import app.util.Constants;
import logging.Logger;
import app.util.RecyclerSetup;
import app.web.WebViewUtils;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FacultyViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.gson.Gson;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;
import com.liveskill.design.ssg.R;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback target for several interfaces at once, so view models, adapters and the
 * payment helper all report back into this one instance; the public fields below carry state from
 * one callback to the next.
 */
public class CourseDetailFragment3 extends BaseFragment implements DiscountSelectListener, DemoRequestView, PricingPlanAdapter.PricingPlanListener, PaymentListener, UpSellAdapter.UpSellListener, FacultyListListener, CourseNavigationListener {

    public static final int DEFAULT_FLAG = 0;

    public CourseViewModel courseViewModel;
    public CourseDetailFragment3 courseDetailFragment;
    /**
     * The course on screen; in this class it is assigned only in showCourseDetails, and every
     * purchase step reads it, so those steps must run after it has arrived.
     */
    public CourseModel course;
    public FragmentActivity hostActivity;
    /**
     * Child fragment looked up in onViewCreated; it is initialized when the demo video is treated
     * as a YouTube id and destroyed directly in onStop.
     */
    public YouTubePlayerSupportFragmentX youTubePlayerFragment;
    /**
     * Kept after showCourseDetails creates it, so that onResume can reinitialize the YouTube
     * fragment with the same video id.
     */
    public YouTubePlayer.OnInitializedListener youTubeInitListener;
    public BottomSheetDialog mainDialog;
    public BottomSheetDialog pricingPlanDialog;
    public BottomSheetDialog upSellDialog;
    /**
     * Created in onViewCreated; showLoading shows it and dismissLoading hides it.
     */
    public ProgressDialog progressDialog;
    public CustomPaymentViewModel paymentViewModel;
    public Dialog requestDemoDialog;
    public Dialog otpDialog;
    public SharedPreferences prefs;
    /**
     * Null whenever no demo video is held by ExoPlayer; onPause and onDestroy release and clear
     * it, and initializePlayer replaces it.
     */
    public ExoPlayer exoPlayer;
    public ImageView exoFullscreenIcon;
    public UnpurchasedCourseBinding binding;
    public FolderFreeCoursesBinding requestDemoBinding;
    /**
     * Inflated anew by every startPayment call; showLoading and onDiscountApplied act on whichever
     * payment sheet was inflated last.
     */
    public PaymentsBinding paymentBinding;
    public ElementOptionsBinding otpBinding;
    public FacultyViewModel facultyViewModel;
    public FacultyAdapter facultyAdapter;
    public UpSellBinding upSellBinding;
    /**
     * Maps an up-sell id to its discount price string. It is created only in the up-sell branch of
     * selectPricingPlan and passed into the payment and cart models, so it stays null until an
     * up-sell sheet has been opened.
     */
    public ArrayMap<String, String> selectedUpSells;
    public PlayBillingHelper paymentFlow;
    public boolean isFullScreen;
    /**
     * Holds 0 or 1; selectPricingPlan sets it to 1 when study material is compulsory, and it is
     * passed into the payment and cart models.
     */
    public int isStudyMaterialSelected;
    /**
     * Holds 0 or 1; set to 1 for a compulsory book and passed into the payment model and the book
     * order bundle.
     */
    public int isBookSelected;
    public boolean facultyEnabled;
    public String currentInstructor;
    public boolean showStartEndDates;
    public boolean showTestSeries;
    public boolean thumbnailHidden;
    public boolean demoPdfEnabled;

    /**
     * Reads the course-detail settings from AppConfig once, at construction, so a config loaded or
     * changed later does not reach this instance. Each config-backed flag is true only when its
     * setting is the string "1", and false when no config has been loaded at all.
     */
    public CourseDetailFragment3() {
        new ArrayList<>();
        isFullScreen = false;
        isStudyMaterialSelected = 0;
        isBookSelected = 0;

        AppConfig config = AppConfig.INSTANCE;
        facultyEnabled = config.hasConfig() ? "1".equals(config.getConfig().getCourse().getENABLE_FACULTY_IN_COURSE_DETAIL()) : false;
        currentInstructor = AppConfig.getBuyText();
        showStartEndDates = AppConfig.showCourseDates();
        showTestSeries = AppConfig.showPhysicalBook();
        thumbnailHidden = config.hasConfig() ? "1".equals(config.getConfig().getCourse().getDISABLE_THUMBNAIL_IN_DETAILS()) : false;
        demoPdfEnabled = config.hasConfig() ? "1".equals(config.getConfig().getCourse().getCOURSE_DEMO_PDF_ENABLED()) : false;
    }

    @Override
    public final void dismissLoading() {
        // Checking isShowing first means callers can invoke this whether or not showLoading ran.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void showFeaturedDiscounts(List<FeaturedDiscountDataModel> discountDataModels) {
        // A null or empty list hides the carousel instead of leaving an empty strip on screen.
        if (!AppUtils.isNullOrEmptyList(discountDataModels)) {
            binding.relatedList.setVisibility(View.VISIBLE);
            // The adapter receives this fragment, which implements DiscountSelectListener, so
            // picking an entry arrives in onDiscountSelected.
            FeaturedDiscountAdapter adapter = new FeaturedDiscountAdapter(this, discountDataModels);
            RecyclerSetup.setLinearLayout(0, false, binding.relatedList);
            binding.relatedList.setAdapter(adapter);
        } else {
            binding.relatedList.setVisibility(View.GONE);
        }
    }

    @Override
    public final void openCourse(CourseModel course1) {
        // With purchasing enabled, the tapped course goes through checkout; otherwise it opens
        // directly in MyCourseActivity.
        if (AppConfig.isPurchaseEnabled()) {
            if (AppConfig.isAlternateCheckout()) {
                startAlternatePurchase(course1);
            } else {
                // The plan check reads course1, but showPricingPlanDialog and selectPricingPlan
                // work on the course field set by showCourseDetails, not on course1.
                if (AppUtils.isNullOrEmptyList(course1.getPricingPlans())) {
                    // When the course has no pricing plans, "-1" is what gets stored as the
                    // selected plan id.
                    selectPricingPlan("-1");
                } else {
                    showPricingPlanDialog();
                }
            }
        } else {
            // The course is stored in the view model before the activity starts; its id, test
            // series id and paid flag travel as intent extras.
            courseViewModel.setSelectedCourse(course1);
            Intent intent = new Intent(context, MyCourseActivity.class);
            intent.putExtra("courseid", course1.getId());
            intent.putExtra("testid", course1.getTest_series_id());
            intent.putExtra("isPurchased", course1.getIsPaid());
            startActivity(intent);
        }
    }

    /**
     * Each required child is looked up in turn, and id is advanced to the view being checked
     * before each lookup. A missing view therefore reaches the throw at the end with its own
     * resource name in the message.
     */
    public final void showRequestDemoDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_request_demo, null, false);
        int id = R.id.cancel_request;
        Button cancelRequest = (Button) ViewBindings.findChildViewById(view, R.id.cancel_request);
        if (cancelRequest != null) {
            id = R.id.number;
            EditText number = (EditText) ViewBindings.findChildViewById(view, R.id.number);
            if (number != null) {
                id = R.id.submit_request;
                Button submitRequest = (Button) ViewBindings.findChildViewById(view, R.id.submit_request);
                if (submitRequest != null) {
                    requestDemoBinding = new FolderFreeCoursesBinding((LinearLayout) view, cancelRequest, number, submitRequest, 11);
                    requestDemoDialog = new Dialog(hostActivity);
                    // No title bar and a transparent window background leave the layout's own
                    // shape as the visible dialog.
                    requestDemoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    requestDemoDialog.setContentView(requestDemoBinding.getRoot());
                    requestDemoDialog.show();

                    requestDemoBinding.cancelButton.setOnClickListener(new DetailClickListener(this, 4));
                    requestDemoBinding.submitButton.setOnClickListener(new DetailActionListener(this, 4));
                    // Returning here skips the throw, which is reached only when one of the three
                    // lookups fails.
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Chooses the next purchase step once a plan id is known. The id is saved first because
     * startPayment and the cart model read it back from COURSE_SELECTED_PRICE_PLAN_ID. The steps
     * are then tried in this order: up-sell sheet, study material, book, plain payment.
     */
    public final void selectPricingPlan(String selectedId) {
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", selectedId).apply();

        if (!AppUtils.isNullOrEmptyList(course.getUpSellModelList())) {
            CourseModel data_ = course;
            upSellBinding = UpSellBinding.inflate(getLayoutInflater());
            // The adapter receives this fragment as its UpSellListener, so each toggle reaches
            // onUpSellToggled, which rewrites the total shown on this sheet.
            UpSellAdapter adapter = new UpSellAdapter(this, data_, new ArrayMap<>());

            upSellDialog = new BottomSheetDialog(context, R.style.SheetDialog);
            upSellDialog.setContentView(upSellBinding.getRoot());
            upSellDialog.setCanceledOnTouchOutside(true);

            // A fresh map drops up-sells chosen in an earlier sheet, so the total starts again
            // from the course price.
            selectedUpSells = new ArrayMap<>();
            upSellBinding.upSellRecycler.setLayoutManager(new LinearLayoutManager(context));
            upSellBinding.upSellRecycler.setAdapter(adapter);

            adapter.differ.submitList(data_.getUpSellModelList());
            // The starting total is the raw course price string, before any up-sell is added.
            upSellBinding.totalPrice.setText("Total Price : ₹ " + data_.getPrice());
            upSellBinding.proceedButton.setOnClickListener(new DetailClickListener(this, 5));
            // The isShowing check keeps a second show call off a sheet that is already visible.
            if (!upSellDialog.isShowing()) {
                upSellDialog.show();
            }
        } else {
            if (AppUtils.hasStudyMaterial(course)) {
                // Compulsory study material skips the offer sheet: the flag is set to 1 and
                // payment starts at once. Any value other than "1", including null, shows the
                // optional offer instead.
                if (course.getStudyMaterialCompulsory() != null && course.getStudyMaterialCompulsory().equals("1")) {
                    this.isStudyMaterialSelected = 1;
                    startPayment();
                } else {
                    CourseModel data_ = course;
                    StudyMaterialDialogBinding studyMaterialDialogBinding = StudyMaterialDialogBinding.inflate(getLayoutInflater());
                    BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
                    dialog.setContentView(studyMaterialDialogBinding.getRoot());
                    dialog.setCancelable(true);

                    studyMaterialDialogBinding.titleText.setText(data_.getStudyMaterial().getTitle());
                    studyMaterialDialogBinding.priceText.setText(data_.getStudyMaterial().getPrice());
                    TextView priceView = studyMaterialDialogBinding.priceText;
                    // The strike-through paint flag marks the material's full price; its discount
                    // price is shown in the next view.
                    priceView.setPaintFlags(priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    studyMaterialDialogBinding.discountPriceText.setText(data_.getStudyMaterial().getDiscountPrice());
                    ((Glide.with(this).load(data_.getStudyMaterial().getImage()).placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme()))).error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme()))).into(studyMaterialDialogBinding.imageView);

                    studyMaterialDialogBinding.closeButton.setOnClickListener(new SheetCloseListener(this, dialog, 0));
                    studyMaterialDialogBinding.buyButton.setOnClickListener(new PurchaseClickListener(this, dialog, 9));

                    if (!dialog.isShowing()) dialog.show();
                }
            } else if (AppUtils.hasBook(course)) {
                // A compulsory book sets isBookSelected. If the cart is enabled, the course is
                // added to the cart with its combined price; otherwise the book order screen
                // opens. No payment sheet opens in either case.
                if (course.getBookCompulsory() != null && course.getBookCompulsory().equals("1")) {
                    this.isBookSelected = 1;
                    if (AppConfig.isCartEnabled()) {
                        // The cart entry uses AppUtils.getCombinedPrice and a literal 1 for the
                        // book flag. startPayment instead uses the course price with its EMI
                        // prefix removed and the isBookSelected field.
                        DialogPaymentModel model = new DialogPaymentModel(course.getId(), PurchaseType.Course, course.getCourseName(), course.getCourseThumbnail(), AppUtils.getCombinedPrice(course), course.getPriceWithoutGst(), course.getMrp(), course.getPriceKicker(), isStudyMaterialSelected, 1, course.getTest_series_id(), selectedUpSells, "", null, false, null, null, prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
                        CartManager cartManager = new CartManager(requireContext());
                        cartManager.addToCart(model);
                    } else {
                        openBookOrderFragment();
                    }
                } else {
                    CourseModel data_ = course;
                    StudyMaterialDialogBinding studyMaterialDialogBinding = StudyMaterialDialogBinding.inflate(getLayoutInflater());

                    BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
                    dialog.setContentView(studyMaterialDialogBinding.getRoot());
                    dialog.setCancelable(true);

                    studyMaterialDialogBinding.titleText.setText(data_.getBookModel().getTitle());
                    studyMaterialDialogBinding.priceText.setText(data_.getBookModel().getPrice());
                    // The book sheet has no discount price, so the discount views are hidden and
                    // the price is not struck through.
                    studyMaterialDialogBinding.discountPriceText.setVisibility(View.GONE);
                    studyMaterialDialogBinding.discountIcon.setVisibility(View.GONE);
                    ((Glide.with(this).load(data_.getBookModel().getImage()).placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme()))).error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme()))).into(studyMaterialDialogBinding.imageView);

                    studyMaterialDialogBinding.closeButton.setOnClickListener(new SheetCloseListener(this, dialog, 1));
                    studyMaterialDialogBinding.buyButton.setOnClickListener(new DialogClickListener(this, dialog, data_, 24));
                    if (!dialog.isShowing()) dialog.show();
                }
            } else {
                // A course with no up-sells, study material or book goes straight to payment.
                startPayment();
            }
        }
    }

    @Override
    public final void showFaculties(List<FacultyDataModel> faculties) {
        // Hides the faculty section when the list is null or empty, overriding the visibility that
        // onViewCreated set from facultyEnabled.
        if (AppUtils.isNullOrEmptyList(faculties)) {
            binding.tagsLayout.setVisibility(View.GONE);
        } else {
            binding.tagsLayout.setVisibility(View.VISIBLE);
            facultyAdapter.setItems(faculties);
        }
    }

    @Override
    public final void checkPricingPlans() {
        // Makes the same plan decision as openCourse and startEnrollment, always on the course
        // field.
        if (AppUtils.isNullOrEmptyList(course.getPricingPlans())) {
            selectPricingPlan("-1");
        } else {
            showPricingPlanDialog();
        }
    }

    /**
     * Opens BookOrderFragment with the course, its combined price and isBookSelected. The host
     * activity's type is written into the bundle as a string and also decides how the fragment is
     * attached.
     */
    public final void openBookOrderFragment() {
        Bundle bundle = new Bundle();
        // Integer.parseInt throws NumberFormatException if the course id is not a decimal integer.
        bundle.putInt("id", Integer.parseInt(course.getId()));
        bundle.putInt("itemType", 1);
        bundle.putInt("isBookSelected", isBookSelected);
        bundle.putString("courseName", course.getCourseName());
        bundle.putString("amount", AppUtils.getCombinedPrice(course));
        bundle.putSerializable("courseModel", course);

        // If the host is none of these four types, no "activity" entry is written and the fragment
        // below is never attached.
        if (hostActivity instanceof CourseActivity) {
            bundle.putString("activity", "CourseActivity");
        } else if (hostActivity instanceof ExampurStyleCourseActivity) {
            bundle.putString("activity", "ExampurStyleCourseActivity");
        } else if (hostActivity instanceof CourseDetailActivity) {
            bundle.putString("activity", "CourseDetailActivity");
        } else if (hostActivity instanceof CategorizedCourseActivity) {
            bundle.putString("activity", "CategorizedCourseActivity");
        }

        Fragment fragment = new BookOrderFragment();
        fragment.setArguments(bundle);

        if (hostActivity instanceof CourseActivity) {
            ((CourseActivity) hostActivity).addFragment(fragment);
        } else if (hostActivity instanceof ExampurStyleCourseActivity) {
            ((ExampurStyleCourseActivity) hostActivity).addFragment(fragment);
        } else if (hostActivity instanceof CourseDetailActivity) {
            // This host gets a manual transaction. Its loading dialog is dismissed, the fragment
            // is added over fragment_container under the BOOK_ORDER_DETAIL tag, and the back-stack
            // entry lets Back remove it.
            CourseDetailActivity activity = (CourseDetailActivity) hostActivity;
            activity.dismissLoadingDialog();
            androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, fragment, "BOOK_ORDER_DETAIL");
            transaction.addToBackStack("BOOK_ORDER_DETAIL");
            transaction.commit();
        } else if (hostActivity instanceof CategorizedCourseActivity) {
            ((CategorizedCourseActivity) hostActivity).addFragment(fragment);
        }
    }

    @Override
    public final void onDiscountApplied(DiscountModel discount) {
        // The loading state from showLoading is cleared before the discount is drawn into the
        // current payment sheet.
        dismissLoading();
        applyDiscount(paymentBinding, discount);
    }

    /**
     * Builds the payment model from the course and the choices made so far, then opens the payment
     * sheet. The "EMI - " prefix is removed from the price, so "EMI - 4999" is sent as "4999". The
     * plan id comes back from preferences, defaulting to an empty string if none was saved.
     */
    public final void startPayment() {
        DialogPaymentModel model = new DialogPaymentModel(course.getId(), PurchaseType.Course, course.getCourseName(), course.getCourseThumbnail(), course.getPrice().replace("EMI - ", ""), course.getPriceWithoutGst(), course.getMrp(), course.getPriceKicker(), isStudyMaterialSelected, isBookSelected, course.getTest_series_id(), selectedUpSells, "", null, false, null, null, prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
        paymentBinding = PaymentsBinding.inflate(getLayoutInflater());
        PaymentDialogHelper dialogHelper = new PaymentDialogHelper(context, paymentFlow);
        dialogHelper.showPaymentDialog(paymentBinding, model, customPaymentViewModel, this, this, null);
    }

    /**
     * A new sheet and adapter are built on every call. The adapter receives this fragment as its
     * PricingPlanListener, so a tap arrives in onPricingPlanSelected.
     */
    public final void showPricingPlanDialog() {
        PricingPlanAdapter pricingPlanAdapter = new PricingPlanAdapter(course, this);
        pricingPlanDialog = new BottomSheetDialog(getActivity(), R.style.SheetDialog);
        PricingPlanSheetBinding sheetBinding = PricingPlanSheetBinding.inflate(getLayoutInflater());
        pricingPlanDialog.setContentView(sheetBinding.getRoot());
        sheetBinding.planList.setLayoutManager(new LinearLayoutManager(getActivity()));
        sheetBinding.planList.setAdapter(pricingPlanAdapter);
        if (!pricingPlanDialog.isShowing()) pricingPlanDialog.show();
    }

    @Override
    public final void onPricingPlanSelected(CourseModel model, CoursePricingPlansModel planModel) {
        // The plan sheet is closed before the next step, so the up-sell, material or payment sheet
        // that follows opens on its own.
        if (pricingPlanDialog != null && pricingPlanDialog.isShowing()) pricingPlanDialog.dismiss();
        // The whole plan is kept as JSON under COURSE_SELECTED_PRICE_PLAN_MODEL, while
        // selectPricingPlan stores only its id under a separate key.
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(planModel)).apply();
        selectPricingPlan(planModel.getId());
    }

    /**
     * Fills every part of the screen from the course and keeps it in course for the purchase
     * steps. Visibility is set in several passes, so later blocks override earlier ones for
     * contentLayout and infoLayout.
     */
    @Override
    public final void showCourseDetails(CourseModel data) {
        course = data;

        // getIsPaid() must not be null here, because equals is called on it. For an unpaid course
        // ("0"), a demo lead is posted for its id.
        if (data.getIsPaid().equals("0")) {
            dashboardViewModel.postDemoLeads(data.getId(), "1", "1");
        }

        // Faculties are requested only when the config flag is on, with this fragment as listener.
        if (facultyEnabled) {
            facultyViewModel.getFaculties(data.getId(), false, this, false);
        }

        // The empty check comes before isYouTubeUrl, which calls length() and would throw on null.
        if (AppUtils.isNullOrEmpty(data.getCourseDemoVideo())) {
            binding.bannerLayout.setVisibility(View.GONE);
            binding.playerRoot.setVisibility(View.GONE);
            binding.videoContainer.setVisibility(View.VISIBLE);

            // When thumbnails are disabled in config, the app logo is shown in place of the course
            // thumbnail.
            if (thumbnailHidden) {
                (Glide.with(binding.headerLayout.getContext()).load(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(binding.iconView);
            } else {
                (Glide.with(binding.headerLayout.getContext()).load(data.getCourseThumbnail()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(binding.iconView);
            }
        } else if (isYouTubeUrl(data.getCourseDemoVideo())) {
            // This path shows the YouTube banner and hides the ExoPlayer view.
            binding.playerRoot.setVisibility(View.GONE);
            binding.bannerLayout.setVisibility(View.VISIBLE);

            // The video id is taken after the last '=' and, failing that, after the last '/'
            String lastSegment = data.getCourseDemoVideo().substring(data.getCourseDemoVideo().lastIndexOf("=") + 1);
            // Worked example: for the 11-character value "abcdefghijk" there is no '=', so
            // lastIndexOf returns -1 and the substring is the whole string. The lengths then
            // match, the '/' search also finds nothing, and the whole value becomes the id.
            String videoId = lastSegment.length() == data.getCourseDemoVideo().length() || lastSegment.isEmpty()
                    ? data.getCourseDemoVideo().substring(data.getCourseDemoVideo().lastIndexOf("/") + 1) : lastSegment;

            // On success the video is cued and started, and shareButton gets a listener bound to
            // this player; a failed initialization is ignored.
            youTubeInitListener = new YouTubePlayer.OnInitializedListener() {
                @Override
                public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player) {
                    YouTubePlayer internalPlayer = player;
                    internalPlayer.cueVideo(videoId);
                    internalPlayer.play();

                    CourseDetailFragment3.this.binding.shareButton.setOnClickListener(new VideoPlayListener(internalPlayer, 0));
                    internalPlayer.setPlayerStateChangeListener(new PlayerStateListener(this));
                }

                @Override
                public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult initializationResult) {
                }
            };
            String apiKey = Constants.API_KEY;
            youTubePlayerFragment.initialize(apiKey, youTubeInitListener);
        } else {
            // Any other non-empty value that is not 11 characters long is played through
            // ExoPlayer.
            binding.bannerLayout.setVisibility(View.GONE);
            binding.playerRoot.setVisibility(View.VISIBLE);
            initializePlayer(data.getCourseDemoVideo());
        }

        // The demo PDF row needs an unpaid course, a non-empty PDF value and the config flag.
        // getCourseDemoPdf() must not be null, since isEmpty is called on it.
        if ("0".equals(data.getIsPaid()) && !data.getCourseDemoPdf().isEmpty() && demoPdfEnabled) {
            binding.infoLayout.setVisibility(View.VISIBLE);
        } else {
            binding.infoLayout.setVisibility(View.GONE);
        }

        // The EMI row is shown only when getShowEmiPay() is 1, but its click listener is attached
        // either way.
        binding.detailsLayout.setVisibility(data.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        binding.detailsLayout.setOnClickListener(new CourseClickListener(this, data, 0));

        // A paid course ("1") hides the buy, price and PDF sections and shows tabLayout, whose
        // click goes to a PurchaseClickListener holding this course.
        if ("1".equals(data.getIsPaid())) {
            binding.constraintRoot.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.infoLayout.setVisibility(View.GONE);
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.tabLayout.setOnClickListener(new PurchaseClickListener(this, data, 8));
        } else {
            binding.constraintRoot.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.GONE);
        }

        binding.qualityText.setText(data.getCourseName());

        WebViewUtils.showDescription(data.getCourseDescription(), binding.subtitleText, binding.webView);

        // captionText shows the price that AppUtils.resolvePrice derives from the price and the
        // price without GST.
        binding.captionText.setText(String.format("%s", AppUtils.resolvePrice(data.getPrice(), data.getPriceWithoutGst(), true)));
        // The struck-through MRP and discount percentage appear only when the MRP and the price
        // (without "EMI - ") both parse as positive integers and the MRP is greater. Example: MRP
        // "2000" and price "EMI - 1500" give 2000 > 1500 > 0, so "2000" is shown struck through. A
        // non-numeric value throws NumberFormatException, and getPrice() must not be null.
        if (data.getMrp() != null && !data.getMrp().isEmpty() && !data.getPrice().isEmpty() && Integer.parseInt(data.getMrp()) > Integer.parseInt(data.getPrice().replace("EMI - ", "")) && Integer.parseInt(data.getMrp()) > 0 && Integer.parseInt(data.getPrice().replace("EMI - ", "")) > 0 && !data.getMrp().equals(data.getPrice())) {
            if (data.getPrice().equals("-3")) {
                binding.contentLayout.setVisibility(View.GONE);
            } else {
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
            binding.speedText.setVisibility(View.VISIBLE);
            binding.badgeText.setVisibility(View.VISIBLE);
            binding.priceText.setVisibility(View.VISIBLE);

            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();

            // BufferType.SPANNABLE makes getText return a Spannable, so the cast below holds and
            // the span can cover the MRP's full length.
            binding.speedText.setText(data.getMrp(), TextView.BufferType.SPANNABLE);

            Spannable spannable = (Spannable) binding.speedText.getText();

            spannable.setSpan(strikethroughSpan, 0, data.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The percentage is worked out by AppUtils from the MRP and the price with its EMI
            // prefix removed.
            binding.priceText.setText(AppUtils.getDiscountPercent(data.getMrp(), data.getPrice().replace("EMI - ", "")));
        } else {
            binding.speedText.setVisibility(View.GONE);
            binding.badgeText.setVisibility(View.GONE);
            binding.priceText.setVisibility(View.GONE);
        }

        // This block runs after every other visibility change in this method, so it decides
        // contentLayout's final visibility: hidden for a paid course or a "-3" price. A price of
        // "-10" on an unpaid course shows actionsLayout in its place.
        if ("-10".equals(data.getPrice()) && "0".equals(data.getIsPaid())) {
            binding.actionsLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.actionsLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility("1".equals(data.getIsPaid()) || "-3".equals(data.getPrice()) ? View.GONE : View.VISIBLE);
        }

        // The actionsLayout listener is attached whether or not the block above made it visible.
        binding.actionsLayout.setOnClickListener(new CourseClickListener(this, data, 1));

        binding.durationText.setText(data.getCourseFeature1());
        binding.viewsText.setText(data.getCourseFeature2());
        binding.likesText.setText(data.getCourseFeature3());
        binding.commentsText.setText(data.getCourseFeature4());
        binding.authorText.setText(data.getCourseFeature5());

        // Selecting the feature TextViews is what lets a marquee ellipsize scroll, if the layout
        // uses one.
        binding.durationText.setSelected(true);
        binding.viewsText.setSelected(true);
        binding.likesText.setSelected(true);
        binding.commentsText.setSelected(true);
        binding.authorText.setSelected(true);

        // The footer and relatedList start hidden; relatedList becomes visible again only when
        // showFeaturedDiscounts receives a non-empty list.
        binding.footerLayout.setVisibility(View.GONE);
        binding.relatedList.setVisibility(View.GONE);

        // Featured discounts for this course are requested with this fragment as the receiver.
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, data.getId(), false);
    }

    @Override
    public final void showLoading() {
        // Shows the progress dialog and swaps the payment sheet to its loading layout.
        // paymentBinding must already exist, so this relies on startPayment having run. The dialog
        // is non-cancelable, so Back cannot dismiss it while waiting.
        progressDialog.show();
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        paymentBinding.loadingLayout.setVisibility(View.VISIBLE);
        paymentBinding.container.setVisibility(View.GONE);
    }

    /**
     * Recomputes the up-sell total from scratch on every toggle: the course price without "EMI - "
     * plus every selected discount price. Keys are up-sell ids, so checking the same row twice
     * does not count it twice. Example: price "EMI - 1000" with up-sells at "200" and "150" gives
     * 1350, and unchecking the "150" one gives 1200. A non-integer price throws
     * NumberFormatException.
     */
    @Override
    public final void onUpSellToggled(CourseUpSellModel courseUpSellModel, boolean isChecked, CourseModel model) {
        if (isChecked) {
            selectedUpSells.put(courseUpSellModel.getId(), courseUpSellModel.getDiscountPrice());
            int total = Integer.parseInt(model.getPrice().replace("EMI - ", ""));

            for (String value: selectedUpSells.values()) {
                total += Integer.parseInt(value);
            }

            upSellBinding.totalPrice.setText("Total Price : ₹ " + total);
        } else {
            selectedUpSells.remove(courseUpSellModel.getId());
            int total = Integer.parseInt(model.getPrice().replace("EMI - ", ""));

            for (String value: selectedUpSells.values()) {
                total += Integer.parseInt(value);
            }

            upSellBinding.totalPrice.setText("Total Price : ₹ " + total);
        }
    }

    /**
     * Does nothing when the dialog is null or already hidden, so the lifecycle callbacks below can
     * call it at any point.
     */
    public final void dismissMainDialog() {
        if (mainDialog != null && mainDialog.isShowing()) mainDialog.dismiss();
    }

    /**
     * Inflates the layout with the fragment's own inflater and no parent; the inflater and
     * container arguments are not used. Each lookup must find its view with the expected type. A
     * failed lookup breaks out of the labelled block with id naming that view, and the code after
     * the block throws NullPointerException with the resource name. Views such as bottom_layout,
     * demo_videos, pdf and video are required too, even though they are not passed to the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_course_detail, null, false);
        int id;
        missingId:
        {
            id = R.id.bottom_layout;
            ScrollView bottomLayout = (ScrollView) ViewBindings.findChildViewById(view, id);
            if (bottomLayout == null) break missingId;
            id = R.id.buy_course;
            LinearLayout buyCourse = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (buyCourse == null) break missingId;
            id = R.id.buy_text;
            TextView buyText = (TextView) ViewBindings.findChildViewById(view, id);
            if (buyText == null) break missingId;
            id = R.id.course_installment;
            LinearLayout courseInstallment = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (courseInstallment == null) break missingId;
            id = R.id.demo_videos;
            LinearLayout demoVideos = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (demoVideos == null) break missingId;
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(view, id);
            if (description == null) break missingId;
            id = R.id.description_web_view;
            WebView descriptionWebView = (WebView) ViewBindings.findChildViewById(view, id);
            if (descriptionWebView == null) break missingId;
            id = R.id.discount_range;
            TextView discountRange = (TextView) ViewBindings.findChildViewById(view, id);
            if (discountRange == null) break missingId;
            id = R.id.end_time;
            TextView endTime = (TextView) ViewBindings.findChildViewById(view, id);
            if (endTime == null) break missingId;
            id = R.id.faculty_layout;
            LinearLayout facultyLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (facultyLayout == null) break missingId;
            id = R.id.faculty_recycler;
            RecyclerView facultyRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (facultyRecycler == null) break missingId;
            id = R.id.feature_1;
            TextView feature1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (feature1 == null) break missingId;
            id = R.id.feature_2;
            TextView feature2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (feature2 == null) break missingId;
            id = R.id.feature_3;
            TextView feature3 = (TextView) ViewBindings.findChildViewById(view, id);
            if (feature3 == null) break missingId;
            id = R.id.feature_4;
            TextView feature4 = (TextView) ViewBindings.findChildViewById(view, id);
            if (feature4 == null) break missingId;
            id = R.id.feature_5;
            TextView feature5 = (TextView) ViewBindings.findChildViewById(view, id);
            if (feature5 == null) break missingId;
            id = R.id.free;
            LinearLayout free = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (free == null) break missingId;
            id = R.id.image_outline;
            FrameLayout imageOutline = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (imageOutline == null) break missingId;
            id = R.id.mrp;
            TextView mrp = (TextView) ViewBindings.findChildViewById(view, id);
            if (mrp == null) break missingId;
            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(view, id);
            if (name == null) break missingId;
            id = R.id.offers;
            RecyclerView offers = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (offers == null) break missingId;
            id = R.id.pdf;
            TextView pdf = (TextView) ViewBindings.findChildViewById(view, id);
            if (pdf == null) break missingId;
            id = R.id.pdf_layout;
            LinearLayout pdfLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (pdfLayout == null) break missingId;
            id = R.id.physical_book;
            LinearLayout physicalBook = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (physicalBook == null) break missingId;
            id = R.id.playVideo;
            ImageButton playVideo = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (playVideo == null) break missingId;
            id = R.id.player_layout;
            RelativeLayout playerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (playerLayout == null) break missingId;
            id = R.id.player_view;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, id);
            if (playerView == null) break missingId;
            id = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(view, id);
            if (price == null) break missingId;
            id = R.id.price_ic;
            ImageView priceIc = (ImageView) ViewBindings.findChildViewById(view, id);
            if (priceIc == null) break missingId;
            id = R.id.price_layout;
            ConstraintLayout priceLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (priceLayout == null) break missingId;
            id = R.id.request_demo;
            LinearLayout requestDemo = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (requestDemo == null) break missingId;
            id = R.id.request_emi;
            LinearLayout requestEmi = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (requestEmi == null) break missingId;
            id = R.id.rupee;
            TextView rupee = (TextView) ViewBindings.findChildViewById(view, id);
            if (rupee == null) break missingId;
            id = R.id.rupee_mrp;
            TextView rupeeMrp = (TextView) ViewBindings.findChildViewById(view, id);
            if (rupeeMrp == null) break missingId;
            id = R.id.showDemoPdf;
            LinearLayout showDemoPdf = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (showDemoPdf == null) break missingId;
            id = R.id.start_end_layout;
            LinearLayout startEndLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (startEndLayout == null) break missingId;
            id = R.id.start_time;
            TextView startTime = (TextView) ViewBindings.findChildViewById(view, id);
            if (startTime == null) break missingId;
            id = R.id.test;
            TextView test = (TextView) ViewBindings.findChildViewById(view, id);
            if (test == null) break missingId;
            id = R.id.test_layout;
            LinearLayout testLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (testLayout == null) break missingId;
            id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, id);
            if (thumbnail == null) break missingId;
            id = R.id.video;
            TextView video = (TextView) ViewBindings.findChildViewById(view, id);
            if (video == null) break missingId;
            id = R.id.video_layout;
            LinearLayout videoLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (videoLayout == null) break missingId;
            id = R.id.view_course;
            LinearLayout viewCourse = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (viewCourse == null) break missingId;
            id = R.id.web_viewlayout;
            RelativeLayout webViewLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (webViewLayout == null) break missingId;

            // The root must be a LinearLayout; it is returned as the fragment's view once the
            // binding is stored in binding.
            LinearLayout root = (LinearLayout) view;
            binding = new UnpurchasedCourseBinding(root, buyCourse, buyText, courseInstallment, description,
                    descriptionWebView, discountRange, endTime, facultyLayout, facultyRecycler, feature1, feature2,
                    feature3, feature4, feature5, free, imageOutline, mrp, name, offers, physicalBook, playVideo,
                    playerLayout, playerView, price, priceIc, priceLayout, requestDemo, requestEmi, rupeeMrp,
                    showDemoPdf, startEndLayout, startTime, thumbnail, viewCourse, webViewLayout);
            return root;
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Clears CURRENT_INSTRUCTOR in preferences when the fragment is destroyed.
        AppUtils.getPrefs(getActivity()).edit().putString("CURRENT_INSTRUCTOR", "").apply();

        dismissMainDialog();

        // The player is released and cleared, so a later initializePlayer call does not release it
        // a second time.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // ExoPlayer is released on every pause and rebuilt in onResume, so its resources are freed
        // while the screen is not in the foreground.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }

        dismissMainDialog();
    }

    @Override
    public final void onResume() {
        // Restarts the demo video for a course that is already loaded. On the first resume course
        // may still be null; in that case showCourseDetails starts playback. A YouTube value
        // reuses youTubeInitListener, which showCourseDetails created for that same kind of value.
        super.onResume();

        if (course != null && course.getCourseDemoVideo() != null && !course.getCourseDemoVideo().isEmpty()) {
            if (isYouTubeUrl(course.getCourseDemoVideo())) {
                String apiKey = Constants.API_KEY;
                youTubePlayerFragment.initialize(apiKey, youTubeInitListener);
            } else {
                initializePlayer(course.getCourseDemoVideo());
            }
        }
        // The payment view model's discount is cleared on every resume.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public final void onStop() {
        super.onStop();

        // For a YouTube id, the child player fragment is destroyed directly here, and onResume
        // initializes it again.
        if (course != null && course.getCourseDemoVideo() != null && !course.getCourseDemoVideo().isEmpty()) {
            if (isYouTubeUrl(course.getCourseDemoVideo())) {
                youTubePlayerFragment.onDestroy();
            }
        }
        dismissMainDialog();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The YouTube fragment is looked up by id in the child fragment manager; if the layout
        // lacks it, this is null and later initialize calls would throw.
        youTubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);

        courseDetailFragment = this;

        progressDialog = new ProgressDialog(getActivity());
        mainDialog = new BottomSheetDialog(getActivity());
        this.hostActivity = getActivity();
        ((CoursePurchaseActivity) hostActivity).dismissLoadingDialog();
        // These view models are scoped to this fragment, so they are recreated with it rather than
        // shared with the activity.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        facultyViewModel = new ViewModelProvider(this).get(FacultyViewModel.class);
        facultyAdapter = new FacultyAdapter();
        paymentFlow = new PlayBillingHelper((CoursePurchaseActivity) requireActivity(), this);

        // The fullscreen icon is found inside the player view's controller layout; it must exist
        // there, or the listener call below throws.
        exoFullscreenIcon = (ImageView) binding.playerView.findViewById(R.id.exo_fullscreen_icon);

        // The faculty section's initial visibility comes from the config flag; showFaculties may
        // hide it later.
        binding.tagsLayout.setVisibility(facultyEnabled ? View.VISIBLE : View.GONE);

        RecyclerSetup.setLinearLayout(0, false, binding.lessonList);
        binding.lessonList.setAdapter(facultyAdapter);

        exoFullscreenIcon.setOnClickListener(new DetailActionListener(this, 0));

        // prefs must be set before any purchase step, because selectPricingPlan and the discount
        // handlers write to it.
        prefs = AppUtils.getPrefs(getContext());

        // The course is requested with this fragment as receiver. The lines below read course,
        // which in this class only showCourseDetails assigns, so it must be set by the time this
        // call returns.
        courseViewModel.getSelectedCourse(courseDetailFragment);

        binding.footerLayout.setOnClickListener(new DetailClickListener(this, 0));

        boolean videoButtonEnabled = "0".equals(String.valueOf(course.getIsPaid()));
        binding.titleText.setText(currentInstructor);
        binding.contentLayout.setEnabled(true);
        binding.contentLayout.setOnClickListener(new DetailActionListener(this, 1));
        binding.footerLayout.setOnClickListener(new DetailClickListener(this, 1));
        binding.sideLayout.setOnClickListener(new DetailActionListener(this, 2));
        binding.infoLayout.setOnClickListener(new DetailClickListener(this, 2));
        // The start/end date row is shown only when the config flag is on. Each line reads "Starts
        // on " or "Ends on " plus an ordinal date, or is empty when its date is missing.
        binding.extraLayout.setVisibility(showStartEndDates ? View.VISIBLE : View.GONE);
        binding.labelText.setText(!AppUtils.isNullOrEmpty(course.getStartDate()) ? "Starts on " + AppUtils.formatOrdinalDate(course.getStartDate()) : "");
        binding.dateText.setText(!AppUtils.isNullOrEmpty(course.getEndDate()) ? "Ends on " + AppUtils.formatOrdinalDate(course.getEndDate()) : "");
        // bottomLayout's visibility follows showTestSeries, which the constructor read from
        // AppConfig.showPhysicalBook.
        binding.bottomLayout.setVisibility(showTestSeries ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces any current ExoPlayer with a new one bound to playerView and plays the given URI as
     * a progressive media source. The old instance is released first, so only one player holds
     * resources at a time.
     */
    public final void initializePlayer(String m3u8Url) {
        Logger.debug("initializePlayer : " + m3u8Url);

        if (exoPlayer != null) {
            exoPlayer.release();
        }

        exoPlayer = new ExoPlayer.Builder(getContext()).build();
        binding.playerView.setPlayer(exoPlayer);

        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(m3u8Url));

        // "course_player" is the user agent this data source factory sends with its HTTP requests.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), "course_player");

        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem);

        // playWhenReady is set before prepare, so playback begins as soon as enough media is
        // buffered. Passing false to setMediaSource keeps the player's current position instead of
        // resetting it.
        exoPlayer.setPlayWhenReady(true);
        binding.playerView.setUseController(true);
        exoPlayer.setMediaSource(mediaSource, false);
        exoPlayer.prepare();

        // RESIZE_MODE_FIT keeps the whole video frame visible inside the player view.
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
    }

    /**
     * Uses the same checked lookup as showRequestDemoDialog, here over six views. The dialog is
     * not cancelable, so Back and outside taps do not close it; dismissOtpDialog hides it.
     */
    @Override
    public final void showOtpDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_otp_check, null, false);
        int id = R.id.cancel;
        TextView cancel = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
        if (cancel != null) {
            id = R.id.ll_block_date;
            LinearLayout blockDateLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_block_date);
            if (blockDateLayout != null) {
                id = R.id.otp_submit;
                TextView otpSubmit = (TextView) ViewBindings.findChildViewById(view, R.id.otp_submit);
                if (otpSubmit != null) {
                    id = R.id.otp_view;
                    OtpTextView otpView = (OtpTextView) ViewBindings.findChildViewById(view, R.id.otp_view);
                    if (otpView != null) {
                        id = R.id.timer;
                        TextView timer = (TextView) ViewBindings.findChildViewById(view, R.id.timer);
                        if (timer != null) {
                            id = R.id.txt_otp_number;
                            TextView otpNumber = (TextView) ViewBindings.findChildViewById(view, R.id.txt_otp_number);
                            if (otpNumber != null) {
                                otpBinding = new ElementOptionsBinding((LinearLayout) view, cancel, blockDateLayout, otpSubmit, otpView, timer, otpNumber);
                                otpDialog = new Dialog(hostActivity);
                                otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                otpDialog.setContentView(otpBinding.getTitleView());
                                otpDialog.setCancelable(false);

                                ((TextView) otpBinding.footerView).setText(getResources().getString(R.string.otp_message));
                                otpDialog.show();

                                ((TextView) otpBinding.bodyView).setOnClickListener(new DetailClickListener(this, 3));
                                ((TextView) otpBinding.subtitleView).setOnClickListener(new DetailActionListener(this, 3));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Entry point for enrolling in the current course. If purchasing is blocked in config, a toast
     * is shown and nothing else happens. Otherwise, courses with getIsAadharMandatory() "1" go to
     * requestAadhar when purchasing is enabled; next comes alternate checkout, then the
     * pricing-plan decision.
     */
    public final void startEnrollment() {
        if (AppConfig.isPurchaseBlocked()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else {
            if (!AppUtils.isNullOrEmpty(course.getIsAadharMandatory()) && course.getIsAadharMandatory().equals("1") && AppConfig.isPurchaseEnabled()) {
                requestAadhar(course);
            } else if (AppConfig.isAlternateCheckout()) {
                startAlternatePurchase(course);
            } else {
                if (AppUtils.isNullOrEmptyList(course.getPricingPlans())) {
                    selectPricingPlan("-1");
                } else {
                    showPricingPlanDialog();
                }
            }
        }
    }

    /**
     * The chosen discount is stored as JSON under SELECTED_DISCOUNT_MODEL, and the normal
     * enrollment path then starts.
     */
    @Override
    public final void onDiscountSelected(FeaturedDiscountDataModel discount) {
        prefs.edit().putString("SELECTED_DISCOUNT_MODEL", new Gson().toJson(discount)).apply();
        startEnrollment();
    }

    @Override
    public final void showToast(String message) {
        // context is null when the fragment is not attached; the message is then dropped instead
        // of shown.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showErrorToast(String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void dismissOtpDialog() {
        // otpDialog is created only in showOtpDialog, so calling this before it throws
        // NullPointerException.
        otpDialog.dismiss();
    }

    /**
     * Classifies a value by length alone: it returns true only for strings of exactly 11
     * characters, whatever they contain, and a null url throws NullPointerException.
     */
    public final boolean isYouTubeUrl(String url) {
        return url.length() == 11;
    }
}
