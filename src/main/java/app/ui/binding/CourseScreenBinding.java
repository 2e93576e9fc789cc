/*
 * Holds the views of two inflated layouts behind one set of fields, so the course list screen and
 * the broker dialog share one holder type. Six constructors each store the same ten fields in a
 * different parameter order and set layoutVariant to a fixed number. Java picks among them by the
 * static types of the arguments, so which view a field holds depends on which constructor ran.
 * inflateAllCourse and inflateBrokerFlowDialog inflate a layout, look up each child by id and pass
 * the views by position, giving variants 3 and 1. Callers cast View-typed fields according to
 * layoutVariant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.liveskill.design.ssg.R;

/**
 * Field names do not name the same view across variants. In variant 3, titleText holds the
 * browse_course view and detailView holds the title view. In variant 1, titleText holds question
 * and listView holds the yes button.
 */
public final class CourseScreenBinding {
    // Tells which of the shared layouts this binding was created for.
    public final int layoutVariant;

    public final LinearLayout rootLayout;

    /**
     * An EditText in variants 0, 1 and 4, a TextView in variant 3, a Button in variant 5 and a
     * LinearLayout in variant 2. For example, it is the broker_id field in variant 1 and
     * ypu_have_no_purchase in variant 3.
     */
    public final View primaryView;

    public final View statusLayout;

    /**
     * An ImageView in variants 0 to 3, a LinearLayout in variant 4 and a Button in variant 5. It
     * holds the close image in variant 1 and no_corse_image in variant 3.
     */
    public final View leftButton;

    /**
     * Every constructor takes a LinearLayout here, which is why this field, rootLayout and
     * titleText can keep narrow types.
     */
    public final LinearLayout contentLayout;

    public final View actionLayout;

    /**
     * Every constructor takes a TextView for this parameter, so it needs no cast in any variant.
     */
    public final TextView titleText;

    public final View emptyText;

    public final View detailView;

    /**
     * A RecyclerView only in variants 0, 3 and 5; it is a TextView in variants 2 and 4 and a
     * Button in variant 1.
     */
    public final View listView;

    /**
     * Variant 2: statusLayout is a LinearLayout, and actionLayout and emptyText are ImageViews.
     */
    public CourseScreenBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout contentLayout, @NonNull ImageView leftButton,
            @NonNull LinearLayout statusLayout, @NonNull ImageView actionLayout,
            @NonNull ImageView emptyText, @NonNull TextView titleText,
            @NonNull TextView detailView, @NonNull TextView listView,
            @NonNull LinearLayout primaryView) {
        this.layoutVariant = 2;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.leftButton = leftButton;
        this.statusLayout = statusLayout;
        this.actionLayout = actionLayout;
        this.emptyText = emptyText;
        this.titleText = titleText;
        this.detailView = detailView;
        this.listView = listView;
        this.primaryView = primaryView;
    }

    /**
     * Variant 4: primaryView is an EditText and leftButton is a LinearLayout. Six parameters here
     * are TextViews, so a call that swaps two of them still compiles and stores the views under
     * the wrong fields.
     */
    public CourseScreenBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView titleText, @NonNull TextView statusLayout,
            @NonNull TextView actionLayout, @NonNull EditText primaryView,
            @NonNull TextView emptyText, @NonNull LinearLayout contentLayout,
            @NonNull TextView detailView, @NonNull LinearLayout leftButton,
            @NonNull TextView listView) {
        this.layoutVariant = 4;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.statusLayout = statusLayout;
        this.actionLayout = actionLayout;
        this.primaryView = primaryView;
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
        this.detailView = detailView;
        this.leftButton = leftButton;
        this.listView = listView;
    }

    /**
     * Variant 1, built by inflateBrokerFlowDialog. statusLayout is a Spinner, and the three Button
     * parameters become actionLayout, detailView and listView in that order.
     */
    public CourseScreenBinding(@NonNull LinearLayout rootLayout,
            @NonNull EditText primaryView, @NonNull Spinner statusLayout,
            @NonNull ImageView leftButton, @NonNull LinearLayout contentLayout,
            @NonNull Button actionLayout, @NonNull TextView titleText,
            @NonNull LinearLayout emptyText, @NonNull Button detailView,
            @NonNull Button listView) {
        this.layoutVariant = 1;
        this.rootLayout = rootLayout;
        this.primaryView = primaryView;
        this.statusLayout = statusLayout;
        this.leftButton = leftButton;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.detailView = detailView;
        this.listView = listView;
    }

    /**
     * Variant 3, built by inflateAllCourse. statusLayout is a SwipeRefreshLayout and listView is a
     * RecyclerView.
     */
    public CourseScreenBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView titleText, @NonNull RecyclerView listView,
            @NonNull SwipeRefreshLayout statusLayout, @NonNull ImageView leftButton,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout actionLayout,
            @NonNull TextView emptyText, @NonNull TextView detailView,
            @NonNull TextView primaryView) {
        this.layoutVariant = 3;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.listView = listView;
        this.statusLayout = statusLayout;
        this.leftButton = leftButton;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.emptyText = emptyText;
        this.detailView = detailView;
        this.primaryView = primaryView;
    }

    /**
     * Variant 5: statusLayout and actionLayout are RelativeLayouts, and detailView accepts any
     * View.
     */
    public CourseScreenBinding(@NonNull RelativeLayout statusLayout,
            @NonNull RelativeLayout actionLayout, @NonNull TextView titleText,
            @NonNull TextView emptyText, @NonNull RecyclerView listView,
            @NonNull LinearLayout rootLayout, @NonNull View detailView,
            @NonNull LinearLayout contentLayout, @NonNull Button leftButton,
            @NonNull Button primaryView) {
        this.layoutVariant = 5;
        this.statusLayout = statusLayout;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.listView = listView;
        this.rootLayout = rootLayout;
        this.detailView = detailView;
        this.contentLayout = contentLayout;
        this.leftButton = leftButton;
        this.primaryView = primaryView;
    }

    /**
     * Variant 0: statusLayout is a RelativeLayout, and actionLayout, emptyText and detailView are
     * FrameLayouts.
     */
    public CourseScreenBinding(@NonNull RelativeLayout statusLayout,
            @NonNull FrameLayout actionLayout, @NonNull FrameLayout emptyText,
            @NonNull LinearLayout rootLayout, @NonNull ImageView leftButton,
            @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
            @NonNull RecyclerView listView, @NonNull FrameLayout detailView,
            @NonNull EditText primaryView) {
        this.layoutVariant = 0;
        this.statusLayout = statusLayout;
        this.actionLayout = actionLayout;
        this.emptyText = emptyText;
        this.rootLayout = rootLayout;
        this.leftButton = leftButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.listView = listView;
        this.detailView = detailView;
        this.primaryView = primaryView;
    }

    /**
     * Each case, and the fall-through for variants 0, 4, 5 or any other value, returns the same
     * field, so the result does not depend on layoutVariant.
     */
    public LinearLayout getRootLayout() {
        switch (layoutVariant) {
            case 1:
                return rootLayout;
            case 2:
                return rootLayout;
            case 3:
                return rootLayout;
        }
        return rootLayout;
    }

    /**
     * Each variant gets the same field back. The caller picks the cast from layoutVariant, for
     * example SwipeRefreshLayout for variant 3 or Spinner for variant 1.
     */
    public View getStatusLayout() {
        // statusLayout's type depends on the variant (a RelativeLayout, a swipe refresh layout,
        // a spinner...), so it is returned as a View.
        switch (layoutVariant) {
            case 0:
                return statusLayout;
        }
        return statusLayout;
    }

    @NonNull
    public static CourseScreenBinding inflateAllCourse(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is not attached and gets no layout
        // params derived from a parent, so the caller must add it to a container.
        View root = inflater.inflate(R.layout.fragment_all_course, null, false);
        // Looks up each required child view and fails with the name of the first missing one.
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the id that was
        // just searched. That skips the return and reaches the throw below. Because lookups run
        // top to bottom, later views are never checked once one is missing.
        missingId: {
            id = R.id.browse_course;
            TextView browseCourse = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (browseCourse == null) {
                break missingId;
            }

            id = R.id.course_list;
            RecyclerView courseList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (courseList == null) {
                break missingId;
            }

            id = R.id.course_swipe_refresh;
            SwipeRefreshLayout courseSwipeRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (courseSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.no_corse_image;
            ImageView noCorseImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (noCorseImage == null) {
                break missingId;
            }

            id = R.id.no_course_layout;
            LinearLayout noCourseLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (noCourseLayout == null) {
                break missingId;
            }

            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (noNetworkLayout == null) {
                break missingId;
            }

            id = R.id.tap_to_retry;
            TextView tapToRetry = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (tapToRetry == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.ypu_have_no_purchase;
            TextView ypuHaveNoPurchase = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (ypuHaveNoPurchase == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all nine lookups succeed. The argument
            // types select the variant 3 constructor, which stores browse_course as titleText,
            // title as detailView and ypu_have_no_purchase as primaryView.
            return new CourseScreenBinding((LinearLayout) root, browseCourse, courseList, courseSwipeRefresh, noCorseImage, noCourseLayout, noNetworkLayout, tapToRetry, title, ypuHaveNoPurchase);
        }
        // Example: if course_swipe_refresh is absent, id still equals R.id.course_swipe_refresh.
        // getResourceName returns its full package:id/entry name, and the exception message ends
        // with that name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CourseScreenBinding inflateBrokerFlowDialog(
            @NonNull LayoutInflater inflater) {
        // Inflates the same way as inflateAllCourse, without a parent, so the caller attaches the
        // returned root.
        View root = inflater.inflate(R.layout.broker_flow_dialog_layout, null, false);
        // Looks up each required child view and fails with the name of the first missing one.
        int id;
        missingId: {
            id = R.id.broker_id;
            EditText brokerId = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (brokerId == null) {
                break missingId;
            }

            id = R.id.broker_name_spinner;
            Spinner brokerNameSpinner = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (brokerNameSpinner == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.fields_layout;
            LinearLayout fieldsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (fieldsLayout == null) {
                break missingId;
            }

            id = R.id.no;
            Button no = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.question;
            TextView question = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (question == null) {
                break missingId;
            }

            id = R.id.question_layout;
            LinearLayout questionLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (questionLayout == null) {
                break missingId;
            }

            id = R.id.submit;
            Button submit = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.yes;
            Button yes = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (yes == null) {
                break missingId;
            }

            // The argument types select the variant 1 constructor. brokerId becomes primaryView,
            // the spinner becomes statusLayout, no becomes actionLayout, question becomes
            // titleText, questionLayout becomes emptyText, submit becomes detailView and yes
            // becomes listView.
            return new CourseScreenBinding((LinearLayout) root, brokerId, brokerNameSpinner, close, fieldsLayout, no, question, questionLayout, submit, yes);
        }
        // Reached only through a break from the block above. NullPointerException is unchecked, so
        // callers need no throws clause and must not expect a null return instead.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
