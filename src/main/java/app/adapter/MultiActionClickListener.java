/*
 * Routes view clicks from many list adapters, view holders and one fragment to the action each one
 * needs, so a single listener class serves all of them. Each instance holds a target, an item and
 * an action number that are fixed at construction. onClick switches on that number and casts
 * target and item to the types the case expects. It then either calls back into the target's
 * listener, presenter, view model or host, or builds an Intent and starts an activity from the
 * target's context. A target and item that do not match the chosen number fail with a
 * ClassCastException at click time, and any number outside 0 to 28 falls through to the top-gainer
 * branch.
 */
package app.adapter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import adapter.TopGainersAdapter;
import android.view.View;
import android.widget.Toast;

import app.commerce.AppConfig;
import app.commerce.PaymentDialogHelper;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import app.home.HomeTestSeriesFragment;
import app.home.MyCourseFragment;
import app.home.SubjectFragment;
import logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DynamicLinkModel;
import app.home.FeatureFragmentFive;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MatchedQuestion;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.OMRTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.TopGainerX;
import com.liveskill.design.ssg.R;

import java.util.Objects;

/**
 * Shared click listener; actionId selects which adapter action runs on the given target and item.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Object whose members the chosen case uses. It is usually the adapter or view holder that
     * created the listener, but for case 19 it is the raw link text and for case 20 a fragment.
     */
    public final Object target;
    /**
     * Data for the clicked row, and its required type depends on actionId. For case 19 it is the
     * view holder rather than a model.
     */
    public final Object item;
    /**
     * Selects the switch branch in onClick. Values 0 to 28 have their own cases, and every other
     * value, negative ones included, reaches the default branch.
     */
    public final int actionId;

    /**
     * Stores the three values without checking them, so type mismatches and nulls only surface
     * when the view is clicked.
     */
    public MultiActionClickListener(Object target, Object item, int actionId) {
        this.target = target;
        this.item = item;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View v) {
        // Each case ends with its own return, so no branch falls through into the next one.
        switch (actionId) {
            case 0: {
                QualityDialog outer = (QualityDialog) target;
                HlsQualityModel item = (HlsQualityModel) this.item;
                // These checks throw at once if the dialog or the chosen quality is null, before
                // the listener is reached.
                Intrinsics.checkNotNullParameter(outer, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Hands the chosen quality to the dialog's listener; nothing else happens on this
                // path.
                outer.listener.select(item);
                return;
            }
            case 1: {
                FeaturedVideoAdapter outer = (FeaturedVideoAdapter) target;
                NavigationLiveClassDataModel model = (NavigationLiveClassDataModel) item;
                // Delegates the whole action to the adapter's own method, passing the clicked
                // live-class model.
                outer.openVideoPlayer(model);
                return;
            }
            case 2: {
                PdfNotesAdapter outer = (PdfNotesAdapter) target;
                PDFNotesDynamicDataModel model = (PDFNotesDynamicDataModel) item;
                // Delegates to the adapter with the clicked notes model; no Intent is built here.
                outer.openNotes(model);
                return;
            }
            case 3: {
                TestSeriesAdapter outer = (TestSeriesAdapter) target;
                // The adapter's fragment is cast to HomeTestSeriesFragment, so this case only
                // works when the adapter is hosted there; any other fragment type throws
                // ClassCastException.
                TestSeriesModel item = (TestSeriesModel) this.item;
                ((HomeTestSeriesFragment) outer.fragment).openTestSeries(item);
                return;
            }
            case 4: {
                MatchedQuestionAdapter outer = (MatchedQuestionAdapter) target;
                MatchedQuestion item = (MatchedQuestion) this.item;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                // Only the question is checked, with the plain not-null check; a null question
                // throws before the listener call.
                Intrinsics.checkNotNull(item);
                outer.listener.onQuestionSelected(item);
                return;
            }
            case 5: {
                PagingAdapter outer = (PagingAdapter) target;
                JobNotification note = (JobNotification) item;
                // Sharing only goes ahead when write access to external storage is already
                // granted. Otherwise the else branch asks for it and this click does nothing more,
                // so the user has to tap again after granting.
                if (ContextCompat.checkSelfPermission(
                                outer.context,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        == PackageManager.PERMISSION_GRANTED) {
                    String title = note.getTitle();
                    // Stays empty for any adapter type other than 1, 2 or 3, and the empty text is
                    // still passed to the share call.
                    String imagePrefix = "";
                    // The adapter's type picks the message template: 1 for a vacancy, 2 for
                    // results and 3 for an admit card. Each template joins a heading, the quoted
                    // title, the link and a download line, separated by newlines.
                    switch (outer.type) {
                        case 1:
                            imagePrefix =
                                    outer.context.getResources()
                                                    .getString(R.string.job_vacancy, "Example Academy")
                                            + " \""
                                            + title
                                            + " \""
                                            + "\n"
                                            + note.getLink()
                                            + "\n"
                                            + outer.context.getResources()
                                                    .getString(R.string.download_the);
                            break;
                        // For example, type 2 with title T and link L gives the results heading, a
                        // space and quote, T, a space, a quote and a space, the extra results
                        // line, a newline, L, a newline and the download line.
                        case 2:
                            imagePrefix =
                                    outer.context.getResources().getString(R.string.job_results)
                                            + " \""
                                            + title
                                            + " \" "
                                            + outer.context
                                                    .getResources()
                                                    .getString(R.string.job_results_more, "Example Academy")
                                            + "\n"
                                            + note.getLink()
                                            + "\n"
                                            + outer.context.getResources()
                                                    .getString(R.string.download_the);
                            break;
                        case 3:
                            imagePrefix =
                                    outer.context
                                                    .getResources()
                                                    .getString(R.string.job_admit_card)
                                            + " \""
                                            + title
                                            + " \" "
                                            + outer.context
                                                    .getResources()
                                                    .getString(
                                                            R.string.job_admit_card_more, "Example Academy")
                                            + "\n"
                                            + note.getLink()
                                            + "\n"
                                            + outer.context.getResources()
                                                    .getString(R.string.download_the);
                            break;
                    }
                    // The composed text goes to the shared helper together with the adapter's
                    // context.
                    AppUtils.shareImage(outer.context, imagePrefix);
                } else {
                    // The result of this request goes to the hosting activity's permission
                    // callback under request code 9; nothing in this listener waits for it.
                    ActivityCompat.requestPermissions(
                            outer.context,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            9);
                }
                return;
            }
            case 6: {
                LiveVideoAdapter outer = (LiveVideoAdapter) target;
                LiveVideoModel item = (LiveVideoModel) this.item;
                // Throws NullPointerException on a null adapter before the Intent is built.
                Objects.requireNonNull(outer);
                // The PDF viewer gets the link, title and save flag under the keys url, title and
                // save_flag, which are the same keys cases 21 and 25 use.
                Intent intent = new Intent(outer.context, PdfViewerActivity.class);
                intent.putExtra("url", item.getPdfLink());
                intent.putExtra("title", item.getTitle());
                intent.putExtra("save_flag", item.getSaveFlag());
                outer.context.startActivity(intent);
                return;
            }
            case 7: {
                MyPurchaseAdapter outer = (MyPurchaseAdapter) target;
                PurchasedCourseModel item = (PurchasedCourseModel) this.item;
                Objects.requireNonNull(outer);
                CourseModel courseModel;
                // An extension is offered only when the extended validity parses to a positive
                // number and its price is not "-1", compared ignoring case. For example, validity
                // 30 with price 499 opens the payment dialog, while validity 0 or price -1 opens
                // the course. A non-numeric validity makes parseInt throw NumberFormatException.
                if (Integer.parseInt(item.getExtendedValidity()) > 0
                        && !item.getExtendedValidityPrice().equalsIgnoreCase("-1")) {
                    MyCourseFragment fragment = (MyCourseFragment) outer.fragment;
                    DialogPaymentModel dialogPaymentModel;
                    Objects.requireNonNull(fragment);
                    // When the configuration disables this option, a toast is shown and neither
                    // the preference nor the dialog is touched.
                    if (AppConfig.isOptionDisabled()) {
                        Toast.makeText(
                                        fragment.appContext, "This option isn't available", Toast.LENGTH_SHORT)
                                .show();
                        return;
                    } else {
                        // The fragment's activity must be a MyPurchaseActivity, because its
                        // preferences, binding, billing helper and payment view model all feed the
                        // dialog.
                        MyPurchaseActivity myPurchaseActivity = (MyPurchaseActivity) fragment.getActivity();
                        // The IS_EXTENDED flag is written before the dialog opens. apply() updates
                        // the in-memory preferences at once and writes them to disk in the
                        // background.
                        myPurchaseActivity.preferences.edit().putBoolean("IS_EXTENDED", true).apply();
                        // Builds the extension payment. Folder-wise courses (flag "1") are billed
                        // as FolderCourse and all others as Course, and the extension flag is
                        // true. The price plan id comes from preferences and is an empty string
                        // when none is saved.
                        dialogPaymentModel =
                                new DialogPaymentModel(
                                        item.getId(),
                                        "1".equals(item.getFolderWiseCourse())
                                                ? PurchaseType.FolderCourse
                                                : PurchaseType.Course,
                                        item.getCourseName(),
                                        item.getCourseThumbnail(),
                                        item.getPrice(),
                                        null,
                                        null,
                                        null,
                                        0,
                                        0,
                                        item.getTestid(),
                                        null,
                                        "",
                                        null,
                                        true,
                                        item.getExtendedValidity(),
                                        item.getExtendedValidityPrice(),
                                        myPurchaseActivity.preferences.getString(
                                                "COURSE_SELECTED_PRICE_PLAN_ID", ""));
                        // A fresh payments binding is inflated on every click and stored on the
                        // activity before the dialog helper receives it.
                        myPurchaseActivity.binding = PaymentsBinding.inflate(myPurchaseActivity.getLayoutInflater());
                        // The activity fills two arguments of showPaymentDialog, and the last
                        // argument is null.
                        new PaymentDialogHelper(myPurchaseActivity, myPurchaseActivity.playBillingHelper)
                                .showPaymentDialog(
                                        myPurchaseActivity.binding,
                                        dialogPaymentModel,
                                        myPurchaseActivity.paymentViewModel,
                                        myPurchaseActivity,
                                        myPurchaseActivity,
                                        null);
                        return;
                    }
                } else {
                    // Without an extension, the purchased item is wrapped as a CourseModel and
                    // handed to the fragment's course selector. This happens before
                    // MyCourseActivity is started, so the selection is already set when that
                    // screen opens.
                    courseModel =
                            new CourseModel(item);
                    ((MyCourseFragment) outer.fragment).courseSelector.setSelectedCourse(courseModel);
                    Intent intent = new Intent(outer.context, MyCourseActivity.class);
                    intent.putExtra("courseid", item.getId());
                    intent.putExtra("testid", item.getTestid());
                    // isPurchased is sent as the string "1", not as a boolean.
                    intent.putExtra("isPurchased", "1");
                    outer.context.startActivity(intent);
                    return;
                }
            }
            case 8: {
                MyPurchaseAdapter.DownloadHolder outer = (MyPurchaseAdapter.DownloadHolder) target;
                MyPurchaseModel model = (MyPurchaseModel) item;
                // Opens the download link with any app that handles ACTION_VIEW for that URI; if
                // none exists, startActivity throws ActivityNotFoundException.
                outer.itemBinding.getRoot()
                        .getContext()
                        .startActivity(
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(model.getDownloadLink())));
                return;
            }
            case 9: {
                MyPurchaseAdapter.ShareHolder outer = (MyPurchaseAdapter.ShareHolder) target;
                MyPurchaseModel model = (MyPurchaseModel) item;
                // The share holder also opens the item's download link with ACTION_VIEW, through
                // its own binding's context.
                outer.itemBinding.getRoot()
                        .getContext()
                        .startActivity(
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(model.getDownloadLink())));
                return;
            }
            case 10: {
                ImageSliderAdapter outer = (ImageSliderAdapter) target;
                SliderModel model = (SliderModel) item;
                Objects.requireNonNull(outer);
                // Logs the raw type flag before it is checked, so empty and unknown flags are
                // still recorded.
                Logger.debug("onClick: slider clicked \n" + model.getTypeflag());
                // An empty or missing flag ends the click silently. Any other value must be
                // numeric, because each branch below parses it and parseInt throws
                // NumberFormatException otherwise.
                if (AppUtils.isNullOrEmpty(model.getTypeflag())) {
                    return;
                } else if (Integer.parseInt(model.getTypeflag()) == 1) {
                    // Flag 1 opens a course from the slider and passes the adapter's study-pass
                    // flag along with the id and url.
                    Intent intent = new Intent(outer.context, SliderCourseActivity.class);
                    intent.putExtra("type", model.getTypeflag());
                    intent.putExtra("id", model.getItemid());
                    intent.putExtra("url", model.getUrl());
                    intent.putExtra("is_notification", false);
                    intent.putExtra("isStudyPass", outer.isStudyPass);
                    outer.context.startActivity(intent);
                    return;
                } else if (Integer.parseInt(model.getTypeflag()) == 2) {
                    // Flag 2 opens a test series by item id; unlike flag 1, it sends no url.
                    Intent intent = new Intent(outer.context, SliderTestSeriesActivity.class);
                    intent.putExtra("type", model.getTypeflag());
                    intent.putExtra("id", model.getItemid());
                    intent.putExtra("is_notification", false);
                    outer.context.startActivity(intent);
                    return;
                } else if (Integer.parseInt(model.getTypeflag()) == 3) {
                    // Flag 3 plays the slider's url as a video, with is_slider set to true.
                    Intent intent = new Intent(outer.context, YoutubePlayer2Activity.class);
                    intent.putExtra("title", model.getTitle());
                    intent.putExtra("url", model.getUrl());
                    intent.putExtra("is_notification", false);
                    intent.putExtra("is_slider", true);
                    outer.context.startActivity(intent);
                    return;
                } else if (Integer.parseInt(model.getTypeflag()) == 4) {
                    // Flag 4 opens the course list with no extras.
                    Intent intent = new Intent(outer.context, CourseActivity.class);
                    outer.context.startActivity(intent);
                    return;
                } else if (Integer.parseInt(model.getTypeflag()) == 5) {
                    // Flag 5 needs a url; an empty one shows a toast and stops.
                    if (AppUtils.isNullOrEmpty(model.getUrl())) {
                        Toast.makeText(outer.context, "Empty Url", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent;
                    // Links containing the one domain checked here go to any app that handles
                    // ACTION_VIEW, and every other link opens in the in-app WebViewActivity.
                    if (model.getUrl().contains("amazon.in")) {
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(model.getUrl()));
                    } else {
                        intent = new Intent(outer.context, WebViewActivity.class);
                        intent.putExtra("url", model.getUrl());
                        intent.putExtra("is_notification", false);
                    }
                    outer.context.startActivity(intent);
                    return;
                } else if (Integer.parseInt(model.getTypeflag()) == 6) {
                    // Flag 6 reads every extra from the slider's special class, so a null special
                    // class would make the first getter throw. Quality selection is always off on
                    // this path.
                    Intent intent = new Intent(outer.context, ExoLiveActivity.class);
                    intent.putExtra("url", model.getSpecialClass().getFileLink());
                    intent.putExtra(
                            "isPremiere", model.getSpecialClass().getIsPremiere());
                    intent.putExtra(
                            "chatID", model.getSpecialClass().getRecordingSchedule());
                    intent.putExtra("title", model.getSpecialClass().getTitle());
                    intent.putExtra("image", model.getSpecialClass().getThumbnail());
                    intent.putExtra("courseID", model.getSpecialClass().getCourseId());
                    intent.putExtra("liveCourseID", model.getSpecialClass().getVideoId());
                    intent.putExtra(
                            "isVideoSeekable", model.getSpecialClass().getLiveRewindEnable());
                    intent.putExtra("ytFlag", model.getSpecialClass().getYtFlag());
                    intent.putExtra("specialClass", true);
                    intent.putExtra("qualitySelectionEnabled", false);
                    intent.putExtra(
                            "live_quiz_id", model.getSpecialClass().getLiveQuizId());
                    intent.putExtra(
                            "specialCourseModel", model.getSpecialClass().getSpecialCourse());
                    intent.putExtra("mainModel", model.getSpecialClass());
                    outer.context.startActivity(intent);
                    return;
                } else if (Integer.parseInt(model.getTypeflag()) == 7) {
                    Intent intent;
                    // Flag 7 picks the screen from the adapter's isFolderWise setting, and both
                    // screens receive only the item id.
                    if (outer.isFolderWise) {
                        intent = new Intent(outer.context, FolderCourseExploreActivity.class);
                    } else {
                        intent = new Intent(outer.context, FolderNewCourseDetailActivity.class);
                    }
                    intent.putExtra("id", model.getItemid());
                    outer.context.startActivity(intent);
                    return;
                } else if (Integer.parseInt(model.getTypeflag()) == 8) {
                    // Flag 8 lets TileType map the slider's tile type to the Intent that is
                    // started.
                    Intent intent =
                            TileType.INSTANCE.getTileActivity(
                                    outer.context, model.getTileType());
                    outer.context.startActivity(intent);
                    return;
                } else {
                    // Flags 9 and 12 to 19, and any flag above 20, reach the final return and do
                    // nothing.
                    if (Integer.parseInt(model.getTypeflag()) == 10) {
                        Intent intent = new Intent(outer.context, StudyMaterialActivity.class);
                        outer.context.startActivity(intent);
                        return;
                    } else if (Integer.parseInt(model.getTypeflag()) == 11) {
                        Intent intent = new Intent(outer.context, PDFNotesDynamicActivity.class);
                        intent.putExtra("is_notification", false);
                        outer.context.startActivity(intent);
                        return;
                    } else if (Integer.parseInt(model.getTypeflag()) == 20) {
                        Intent intent;
                        // Flag 20 with item id "0" opens the study material screen set to show
                        // books only. Any other id opens that store item; for example, id 15
                        // starts StoreActivity with id 15.
                        if ("0".equals(model.getItemid())) {
                            intent = new Intent(outer.context, StudyMaterialActivity.class);
                            intent.putExtra("isBook", false);
                            intent.putExtra("categorizedBook", false);
                            intent.putExtra("onlyBook", true);
                        } else {
                            intent = new Intent(outer.context, StoreActivity.class);
                            intent.putExtra("id", model.getItemid());
                            intent.putExtra("is_notification", false);
                        }
                        outer.context.startActivity(intent);
                        return;
                    }
                    return;
                }
            }
            case 11: {
                OfflineCenterAdapter outer = (OfflineCenterAdapter) target;
                OfflineCenterModel dataItem = (OfflineCenterModel) item;
                Objects.requireNonNull(outer);
                // Only the center name is sent; the next screen receives no id.
                Intent intent = new Intent(outer.context, OfflineCenterCoursesActivity.class);
                intent.putExtra("centerName", dataItem.getOfflineCenter());
                outer.context.startActivity(intent);
                return;
            }
            case 12: {
                PaidConceptAdapter outer = (PaidConceptAdapter) target;
                AllConceptModel item = (AllConceptModel) this.item;
                Objects.requireNonNull(outer);
                // The concept screen gets the course, subject, topic and purchase state held by
                // the adapter, plus the clicked concept's id, so the adapter must have those
                // fields set before any click.
                Intent intent =
                        new Intent(outer.context, PaidCourseRecordActivity.class);
                intent.putExtra("courseid", outer.courseId);
                intent.putExtra("subjectid", outer.subjectId);
                intent.putExtra("topicid", outer.topicId);
                intent.putExtra("isPurchased", outer.isPurchased);
                intent.putExtra("conceptid", item.getConceptid());
                outer.context.startActivity(intent);
                return;
            }
            case 13: {
                QuizRecordAdapter.RecordHolder outer = (QuizRecordAdapter.RecordHolder) target;
                AllRecordModel item = (AllRecordModel) this.item;
                // Reaches the adapter through the holder's outer reference and asks its presenter
                // to open the quiz by title id, with true as the second argument.
                outer.outer.presenter.openQuiz(item.getQuizTitleId(), true);
                return;
            }
            case 14: {
                CourseStudyAdapter outer = (CourseStudyAdapter) target;
                MyCourseStudyModel item = (MyCourseStudyModel) this.item;
                // The adapter's listener must be a SubjectFragment. The chosen subject id is saved
                // on the fragment first, and then the presenter is asked for that subject's topics
                // with the fragment as the receiver.
                SubjectFragment subjectFragment = (SubjectFragment) outer.listener;
                subjectFragment.selectedSubjectId = item.getSubjectid();
                subjectFragment.presenter.getAllTopics(
                        subjectFragment.courseId,
                        item.getSubjectid(),
                        subjectFragment);
                return;
            }
            case 15: {
                TopicAdapter outer = (TopicAdapter) target;
                AllTopicModel item = (AllTopicModel) this.item;
                // This follows the same pattern one level down. The topic id is stored on the
                // activity before its view model loads concepts for the course, subject and topic,
                // with the activity as the receiver.
                PaidCourseTopicActivity paidCourseTopicActivity = (PaidCourseTopicActivity) outer.listener;
                paidCourseTopicActivity.selectedTopicId = item.getTopicid();
                paidCourseTopicActivity.viewModel.getAllConcepts(
                        paidCourseTopicActivity.courseId,
                        paidCourseTopicActivity.subjectId,
                        item.getTopicid(),
                        paidCourseTopicActivity);
                return;
            }
            case 16: {
                StringListAdapter outer = (StringListAdapter) target;
                String item = (String) this.item;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The first argument of the callback is always false on this path.
                outer.callback.onItemClicked(false, item);
                return;
            }
            case 17: {
                QuickLinksAdapter outer = (QuickLinksAdapter) target;
                QuickLinkDataModel model = (QuickLinkDataModel) item;
                ((QuickLinksActivity) outer.context).openQuickLink(model);
                return;
            }
            case 18: {
                QuizSolutionsAdapter.ViewHolder outer = (QuizSolutionsAdapter.ViewHolder) target;
                QuizTitleModel model = (QuizTitleModel) item;
                // Wraps the quiz's solution video and title in one bundle under the key model for
                // the custom player.
                Intent intent =
                        new Intent(outer.binding.getRoot().getContext(), CustomExoPlayerActivity.class);
                intent.putExtra(
                        "model",
                        new CustomExoPlayerBundle(
                                model.getQuizSolutionsVideo(), model.getTitle()));
                outer.binding.getRoot().getContext().startActivity(intent);
                return;
            }
            case 19: {
                // Here the roles are reversed: target carries the link text and item carries the
                // view holder.
                String string = (String) target;
                LinkAdapter.ViewHolder viewHolder = (LinkAdapter.ViewHolder) item;
                // The href is pulled out of the text, and when none is found the click does
                // nothing.
                String link = AppUtils.extractHref(string);
                if (link != null) {
                    viewHolder
                            .binding
                            .getRoot()
                            .getContext()
                            .startActivity(
                                    new Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(link)));
                }
                return;
            }
            case 20: {
                FeatureFragmentFive outer = (FeatureFragmentFive) target;
                ProductDataItem productDataItem = (ProductDataItem) item;
                Objects.requireNonNull(outer);
                // Opens the product's demo PDF without a save_flag extra, unlike the other PDF
                // cases.
                Intent intent = new Intent(outer.context, PdfViewerActivity.class);
                intent.putExtra("title", productDataItem.getTitle());
                intent.putExtra("url", productDataItem.getDemoPdf());
                outer.context.startActivity(intent);
                return;
            }
            case 21: {
                StudyModelAdapter this0 = (StudyModelAdapter) target;
                StudyModel uploadCurrent = (StudyModel) item;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                Intrinsics.checkNotNullParameter(uploadCurrent, "$uploadCurrent");
                // Opens the study item's PDF with its title, link and save flag.
                Intent intent = new Intent(this0.context, PdfViewerActivity.class);
                intent.putExtra("title", uploadCurrent.getTitle());
                intent.putExtra("url", uploadCurrent.getPdfLink());
                intent.putExtra("save_flag", uploadCurrent.getSaveFlag());
                this0.context.startActivity(intent);
                return;
            }
            case 22: {
                StudyCategoryAdapter outer = (StudyCategoryAdapter) target;
                StudyMaterialUniqueCategoryData categoryData = (StudyMaterialUniqueCategoryData) item;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                Intrinsics.checkNotNullParameter(categoryData, "$single");
                // All category handling stays inside the adapter's own method.
                outer.openCategory(categoryData);
                return;
            }
            case 23: {
                GridAdapter outer = (GridAdapter) target;
                GridModel dataItem = (GridModel) item;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                Intrinsics.checkNotNullParameter(dataItem, "$item");
                // Only the grid item's id is passed on, not the whole item.
                outer.listener.openItemById(dataItem.getId());
                return;
            }
            case 24: {
                OptionsAdapter outer = (OptionsAdapter) target;
                TestOmrAttemptModel attemptModel = (TestOmrAttemptModel) item;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                Intrinsics.checkNotNullParameter(attemptModel, "$attemptModel");
                // The chosen OMR attempt goes straight to the adapter's presenter.
                outer.presenter.onAttemptSelected(attemptModel);
                return;
            }
            case 25: {
                TestPdfAdapter this0 = (TestPdfAdapter) target;
                TestPdfModel data = (TestPdfModel) item;
                // The auto_time system setting must not be "0", which means automatic time is off.
                // In that case the user is told and sent to date settings, and nothing else runs,
                // so every later check depends on passing this one.
                if (Settings.System.getString(this0.context.getContentResolver(), "auto_time")
                        .equals("0")) {
                    Toast.makeText(
                                    this0.context, "Please switch date to auto mode", Toast.LENGTH_SHORT)
                            .show();
                    this0.context.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                    return;
                }
                // Locked PDFs need a course: a free flag of "0" together with a null or "0" course
                // id stops with a toast. A free flag of "1", or any other course id, passes.
                if ("0".equals(data.getFreeFlag()) && (this0.courseId == null || "0".equals(this0.courseId))) {
                    Toast.makeText(
                                    this0.context,
                                    "You have to purchase the course to view this PDF",
                                    Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                // OMR entries, matched ignoring case, go to the listener instead of the viewer.
                if (!AppUtils.isNullOrEmpty(data.getType()) && data.getType().equalsIgnoreCase("omr")) {
                    // There are three outcomes. If the entry is in the list and completed, the
                    // status is set to ENDED and the result is shown. If it is in the list but not
                    // completed, the status is set to RESUME and attempts are checked. If it is
                    // not in the list, attempts are checked without setting a status.
                    if (this0.listener.isTestOmrInList(data)
                            && this0.listener.getTestOmrModel(data).getCompleted()) {
                        this0.listener.setTestStatus(OMRTestStatus.ENDED);
                        this0.listener.openTestResult(data);
                    } else if (this0.listener.isTestOmrInList(data)) {
                        this0.listener.setTestStatus(OMRTestStatus.RESUME);
                        this0.listener.checkTestAttempts(data, false);
                    } else {
                        this0.listener.checkTestAttempts(data, false);
                    }
                    return;
                }
                // Non-OMR entries that passed both earlier checks open in the PDF viewer.
                Intent intent = new Intent(this0.context, PdfViewerActivity.class);
                intent.putExtra("title", data.getTitle());
                intent.putExtra("save_flag", data.getSaveFlag());
                intent.putExtra("url", data.getPdfUrl());
                this0.context.startActivity(intent);
                return;
            }
            case 26: {
                TestSectionAdapter outer = (TestSectionAdapter) target;
                TestSectionServerModel model = (TestSectionServerModel) item;
                Objects.requireNonNull(outer);
                // Only sections flagged "1" as optional can be toggled; mandatory ones show a
                // toast and stay as they are.
                if ("1".equals(model.getIsOptional())) {
                    outer.presenter.toggleSection(model);
                } else {
                    Toast.makeText(
                                    outer.context,
                                    outer.context.getResources()
                                            .getString(R.string.mandatory_section_cannot_be_deselected),
                                    Toast.LENGTH_SHORT)
                            .show();
                }
                return;
            }
            case 27: {
                TestSeriesListAdapter outer = (TestSeriesListAdapter) target;
                TestSeriesModel currentItem = (TestSeriesModel) item;
                // With dynamic links enabled, the listener gets the id, title, TestSeries link
                // type and logo; otherwise it looks up the series by title alone.
                if (outer.useDynamicLink) {
                    outer.listener.openDynamicLink(
                            new DynamicLinkModel(
                                    currentItem.getId(),
                                    currentItem.getTitle(),
                                    AppLinkType.TestSeries,
                                    currentItem.getLogo()));
                } else {
                    outer.listener.openTestSeriesByTitle(currentItem.getTitle());
                }
                return;
            }
            case 28: {
                TestSeriesSubjectAdapter outer = (TestSeriesSubjectAdapter) target;
                TestSeriesSubjectDataModel subject = (TestSeriesSubjectDataModel) item;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                // A null subject throws before the listener is called.
                Intrinsics.checkNotNull(subject);
                outer.listener.onSubjectSelected(subject);
                return;
            }
            // Receives every actionId not matched above. A number without its own case is treated
            // as a top-gainer click and fails the cast unless the target is a TopGainersAdapter.
            default: {
                TopGainersAdapter outer = (TopGainersAdapter) target;
                TopGainerX indexes = (TopGainerX) item;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                Intrinsics.checkNotNullParameter(indexes, "$indexes");
                outer.listener.onTopGainerClick(indexes);
                return;
            }
        }
    }
}
