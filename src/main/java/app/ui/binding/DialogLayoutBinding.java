/*
 * Holds the views of one of several layouts in six shared slots plus a variant number. Each
 * constructor fills rootView, contentView, titleView, headerView, footerView and listener in its
 * own order and either fixes the variant or takes it from the caller, so a slot's type depends on
 * the variant. The get methods switch on variant and cast a slot to the type they return. The two
 * static inflate methods look up each required child by id and build a binding, or throw naming
 * the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.liveskill.design.ssg.R;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;


public final class DialogLayoutBinding {
    // Identifies which layout this binding was created for
    public final int variant;
    
    /**
     * Being Object-typed, listener and headerView can hold nested bindings rather than views:
     * variants 2, 4, 5 and 6 keep a FolderFreeCoursesBinding in listener, and variant 10 keeps an
     * EmptyStateBinding in headerView.
     */
    public final Object listener;
    public final View contentView;
    public final Object headerView;
    public final View footerView;
    /**
     * View-typed, so it takes whatever the constructor passes: variant 4 stores a
     * FloatingActionMenu here and variant 9 an ImageView.
     */
    public final View titleView;
    /**
     * Holds the first constructor argument only for some variants; variant 8 stores an ImageView
     * here, 10 and 11 a LinearLayout and 9 a RelativeLayout, while those variants put their first
     * argument in contentView (10, 11) or footerView (8, 9).
     */
    public final View rootView;


    /**
     * Generic form with a caller-chosen variant: arguments fill rootView, contentView, titleView,
     * headerView and footerView in order, and the sixth goes to listener.
     * inflateStudyCourseFragment builds variant 18 through this constructor.
     */
    public
    DialogLayoutBinding(ViewGroup root,View contentView, TextView titleView, View headerView, View footerView, Object closeView,int variant) {

        this.variant = variant;
        this.rootView =   root;
        this.contentView = contentView;

        this.titleView = titleView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.listener = closeView;
    }

    /**
     * Variant 5: the first FrameLayout goes to footerView and the second to contentView, so
     * getContentFrame returns the statusBar argument.
     */
    public DialogLayoutBinding(LinearLayout root, FrameLayout statusBar, FrameLayout navigationBar, TextView title, FolderFreeCoursesBinding toolbar, TextView toolbarTitle) {
        this.variant = 5;
        this.rootView = root;
        this.footerView = statusBar;
        this.contentView = navigationBar;
        this.titleView = title;
        this.listener = toolbar;
        this.headerView = toolbarTitle;
    }

    /**
     * Unlike the generic form, the TextView comes second and lands in titleView, while the next
     * three Views fill contentView, headerView and footerView.
     */
    public
    DialogLayoutBinding(LinearLayout statusBar,TextView title,View navigationBar, View appBar, View coursesPager,
                        Object listener,int variant) {
        this.variant = variant;
        this.rootView =   statusBar;
        this.titleView = title;
        this.contentView = navigationBar;
        this.headerView = appBar;
        this.footerView = coursesPager;
        this.listener = listener;
    }
    
    /**
     * Here the TextView comes fifth; appBar goes to contentView, navigationBar to headerView and
     * coursesPager to footerView.
     */
    public
    DialogLayoutBinding(ViewGroup root, View appBar,View navigationBar, View coursesPager, TextView title,
                        Object listener,int variant) {
        this.variant = variant;
        this.rootView =   root;
        this.contentView = appBar;
        this.headerView = navigationBar;
        this.footerView = coursesPager;
        this.titleView = title;
        this.listener = listener;
    }

    /**
     * Variant 3 keeps its RecyclerView in footerView, a TabLayout in contentView, the ViewPager in
     * headerView and a LinearLayout in listener.
     */
    public DialogLayoutBinding(LinearLayout root, RecyclerView card8, LinearLayout fab3, TabLayout llEmpty, TextView fab2, ViewPager theories) {
        this.variant = 3;
        this.rootView = root;
        this.footerView = card8;
        this.listener = fab3;
        this.contentView = llEmpty;
        this.titleView = fab2;
        this.headerView = theories;
    }

    /**
     * Variant 4 stores the FloatingActionMenu in titleView, the two buttons in contentView and
     * headerView, and the WebView in footerView.
     */
    public DialogLayoutBinding(LinearLayout root, FloatingActionMenu fabMenu, FloatingActionButton fab10, FloatingActionButton fab6, FolderFreeCoursesBinding icExo, WebView slPlayers) {
        this.variant = 4;
        this.rootView = root;
        this.titleView = fabMenu;
        this.contentView = fab10;
        this.headerView = fab6;
        this.listener = icExo;
        this.footerView = slPlayers;
    }

    /**
     * Variant 6 puts the MaterialSpinner in contentView and the PlayerView in headerView.
     */
    public DialogLayoutBinding(LinearLayout root,MaterialSpinner expandText, TextView questionText,FolderFreeCoursesBinding toolbar, PlayerView player,   LinearLayout weblayout) {
        this.variant = 6;
        this.rootView =   root;
        this.contentView = expandText;
        this.titleView = questionText;
        this.listener = toolbar;
        this.headerView = player;
        this.footerView = weblayout;
    }

    /**
     * Variant 8: the FrameLayout goes to footerView, which getContentFrame reads; rootView gets an
     * ImageView, so getRootLayout and getRelativeRoot would throw ClassCastException for this
     * variant.
     */
    public DialogLayoutBinding(FrameLayout navigationBar,ImageView homeImageView, RelativeLayout emptyLayout, TextView emptyView,   ProgressBar progress, RecyclerView chat) {
        this.variant = 8;

        this.footerView = navigationBar;
        this.rootView = homeImageView;
        this.contentView = emptyLayout;
        this.titleView = emptyView;
        this.headerView = progress;
        this.listener = chat;
    }

    /**
     * Variant 11: the first SwipeRefreshLayout goes to contentView, a LinearLayout to rootView and
     * the second SwipeRefreshLayout to listener.
     */
    public
    DialogLayoutBinding(SwipeRefreshLayout root,   ImageView slIcons, TextView emptyText, LinearLayout progress, RecyclerView empty, SwipeRefreshLayout daily) {

        this.variant = 11;
        this.contentView = root;
        this.headerView = slIcons;
        this.titleView = emptyText;
        this.rootView = progress;
        this.footerView = empty;
        this.listener = daily;
    }

    /**
     * Variant 15 stores the CardView in contentView, which is why getCardRoot reads that slot for
     * this variant.
     */
    public
    DialogLayoutBinding(CardView card, TextView title, CircleImageView avatar, LinearLayout layout, TextView subtitle, ImageView image) {

        this.variant = 15;
        this.contentView = card;
        this.titleView = title;
        this.headerView = avatar;
        this.rootView = layout;
        this.footerView = subtitle;
        this.listener = image;
    }

    /**
     * Variant 10 stores its RelativeLayout in contentView and a LinearLayout in rootView, which is
     * why getRelativeRoot special-cases it.
     */
    public
    DialogLayoutBinding(RelativeLayout root, EmptyStateBinding emptyText, LinearLayout empty, RecyclerView ebookRcv, SwipeRefreshLayout refresh, TextView layout) {

        this.variant = 10;
        this.contentView = root;
        this.headerView = emptyText;
        this.rootView = empty;
        this.footerView = ebookRcv;
        this.listener = refresh;
        this.titleView = layout;
    }

    /**
     * Variant 9: the FrameLayout goes to footerView and the RelativeLayout to rootView, so both
     * getContentFrame and the default branch of getRelativeRoot return a view for it.
     */
    public
    DialogLayoutBinding(FrameLayout root, RelativeLayout layout, ImageView midImg, ProgressBar loading, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {

        this.variant = 9;
        this.footerView = root;
        this.rootView = layout;
        this.titleView = midImg;

        this.contentView = loading;
        this.headerView = recyclerView;

       this.listener = swipeRefresh;

    }


    /**
     * Reads rootView for every variant except 10. Variants 2, 9 and 13 hold a RelativeLayout
     * there; for variants whose rootView has another type, e.g. 3 with a LinearLayout, the cast
     * throws ClassCastException.
     */
    public final RelativeLayout getRelativeRoot() {
        switch (this.variant) {

            case 2:


                return (RelativeLayout) this.rootView;
            case 10:


                return (RelativeLayout) this.contentView;

             // Cases 13 and 17, like case 2, give the same result as the default branch.
             case 13:
                return (RelativeLayout) this.rootView;
             case 17:
                return (RelativeLayout) this.rootView;



             default: return  (RelativeLayout) this.rootView;



        }
    }


    /**
     * Variant 13, built by inflateImagePickDialog: the FrameLayout found by R.id.header ends up in
     * footerView and the pick button in listener.
     */
    public
    DialogLayoutBinding(RelativeLayout root, Button click, ImageView close, FrameLayout layout, Button pick, TextView text) {

        this.variant = 13;
        this.rootView = root;
        this.contentView = click;
        this.headerView = close;
        this.footerView = layout;
        this.listener = pick;
        this.titleView = text;
    }


    /**
     * Variant 2 keeps a material FloatingActionButton in footerView, the ViewPager in headerView
     * and a FolderFreeCoursesBinding in listener.
     */
    public
    DialogLayoutBinding(RelativeLayout root, com.google.android.material.floatingactionbutton.FloatingActionButton card8, TextView fab2, TabLayout llEmpty, FolderFreeCoursesBinding fabMenu, ViewPager fab10) {

        this.variant = 2;
        this.rootView = root;
        this.footerView = card8;
        this.titleView = fab2;
        this.contentView = llEmpty;
        this.listener = fabMenu;
        this.headerView = fab10;
    }



    /**
     * Every branch, default included, casts rootView, so the variant does not change which slot is
     * read. It works where rootView is a LinearLayout, e.g. variants 3, 4, 5, 6, 11 and 18, and
     * throws ClassCastException for 8 or 13.
     */
    public final LinearLayout getRootLayout() {
        switch (this.variant) {
            case 0:

                return (LinearLayout) this.rootView;
            case 1:
                return (LinearLayout)   this.rootView;

            case 12:

                return (LinearLayout) this.rootView;

            case 3:


                return (LinearLayout) this.rootView;

            case 4:


                return (LinearLayout) this.rootView;
            case 5:


                return (LinearLayout) this.rootView;

            case 6:


                return (LinearLayout) this.rootView;


            case 7:
                return (LinearLayout) this.rootView;
            case 14:
                return (LinearLayout) this.rootView;

             case 18:
                return (LinearLayout) this.rootView;

            default: return  (LinearLayout) this.rootView;



        }
    }
    /**
     * Both branches read footerView, which holds a FrameLayout for variants 5, 8, 9 and 13; any
     * other type there makes the cast throw.
     */
    public final FrameLayout getContentFrame() {

        switch (this.variant) {
            case 8:
                return (FrameLayout) this.footerView;

            default:return  (FrameLayout) this.footerView;

        }
    }

    /**
     * Variant 15 reads contentView, where its constructor put the CardView; other variants need a
     * CardView in rootView or the cast throws ClassCastException.
     */
    public final CardView getCardRoot() {
        switch (this.variant) {
            case 15:
                return (CardView) this.contentView;



            default: return  (CardView) this.rootView;



        }
    }



    /**
     * Inflates image_pick_dialog with no parent, so the returned tree is detached and the caller
     * attaches it. Five children are required, looked up in a fixed order.
     */
    public static
    DialogLayoutBinding inflateImagePickDialog(LayoutInflater layoutInflater) {
        View rootView = layoutInflater.inflate(R.layout.image_pick_dialog, null, false);
        // id always names the child being looked up, so after a failed lookup it names the first
        // missing one; e.g. if click and close are found but header is not, the exception names
        // R.id.header.
        int id = R.id.click;
        Button clickView = (Button) ViewBindings.findChildViewById(rootView, R.id.click);
        if (clickView != null) {
            id = R.id.close;
            ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close);
            if (closeView != null) {
                id = R.id.header;
        FrameLayout headerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.header);
                if (headerLayout != null) {
                    id = R.id.pick;
                    Button pickView = (Button) ViewBindings.findChildViewById(rootView, R.id.pick);
                    if (pickView != null) {
                        id = R.id.text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
                        if (textView != null) {
                                // The root must be a RelativeLayout or the cast throws; this
                                // six-argument call selects the variant 13 constructor.
                                return new DialogLayoutBinding((RelativeLayout) rootView, clickView, closeView, headerLayout, pickView, textView);
                            }
                        }
                    }
                }
            }
        // Reached only when a lookup returned null; getResourceName turns the int id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    
    /**
     * Same check-and-throw pattern as inflateImagePickDialog for five children of
     * studymycoursefragment, with resourceId tracking the id being sought.
     */
    public static
    DialogLayoutBinding inflateStudyCourseFragment(LayoutInflater layoutInflater) {
        View rootView = layoutInflater.inflate(R.layout.studymycoursefragment, null, false);
        int resourceId = R.id.eBook_rcv;
        RecyclerView ebookRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.eBook_rcv);
        if (ebookRecycler != null) {
            resourceId = R.id.ebookNoData;
            TextView viewById = (TextView) ViewBindings.findChildViewById(rootView, R.id.ebookNoData);
            if (viewById != null) {
                resourceId = R.id.ebookNoInternet;
                TextView ebookNoInternet = (TextView) ViewBindings.findChildViewById(rootView, R.id.ebookNoInternet);
                if (ebookNoInternet != null) {
                    resourceId = R.id.ebookRefresh;
                    SwipeRefreshLayout ebookRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.ebookRefresh);
                    if (ebookRefresh != null) {
                        resourceId = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                        if (title != null) {
                                 // With seven arguments this matches only the generic ViewGroup
                                 // constructor: rootView is the LinearLayout root, contentView the
                                 // recycler, titleView ebookNoData, headerView ebookNoInternet,
                                 // footerView the refresh layout and listener the title, under
                                 // variant 18, which getRootLayout reads from rootView.
                                 return new DialogLayoutBinding((LinearLayout) rootView, ebookRecycler, viewById, ebookNoInternet, ebookRefresh, title,18);
                            }
                        }
                    }
                }
            }
        String missingId = rootView.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
