/*
 * Gathers a layout's child views into one holder whose fields are typed Object, View or ViewGroup,
 * so each constructor can put a different set of widgets into the same slots. bind and inflate
 * look up required children by id one after another and throw as soon as one is missing; the other
 * constructors are filled by callers. The integer variant records which shape a holder came from.
 * asLinearLayout, asRelativeLayout and asCardView use it to pick the field to cast, so a caller
 * must choose the accessor that matches how the holder was built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import androidx.viewbinding.ViewBindings;


public final class CommentBoxBinding {
    /**
     * Either passed in or fixed by a constructor at 0, 1 or 22; bind uses 2 and inflate uses 4.
     */
    public final int variant;
    public final ViewGroup root;
    /**
     * Object-typed like editText, sendButton and recycler, so readers must cast to whatever widget
     * the building constructor put there.
     */
    public final Object commentBoxLayout;
    public final Object editText;
    public final Object sendButton;
    public final Object recycler;

    public CommentBoxBinding(ViewGroup root, View commentBoxLayout, View editText, View sendButton, TextView recycler, int variant) {
        this.variant = variant;
        this.root = root;
        this.commentBoxLayout = commentBoxLayout;
        this.editText = editText;
        this.sendButton = sendButton;
        this.recycler = recycler;
    }

    /**
     * Looks up four children of the given view, and id always names the latest lookup, so on
     * failure the exception reports the first missing view; for example, a layout without
     * edit_text throws with edit_text's resource name. The final cast of the view itself to
     * RelativeLayout throws ClassCastException if it is another type.
     */
    public static CommentBoxBinding bind(View view) {
        int id = R.id.comment_box_layout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.comment_box_layout);
        if (relativeLayout != null) {
            id = R.id.edit_text;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edit_text);
            if (editText != null) {
                id = R.id.recycler;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                if (recyclerView != null) {
                    id = R.id.send_button;
                    Button button = (Button) ViewBindings.findChildViewById(view, R.id.send_button);
                    if (button != null) {
                        // The casts select the Object-typed constructor.
                        return new CommentBoxBinding((ViewGroup) (RelativeLayout) view, (Object) relativeLayout, (Object) editText, (Object) recyclerView, (Object) button, 2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the NullPointerException carries the resource
        // name of that id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CommentBoxBinding inflate(LayoutInflater layoutInflater) {
        // Inflates dialog_pop_up with no parent and without attaching it, so the caller must add
        // the returned root to a hierarchy itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_pop_up, (ViewGroup) null, false);
        int i = R.id.close;
        ImageView close = (ImageView) ViewBindings.findChildViewById(inflate, R.id.close);
        if (close != null) {
            i = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
            if (image != null) {
                i = R.id.layout;
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.layout);
                if (cardView != null) {
                    i = R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                    if (textView != null) {
                        // Overload resolution picks the (ViewGroup, View, View, View, TextView,
                        // int) constructor, so close goes to commentBoxLayout, image to editText,
                        // the card to sendButton and the title to recycler, with variant 4.
                        return new CommentBoxBinding((RelativeLayout) inflate, close, image, cardView, textView, 4);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Every branch casts root the same way, so the variant has no effect here; the call succeeds
     * only when root is a LinearLayout and throws ClassCastException for the RelativeLayout roots
     * that bind and inflate store.
     */
    public final LinearLayout asLinearLayout() {
        switch (this.variant) {
            case 3:
                return (LinearLayout) this.root;
            case 7:
                return (LinearLayout) this.root;
            case 8:
                return (LinearLayout) this.root;
            case 14:
                return (LinearLayout) this.root;
            case 17:
                return (LinearLayout) this.root;
            case 18:
                return (LinearLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    /**
     * Every branch casts root to RelativeLayout, so this is the accessor for holders built by
     * bind, by inflate and by the constructors that take a RelativeLayout root.
     */
    public final RelativeLayout asRelativeLayout() {
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.root;
            case 1:
                return (RelativeLayout) this.root;
            case 2:
                return (RelativeLayout) this.root;
            case 4:
                return (RelativeLayout) this.root;
            case 5:
                return (RelativeLayout) this.root;
            case 9:
                return (RelativeLayout) this.root;
            case 10:
                return (RelativeLayout) this.root;
            case 13:
                return (RelativeLayout) this.root;
            case 16:
                return (RelativeLayout) this.root;
            default:
                return (RelativeLayout) this.root;
        }
    }

    /**
     * Variant 6 returns root as the card. Every other variant, including 12, casts
     * commentBoxLayout instead, which succeeds for constructors that store a CardView there, such
     * as the variant-22 one.
     */
    public final CardView asCardView() {
        switch (this.variant) {
            case 6:
                return (CardView) this.root;
            case 12:
                return (CardView) this.commentBoxLayout;
            default:
                return (CardView) this.commentBoxLayout;
        }
    }

    /**
     * Fills the same slots as the first constructor, but the recycler TextView comes third and
     * editText may be any object; the differing parameter types keep the overloads apart.
     */
    public CommentBoxBinding(ViewGroup root, View commentBoxLayout, TextView recycler, Object editText, View sendButton, int variant) {
        this.variant = variant;
        this.root = root;
        this.commentBoxLayout = commentBoxLayout;
        this.recycler = recycler;
        this.editText = editText;
        this.sendButton = sendButton;
    }

    public CommentBoxBinding(ViewGroup root, TextView recycler, View commentBoxLayout, View editText, View sendButton, int variant) {
        this.variant = variant;
        this.root = root;
        this.recycler = recycler;
        this.commentBoxLayout = commentBoxLayout;
        this.editText = editText;
        this.sendButton = sendButton;
    }

    public CommentBoxBinding(ViewGroup root, Object commentBoxLayout, Object editText, Object recycler, Object sendButton, int variant) {
        this.variant = variant;
        this.root = root;
        this.commentBoxLayout = commentBoxLayout;
        this.editText = editText;
        this.recycler = recycler;
        this.sendButton = sendButton;
    }

    /**
     * Takes the card first and the RelativeLayout root fourth; sendButton must be a TextView here.
     */
    public CommentBoxBinding(CardView commentBoxLayout, TextView recycler, View editText, RelativeLayout root, TextView sendButton, int variant) {
        this.variant = variant;
        this.commentBoxLayout = commentBoxLayout;
        this.recycler = recycler;
        this.editText = editText;
        this.root = root;
        this.sendButton = sendButton;
    }

    /**
     * Fixes variant at 0, which asRelativeLayout serves; sendButton holds a nested
     * FolderFreeCoursesBinding rather than a view.
     */
    public CommentBoxBinding(RelativeLayout root, CircularProgressBar editText, TextView recycler, RelativeLayout commentBoxLayout, FolderFreeCoursesBinding sendButton) {
        this.variant = 0;
        this.root = root;
        this.editText = editText;
        this.recycler = recycler;
        this.commentBoxLayout = commentBoxLayout;
        this.sendButton = sendButton;
    }

    /**
     * Fixes variant at 22, whose asCardView branch returns the card passed first as
     * commentBoxLayout.
     */
    public CommentBoxBinding(CardView commentBoxLayout, RelativeLayout root, ImageView editText, CardView sendButton, TextView recycler) {
        this.variant = 22;
        this.commentBoxLayout = commentBoxLayout;
        this.root = root;
        this.editText = editText;
        this.sendButton = sendButton;
        this.recycler = recycler;
    }

    /**
     * Fixes variant at 1, storing a NestedScrollView as commentBoxLayout and a LinearLayout as
     * editText.
     */
    public CommentBoxBinding(RelativeLayout root, NestedScrollView commentBoxLayout, FolderFreeCoursesBinding sendButton, LinearLayout editText, RecyclerView recycler) {
        this.variant = 1;
        this.root = root;
        this.commentBoxLayout = commentBoxLayout;
        this.sendButton = sendButton;
        this.editText = editText;
        this.recycler = recycler;
    }
}
