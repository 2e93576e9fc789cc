/*
 * Dispatches clicks for many screens through one View.OnClickListener: the integer kind picks a
 * branch and the two stored objects are cast to the types that branch expects. Depending on the
 * kind, a click forwards an item to a listener, starts a viewer, player or settings activity,
 * builds a report dialog, or dismisses dialogs and sheets. The constructor only stores the three
 * values, so a kind paired with objects of other types is not noticed until the first click, when
 * the cast throws ClassCastException. No state changes after construction, so every click on the
 * same instance runs the same branch.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;

import app.chat.MessageContent;
import app.commerce.AppConfig;
import app.commerce.PaymentDialogHelper;
import app.commerce.SettingsDialogHelper;
import app.home.BaseFragment;
import app.home.DoubtDetailFragment;
import app.home.QuizFragment;
import app.home.ReportFormatClickListener;
import app.home.ReportOptionClickListener;
import app.home.TestSeriesFragment;
import app.home.VideoDoubtsFragment;
import app.home.TestSolutionFragment;
import app.home.TestSubjectiveDownloadFragment;
import app.home.TestSubjectiveResponseFragment;
import app.home.TestSubjectiveResultFragment;
import app.ui.ImageCardHolder;
import app.util.AppUtils;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.utils.CustomIncomingMessageViewHolder;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.liveskill.design.ssg.R;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: values 0 to 18 have their own case, and any other value
     * reaches the default case.
     */
    public final int kind;
    /**
     * Usually the owning adapter, fragment or holder. In kinds 7, 9, 15, 16 and 17 the roles swap:
     * source holds the dialog, model or message, and payload holds the owner. In kind 18 source is
     * the Snackbar.
     */
    public final Object source;
    /**
     * The item, dialog, drawable or wrapped listener the branch acts on. Its type is fixed by
     * kind, just as for source.
     */
    public final Object payload;

    /**
     * The parameter order is source, payload, kind, which differs from the order of the fields.
     * Nothing is checked here, so a mismatch surfaces only in onClick.
     */
    public DispatchingClickListener(final Object source, final Object payload, final int kind) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public void onClick(final View view) {
        // Each case casts both fields before using them, so changing what a caller passes for a
        // kind means changing the casts in that case as well.
        switch (kind) {
            case 0: { // PlayerControlClickListener
                adapter.TopLoosersAdapter self = (adapter.TopLoosersAdapter) source;
                TopLooser indexes = (TopLooser) payload;
                // These Kotlin null checks fail fast with the quoted name rather than letting a
                // null reach the listener call below.
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intrinsics.checkNotNullParameter(indexes, "$indexes");
                // Hands the clicked item unchanged to the adapter's listener, and this branch does
                // no UI work of its own.
                self.listener.onTopLooserClick(indexes);
                break;
            }
            case 1: { // PurchaseClickListener
                adapter.TrendingNewsAdapter self = (adapter.TrendingNewsAdapter) source;
                TrendingNew indexes = (TrendingNew) payload;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intrinsics.checkNotNullParameter(indexes, "$indexes");
                self.listener.openTrendingNews(indexes);
                break;
            }
            case 2: { // PaidCourseClickListener
                PaidCourseClickListener self = (PaidCourseClickListener) source;
                TeacherPaidCourseModel indexes = (TeacherPaidCourseModel) payload;
                Objects.requireNonNull(self);
                // The paid flag is compared through its string form. A value whose text is "1"
                // opens the course with its id, test series id and that same text. Any other
                // value, for example 0, calls purchaseCourse and then immediately asks the
                // listener to refresh the course list.
                if ("1".equals(String.valueOf(indexes.getIsPaid()))) {
                    self.listener.openCourse(indexes.getId(), indexes.getTestSeriesId(), String.valueOf(indexes.getIsPaid()));
                } else {
                    self.repository.purchaseCourse(indexes);
                    self.listener.refreshCourses();
                }
                break;
            }
            case 3: { // ImageCardHolder
                ImageCardHolder self = (ImageCardHolder) source;
                VideoDoubtUserDataModel indexes = (VideoDoubtUserDataModel) payload;
                Intrinsics.checkNotNullParameter(self, "$this_apply");
                // The photo card's own context both builds and starts the full-image viewer, and
                // the photo is passed under the "image" extra.
                Context context = ((CardView) self.photoCard).getContext();
                Intent intent = new Intent(context, FullImageViewActivity.class);
                intent.putExtra("image", indexes.getPhoto());
                ((CardView) self.photoCard).getContext().startActivity(intent);
                break;
            }
            case 4: { // VideoDoubtsFragment
                VideoDoubtsFragment self = (VideoDoubtsFragment) source;
                EncryptedRecordModel indexes = (EncryptedRecordModel) payload;
                Intrinsics.checkNotNullParameter(self, "this$0");
                VideoDoubtsFragment.DoubtsListener listener = self.listener;
                // A null record throws here instead of reaching onRecordSelected.
                Intrinsics.checkNotNull(indexes);
                listener.onRecordSelected(indexes);
                break;
            }
            case 5: { // FreeClassHolder
                FreeClassHolder self = (FreeClassHolder) source;
                FreeClassModel freeClassModel = (FreeClassModel) payload;
                Objects.requireNonNull(self);
                Context context = self.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("url", freeClassModel.getPdf_link());
                intent.putExtra("title", freeClassModel.getTitle());
                intent.putExtra("save_flag", freeClassModel.getPdf_link());
                self.context.startActivity(intent);
                break;
            }
            case 6: { // BaseFragment
                BaseFragment self = (BaseFragment) source;
                Dialog dialog = (Dialog) payload;
                Objects.requireNonNull(self);
                // The dialog is dismissed before the URL is checked, so it closes in both
                // outcomes.
                dialog.dismiss();
                String supportUrl = AppConfig.getSupportUrl();
                // A null or empty support URL shows a toast instead of firing an ACTION_VIEW
                // intent with no data.
                if (!AppUtils.isNullOrEmpty(supportUrl)) {
                    Uri parse = Uri.parse(supportUrl);
                    self.startActivity(new Intent("android.intent.action.VIEW", parse));
                } else {
                    Toast.makeText(self.context, "Url is empty", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 7: { // DoubtDetailFragment
                Dialog dialog = (Dialog) source;
                DoubtDetailFragment self = (DoubtDetailFragment) payload;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(self, "this$0");
                // The dialog is dismissed first, so it closes whether the click leads to the
                // permission request or to the gallery.
                dialog.dismiss();
                // Without storage permission this click only requests it and the gallery is not
                // opened, so the user has to tap again after granting.
                if (!AppUtils.hasStoragePermission(self.requireActivity())) {
                    ActivityResultLauncher<String> activityResultLauncher = self.storagePermission;
                    if (activityResultLauncher != null) {
                        AppUtils.requestStoragePermission(activityResultLauncher);
                    } else {
                        // A null launcher means the property was never set. This throws the same
                        // uninitialized-property error Kotlin raises for lateinit fields, naming
                        // storagePermission.
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                } else {
                    Intent intent2 = new Intent();
                    intent2.setType("image/*");
                    intent2.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> activityResultLauncher2 = self.galleryLauncher;
                    if (activityResultLauncher2 != null) {
                        activityResultLauncher2.launch(Intent.createChooser(intent2, AppUtils.getString2(R.string.select_image)));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                }
                break;
            }
            case 8: { // QuizFragment
                QuizFragment self = (QuizFragment) source;
                Drawable uncheck = (Drawable) payload;
                Objects.requireNonNull(self);
                Context context = self.getContext();
                Dialog dialog2 = new Dialog(context);
                dialog2.setCancelable(true);
                dialog2.setContentView(R.layout.report_dialog);
                Button button = (Button) dialog2.findViewById(R.id.test_report_submit_btn);
                TextView textView = (TextView) dialog2.findViewById(R.id.test_report_wrong_ques);
                TextView textView2 = (TextView) dialog2.findViewById(R.id.test_report_format);
                TextView textView3 = (TextView) dialog2.findViewById(R.id.test_report_other);
                EditText editText = (EditText) dialog2.findViewById(R.id.report_info);
                // All three report options start unchecked: the given drawable goes in the end
                // position and the start, top and bottom slots stay empty.
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, uncheck, (Drawable) null);
                textView2.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, uncheck, (Drawable) null);
                textView3.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, uncheck, (Drawable) null);
                // This one-element array is a shared mutable box. The three option listeners and
                // the submit listener all receive the same instance, so a change made by one is
                // seen by the others. It starts as FALSE.
                final Boolean[] boolArr = {Boolean.FALSE};
                // Each option listener receives all three option views, the free-text field and
                // the shared box, so any option's handler can reach its siblings.
                textView.setOnClickListener(new ReportOptionClickListener(self, textView, textView2, textView3, editText, boolArr, 0));
                textView2.setOnClickListener(new ReportFormatClickListener(self, textView, textView2, textView3, editText, boolArr, 2));
                textView3.setOnClickListener(new ReportOptionClickListener(self, textView, textView2, textView3, editText, boolArr, 1));
                // The submit button gets the same box, the text field and the dialog itself.
                button.setOnClickListener(new PasswordSubmitListener(self, boolArr, editText, dialog2, 3));
                // The dialog is shown only after every listener has been attached.
                dialog2.show();
                break;
            }
            case 9: { // TestSeriesFragment
                TestTitleModel testModel = (TestTitleModel) source;
                TestSeriesFragment self = (TestSeriesFragment) payload;
                Intrinsics.checkNotNullParameter(testModel, "$testTitleModel");
                Intrinsics.checkNotNullParameter(self, "this$0");
                // Only the exact string "1" leads to fetching the attempt. Any other value,
                // including null, which areEqual accepts, shows the show_result_error toast.
                if (Intrinsics.areEqual("1", testModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = self.testSeriesViewModel;
                    if (testSeriesViewModel != null) {
                        // The view model receives both the fragment and the clicked test. A null
                        // view model throws a lateinit-style error naming testSeriesViewModel.
                        testSeriesViewModel.getTestAttempt(self, testModel);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                } else {
                    Toast.makeText(self.context, self.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 10: { // TestSolutionFragment
                TestSolutionFragment self = (TestSolutionFragment) source;
                TestPdfModel testPdfModel = (TestPdfModel) payload;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Context context = self.context;
                Intent intent3 = new Intent(context, PdfViewerActivity.class);
                intent3.putExtra("url", testPdfModel.getSolutionUrl());
                intent3.putExtra("title", testPdfModel.getTitle());
                // Solution PDFs always pass save_flag "0". The subjective result and response
                // screens pass "1", and the download screen passes the model's own flag.
                intent3.putExtra("save_flag", "0");
                self.context.startActivity(intent3);
                break;
            }
            case 11: { // TestSubjectiveDownloadFragment
                TestSubjectiveDownloadFragment self = (TestSubjectiveDownloadFragment) source;
                TestSubjectiveModel testSubjectiveModel = (TestSubjectiveModel) payload;
                Objects.requireNonNull(self);
                // The fragment's activity field serves both as the intent's context and as the
                // starter.
                TestSubjectiveActivity context = self.activity;
                Intent intent4 = new Intent(context, PdfViewerActivity.class);
                intent4.putExtra("url", testSubjectiveModel.getPdfUrl());
                intent4.putExtra("title", testSubjectiveModel.getTitle());
                intent4.putExtra("save_flag", testSubjectiveModel.getSaveFlag());
                self.activity.startActivity(intent4);
                break;
            }
            case 12: { // TestSubjectiveResultFragment
                TestSubjectiveResultFragment self = (TestSubjectiveResultFragment) source;
                TestSubjectiveResultModel testSubjectiveResultModel = (TestSubjectiveResultModel) payload;
                Objects.requireNonNull(self);
                TestSubjectiveActivity context = self.activity;
                Intent intent5 = new Intent(context, PdfViewerActivity.class);
                intent5.putExtra("url", testSubjectiveResultModel.getSolutionPdfLink());
                // The title comes from the view model's selected subjective test, not from the
                // result model. If getSelectedTestSubjective returns null, the getTitle call
                // throws NullPointerException.
                intent5.putExtra("title", self.viewModel.getSelectedTestSubjective().getTitle());
                intent5.putExtra("save_flag", "1");
                self.activity.startActivity(intent5);
                break;
            }
            case 13: { // TestSubjectiveResponseFragment
                TestSubjectiveResponseFragment self = (TestSubjectiveResponseFragment) source;
                TestSubjectiveResultModel testSubjectiveResultModel = (TestSubjectiveResultModel) payload;
                Objects.requireNonNull(self);
                TestSubjectiveActivity context = self.activity;
                Intent intent6 = new Intent(context, PdfViewerActivity.class);
                // Same flow as kind 12 but opens the response PDF link, and the title again comes
                // from the selected subjective test.
                intent6.putExtra("url", testSubjectiveResultModel.getResponsePdfLink());
                intent6.putExtra("title", self.viewModel.getSelectedTestSubjective().getTitle());
                intent6.putExtra("save_flag", "1");
                self.activity.startActivity(intent6);
                break;
            }
            case 14: { // PaymentDialogHelper
                PaymentDialogHelper self = (PaymentDialogHelper) source;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) payload;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                // The billing helper is dismissed before the bottom sheet that hosts it.
                self.playBillingHelper.dismiss();
                bottomSheetDialog.dismiss();
                break;
            }
            case 15: { // SettingsDialogHelper
                Dialog dialog = (Dialog) source;
                SettingsDialogHelper self = (SettingsDialogHelper) payload;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(self, "this$0");
                // The dialog is closed before SettingActivity starts, so it is no longer showing
                // when the user comes back.
                dialog.dismiss();
                Context context = self.context;
                context.startActivity(new Intent(context, SettingActivity.class));
                break;
            }
            case 16: { // AdminChatIncomingMessageViewHolder
                AUUIChatModel message = (AUUIChatModel) source;
                AdminChatIncomingMessageViewHolder self = (AdminChatIncomingMessageViewHolder) payload;
                Intrinsics.checkNotNullParameter(message, "$message");
                Intrinsics.checkNotNullParameter(self, "this$0");
                // Both type and URL must be non-empty, otherwise the click does nothing.
                if (!AppUtils.isNullOrEmpty(message.getType()) && !AppUtils.isNullOrEmpty(message.getUrl())) {
                    // Types are compared ignoring case, so "Video" or "PDF" also match. Any type
                    // other than video or pdf is ignored.
                    if (StringsKt.equals(message.getType(), "video", true)) {
                        Context context = self.itemView.getContext();
                        Intent intent7 = new Intent(context, CustomExoPlayerActivity.class);
                        String url = message.getUrl();
                        Intrinsics.checkNotNull(url);
                        String userComment = message.getUserComment();
                        // For video the user comment must be non-null or this check throws. The
                        // pdf branch passes the comment as the title without such a check.
                        Intrinsics.checkNotNullExpressionValue(userComment, "getUserComment(...)");
                        intent7.putExtra("model", new CustomExoPlayerBundle(url, userComment));
                        self.itemView.getContext().startActivity(intent7);
                    } else if (StringsKt.equals(message.getType(), "pdf", true)) {
                        Context context = self.itemView.getContext();
                        Intent intent7 = new Intent(context, PdfViewerActivity.class);
                        String url = message.getUrl();
                        Intrinsics.checkNotNull(url);
                        intent7.putExtra("url", url);
                        intent7.putExtra("title", message.getUserComment());
                        self.itemView.getContext().startActivity(intent7);
                    }
                }
                break;
            }
            case 17: { // CustomIncomingMessageViewHolder
                AdapterFolderCourseChatModel message = (AdapterFolderCourseChatModel) source;
                CustomIncomingMessageViewHolder self = (CustomIncomingMessageViewHolder) payload;
                Intrinsics.checkNotNullParameter(message, "$message");
                Intrinsics.checkNotNullParameter(self, "this$0");
                if (!AppUtils.isNullOrEmpty(message.getType()) && !AppUtils.isNullOrEmpty(message.getUrl())) {
                    // Video and audio both open the player and pdf opens the viewer. Any other
                    // type does nothing. Unlike kind 16, the comment goes into the player bundle
                    // without a null check.
                    if (!StringsKt.equals(message.getType(), "video", true) && !StringsKt.equals(message.getType(), "audio", true)) {
                        if (StringsKt.equals(message.getType(), "pdf", true)) {
                            Context context = self.itemView.getContext();
                            Intent intent8 = new Intent(context, PdfViewerActivity.class);
                            String url = message.getUrl();
                            Intrinsics.checkNotNull(url);
                            intent8.putExtra("url", url);
                            intent8.putExtra("title", message.getUserComment());
                            self.itemView.getContext().startActivity(intent8);
                        }
                    } else {
                        Context context = self.itemView.getContext();
                        Intent intent8 = new Intent(context, CustomExoPlayerActivity.class);
                        String url = message.getUrl();
                        Intrinsics.checkNotNull(url);
                        String userComment = message.getUserComment();
                        intent8.putExtra("model", new CustomExoPlayerBundle(url, userComment));
                        self.itemView.getContext().startActivity(intent8);
                    }
                }
                break;
            }
            case 18: { // Snackbar
                Snackbar snackbar = (Snackbar) source;
                View.OnClickListener onClickListener = (View.OnClickListener) payload;
                Objects.requireNonNull(snackbar);
                // The wrapped action runs first with the same clicked view, and only then is the
                // snackbar dismissed, so the action runs while the snackbar is still shown.
                onClickListener.onClick(view);
                snackbar.dismiss();
                break;
            }
            // Reached for any kind outside 0 to 18. holder.item must be a MessageContent or the cast
            // throws.
            default: { // MessagesListAdapter
                MessagesListAdapter self = (MessagesListAdapter) source;
                MessagesListAdapter.Wrapper holder = (MessagesListAdapter.Wrapper) payload;
                Objects.requireNonNull(self);
                MessageContent messageContent = (MessageContent) holder.item;
                break;
            }
        }
    }
}
