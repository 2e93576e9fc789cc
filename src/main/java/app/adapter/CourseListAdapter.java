/*
 * Adapts a list of CourseModel entries into a RecyclerView that is either a full list of large
 * course cards or an exam-filtered list of compact rows. The mode is fixed per instance by which
 * constructor is used. getItemViewType picks the layout, onCreateViewHolder inflates it, and
 * CourseViewHolder resolves every child view into a CourseCardBinding. onBindViewHolder then fills
 * text, images and button visibility from the course's price and paid flags. It wires each button
 * to a checkout or detail click listener, and startPurchase chooses which activity flow opens when
 * a purchase begins.
 */
package app.adapter;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.liveskill.design.ssg.R;

import app.ui.binding.CourseCardBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.commerce.AppConfig;
import listener.CourseActionListener;
import listener.CourseAnalytics;
import app.ui.binding.OmrOptionItemBinding;
import app.util.RecyclerSetup;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Works in one of two modes held in isFullList. Full mode uses view type 0, or 2 for null entries.
 * Filtered mode uses view type 1 for every position. The holder, binding and bind branch all
 * follow the same flag, so a holder made in one mode is never bound with the other mode's binding.
 */
public final class CourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ExampurStyleCourseActivity activity;
    public final CourseAnalytics analytics;
    public final List<String> categories;
    /**
     * Backing list for every position. In the first constructor it is the caller's own list
     * object, so appendCourses also adds to that list. The filtered constructor swaps in a new
     * ArrayList holding only the matches.
     */
    public List<CourseModel> courses;
    /**
     * Only the filtered constructor sets a real value; the two full-list constructors store an
     * empty string.
     */
    public final String examCategory;
    public final boolean isFullList;
    public final CourseActionListener listener;
    /**
     * Field initializers run before the constructor body, so these three AppConfig values are read
     * before ensureInitialized is called in each constructor.
     */
    public String buttonLabel = AppConfig.getButtonLabel();
    public boolean showDemoButton = AppConfig.isDemoButtonEnabled();
    public boolean showTagBadge = AppConfig.isTagBadgeEnabled();

    /**
     * Full-list mode over a supplied list. The list is kept as given, so null entries stay and are
     * later bound as placeholders.
     */
    public CourseListAdapter(ExampurStyleCourseActivity activity, CourseActionListener courseActionListener, CourseAnalytics courseAnalytics, List<CourseModel> list, List<String> categories) {
        AppConfig.ensureInitialized();
        this.courses = list;
        this.activity = activity;
        this.listener = courseActionListener;
        this.examCategory = "";
        this.isFullList = true;
        this.analytics = courseAnalytics;
        this.categories = categories;
    }

    /**
     * Full-list mode that starts empty. Courses are added later through appendCourses, which needs
     * this mutable ArrayList.
     */
    public CourseListAdapter(ExampurStyleCourseActivity activity, CourseActionListener courseActionListener, CourseAnalytics courseAnalytics, List<String> categories) {
        AppConfig.ensureInitialized();
        this.courses = new ArrayList();
        this.activity = activity;
        this.listener = courseActionListener;
        this.examCategory = "";
        this.isFullList = true;
        this.analytics = courseAnalytics;
        this.categories = categories;
    }

    /**
     * Filtered mode: only courses matching examCategory are shown, as rows (all of them when it is empty).
     */
    public CourseListAdapter(ExampurStyleCourseActivity activity, CourseActionListener courseActionListener, List<CourseModel> list, String examCategory, CourseAnalytics courseAnalytics, List<String> categories) {
        AppConfig.ensureInitialized();
        this.courses = list;
        this.activity = activity;
        this.listener = courseActionListener;
        this.examCategory = examCategory;
        this.isFullList = false;
        this.analytics = courseAnalytics;
        this.categories = categories;
        // Builds the filtered copy in the source list's order. For example, with examCategory
        // "SSC" a course is kept only when AppUtils.containsValue reports a match between its exam
        // category and "SSC". An empty or null category keeps every course.
        ArrayList arrayList = new ArrayList();
        for (CourseModel courseModel : this.courses) {
            if (AppUtils.isNullOrEmpty(this.examCategory) || AppUtils.containsValue(courseModel.getExamCategory(), this.examCategory)) {
                arrayList.add(courseModel);
            }
        }
        // From here on the adapter never sees the unfiltered list, so getItemCount and binding run
        // over the matches only.
        this.courses = arrayList;
    }

    // Null entries in the full list get the placeholder view type.
    @Override
    public int getItemViewType(int position) {
        // Only full mode can yield the placeholder type 2, so a null entry is treated as a
        // placeholder only in that mode.
        if (this.isFullList) {
            return this.courses.get(position) == null ? 2 : 0;
        }
        // Filtered mode has a single row layout, whatever the entry.
        return 1;
    }

    @Override
    public int getItemCount() {
        // Counts nulls too, because full mode shows each null as a placeholder item.
        return this.courses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Read before the type check. For a placeholder this is null, but it is only dereferenced
        // inside the non-placeholder branch.
        final CourseModel course = this.courses.get(position);
        // A placeholder holder gets no binding at all; its layout is shown as inflated.
        if (getItemViewType(position) != 2) {
            // Full mode binds the card binding, and the rest of this branch returns early. The
            // compact row binding below is reached only in filtered mode.
            if (this.isFullList) {
                CourseViewHolder holder = (CourseViewHolder) viewHolder;
                CourseCardBinding cardBinding = holder.cardBinding;
                cardBinding.courseName.setText(course.getCourseName());
                // The displayed price comes from AppUtils.resolvePrice, which is given both the
                // price and the price without GST plus a false flag. AppUtils.formatRupeeString
                // then formats the result.
                cardBinding.price.setText(AppUtils.formatRupeeString(AppUtils.resolvePrice(course.getPrice(), course.getPriceWithoutGst(), false)));
                cardBinding.feature1.setText(course.getCourseFeature1());
                cardBinding.feature2.setText(course.getCourseFeature2());
                cardBinding.feature3.setText(course.getCourseFeature3());
                cardBinding.feature4.setText(course.getCourseFeature4());
                cardBinding.feature5.setText(course.getCourseFeature5());
                AppUtils.loadImage(this.activity, cardBinding.thumbnail, course.getCourseThumbnail());
                // With a small logo URL the logo view is shown and loaded. Without one, the app's
                // own logo drawable is loaded into it instead, so the slot is never left empty in
                // card mode.
                if (!AppUtils.isNullOrEmpty(course.getSmall_course_logo())) {
                    cardBinding.smallCourseLogo.setVisibility(View.VISIBLE);
                    AppUtils.loadImage(this.activity, cardBinding.smallCourseLogo, course.getSmall_course_logo());
                } else {
                    Glide.with(this.activity).load(Integer.valueOf(R.drawable.app_logo)).diskCacheStrategy(DiskCacheStrategy.ALL).into(cardBinding.smallCourseLogo);
                }
                // The badge visibility follows the AppConfig setting captured at construction, not
                // anything on the course.
                cardBinding.tagBadge.setVisibility(this.showTagBadge ? View.VISIBLE : View.GONE);
                // Both animated tags are always loaded here. Whether they appear is decided by the
                // visibility checks that follow.
                Glide.with(this.activity).asGif().load(Integer.valueOf(R.drawable.live_gif)).into(cardBinding.liveTag);
                Glide.with(this.activity).asGif().load(Integer.valueOf(R.drawable.newbatch)).into(cardBinding.newBatchTag);
                // The live tag shows only for a positive count. For example, "3" shows it, while
                // null, "0" or "-1" hide it. A non-numeric string makes Integer.parseInt throw
                // NumberFormatException.
                if (course.getLiveClassCount() == null || Integer.parseInt(course.getLiveClassCount()) <= 0) {
                    cardBinding.liveTag.setVisibility(View.GONE);
                } else {
                    cardBinding.liveTag.setVisibility(View.VISIBLE);
                }
                // Exactly "0" hides the new-batch tag and any other non-empty value shows it. An
                // empty or null value leaves its visibility as it is.
                if (!AppUtils.isNullOrEmpty(course.getGifdisplay())) {
                    if ("0".equals(course.getGifdisplay())) {
                        cardBinding.newBatchTag.setVisibility(View.GONE);
                    } else {
                        cardBinding.newBatchTag.setVisibility(View.VISIBLE);
                    }
                }
                // The installment button shows only when getShowEmiPay() is exactly 1. Its label
                // depends on isPaid: "1" gives the fixed "Show Installment" text, and any other
                // value gives the buy_with_installment string.
                if (course.getShowEmiPay() == 1) {
                    cardBinding.emiButton.setVisibility(View.VISIBLE);
                    if ("1".equals(course.getIsPaid())) {
                        cardBinding.emiButton.setText("Show Installment");
                    } else {
                        cardBinding.emiButton.setText(AppUtils.getString2(R.string.buy_with_installment));
                    }
                } else {
                    cardBinding.emiButton.setVisibility(View.GONE);
                }
                // First choice between the free and buy buttons. Price "-10" with isPaid "0" shows
                // free. The later paid/price chain may override the free button, and the buy
                // button is hidden again further down.
                if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())) {
                    cardBinding.freeButton.setVisibility(View.VISIBLE);
                    cardBinding.buyButton.setVisibility(View.GONE);
                } else {
                    cardBinding.freeButton.setVisibility(View.GONE);
                    cardBinding.buyButton.setVisibility(View.VISIBLE);
                }
                // The chain is checked in order, so isPaid "1" wins over any price value. It shows
                // only the view-course button and hides price, purchase, free and details.
                if ("1".equals(course.getIsPaid())) {
                    cardBinding.viewCourseButton.setText(this.activity.getResources().getString(R.string.view_course));
                    cardBinding.viewCourseButton.setVisibility(View.VISIBLE);
                    cardBinding.price.setVisibility(View.GONE);
                    cardBinding.purchaseButton.setVisibility(View.GONE);
                    cardBinding.freeButton.setVisibility(View.GONE);
                    cardBinding.viewDetails.setVisibility(View.GONE);
                } else if ("-10".equals(course.getPrice())) {
                    cardBinding.price.setVisibility(View.GONE);
                    if ("0".equals(course.getIsPaid())) {
                        cardBinding.freeButton.setVisibility(View.VISIBLE);
                        cardBinding.viewCourseButton.setVisibility(View.GONE);
                        cardBinding.purchaseButton.setVisibility(View.GONE);
                    } else {
                        cardBinding.freeButton.setVisibility(View.GONE);
                        cardBinding.viewCourseButton.setVisibility(View.VISIBLE);
                    }
                } else if (!"0".equals(course.getPrice()) && !"-3".equals(course.getPrice())) {
                    cardBinding.price.setVisibility(View.VISIBLE);
                    if (this.showDemoButton) {
                        cardBinding.viewCourseButton.setText(this.activity.getResources().getString(R.string.view_demo));
                        cardBinding.viewCourseButton.setVisibility(View.VISIBLE);
                    }
                    cardBinding.purchaseButton.setVisibility(View.VISIBLE);
                    cardBinding.viewDetails.setVisibility(View.VISIBLE);
                    cardBinding.container.getContext();
                    // The purchase label is the AppConfig button label read at construction, and
                    // the button is re-enabled on every bind.
                    cardBinding.purchaseButton.setText(this.buttonLabel);
                    cardBinding.purchaseButton.setEnabled(true);
                } else {
                    cardBinding.viewCourseButton.setText(this.activity.getResources().getString(R.string.view_course));
                    cardBinding.viewCourseButton.setVisibility(View.VISIBLE);
                    cardBinding.price.setVisibility(View.GONE);
                    cardBinding.purchaseButton.setVisibility(View.GONE);
                    cardBinding.freeButton.setVisibility(View.GONE);
                    cardBinding.viewDetails.setVisibility(View.GONE);
                }
                // The details text is set on every bind, even when the chain above left the view
                // hidden.
                cardBinding.viewDetails.setText(this.activity.getResources().getString(R.string.view_details));
                // Each listener captures this adapter and the bound course. The trailing number is
                // 0–3 for checkout listeners and 0–2 for detail listeners in card mode, and row
                // mode uses 4–7 and 3–5, so each button gets its own distinct listener value.
                cardBinding.viewCourseButton.setOnClickListener(new CheckoutClickListener(this, course, 0));
                cardBinding.emiButton.setOnClickListener(new CourseDetailClickListener(this, course, 0));
                cardBinding.freeButton.setOnClickListener(new CheckoutClickListener(this, course, 1));
                // Whatever the free/buy decision above chose, the buy button ends hidden. Its
                // listener is still attached.
                cardBinding.buyButton.setVisibility(View.GONE);
                cardBinding.buyButton.setOnClickListener(new CourseDetailClickListener(this, course, 1));
                cardBinding.purchaseButton.setOnClickListener(new CheckoutClickListener(this, course, 2));
                cardBinding.viewDetails.setOnClickListener(new CourseDetailClickListener(this, course, 2));
                cardBinding.tagBadge.setOnClickListener(new CheckoutClickListener(this, course, 3));
                ((CardView) cardBinding.courseCard).setOnClickListener(new CourseCardClickListener(holder, 0));
                // Return skips the row-mode binding below, which would otherwise read the null
                // rowBinding of a card holder.
                return;
            }
            // Row mode mirrors the card logic with the row binding, but adds the MRP/discount
            // display and has no new-batch or small-logo fallback handling.
            CourseViewHolder holder = (CourseViewHolder) viewHolder;
            CourseCardBinding rowBinding = holder.rowBinding;
            rowBinding.name.setText(course.getCourseName());
            rowBinding.price.setText(AppUtils.formatRupeeString(AppUtils.resolvePrice(course.getPrice(), course.getPriceWithoutGst(), false)));
            rowBinding.feature1.setText(course.getCourseFeature1());
            rowBinding.feature2.setText(course.getCourseFeature2());
            rowBinding.feature3.setText(course.getCourseFeature3());
            rowBinding.feature4.setText(course.getCourseFeature4());
            rowBinding.feature5.setText(course.getCourseFeature5());
            AppUtils.loadImage(this.activity, rowBinding.thumbnail, course.getCourseThumbnail());
            // Unlike card mode, a missing small logo leaves the logo view untouched rather than
            // loading the app logo.
            if (!AppUtils.isNullOrEmpty(course.getSmall_course_logo())) {
                rowBinding.smallCourseLogo.setVisibility(View.VISIBLE);
                AppUtils.loadImage(this.activity, rowBinding.smallCourseLogo, course.getSmall_course_logo());
            }
            // In rows the showTagBadge setting controls rowLayout, which also gets its own
            // checkout listener below.
            rowBinding.rowLayout.setVisibility(this.showTagBadge ? View.VISIBLE : View.GONE);
            Glide.with(this.activity).asGif().load(Integer.valueOf(R.drawable.live_gif)).into(rowBinding.liveTag);
            Glide.with(this.activity).asGif().load(Integer.valueOf(R.drawable.newbatch)).into(rowBinding.newBatchTag);
            if (course.getLiveClassCount() == null || Integer.parseInt(course.getLiveClassCount()) <= 0) {
                rowBinding.liveTag.setVisibility(View.GONE);
            } else {
                rowBinding.liveTag.setVisibility(View.VISIBLE);
            }
            if (course.getShowEmiPay() == 1) {
                rowBinding.emiButton.setVisibility(View.VISIBLE);
                if ("1".equals(course.getIsPaid())) {
                    rowBinding.emiButton.setText("Show Installment");
                } else {
                    rowBinding.emiButton.setText(AppUtils.getString2(R.string.buy_with_installment));
                }
            } else {
                rowBinding.emiButton.setVisibility(View.GONE);
            }
            // When AppUtils.hasDiscount reports a discount, the MRP and discount percent are
            // shown. Otherwise both are hidden.
            if (AppUtils.hasDiscount(course)) {
                rowBinding.mrp.setVisibility(View.VISIBLE);
                rowBinding.discountPercent.setVisibility(View.VISIBLE);
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                // SPANNABLE buffer type is what lets the cast to Spannable on the next line
                // succeed. The strikethrough then covers the whole MRP text, for example indices
                // 0–3 for "999".
                rowBinding.mrp.setText(course.getMrp(), TextView.BufferType.SPANNABLE);
                ((Spannable) rowBinding.mrp.getText()).setSpan(strikethroughSpan, 0, course.getMrp().length(), 33);
                // AppUtils.getDiscountPercent computes the percent text from the MRP and the
                // current price strings.
                rowBinding.discountPercent.setText(AppUtils.getDiscountPercent(course.getMrp(), course.getPrice()));
            } else {
                rowBinding.mrp.setVisibility(View.GONE);
                rowBinding.discountPercent.setVisibility(View.GONE);
            }
            // Same precedence as card mode: isPaid "1" first, then price "-10", then any price
            // other than "0" or "-3". Here the price view itself is not hidden in any branch.
            if ("1".equals(course.getIsPaid())) {
                rowBinding.viewCourseButton.setText(this.activity.getResources().getString(R.string.view_course));
                rowBinding.viewCourseButton.setVisibility(View.VISIBLE);
                rowBinding.purchaseButton.setVisibility(View.GONE);
                rowBinding.freeButton.setVisibility(View.GONE);
                rowBinding.viewDetails.setVisibility(View.GONE);
            } else if ("-10".equals(course.getPrice())) {
                if ("0".equals(course.getIsPaid())) {
                    rowBinding.freeButton.setVisibility(View.VISIBLE);
                    rowBinding.viewCourseButton.setVisibility(View.GONE);
                    rowBinding.purchaseButton.setVisibility(View.GONE);
                } else {
                    rowBinding.freeButton.setVisibility(View.GONE);
                    rowBinding.viewCourseButton.setVisibility(View.VISIBLE);
                }
            } else if (!"0".equals(course.getPrice()) && !"-3".equals(course.getPrice())) {
                if (this.showDemoButton) {
                    rowBinding.viewCourseButton.setText(this.activity.getResources().getString(R.string.view_demo));
                    rowBinding.viewCourseButton.setVisibility(View.VISIBLE);
                }
                rowBinding.purchaseButton.setVisibility(View.VISIBLE);
                rowBinding.viewDetails.setVisibility(View.VISIBLE);
                rowBinding.container.getContext();
                rowBinding.purchaseButton.setText(this.buttonLabel);
                rowBinding.purchaseButton.setEnabled(true);
            } else {
                rowBinding.viewCourseButton.setText(this.activity.getResources().getString(R.string.view_course));
                rowBinding.viewCourseButton.setVisibility(View.VISIBLE);
                rowBinding.purchaseButton.setVisibility(View.GONE);
                rowBinding.freeButton.setVisibility(View.GONE);
                rowBinding.viewDetails.setVisibility(View.GONE);
            }
            rowBinding.viewDetails.setText(this.activity.getResources().getString(R.string.view_details));
            // Row listeners use their own numbers (checkout 4–7, detail 3–5), separate from the
            // card numbers.
            rowBinding.viewCourseButton.setOnClickListener(new CheckoutClickListener(this, course, 4));
            rowBinding.emiButton.setOnClickListener(new CourseDetailClickListener(this, course, 3));
            rowBinding.freeButton.setOnClickListener(new CheckoutClickListener(this, course, 5));
            rowBinding.buyButton.setVisibility(View.GONE);
            rowBinding.buyButton.setOnClickListener(new CourseDetailClickListener(this, course, 4));
            rowBinding.purchaseButton.setOnClickListener(new CheckoutClickListener(this, course, 6));
            rowBinding.viewDetails.setOnClickListener(new CourseDetailClickListener(this, course, 5));
            rowBinding.rowLayout.setOnClickListener(new CheckoutClickListener(this, course, 7));
            // The card-click listener gets the holder rather than the course, with 1 here against
            // 0 in card mode.
            rowBinding.courseCard.setOnClickListener(new CourseCardClickListener(holder, 1));
        }
    }

    /**
     * Holds exactly one of two bindings. cardBinding is filled in full mode and rowBinding in
     * filtered mode, and the other stays null.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public CourseCardBinding cardBinding;
        public CourseCardBinding rowBinding;

        /**
         * Resolves every expected child by id before building the binding. The Boolean picks which
         * layout's ids are looked up and must match the layout that onCreateViewHolder inflated.
         */
        public CourseViewHolder(View view, Boolean isFullList) {
            super(view);
            // Every required child view must be present; otherwise the first missing id is reported.
            int id;
            // Each failed lookup breaks out of this labelled block with id still holding the id
            // that was missing. Both successful paths return early, so code after the block runs
            // only on failure.
            missingId:
            {
                // The card layout's root must itself be a CardView; the cast below throws
                // ClassCastException otherwise.
                if (isFullList.booleanValue()) {
                    id = R.id.course_button;
                    TextView courseButton = (TextView) ViewBindings.findChildViewById(view, id);
                    if (courseButton == null) {
                        break missingId;
                    }
                    // The root card is passed into the binding twice, as both its root and as one
                    // of its child views.
                    CardView rootCard = (CardView) view;
                    id = R.id.course_installment;
                    TextView courseInstallment = (TextView) ViewBindings.findChildViewById(view, id);
                    if (courseInstallment == null) {
                        break missingId;
                    }
                    id = R.id.course_price;
                    TextView coursePrice = (TextView) ViewBindings.findChildViewById(view, id);
                    if (coursePrice == null) {
                        break missingId;
                    }
                    id = R.id.emi_button;
                    TextView emiButton = (TextView) ViewBindings.findChildViewById(view, id);
                    if (emiButton == null) {
                        break missingId;
                    }
                    id = R.id.exam_logo;
                    ImageView examLogo = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (examLogo == null) {
                        break missingId;
                    }
                    id = R.id.feature_1;
                    TextView feature1 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (feature1 == null) {
                        break missingId;
                    }
                    id = R.id.feature_2;
                    TextView feature2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (feature2 == null) {
                        break missingId;
                    }
                    id = R.id.feature_3;
                    TextView feature3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (feature3 == null) {
                        break missingId;
                    }
                    id = R.id.feature_4;
                    TextView feature4 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (feature4 == null) {
                        break missingId;
                    }
                    id = R.id.feature_5;
                    TextView feature5 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (feature5 == null) {
                        break missingId;
                    }
                    id = R.id.free;
                    TextView free = (TextView) ViewBindings.findChildViewById(view, id);
                    if (free == null) {
                        break missingId;
                    }
                    // The layout must contain a view carrying this id.
                    id = R.id.image;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (image == null) {
                        break missingId;
                    }
                    id = R.id.linearlivetag;
                    LinearLayout linearLiveTag = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLiveTag == null) {
                        break missingId;
                    }
                    id = R.id.live_course;
                    ImageView liveCourse = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (liveCourse == null) {
                        break missingId;
                    }
                    id = R.id.livetag;
                    ImageView liveTag = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (liveTag == null) {
                        break missingId;
                    }
                    id = R.id.name;
                    TextView name = (TextView) ViewBindings.findChildViewById(view, id);
                    if (name == null) {
                        break missingId;
                    }
                    id = R.id.share;
                    ImageView share = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (share == null) {
                        break missingId;
                    }
                    // The share button only has to exist; it is not stored in the binding.
                    id = R.id.share_button;
                    if ((ImageButton) ViewBindings.findChildViewById(view, id) == null) {
                        break missingId;
                    }
                    id = R.id.share_layout;
                    LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (shareLayout == null) {
                        break missingId;
                    }
                    id = R.id.share_tv;
                    TextView shareText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (shareText == null) {
                        break missingId;
                    }
                    id = R.id.thumbnail;
                    ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (thumbnail == null) {
                        break missingId;
                    }
                    id = R.id.view_course;
                    TextView viewCourse = (TextView) ViewBindings.findChildViewById(view, id);
                    if (viewCourse == null) {
                        break missingId;
                    }
                    id = R.id.view_details;
                    TextView viewDetails = (TextView) ViewBindings.findChildViewById(view, id);
                    if (viewDetails == null) {
                        break missingId;
                    }
                    // Binding arguments follow the lookup order, so adding or removing a child
                    // means changing both this call and the CourseCardBinding constructor.
                    this.cardBinding = new CourseCardBinding(rootCard, courseButton, rootCard, courseInstallment,
                            coursePrice, emiButton, examLogo, feature1, feature2,
                            feature3, feature4, feature5, free, image,
                            linearLiveTag, liveCourse, liveTag, name, share,
                            shareLayout, shareText, thumbnail, viewCourse, viewDetails);
                    // Return skips the row lookups and the failure code after the block.
                    return;
                }
                // Row layout ids differ from the card's. The row layout adds a nested
                // course_cardview, discount_percentage, frame and mrp, and drops image,
                // linearlivetag and share_button.
                id = R.id.course_button;
                TextView courseButton = (TextView) ViewBindings.findChildViewById(view, id);
                if (courseButton == null) {
                    break missingId;
                }
                id = R.id.course_cardview;
                CardView courseCardView = (CardView) ViewBindings.findChildViewById(view, id);
                if (courseCardView == null) {
                    break missingId;
                }
                id = R.id.course_installment;
                TextView courseInstallment = (TextView) ViewBindings.findChildViewById(view, id);
                if (courseInstallment == null) {
                    break missingId;
                }
                id = R.id.course_price;
                TextView coursePrice = (TextView) ViewBindings.findChildViewById(view, id);
                if (coursePrice == null) {
                    break missingId;
                }
                id = R.id.discount_percentage;
                TextView discountPercentage = (TextView) ViewBindings.findChildViewById(view, id);
                if (discountPercentage == null) {
                    break missingId;
                }
                id = R.id.emi_button;
                TextView emiButton = (TextView) ViewBindings.findChildViewById(view, id);
                if (emiButton == null) {
                    break missingId;
                }
                id = R.id.exam_logo;
                ImageView examLogo = (ImageView) ViewBindings.findChildViewById(view, id);
                if (examLogo == null) {
                    break missingId;
                }
                id = R.id.feature_1;
                TextView feature1 = (TextView) ViewBindings.findChildViewById(view, id);
                if (feature1 == null) {
                    break missingId;
                }
                id = R.id.feature_2;
                TextView feature2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (feature2 == null) {
                    break missingId;
                }
                id = R.id.feature_3;
                TextView feature3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (feature3 == null) {
                    break missingId;
                }
                id = R.id.feature_4;
                TextView feature4 = (TextView) ViewBindings.findChildViewById(view, id);
                if (feature4 == null) {
                    break missingId;
                }
                id = R.id.feature_5;
                TextView feature5 = (TextView) ViewBindings.findChildViewById(view, id);
                if (feature5 == null) {
                    break missingId;
                }
                // The frame becomes the row binding's rowLayout-level child passed to the
                // constructor; its exact mapping is set by CourseCardBinding's parameter order.
                id = R.id.frame;
                LinearLayout frame = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (frame == null) {
                    break missingId;
                }
                id = R.id.free;
                TextView free = (TextView) ViewBindings.findChildViewById(view, id);
                if (free == null) {
                    break missingId;
                }
                id = R.id.live_course;
                ImageView liveCourse = (ImageView) ViewBindings.findChildViewById(view, id);
                if (liveCourse == null) {
                    break missingId;
                }
                id = R.id.livetag;
                ImageView liveTag = (ImageView) ViewBindings.findChildViewById(view, id);
                if (liveTag == null) {
                    break missingId;
                }
                id = R.id.mrp;
                TextView mrp = (TextView) ViewBindings.findChildViewById(view, id);
                if (mrp == null) {
                    break missingId;
                }
                id = R.id.name;
                TextView name = (TextView) ViewBindings.findChildViewById(view, id);
                if (name == null) {
                    break missingId;
                }
                // Here the share id must be an ImageButton and, as in card mode, is only checked
                // and not kept.
                id = R.id.share;
                if ((ImageButton) ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.share_layout;
                LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (shareLayout == null) {
                    break missingId;
                }
                id = R.id.share_tv;
                TextView shareText = (TextView) ViewBindings.findChildViewById(view, id);
                if (shareText == null) {
                    break missingId;
                }
                id = R.id.thumbnail;
                ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, id);
                if (thumbnail == null) {
                    break missingId;
                }
                id = R.id.view_course;
                TextView viewCourse = (TextView) ViewBindings.findChildViewById(view, id);
                if (viewCourse == null) {
                    break missingId;
                }
                id = R.id.view_details;
                TextView viewDetails = (TextView) ViewBindings.findChildViewById(view, id);
                if (viewDetails == null) {
                    break missingId;
                }
                // The row layout's root must be a LinearLayout for this cast to succeed.
                this.rowBinding = new CourseCardBinding((LinearLayout) view, courseButton,
                        courseCardView, courseInstallment, coursePrice, discountPercentage, emiButton,
                        examLogo, feature1, feature2, feature3, feature4,
                        feature5, frame, free, liveCourse, liveTag,
                        mrp, name, shareLayout, shareText, thumbnail,
                        viewCourse, viewDetails);
                return;
            }
            // Reached only through a break. The resource name of the last attempted id goes into
            // the exception message, so a failure names the exact view that was not found.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Checked in order: the option availability switch, then the price, then the flow choice. The
     * first check that fails shows a toast and stops.
     */
    public final void startPurchase(CourseModel course) {
        // When AppConfig reports the option as unavailable, nothing else is checked and a short
        // toast is shown.
        if (AppConfig.isOptionUnavailable()) {
            Toast.makeText(this.activity, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        // The price must parse as an int above zero. "0", "-3" and "-10" all stop here with the
        // price_invalid toast, and a non-numeric price throws NumberFormatException.
        if (Integer.parseInt(course.getPrice()) <= 0) {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
            return;
        }
        // The Aadhar flow needs both the course flag to be exactly "1" and the AppConfig switch to
        // be on. For example, flag "1" with the switch off falls through to the next checks.
        if (!AppUtils.isNullOrEmpty(course.getIsAadharMandatory()) && course.getIsAadharMandatory().equals("1") && AppConfig.isAadharEnabled()) {
            this.activity.openAadharFlow(course);
        } else if (AppConfig.isDirectPurchaseEnabled()) {
            this.activity.openDirectPurchase(course);
        } else if (AppUtils.isNullOrEmptyList(course.getPricingPlans())) {
            this.activity.openPricingPlans(course, "-1");
        } else {
            // Only a course with at least one pricing plan reaches direct checkout.
            this.activity.openCheckout(course);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 only occurs in full mode and type 1 only in filtered mode, so passing isFullList
        // here always matches the inflated layout.
        if (viewType == 0) {
            return new CourseViewHolder(RecyclerSetup.inflate(parent, R.layout.element_all_course_exampur, parent, false), Boolean.valueOf(this.isFullList));
        }
        // Any type other than 0 and 2 falls to the row layout.
        if (viewType != 2) {
            return new CourseViewHolder(RecyclerSetup.inflate(parent, R.layout.element_course_exampur, parent, false), Boolean.valueOf(this.isFullList));
        }
        // Placeholders for null entries use the OmrOptionItemBinding layout and are never bound
        // with course data.
        OmrOptionItemBinding itemBinding = OmrOptionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new PlaceholderViewHolder(itemBinding);
    }

    /**
     * Appends to the current backing list, which in filtered mode is the filtered copy, so
     * appended items skip the exam-category filter.
     */
    public void appendCourses(List<CourseModel> list) {
        this.courses.addAll(list);
        // Signals a full data change, so every visible item is rebound rather than only the new
        // range.
        notifyDataSetChanged();
    }

    /**
     * Wraps the inflated placeholder root; it holds no references besides the view itself.
     */
    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(OmrOptionItemBinding itemBinding) {
            super(itemBinding.getRoot());
        }
    }
}
