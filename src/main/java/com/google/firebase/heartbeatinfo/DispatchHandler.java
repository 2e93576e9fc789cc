/*
 * Implements seven unrelated callback interfaces in one class whose behaviour depends on a numeric
 * kind and an untyped target fixed at construction. Four callbacks switch on kind: activity
 * results, component creation, PDF load completion and swipe-to-refresh. In each branch they cast
 * target to the type that branch needs and call into it. The storage-service factory, image loader
 * and spinner listener ignore kind and always cast target to one fixed type. Callers must pair
 * each kind with a target of the matching type.
 */
package com.google.firebase.heartbeatinfo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;
import com.amplifyframework.storage.s3.CognitoAuthProvider;
import com.amplifyframework.storage.s3.service.StorageService;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.liveskill.design.ssg.R;

import java.util.Objects;
import java.util.concurrent.Executor;

import app.adapter.PdfNotesAdapter;

import app.ui.binding.SocialsBinding;

import kotlin.jvm.internal.Intrinsics;

import app.home.BaseFragment;
import app.home.EbookFragment;
import app.home.FeatureFragmentOne;
import fragments.FreeCourseFragment;
import fragments.GDCoursesFragment;
import fragments.ItemModel;
import fragments.LiveTestSeriesFragment;
import fragments.MyTestSeriesFragment;
import fragments.NavigationLiveClassesFragment;
import fragments.PdfNotesFragment;
import app.home.PreviousPaperFragment;
import fragments.QuizTestSeriesFragment;
import fragments.QuizTestTitlesFragment;
import fragments.RefreshableFragment;
import fragments.ReloadableFragment;
import app.home.SelectorFragment;
import fragments.TestSeriesFragment;
import app.home.TestSeriesFragment2;
import fragments.TestTitlesFragment;
import app.home.UpcomingLiveFragment;

import app.util.AppUtils;

/**
 * Shared callback whose behaviour is selected by {@code kind}; {@code target} is the object it acts on.
 */
public final class DispatchHandler implements ComponentFactory, StorageService.Factory, OnLoadCompleteListener, SwipeRefreshLayout.OnRefreshListener, MaterialSpinner.OnItemSelectedListener, ActivityResultCallback, ImageLoader {
    /**
     * Compared only inside the switches below, and one number can mean different things in
     * different methods: 2 builds the Remote Config component in create but refreshes an
     * AudioActivity in onRefresh.
     */
    public final int kind;
    /**
     * Must be of the type the chosen branch expects; a mismatch fails with ClassCastException only
     * when that callback fires, not at construction.
     */
    public final Object target;

    /**
     * Stores both values unchecked, so a wrong kind and target pairing surfaces only when a
     * callback is invoked.
     */
    public DispatchHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The result is a Boolean permission grant. Kind 4 reacts only to denial by showing a toast.
     * Every other kind treats target as a BaseFragment.
     */
    @Override
    public final void onActivityResult(Object obj) {
        switch(kind) {
            case 4:
                {
                    FolderCourseChatActivity folderCourseChatActivity = (FolderCourseChatActivity) this.target;
                    Boolean bool = (Boolean) obj;
                    // Throws if target is null, using the Kotlin receiver label "this$0" in the
                    // message.
                    Intrinsics.checkNotNullParameter(folderCourseChatActivity, "this$0");
                    if (!bool.booleanValue()) {
                        Toast.makeText(folderCourseChatActivity, AppUtils.getString2(R.string.storage_permission_text), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
            default:
                {
                    BaseFragment baseFragment = (BaseFragment) this.target;
                    Boolean bool = (Boolean) obj;
                    Objects.requireNonNull(baseFragment);
                    // When granted, a dynamic link is generated only if a DynamicLinkModel is
                    // already stored. A grant without a model does nothing, and a denial shows the
                    // storage-permission toast.
                    if (bool.booleanValue()) {
                        DynamicLinkModel dynamicLinkModel = baseFragment.dynamicLinkModel;
                        if (dynamicLinkModel != null) {
                            baseFragment.dashboardViewModel.generateDynamicLink(baseFragment.dynamicLinkListener, dynamicLinkModel);
                            return;
                        }
                        return;
                    }
                    Toast.makeText(baseFragment.getContext(), AppUtils.getString2(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }

    /**
     * Component factory for the Firebase container. Kind 0 delegates to the factory of
     * DefaultHeartBeatController.component() with the same container. Kinds 1 and 2 pass target as
     * a Qualified key to the Performance and Remote Config registrars.
     */
    @Override
    public final Object create(ComponentContainer containerProvider) {
        switch(kind) {
            case 0:
                Qualified qualified = (Qualified) target;
                DefaultHeartBeatController defaultHeartBeatController = DefaultHeartBeatController.component().getFactory().create(containerProvider);
                return defaultHeartBeatController;
            case 1:
                return FirebasePerfRegistrar.providesFirebasePerformance((Qualified) target, containerProvider);
            case 2:
                return RemoteConfigRegistrar.getRemoteConfigComponent((Qualified) target, containerProvider);
            // Any other kind returns target itself, so the handler acts as a factory that always
            // yields that single prebuilt instance.
            default:
                return target;
        }
    }

    @Override
    public final void loadComplete(int nbPages) {
        // Kind 7 hides the loading layout and shows both icons. Every other kind hides the
        // progress bar of a TestOmrMainActivity.
        switch(kind) {
            case 7:
                StreamingActivity streamingActivity = (StreamingActivity) target;
                streamingActivity.binding.controls.loadingLayout.setVisibility(View.GONE);
                streamingActivity.binding.controls.startIcon.setVisibility(View.VISIBLE);
                streamingActivity.binding.controls.endIcon.setVisibility(View.VISIBLE);
                return;
            default:
                TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity) target;
                Intrinsics.checkNotNullParameter(testOmrMainActivity, "this$0");
                SocialsBinding socialsBinding = testOmrMainActivity.binding;
                // The binding is read only after the activity sets it; if it is still null the
                // Kotlin lateinit exception naming "binding" is thrown.
                if (socialsBinding != null) {
                    ((ProgressBar) socialsBinding.progressBar).setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Unreachable, because the intrinsic always throws; it only satisfies the
                    // compiler that this branch ends.
                    throw null;
                }
        }
    }

    /**
     * Ignores kind; target must be a CognitoAuthProvider, which is passed with the context, region
     * and endpoint to AWSS3StoragePlugin to build the S3 storage service.
     */
    @Override
    public final StorageService create(Context context, Region region, String endpoint) {
        CognitoAuthProvider cognitoAuthProvider = (CognitoAuthProvider) target;
        return AWSS3StoragePlugin.createStorageService(cognitoAuthProvider, context, region, endpoint);
    }

    /**
     * Ignores kind and always uses target as the AdminUserChatActivity that scopes the Glide
     * request to its lifecycle.
     */
    @Override
    public final void loadImage(ImageView imageView, String str) {
        AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) target;
        Objects.requireNonNull(adminUserChatActivity);
        // For a null or empty URL nothing is loaded and the ImageView keeps whatever it showed
        // before. DiskCacheStrategy.ALL caches both the source and transformed images.
        if (!AppUtils.isNullOrEmpty(str)) {
            Glide.with(adminUserChatActivity).load(str).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

    /**
     * Swipe-to-refresh handler. Each kind reloads one screen, either through the target's own
     * reload method or by repeating its view-model fetch with the ids and filter stored on the
     * target. Kinds not listed, such as 0, 1, 3, 4, 7, 8 and 15, fall to the default branch, which
     * expects a QuizTestTitlesFragment.
     */
    @Override
    public final void onRefresh() {
        switch(kind) {
            case 2:
                AudioActivity audioActivity = (AudioActivity) target;
                audioActivity.viewModel.fetchAudioList(audioActivity.courseId);
                return;
            case 5:
                FreeCourseRecordActivity freeCourseRecordActivity = (FreeCourseRecordActivity) target;
                freeCourseRecordActivity.reloadRecords();
                return;
            case 6:
                PaidCourseTopicActivity paidCourseTopicActivity = (PaidCourseTopicActivity) target;
                // The activity itself is passed as the third argument alongside its course and
                // folder ids.
                paidCourseTopicActivity.viewModel.getAllTopics(paidCourseTopicActivity.courseId, paidCourseTopicActivity.folderId, paidCourseTopicActivity);
                return;
            case 9:
                TestSectionActivity testSectionActivity = (TestSectionActivity) target;
                testSectionActivity.viewModel.fetchTestSectionList(testSectionActivity.testId);
                return;
            case 10:
                TestSeriesFragment2 testSeriesFragment = (TestSeriesFragment2) target;
                testSeriesFragment.testSeriesViewModel.fetchAllTestSeries(testSeriesFragment);
                return;
            case 11:
                ReloadableFragment reloadableFragment = (ReloadableFragment) target;
                reloadableFragment.reload();
                return;
            case 12:
                FreeCourseFragment freeCourseFragment = (FreeCourseFragment) target;
                freeCourseFragment.viewModel.fetchFreeCourseList(freeCourseFragment.filter);
                return;
            case 13:
                TestSeriesFragment testSeriesFragment2 = (TestSeriesFragment) target;
                // Kinds 13, 25, 26 and the default check Kotlin lateinit fields and throw the
                // uninitialized-property exception, naming the field, if the view model or model
                // is unset.
                Intrinsics.checkNotNullParameter(testSeriesFragment2, "this$0");
                TestSeriesViewModel testSeriesViewModel = testSeriesFragment2.viewModel;
                if (testSeriesViewModel != null) {
                    testSeriesViewModel.fetchTestSeriesByCourseID(testSeriesFragment2, testSeriesFragment2.courseId, testSeriesFragment2.folderId);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 14:
                EbookFragment ebookFragment = (EbookFragment) target;
                ebookFragment.loadEbooks();
                return;
            case 16:
                ItemModel itemModel = (ItemModel) target;
                Objects.requireNonNull(itemModel);
                // Refetches starting from 0 with the current filter.
                itemModel.viewModel.fetchDanceLiveClasses(itemModel, 0, itemModel.filter);
                return;
            case 17:
                FeatureFragmentOne featureFragmentOne = (FeatureFragmentOne) target;
                featureFragmentOne.reload();
                return;
            case 18:
                UpcomingLiveFragment upcomingLiveFragment = (UpcomingLiveFragment) target;
                upcomingLiveFragment.prepareRefresh();
                upcomingLiveFragment.viewModel.getLiveAndUpcomingVideos(upcomingLiveFragment.courseId, upcomingLiveFragment);
                return;
            case 19:
                ((GDCoursesFragment) target).viewModel.getAllGDCourses(true);
                return;
            case 20:
                LiveTestSeriesFragment liveTestSeriesFragment = (LiveTestSeriesFragment) target;
                liveTestSeriesFragment.viewModel.fetchLiveTestSeries(liveTestSeriesFragment.filter);
                return;
            case 21:
                RefreshableFragment refreshableFragment = (RefreshableFragment) target;
                refreshableFragment.reload();
                return;
            case 22:
                SelectorFragment selectorFragment = (SelectorFragment) target;
                selectorFragment.viewModel.fetchMyCourses(selectorFragment.filter);
                return;
            case 23:
                MyTestSeriesFragment myTestSeriesFragment = (MyTestSeriesFragment) target;
                myTestSeriesFragment.viewModel.fetchMyTestSeries(myTestSeriesFragment.filter);
                return;
            case 24:
                NavigationLiveClassesFragment navigationLiveClassesFragment = (NavigationLiveClassesFragment) target;
                Objects.requireNonNull(navigationLiveClassesFragment);
                // The flag is raised before the fetch, so code reading it during the response can
                // tell a refresh from a normal load.
                navigationLiveClassesFragment.isRefreshing = true;
                navigationLiveClassesFragment.viewModel.fetchNavigationLiveClasses(navigationLiveClassesFragment.filter, 0);
                return;
            case 25:
                TestTitlesFragment testTitlesFragment = (TestTitlesFragment) target;
                Intrinsics.checkNotNullParameter(testTitlesFragment, "this$0");
                TestSeriesViewModel testSeriesViewModel2 = testTitlesFragment.testSeriesViewModel;
                if (testSeriesViewModel2 != null) {
                    TestSeriesModel testSeriesModel = testTitlesFragment.testSeriesModel;
                    if (testSeriesModel != null) {
                        String folderId = testTitlesFragment.folderId;
                        // folderId is parsed to an int, so "12" becomes 12 and a missing id
                        // becomes -1; a non-numeric id throws NumberFormatException.
                        testSeriesViewModel2.fetchTestTitle(testTitlesFragment, testSeriesModel, true, folderId != null ? Integer.parseInt(folderId) : -1);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
            case 26:
                PreviousPaperFragment previousPaperFragment = (PreviousPaperFragment) target;
                Intrinsics.checkNotNullParameter(previousPaperFragment, "this$0");
                TestSeriesViewModel testSeriesViewModel3 = previousPaperFragment.testSeriesViewModel;
                if (testSeriesViewModel3 != null) {
                    TestSeriesModel testSeriesModel2 = previousPaperFragment.testSeriesModel;
                    if (testSeriesModel2 != null) {
                        String folderId = previousPaperFragment.folderId;
                        testSeriesViewModel3.fetchTestTitle(previousPaperFragment, testSeriesModel2, true, folderId != null ? Integer.parseInt(folderId) : -1);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
            case 27:
                PdfNotesFragment pdfNotesFragment = (PdfNotesFragment) target;
                PdfNotesAdapter adapter = pdfNotesFragment.adapter;
                // The count is read before clearing, so the removal notice covers every old row;
                // with 8 items it is notifyItemRangeRemoved(0, 8). Reading it after the clear
                // would report 0.
                int count = adapter.getItemCount();
                adapter.items.clear();
                adapter.notifyItemRangeRemoved(0, count);
                // Reloads from 0 with the fragment's filter after the list has been emptied.
                pdfNotesFragment.viewModel.getPDFNotesDynamicList(pdfNotesFragment, pdfNotesFragment.filter, 0);
                return;
            case 28:
                QuizTestSeriesFragment quizTestSeriesFragment = (QuizTestSeriesFragment) target;
                quizTestSeriesFragment.viewModel.fetchQuizTestSeries(quizTestSeriesFragment);
                return;
            default:
                // Also reached by any kind without its own case above, so those kinds need a
                // QuizTestTitlesFragment target.
                QuizTestTitlesFragment quizTestTitlesFragment = (QuizTestTitlesFragment) target;
                Intrinsics.checkNotNullParameter(quizTestTitlesFragment, "this$0");
                TestSeriesViewModel testSeriesViewModel4 = quizTestTitlesFragment.testSeriesViewModel;
                if (testSeriesViewModel4 != null) {
                    QuizTestSeriesDataModel quizTestSeriesDataModel = quizTestTitlesFragment.testSeriesModel;
                    if (quizTestSeriesDataModel != null) {
                        String id = quizTestSeriesDataModel.getId();
                        String folderId = quizTestTitlesFragment.folderId;
                        // Unlike kinds 25 and 26, the folder id stays a string here, and a missing
                        // one becomes the literal "-1".
                        if (folderId == null) {
                            folderId = "-1";
                        }
                        testSeriesViewModel4.fetchQuizTestTitles(quizTestTitlesFragment, id, folderId);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                throw null;
        }
    }

    /**
     * Ignores kind, id and the selected item. Position 0 applies the activity's defaultSelection,
     * and any other position applies selectionAt(position).
     */
    @Override
    public final void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object obj) {
        ExoLiveActivity exoLiveActivity = (ExoLiveActivity) target;
        if (position == 0) {
            exoLiveActivity.applySelection(exoLiveActivity.defaultSelection);
        } else {
            exoLiveActivity.applySelection(exoLiveActivity.selectionAt(position));
        }
    }
}
