/*
 * Gathers the views of three related item or player layouts into one immutable holder, with one
 * constructor per layout. Each constructor sets label to a fixed value (1, 2 or 0) that tells
 * callers which layout the fields came from. Fields shared by name across layouts are typed as a
 * common supertype or Object, since one layout may hold a nested binding where another holds a
 * plain view. Nothing here finds views; callers supply them and must branch on label before
 * casting a field to its concrete type.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;

import com.tornevo.core.utils.quality_selection.QualitySelectionSpinner;
import com.tornevo.core.view.WebViewPlayerView;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPlayerBinding {
    // Which of the layout variants this binding was created for
    public final int label;
    public final LinearLayout rootView;
    /**
     * A LiveChatBinding for labels 0 and 1 but an EditText for label 2.
     */
    public final Object liveChat;
    public final LinearLayout dataLayout;
    public final TextView title;
    public final TextView typeTV;
    public final ImageView feeOrNotIcon;
    public final View lock_icon;
    /**
     * CommentBoxBinding for label 0, CardView for label 1, EditText for label 2; cast only after
     * checking label.
     */
    public final Object commentBox;
    public final LinearLayout bottomLayout;
    public final Object testAnswersReview;
    public final Object videoAnswerListView;
    public final View icon;
    public final View share;
    public final View cancel;
    public final View overallLayout;
    public final View loadingLayout;
    /**
     * FrameLayout, LinearLayout or RelativeLayout depending on label, so only ViewGroup operations
     * are available without a cast.
     */
    public final ViewGroup pdfVideo;
    /**
     * Varies widely: UpSellBinding for label 0, ImageView for label 1, TextInputEditText for label
     * 2.
     */
    public final Object pdfLayout;
    public final Object folderItemOption;
    /**
     * Typed ProgressBar because label 1 passes an AppCompatSeekBar, which is a ProgressBar
     * subclass, while labels 0 and 2 pass a plain ProgressBar.
     */
    public final ProgressBar loadingProgress;
    /**
     * QualitySelectionSpinner for label 0, ImageView for label 1 and a Spinner for label 2.
     */
    public final View qualitySpinner;
    public final TextView test_answers;
    public final View saveAll;
    /**
     * Only label 0 stores a WebViewPlayerView here; labels 1 and 2 store a TextView.
     */
    public final View mPlayerEmbed;
    public final Object mockTestQuestionsBinding;

    /**
     * Layout with label 1: its progress control is an AppCompatSeekBar, and several nested
     * bindings such as LiveChatBinding, TestSubjectiveResultBinding and CourseListBinding go into
     * Object fields. Many adjacent parameters share ImageView or LinearLayout types, so argument
     * order must match exactly.
     */
    public ItemPlayerBinding(LinearLayout rootView, LiveChatBinding liveChat, LinearLayout dataLayout, TextView title, TextView typeTV, ImageView feeOrNotIcon, ImageView lock_icon, CardView commentBox, LinearLayout bottomLayout, TestSubjectiveResultBinding testAnswersReview, CourseListBinding videoAnswerListView, LinearLayout icon, LinearLayout share, ImageView cancel, ImageView overallLayout, LinearLayout loadingLayout, FrameLayout pdfVideo, ImageView pdfLayout, ImageView folderItemOption, AppCompatSeekBar loadingProgress, ImageView qualitySpinner, TextView test_answers, LinearLayout saveAll, TextView mPlayerEmbed, FolderFreeCoursesBinding mockTestQuestionsBinding) {
        this.label = 1;
        this.rootView = rootView;
        this.liveChat = liveChat;
        this.dataLayout = dataLayout;
        this.title = title;
        this.typeTV = typeTV;
        this.feeOrNotIcon = feeOrNotIcon;
        this.lock_icon = lock_icon;
        this.commentBox = commentBox;
        this.bottomLayout = bottomLayout;
        this.testAnswersReview = testAnswersReview;
        this.videoAnswerListView = videoAnswerListView;
        this.icon = icon;
        this.share = share;
        this.cancel = cancel;
        this.overallLayout = overallLayout;
        this.loadingLayout = loadingLayout;
        this.pdfVideo = pdfVideo;
        this.pdfLayout = pdfLayout;
        this.folderItemOption = folderItemOption;
        this.loadingProgress = loadingProgress;
        this.qualitySpinner = qualitySpinner;
        this.test_answers = test_answers;
        this.saveAll = saveAll;
        this.mPlayerEmbed = mPlayerEmbed;
        this.mockTestQuestionsBinding = mockTestQuestionsBinding;
    }

    /**
     * Layout with label 2, made only of plain widgets with no nested bindings. Form fields such as
     * EditText and TextInputEditText fill slots that hold bindings in the other layouts, and share
     * is a LoginButton.
     */
    public ItemPlayerBinding(RelativeLayout overallLayout, LinearLayout rootView, TextView title, EditText commentBox, LinearLayout dataLayout, EditText liveChat, LinearLayout bottomLayout, LinearLayout icon, LoginButton share, LinearLayout cancel, ImageView feeOrNotIcon, TextView typeTV, EditText loadingLayout, LinearLayout pdfVideo, EditText lock_icon, TextView test_answers, TextInputEditText pdfLayout, LinearLayout testAnswersReview, LinearLayout videoAnswerListView, ProgressBar loadingProgress, Button saveAll, LinearLayout folderItemOption, Spinner qualitySpinner, TextView mockTestQuestionsBinding, TextView mPlayerEmbed) {
        this.label = 2;
        this.overallLayout = overallLayout;
        this.rootView = rootView;
        this.title = title;
        this.commentBox = commentBox;
        this.dataLayout = dataLayout;
        this.liveChat = liveChat;
        this.bottomLayout = bottomLayout;
        this.icon = icon;
        this.share = share;
        this.cancel = cancel;
        this.feeOrNotIcon = feeOrNotIcon;
        this.typeTV = typeTV;
        this.loadingLayout = loadingLayout;
        this.pdfVideo = pdfVideo;
        this.lock_icon = lock_icon;
        this.test_answers = test_answers;
        this.pdfLayout = pdfLayout;
        this.testAnswersReview = testAnswersReview;
        this.videoAnswerListView = videoAnswerListView;
        this.loadingProgress = loadingProgress;
        this.saveAll = saveAll;
        this.folderItemOption = folderItemOption;
        this.qualitySpinner = qualitySpinner;
        this.mockTestQuestionsBinding = mockTestQuestionsBinding;
        this.mPlayerEmbed = mPlayerEmbed;
    }

    /**
     * Layout with label 0, the only one that stores a CommentBoxBinding, UpSellBinding,
     * ElementOptionsBinding and the WebViewPlayerView. Every final field, label included, is
     * assigned in each of the three constructors, so a new field must be set in all three.
     */
    public ItemPlayerBinding(LinearLayout rootView, CommentBoxBinding commentBox, LiveChatBinding liveChat, CircleImageView icon, TextView title, ImageButton share, ImageButton cancel, RelativeLayout overallLayout, ImageView feeOrNotIcon, UpSellBinding pdfLayout, TestSubjectiveResultBinding testAnswersReview, CourseListBinding videoAnswerListView, LinearLayout dataLayout, ElementOptionsBinding folderItemOption, LinearLayout bottomLayout, RelativeLayout loadingLayout, ProgressBar loadingProgress, QualitySelectionSpinner qualitySpinner, ImageView lock_icon, RelativeLayout pdfVideo, TextView typeTV, FolderFreeCoursesBinding mockTestQuestionsBinding, TextView test_answers, Button saveAll, WebViewPlayerView mPlayerEmbed) {
        this.label = 0;
        this.rootView = rootView;
        this.commentBox = commentBox;
        this.liveChat = liveChat;
        this.icon = icon;
        this.title = title;
        this.share = share;
        this.cancel = cancel;
        this.overallLayout = overallLayout;
        this.feeOrNotIcon = feeOrNotIcon;
        this.pdfLayout = pdfLayout;
        this.testAnswersReview = testAnswersReview;
        this.videoAnswerListView = videoAnswerListView;
        this.dataLayout = dataLayout;
        this.folderItemOption = folderItemOption;
        this.bottomLayout = bottomLayout;
        this.loadingLayout = loadingLayout;
        this.loadingProgress = loadingProgress;
        this.qualitySpinner = qualitySpinner;
        this.lock_icon = lock_icon;
        this.pdfVideo = pdfVideo;
        this.typeTV = typeTV;
        this.mockTestQuestionsBinding = mockTestQuestionsBinding;
        this.test_answers = test_answers;
        this.saveAll = saveAll;
        this.mPlayerEmbed = mPlayerEmbed;
    }
}
