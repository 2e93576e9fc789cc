/*
 * Holds one doubt's detail screen views, all supplied by the caller and stored as given; nothing
 * is looked up or checked here, so a null argument stays null in its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_custom_doubt_expanded (one doubt with its replies and the reply box). */
public final class FragmentCustomDoubtExpandedBinding {
    /**
     * Private, unlike the other fields; the root is reached only through getRoot.
     */
    private final RelativeLayout rootView;
    public final ImageView audio;
    public final TextView audioFileName;
    public final LinearLayout audioLayout;
    public final ImageView clearAudio;
    public final EditText comment;
    public final RecyclerView commentsRecycler;
    public final ImageView dot;
    public final ImageView doubtImage;
    public final TextView doubtText;
    public final TextView examName;
    public final CardView imageCard;
    public final Button postReply;
    /**
     * Kept as a plain View, so only View methods are available on it without a cast.
     */
    public final View shadow;
    public final TextView time;
    public final ImageView uploadImage;
    public final ImageView uploadedImage;
    public final TextView username;

    /**
     * Takes eighteen views in a fixed order. Many neighbours share a type (ImageView, TextView),
     * so a swapped argument still compiles and binds the wrong view.
     */
    public FragmentCustomDoubtExpandedBinding(RelativeLayout rootView, ImageView audio, TextView audioFileName, LinearLayout audioLayout,
                                              ImageView clearAudio, EditText comment, RecyclerView commentsRecycler, ImageView dot,
                                              ImageView doubtImage, TextView doubtText, TextView examName, CardView imageCard,
                                              Button postReply, View shadow, TextView time, ImageView uploadImage,
                                              ImageView uploadedImage, TextView username) {
        this.rootView = rootView;
        this.audio = audio;
        this.audioFileName = audioFileName;
        this.audioLayout = audioLayout;
        this.clearAudio = clearAudio;
        this.comment = comment;
        this.commentsRecycler = commentsRecycler;
        this.dot = dot;
        this.doubtImage = doubtImage;
        this.doubtText = doubtText;
        this.examName = examName;
        this.imageCard = imageCard;
        this.postReply = postReply;
        this.shadow = shadow;
        this.time = time;
        this.uploadImage = uploadImage;
        this.uploadedImage = uploadedImage;
        this.username = username;
    }

    /**
     * Returns the RelativeLayout exactly as passed to the constructor.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }
}
