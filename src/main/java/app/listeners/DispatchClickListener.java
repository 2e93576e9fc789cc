/*
 * Routes a click to one of twenty-nine numbered handlers or a default handler, chosen by an
 * integer code, so one listener class can serve many screens, adapters, view holders and bindings.
 * Each handler casts the stored target and payload to the concrete types it expects. It then opens
 * an activity, a payment flow, a fragment or a pager page, or forwards the item to an adapter's
 * listener or callback. Cases 0 to 8 share one pattern: close the upsell dialog if it is showing,
 * save the selected upsell items as JSON in preferences, then open the course or payment. Case 26
 * builds a whole payment bottom sheet and attaches further listeners to its views.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.adapter.CategoryAdapter;
import app.adapter.ComboAdapter;
import app.adapter.DoubtAdapter;
import adapter.ExamCategoryAdapter;
import adapter.ExamCategoryPagerAdapter;
import adapter.ExamCategoryViewHolder;
import adapter.CounsellingAdapter;
import adapter.CourseTestSeriesAdapter;
import app.adapter.FeaturedVideoAdapter;
import app.adapter.GridCourseAdapter;
import app.adapter.GoogleDriveCourseAdapter;
import adapter.YoutubeRecordAdapter;
import binding.FreeCourseItemBinding;
import app.ui.binding.PaymentsBinding;
import app.callback.CourseCategoryCallback;
import app.callback.CourseListCallback;
import app.commerce.PaymentDialogHelper;
import holders.ImageRecordHolder;
import home.ExamCategoryListener;
import home.HomeFragment;
import home.HomeTabsFragment;
import home.HomeTabsHolder;
import logging.Logger;
import app.ui.binding.FolderFreeCoursesBinding;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FacultyActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.liveskill.design.ssg.R;

import java.util.List;

/**
 * Click listener that runs one of several handlers, chosen by {@code type},
 * on the given target and payload objects.
 */
public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Picks the handler in onClick: 0 to 28 select a numbered case, and any other value, negative
     * ones included, falls to the default free-course case.
     */
    public final int type;
    /**
     * The object a handler acts on: an activity, adapter, view holder, binding, dialog or
     * callback. Each case casts it to one concrete type, so pairing a type code with the wrong
     * target throws ClassCastException only when the view is clicked.
     */
    public final Object target;
    /**
     * The item the click concerns, cast per case like target. Cases 0 to 8 cast it to CourseModel,
     * case 9 never reads it, and case 10 expects the phone-number EditText.
     */
    public final Object payload;

    /**
     * Arguments come in the order target, payload, type, unlike the field order. Nothing is
     * checked here, so a wrong pairing surfaces only on click.
     */
    public DispatchClickListener(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        // Each case is its own braced block so names like activity, adapter and item can be
        // reused, and the break after each block stops fall-through.
        switch (type) {
            case 0:
            {
                // The two branches differ only in dismissing the dialog. Both write
                // upsellSelectedItems, serialized by Gson, under COURSE_UPSELL_ITEMS before
                // openCourse runs. apply() updates the in-memory preferences at once and writes to
                // disk in the background, so a read made after this click already sees the value.
                final CategorizedCourseActivity activity = (CategorizedCourseActivity) target;
                final CourseModel courseModel = (CourseModel) payload;
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                    activity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                    activity.openCourse(courseModel, 0, 0, null);
                } else {
                    activity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                    activity.openCourse(courseModel, 0, 0, null);
                }
            }
            break;
            case 1:
            {
                // Same upsell pattern as case 0, on the regular course screen.
                final CourseActivity activity = (CourseActivity) target;
                final CourseModel courseModel = (CourseModel) payload;
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                    activity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                    activity.openCourse(courseModel, 0, 0, null);
                } else {
                    activity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                    activity.openCourse(courseModel, 0, 0, null);
                }
            }
            break;
            case 2:
            {
                // Opens the installment flow for the activity's own selectedCourse; the cast
                // payload is not passed on. The dialog is closed only if showing, while the
                // preference write happens either way.
                final CourseInstallmentActivity activity = (CourseInstallmentActivity) target;
                final CourseModel courseModel = (CourseModel) payload;
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                activity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                activity.openInstallment(activity.selectedCourse);
            }
            break;
            case 3:
            {
                // Same upsell pattern as case 0, on the styled course screen.
                final ExampurStyleCourseActivity activity = (ExampurStyleCourseActivity) target;
                final CourseModel courseModel = (CourseModel) payload;
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                    activity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                    activity.openCourse(courseModel, 0, 0, null);
                } else {
                    activity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                    activity.openCourse(courseModel, 0, 0, null);
                }
            }
            break;
            case 4:
            {
                // Goes straight to payment instead of opening the course. The activity's own
                // courseModel supplies the id, name and base price, and the clicked payload
                // supplies only the PaymentDetailsModel fields.
                final FitAppSliderCourseActivity activity = (FitAppSliderCourseActivity) target;
                final CourseModel courseModel = (CourseModel) payload;
                // The price in paise is the course price plus all selected upsell prices.
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                    activity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                    // With price "499" and upsell values "100" and "50", the amount is (499 + 150)
                    // * 100 = 64900. An empty selection adds 0. A non-numeric id, price or upsell
                    // value makes Integer.parseInt throw NumberFormatException before payment
                    // opens.
                    activity.openPayment(Integer.parseInt(activity.courseModel.getId()), PurchaseType.Course.getKey(), activity.courseModel.getCourseName(), (Integer.parseInt(activity.courseModel.getPrice())+activity.upSellSelectedItems.values().stream().mapToInt(Integer::parseInt).sum())*100, 0, 0, new PaymentDetailsModel(courseModel.getPriceKicker(),courseModel.getPriceWithoutGst(),courseModel.getCourseThumbnail()));
                } else {
                    activity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                    activity.openPayment(Integer.parseInt(activity.courseModel.getId()), PurchaseType.Course.getKey(), activity.courseModel.getCourseName(), (Integer.parseInt(activity.courseModel.getPrice())+activity.upSellSelectedItems.values().stream().mapToInt(Integer::parseInt).sum())*100, 0, 0, new PaymentDetailsModel(courseModel.getPriceKicker(),courseModel.getPriceWithoutGst(),courseModel.getCourseThumbnail()));
                }
            }
            break;
            case 5:
            {
                // Same save-then-open order, using the one-argument openCourse of the folder-level
                // screen.
                final FolderLevelCoursesActivity activity = (FolderLevelCoursesActivity) target;
                final CourseModel courseModel = (CourseModel) payload;
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                activity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                activity.openCourse(courseModel);
            }
            break;
            case 6:
            {
                // Same save-then-open order, passing null as openCourse's second argument.
                final FolderNewCourseDetailActivity activity = (FolderNewCourseDetailActivity) target;
                final CourseModel courseModel = (CourseModel) payload;
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                activity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                activity.openCourse(courseModel, null);
            }
            break;
            case 7:
            {
                // Same save-then-open order, ending in openCourseLinked for the clicked course.
                final LinkedCourseActivity activity = (LinkedCourseActivity) target;
                final CourseModel courseModel = (CourseModel) payload;
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                activity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                activity.openCourseLinked(courseModel);
            }
            break;
            case 8:
            {
                // Same upsell pattern as case 0, run on the main activity's upsell dialog and
                // preferences.
                final MainActivity activity = (MainActivity) target;
                final CourseModel courseModel = (CourseModel) payload;
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                    activity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                    activity.openCourse(courseModel, 0, 0, null);
                } else {
                    activity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                    activity.openCourse(courseModel, 0, 0, null);
                }
            }
            break;
            case 9:
            {
                // The slider screen opens from the activity's own state after the upsell selection
                // is saved, as in the course cases.
                final SliderCourseActivity activity = (SliderCourseActivity) target;
                if (activity.upSellDialog.isShowing())
                {
                    activity.upSellDialog.dismiss();
                    activity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                    activity.openSlider(0,0,null);
                }
                else
                {
                    activity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                    activity.openSlider(0,0,null);
                }
            }
            break;
            case 10:
            {
                final TeacherDetailsActivity activity = (TeacherDetailsActivity) target;
                final EditText editText = (EditText) payload;
                // Emptiness is tested on the raw text but length on the trimmed text, so "   "
                // passes the first test and gets the 10-digit message. " 0123456789 " trims to ten
                // characters and is accepted. Only the length is checked, not whether the
                // characters are digits.
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(activity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                } else if (editText.getText().toString().trim().length() == 10) {
                    Toast.makeText(activity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    // Only an accepted number closes requestDialog; the other branches leave it
                    // open so the user can correct the entry.
                    activity.requestDialog.dismiss();
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                }
            }
            break;
            case 11:
            {
                final TestActivity activity = (TestActivity) target;
                final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) payload;
                // The bottom sheet is closed first, then TestActivity.submitTest runs on the same
                // click.
                bottomSheetDialog.dismiss();
                activity.submitTest();
            }
            break;
            case 12:
            {
                // Roles are swapped here: payload is the activity and target is the bottom sheet,
                // so callers must pass them in that order.
                final TestOmrMainActivity activity = (TestOmrMainActivity) payload;
                final BottomSheetDialog bottomDialog = (BottomSheetDialog) target;
                bottomDialog.dismiss();
                activity.testOmrViewModel.submitTest(activity);
            }
            break;
            case 13:
            {
                // The holder's listener must be a HomeFragment. Its parent fragment manager
                // replaces the container R.id.layout with an ExamCategoryListener built from the
                // item's exam category.
                final ExamCategoryViewHolder holder = (ExamCategoryViewHolder) target;
                final CourseCategoryItem item = (CourseCategoryItem) payload;
                final HomeFragment fragment = (HomeFragment) holder.listener;
                String id = item.getExamCategory();
                ExamCategoryListener listener = new ExamCategoryListener(id);
                androidx.fragment.app.FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                String COURSE_CATEGORY = "COURSE_CATEGORY2";
                androidx.fragment.app.FragmentTransaction fragmentTransaction = parentFragmentManager.beginTransaction();
                // Adding the transaction to the back stack under COURSE_CATEGORY2 lets Back return
                // to the replaced fragment. The same string tags the new fragment.
                fragmentTransaction.addToBackStack(COURSE_CATEGORY);
                fragmentTransaction.replace(R.id.layout, listener, COURSE_CATEGORY);
                fragmentTransaction.commit();
            }
            break;
            case 14:
            {
                // Only a CourseActivity host reaches callPaymentApi. The combo id is parsed as an
                // int, and the price passes through courseViewModel.getTransactionPrice first. A
                // non-numeric id throws NumberFormatException.
                final ComboAdapter adapter = (ComboAdapter) target;
                final ComboModel item = (ComboModel) payload;
                if (adapter.activity instanceof CourseActivity) {
                    final CourseActivity activity = (CourseActivity) adapter.activity;
                    activity.paymentViewModel.callPaymentApi(activity.paymentListener, Integer.parseInt(item.getId()), activity.courseViewModel.getTransactionPrice(item.getPrice()), adapter.activity, 0, 0, 0);
                } else if (adapter.activity instanceof MainActivity) {
                    final MainActivity activity = (MainActivity) adapter.activity;
                    Integer.parseInt(item.getId());
                    item.getPrice();
                }
            }
            break;
            case 15:
            {
                final CounsellingAdapter adapter = (CounsellingAdapter) target;
                final CounsellingDataModel item = (CounsellingDataModel) payload;
                // The payment model takes the counselling item's id, title and price, and leaves
                // the other fields empty, null, zero or false. The plan id comes from preferences
                // key COURSE_SELECTED_PRICE_PLAN_ID, which is "" when it was never stored.
                CounsellingActivity activity = adapter.activity;
                String paymentId = item.getId();
                PurchaseType itemType = PurchaseType.Counselling;
                String itemName = item.getTitle();
                String actualPrice = item.getPrice();
                String itemId = activity.preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(paymentId, itemType, itemName, "", actualPrice, "", "", "", 0, 0, "", null, "", null, false, null, null, itemId);
                // A new PaymentsBinding is inflated on every click and stored on the activity
                // before the helper shows the dialog, so the activity field holds the binding
                // given to showPaymentDialog.
                activity.paymentsBinding = PaymentsBinding.inflate(activity.getLayoutInflater());
                // A new helper is built per click around the activity's playBillingHelper. The
                // activity is passed twice, in the roles showPaymentDialog expects.
                PaymentDialogHelper paymentDialogHelper = new PaymentDialogHelper(activity, activity.playBillingHelper);
                PaymentsBinding paymentsBinding = activity.paymentsBinding;
                paymentDialogHelper.showPaymentDialog(paymentsBinding, dialogPaymentModel, activity.customPaymentViewModel, activity, activity, null);
            }
            break;
            case 16:
            {
                final ExamCategoryPagerAdapter adapter = (ExamCategoryPagerAdapter) target;
                final CourseCategoryItem item = (CourseCategoryItem) payload;
                // Switches tabs instead of opening a screen: the category's position in the
                // holder's categories list becomes the pager's current page.
                final HomeTabsFragment fragment = (HomeTabsFragment) adapter.listener;
                String examCategory = item.getExamCategory();
                HomeTabsHolder context = fragment.tabsHolder;
                List<String> categoryList = context.categories;
                ViewPager viewPager = context.binding.viewPager;
                // indexOf returns the first matching position, and -1 when the category is absent;
                // ViewPager clamps a negative position to page 0.
                viewPager.setCurrentItem(categoryList.indexOf(examCategory));
            }
            break;
            case 17:
            {
                final CourseTestSeriesAdapter adapter = (CourseTestSeriesAdapter) target;
                final CourseTestSeriesDataModel item = (CourseTestSeriesDataModel) payload;
                // In share mode the click shares a test-series link built from the item's id,
                // title and logo. Otherwise it opens the series by title alone.
                if (adapter.shareMode) {
                    adapter.listener.shareLink(new DynamicLinkModel(item.getId(), item.getTitle(), AppLinkType.TestSeries, item.getLogo()));
                } else {
                    adapter.listener.openTestSeries(item.getTitle());
                }
            }
            break;
            case 18:
            {
                final DoubtAdapter adapter = (DoubtAdapter) target;
                final DoubtListDataModel item = (DoubtListDataModel) payload;
                // Hands the selected doubt to the adapter's listener; nothing else happens here.
                adapter.listener.onDoubtSelected(item);
            }
            break;
            case 19:
            {
                // Opens faculty details, passing the whole FacultyDataModel as the faculty extra,
                // so the model travels as a Serializable or Parcelable extra.
                final FolderFreeCoursesBinding binding = (FolderFreeCoursesBinding) target;
                final FacultyDataModel item = (FacultyDataModel) payload;
                Context context = binding.getRoot().getContext();
                Intent intent = new Intent(context, FacultyActivity.class);
                intent.putExtra("faculty", item);
                binding.getRoot().getContext().startActivity(intent);
            }
            break;
            case 20:
            {
                final CategoryAdapter adapter = (CategoryAdapter) target;
                final CourseModel item = (CourseModel) payload;
                // Delegates to the adapter's listener, which opens the folder-level courses for
                // this course.
                adapter.listener.openFolderLevelCourses(item);
            }
            break;
            case 21:
            {
                final CourseListCallback callback = (CourseListCallback) target;
                final FeedDataModel item = (FeedDataModel) payload;
                // Passes the feed item straight to the callback's showFeedItem.
                callback.showFeedItem(item);
            }
            break;
            case 22:
            {
                final GridCourseAdapter adapter = (GridCourseAdapter) target;
                final CourseModel item = (CourseModel) payload;
                // Delegates folder selection for this course to the grid adapter's listener.
                adapter.listener.onFolderSelected(item);
            }
            break;
            case 23:
            {
                final ImageRecordHolder holder = (ImageRecordHolder) target;
                final AllRecordModel item = (AllRecordModel) payload;
                // Shows the record's thumbnail full-screen; the thumbnail value is sent under the
                // extra key image.
                Context context = holder.getRoot().getContext();
                Intent intent = new Intent(context, FullImageViewActivity.class);
                intent.putExtra("image", item.getThumbnail());
                holder.getRoot().getContext().startActivity(intent);
            }
            break;
            case 24:
            {
                final YoutubeRecordAdapter adapter = (YoutubeRecordAdapter) target;
                final AllRecordYoutubeClassModel item = (AllRecordYoutubeClassModel) payload;
                // Starts the player with the file link as videoId, is_notification false and the
                // item's chat status. The adapter's dialog is dismissed after the launch is
                // requested.
                Intent intent = new Intent(adapter.activity, YoutubePlayer2Activity.class);
                intent.putExtra("videoId", item.getFile_link());
                intent.putExtra("title", item.getTitle());
                intent.putExtra("is_notification", false);
                intent.putExtra("chat_status", item.getChatStatus());
                adapter.activity.startActivity(intent);
                adapter.dialog.dismiss();
            }
            break;
            case 25:
            {
                final YoutubeRecordAdapter.PdfViewHolder holder = (YoutubeRecordAdapter.PdfViewHolder) target;
                final AllRecordYoutubeClassModel item = (AllRecordYoutubeClassModel) payload;
                // holder.outer is the enclosing adapter, whose activity launches the PDF viewer
                // with the file link, title and save_flag.
                YoutubeRecordAdapter adapter = holder.outer;
                Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
                intent.putExtra("url", item.getFile_link());
                intent.putExtra("title", item.getTitle());
                intent.putExtra("save_flag", item.getSave_flag());
                adapter.activity.startActivity(intent);
            }
            break;
            case 26:
            {
                final GoogleDriveCourseAdapter adapter = (GoogleDriveCourseAdapter) target;
                final GoogleDriveCourseModel item = (GoogleDriveCourseModel) payload;
                // isPaid is compared as text with "1", so int 1, Integer 1 or string "1" all
                // count, while null or any other value goes to the payment branch. A matching item
                // opens through courseActivity with "0", except when the adapter came from teacher
                // details: then the click does nothing.
                if (String.valueOf(1).equals(String.valueOf(item.getIsPaid()))) {
                    if (!adapter.fromTeacherDetails) {
                        adapter.courseActivity.openCourse(item.getId(), String.valueOf(0));
                    }
                } else {
                    // Unpaid item: build and show the payment sheet on the hosting activity.
                    if (adapter.fromTeacherDetails) {
                        // Teacher-details variant: the sheet is built on activity.activity and
                        // uses the teacher screen's viewModel. It gets teacher-specific payment
                        // and coupon listeners, and the adapter's courseActivity is passed to the
                        // payment listener.
                        final TeacherDetailsActivity activity = adapter.teacherActivity;
                        int itemId = Integer.parseInt(item.getId());
                        String title = item.getCourseName();
                        GoogleDriveCourseActivity courseActivity = adapter.courseActivity;
                        activity.viewModel.resetDiscountModel();
                        TeacherDetailsActivity context = activity.activity;
                        // A fresh BottomSheetDialog replaces activity.paymentDialog on every
                        // click. A new dialog is not yet showing, so the isShowing check before
                        // show passes each time.
                        activity.paymentDialog = new BottomSheetDialog(context);
                        activity.paymentDialog.setContentView(R.layout.dialog_payments);
                        activity.paymentDialog.setCanceledOnTouchOutside(true);
                        Logger.debug("ItemType: %s", 6);
                        // itemType 6 is stored on the activity and also passed to the coupon
                        // submit listener. The razorpay_layout row gets a payment listener
                        // carrying the parsed item id, title, item and course activity.
                        activity.itemType = 6;
                        ((LinearLayout) activity.paymentDialog.findViewById(R.id.razorpay_layout))
                                .setOnClickListener(new TeacherPaymentClickListener(activity, itemId, title, item, courseActivity));
                        // Coupon views are looked up in the dialog_payments layout and stored on
                        // the activity, replacing references left from any earlier sheet.
                        activity.applyCoupon = (TextView) activity.paymentDialog.findViewById(R.id.apply_coupon);
                        activity.couponLayout = (LinearLayout) activity.paymentDialog.findViewById(R.id.coupon_layout);
                        activity.couponText = (EditText) activity.paymentDialog.findViewById(R.id.coupon_text);
                        activity.submitCoupon = (LinearLayout) activity.paymentDialog.findViewById(R.id.submit_coupon);
                        activity.couponMessageLayout = (LinearLayout) activity.paymentDialog.findViewById(R.id.coupon_message_layout);
                        activity.couponIcon = (ImageView) activity.paymentDialog.findViewById(R.id.coupon_icon);
                        activity.couponMessage = (TextView) activity.paymentDialog.findViewById(R.id.coupon_message);
                        // The apply-coupon link is visible only when the view model reports
                        // discounts enabled; otherwise it is GONE and takes no space.
                        if (activity.viewModel.isDiscountEnabled()) {
                            activity.applyCoupon.setVisibility(View.VISIBLE);
                        } else {
                            activity.applyCoupon.setVisibility(View.GONE);
                        }
                        activity.applyCoupon.setOnClickListener(new com.amplifyframework.devmenu.SharedClickListener(activity, 28));
                        activity.submitCoupon.setOnClickListener(new TeacherCouponSubmitClickListener(activity, 6, itemId, 1));
                        if (!activity.paymentDialog.isShowing()) {
                            activity.paymentDialog.show();
                        }
                    } else {
                        // Drive-course variant of the same sheet. Here activity and courseActivity
                        // are the same adapter.courseActivity, and discounts come from its
                        // discountViewModel.
                        final GoogleDriveCourseActivity activity = adapter.courseActivity;
                        int itemId = Integer.parseInt(item.getId());
                        String title = item.getCourseName();
                        GoogleDriveCourseActivity courseActivity = adapter.courseActivity;
                        activity.discountViewModel.resetDiscountModel();
                        activity.paymentDialog = new BottomSheetDialog(activity);
                        activity.paymentDialog.setContentView(R.layout.dialog_payments);
                        activity.paymentDialog.setCanceledOnTouchOutside(true);
                        Logger.debug("ItemType: %s", 6);
                        activity.itemType = 6;
                        ((LinearLayout) activity.paymentDialog.findViewById(R.id.razorpay_layout))
                                .setOnClickListener(new PaymentClickListener(activity, itemId, 6, title, item, courseActivity, 0));
                        activity.applyCoupon = (TextView) activity.paymentDialog.findViewById(R.id.apply_coupon);
                        activity.couponLayout = (LinearLayout) activity.paymentDialog.findViewById(R.id.coupon_layout);
                        activity.couponText = (EditText) activity.paymentDialog.findViewById(R.id.coupon_text);
                        activity.submitCoupon = (LinearLayout) activity.paymentDialog.findViewById(R.id.submit_coupon);
                        activity.couponMessageLayout = (LinearLayout) activity.paymentDialog.findViewById(R.id.coupon_message_layout);
                        activity.couponIcon = (ImageView) activity.paymentDialog.findViewById(R.id.coupon_icon);
                        activity.couponMessage = (TextView) activity.paymentDialog.findViewById(R.id.coupon_message);
                        if (activity.discountViewModel.isDiscountEnabled()) {
                            activity.applyCoupon.setVisibility(View.VISIBLE);
                        } else {
                            activity.applyCoupon.setVisibility(View.GONE);
                        }
                        // The apply-coupon link uses listener code 13 on this activity. The submit
                        // row gets item type 6, the parsed item id and 1.
                        activity.applyCoupon.setOnClickListener(new ApplyCouponClickListener(activity, 13));
                        activity.submitCoupon.setOnClickListener(new CouponSubmitClickListener(activity, 6, itemId, 1));
                        if (!activity.paymentDialog.isShowing()) {
                            activity.paymentDialog.show();
                        }
                    }
                }
            }
            break;
            case 27:
            {
                final ExamCategoryAdapter adapter = (ExamCategoryAdapter) target;
                final CourseCategoryItem item = (CourseCategoryItem) payload;
                // Opens the categorized course list for the clicked exam category, launched from
                // the adapter's activity.
                Context context = adapter.activity;
                Intent intent = new Intent(context, CategorizedCourseActivity.class);
                intent.putExtra("category", item.getExamCategory());
                adapter.activity.startActivity(intent);
            }
            break;
            case 28:
            {
                final FeaturedVideoAdapter adapter = (FeaturedVideoAdapter) target;
                final NavigationLiveClassDataModel item = (NavigationLiveClassDataModel) payload;
                // The adapter's own openVideoPlayer handles the live-class item.
                adapter.openVideoPlayer(item);
            }
            break;
            default:
            {
                // Reached for any type outside 0 to 28. It opens the free-course screen with the
                // exam's id as examid and its name as examName.
                final FreeCourseItemBinding binding = (FreeCourseItemBinding) target;
                final YoutubeClassExamListModel item = (YoutubeClassExamListModel) payload;
                Context context = binding.getRoot().getContext();
                Intent intent = new Intent(context, FreeCourseActivity.class);
                intent.putExtra("examid", item.getId());
                intent.putExtra("examName", item.getExam());
                binding.getRoot().getContext().startActivity(intent);
            }
            break;
        }
    }
}
