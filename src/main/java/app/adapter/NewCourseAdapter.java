/*
 * Extends CourseAdapter with a row layout that adds share and buy buttons, while keeping the base
 * class's holder for view type 1. A bind lets the base class fill the row first, then wires share
 * and buy to CourseClickListener when the course is not null. The constructor builds two helpers
 * exposed as fields: a CourseAnalytics that turns a dynamic link or a course name into a
 * text-share chooser, and a PaymentHandler that starts an installment purchase or a one-time
 * purchase.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.CourseInstallmentActivity;
import androidx.fragment.app.FragmentActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;

import analytics.CourseAnalytics;
import app.commerce.CourseCheckout;
import app.util.AppUtils;

/**
 * The course rows of the new UI: besides name and price a share button and a buy button
 * (CourseClickListener); its listener also opens a course's tabs.
 */
public class NewCourseAdapter extends CourseAdapter {
    public final FragmentActivity activity;
    public final Listener tabsListener;
    public final boolean dynamicLinkEnabled;
    public final CourseAnalytics courseAnalytics;
    public final PaymentHandler paymentHandler;

    /**
     * Each default in the chain onCourseTabsOpened, onFolderCourseTabSelected,
     * openFolderCourseContents, openCourseContents calls the next one, and the last does nothing.
     * Overriding any step stops the chain there, so a screen that implements any one of them
     * receives the calls made to onCourseTabsOpened.
     */
    public interface Listener {
        // The finance home names the first onFolderCourseTabSelected and has no second.
        default void onCourseTabsOpened(CourseModel courseModel) {
            onFolderCourseTabSelected(courseModel);
        }

        default void onCourseIgnored(CourseModel courseModel) {
        }

        // HomeFragment4 names it openFolderCourseContents.
        default void onFolderCourseTabSelected(CourseModel courseModel) {
            openFolderCourseContents(courseModel);
        }

        // HomeFragment2 names it openCourseContents; its featured list's tabs are openFeaturedCourseContents.
        default void openFolderCourseContents(CourseModel courseModel) {
            openCourseContents(courseModel);
        }

        default void openCourseContents(CourseModel courseModel) {
        }

        default void openFeaturedCourseContents(CourseModel courseModel) {
        }
    }

    /** Starts a course's purchase, in installments or at once. */
    public interface PaymentHandler {
        void openEmiPayment(CourseModel course);

        void openPayment(CourseModel course);
    }

    public NewCourseAdapter(FragmentActivity activity, Listener tabsListener, boolean dynamicLinkEnabled, CourseAdapter.ClickListener listener) {
        super(listener, false);
        this.activity = activity;
        this.tabsListener = tabsListener;
        this.dynamicLinkEnabled = dynamicLinkEnabled;
        this.courseAnalytics = new CourseAnalytics() {
            @Override
            public void handleDynamicLink(DynamicLinkModel link) {
                // Title T, type value V and id 7 give the text "T (V 7)", which also serves as the
                // chooser's title.
                share(link.getTitle() + " (" + link.getType().getValue() + " " + link.getId() + ")");
            }

            @Override
            public void handleCourseName(String courseName) {
                share(courseName);
            }
        };
        this.paymentHandler = new PaymentHandler() {
            @Override
            public void openEmiPayment(CourseModel course) {
                // The course is stored as JSON in shared preferences under
                // COURSE_INSTALLMENT_MODEL instead of being put in the intent. apply updates the
                // in-memory preferences before startActivity runs.
                AppUtils.getPrefs(activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(course)).apply();
                activity.startActivity(new Intent(activity, CourseInstallmentActivity.class));
            }

            @Override
            public void openPayment(CourseModel course) {
                CourseCheckout.choosePlanAndBuy(activity, course);
            }
        };
    }

    private void share(String text) {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(share, text));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 keeps CourseAdapter's own holder, and every other type gets the new row
        // layout.
        if (viewType == 1) {
            return super.onCreateViewHolder(parent, viewType);
        }
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.courses_new_course_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base bind runs first. courseList may hold null at a position, and such a row gets no
        // share or buy wiring.
        super.onBindViewHolder(holder, position);
        CourseModel course = courseList.get(position);
        if (course != null) {
            // The two constructors differ only by argument order: (adapter, course) for share and
            // (course, adapter) for buy.
            holder.itemView.findViewById(R.id.share).setOnClickListener(new CourseClickListener(this, course));
            holder.itemView.findViewById(R.id.buy_course).setOnClickListener(new CourseClickListener(course, this));
        }
    }
}
