/*
 * Routes click events from many screens, dialogs and list adapters through one
 * View.OnClickListener. The creator supplies an integer action id and two objects, and onClick
 * switches on the id and casts both objects to the types that branch expects. Depending on the
 * branch, it then dismisses a dialog, checks user input, updates state held on the target,
 * forwards the item to a listener or starts another activity. The three fields are fixed at
 * construction, so a given listener instance always runs the same branch. Callers must pass
 * objects of exactly the types their id's branch casts to, or the click ends in a
 * ClassCastException.
 */
package com.amplifyframework.devmenu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.ui.binding.CounsellingItemBinding;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.AddDoubtActivity;
import com.tornevo.core.activity.CounsellingWebViewActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestOmrInstructionsActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.TestSectionHolder;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.OMRTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.OMRTestViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.liveskill.design.ssg.R;

import java.util.ArrayList;
import java.util.Objects;

import app.analytics.AnalyticsLogger;

import app.listeners.CoursePurchaseActivity;

import adapter.AudioAdapter;
import app.adapter.CategoryAdapter;
import app.adapter.CourseAdapter;
import adapter.CourseCategoryAdapter;
import app.adapter.FeaturedDiscountAdapter;
import adapter.FolderChatAdapter;
import adapter.GoogleDriveAdapter;
import app.adapter.GridCourseAdapter;
import adapter.LiveClassAdapter;
import adapter.PlayerController;
import adapter.SectionBinding;
import adapter.TestSectionAdapter;
import adapter.YoutubeClassAdapter;
import adapter.YoutubeStudyAdapter;

import app.ui.binding.DialogBinding;
import app.ui.binding.PaymentsBinding;
import app.ui.binding.StudyMaterialDialogBinding;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import home.CourseCategoryFragment;
import home.GoogleDriveFragment;

import app.commerce.AppConfig;
import app.commerce.PaymentDialogHelper;
import app.commerce.PlayBillingHelper;

import app.util.AppUtils;

/**
 * Shared click listener; actionId selects which handler runs on target and argument.
 */
public final class ClickActionDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 0 to 28 each have their own case; every other
     * value, negative ones included, runs the default Google Drive branch.
     */
    public final int actionId;
    /**
     * First object handed to the branch, usually the activity, adapter or binding that owns the
     * clicked view. Case 25 reverses the usual order: the course model goes here and the adapter
     * goes in argument.
     */
    public final Object target;
    /**
     * Second object for the branch, such as the dialog to dismiss, the EditText to check or the
     * model of the clicked item. Its required type depends entirely on actionId.
     */
    public final Object argument;

    /**
     * Stores the three values as given with no checks. Nulls and wrong types only surface when a
     * click reaches a branch that casts or null-checks them.
     */
    public ClickActionDispatcher(Object target, Object argument, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Every case ends in break or a throw, so exactly one handler runs per click. Casts happen
     * inside each case, so a mismatched target or argument fails only when that particular view is
     * tapped, not when the listener is attached.
     */
    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0: {
                // Hands the whole click, including the tapped view, to the fragment's static
                // handler; nothing else happens here.
                DevMenuFileIssueFragment.onFileIssueClicked((DevMenuFileIssueFragment) target, v);
                break;
            }
            case 1: {
                Dialog dialog = (Dialog) target;
                AddDoubtActivity addDoubtActivity = (AddDoubtActivity) argument;
                // Kotlin's Intrinsics.checkNotNullParameter throws a NullPointerException carrying
                // the given label when the object is null. A null dialog or activity therefore
                // fails here, before anything is dismissed.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(addDoubtActivity, "this$0");

                // The dialog is closed first, so it is gone whether the click ends in a permission
                // request or in the image picker.
                dialog.dismiss();
                // Without storage permission this click only requests it and does not open the
                // picker. The user has to tap again once permission is granted to reach the
                // gallery branch.
                if (!AppUtils.hasStoragePermission(addDoubtActivity)) {
                    ActivityResultLauncher<String> activityResultLauncher = addDoubtActivity.storagePermission;
                    if (activityResultLauncher != null) {
                        AppUtils.requestStoragePermission(activityResultLauncher);
                    } else {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it is never reached. storagePermission must be registered
                        // before this listener can fire.
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> activityResultLauncher2 = addDoubtActivity.galleryLauncher;
                    if (activityResultLauncher2 != null) {
                        activityResultLauncher2.launch(Intent.createChooser(intent, AppUtils.getString2(R.string.select_image)));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                }
                break;
            }
            case 2: {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) target;
                CourseInstallmentActivity courseInstallmentActivity = (CourseInstallmentActivity) argument;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseInstallmentActivity, "this$0");

                // The sheet is closed, then the activity's current bookSelection value is passed
                // on. Whatever the selection holds at tap time is what onBookSelectionDone
                // receives.
                bottomSheetDialog.dismiss();
                courseInstallmentActivity.onBookSelectionDone(courseInstallmentActivity.bookSelection);
                break;
            }
            case 3: {
                CoursePurchaseActivity coursePurchaseActivity = (CoursePurchaseActivity) target;
                Dialog dialog = (Dialog) argument;
                dialog.dismiss();
                // The URL is read from configuration on every click. A null or empty value shows a
                // short toast instead of firing a VIEW intent, so no intent is ever built from a
                // blank Uri.
                String url = AppConfig.getExternalUrl();
                if (!AppUtils.isNullOrEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    coursePurchaseActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } else {
                    Toast.makeText(coursePurchaseActivity, "Url is empty", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 4: {
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) target;
                EditText phoneInput = (EditText) argument;
                // Validation runs in three steps on the same text. Untrimmed empty text asks for a
                // number, a trimmed length of exactly 10 counts as success, and anything else asks
                // for 10 digits. For example, " 9876543210 " trims to 10 characters and succeeds,
                // "12345" fails, and "   " is not empty but trims to 0 and gets the 10-digit
                // message. Only length is checked, so ten letters would also pass.
                if (phoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(),
                            exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.enter_phone_number), Toast.LENGTH_LONG)
                            .show();
                } else if (phoneInput.getText().toString().trim().length() == 10) {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(),
                            exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.request_success), Toast.LENGTH_LONG).show();
                    // Only the success path dismisses callbackDialog, so after either error toast
                    // the dialog stays open for the user to correct the number.
                    exampurStyleCourseActivity.callbackDialog.dismiss();
                } else {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(),
                            exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.enter_10_digits), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 5: {
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) target;
                CourseModel courseModel = (CourseModel) argument;
                Intrinsics.checkNotNullParameter(folderCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                // upSellDialog must have been created before this click. When it is null, the
                // branch throws instead of saving selections or buying.
                if (folderCourseDetailActivity.upSellDialog != null) {
                    if (folderCourseDetailActivity.upSellDialog.isShowing()) {
                        folderCourseDetailActivity.upSellDialog.dismiss();
                    }
                    SharedPreferences sharedPreferences = folderCourseDetailActivity.sharedPreferences;
                    // The selected upsell items are serialized to JSON with Gson and written under
                    // COURSE_UPSELL_ITEMS before buyCourse runs. apply writes to disk
                    // asynchronously but updates the in-memory preferences at once, so reads made
                    // afterwards in the same process see the new value.
                    sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(folderCourseDetailActivity.upSellSelectedItems)).apply();
                    folderCourseDetailActivity.buyCourse(courseModel, null);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
            }
            case 6: {
                GoogleDriveCourseActivity googleDriveCourseActivity = (GoogleDriveCourseActivity) target;
                EditText phoneInput = (EditText) argument;
                // Same three-step phone check as case 4: untrimmed empty, then trimmed length
                // exactly 10. Here the messages are fixed text rather than string resources.
                if (phoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(googleDriveCourseActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG)
                            .show();
                } else if (phoneInput.getText().toString().trim().length() == 10) {
                    Toast.makeText(googleDriveCourseActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    // As in case 4, only a valid ten-character entry closes the activity's
                    // callback dialog.
                    googleDriveCourseActivity.callbackDialog.dismiss();
                } else {
                    Toast.makeText(googleDriveCourseActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 7: {
                MainActivity mainActivity = (MainActivity) target;
                PopUpModel popUpModel = (PopUpModel) argument;
                // The popup is dismissed before the type flag is parsed. It therefore closes even
                // when the flag matches no branch below and nothing is opened.
                mainActivity.popUpDialog.dismiss();
                Logger.log(popUpModel.toString());
                // typeFlag is parsed again for each comparison, and a null or non-numeric flag
                // throws NumberFormatException here. Flags 1 to 5 and 7 to 11 map to screens; 6
                // and any other number fall through without starting an activity. For example,
                // flag "9" reaches the TileType branch after eight failed comparisons.
                if (Integer.parseInt(popUpModel.getTypeFlag()) == 1) {
                    Intent intent2 = new Intent(mainActivity, SliderCourseActivity.class);
                    // The raw flag string, not the parsed number, is forwarded as the type extra.
                    // Of flags 1 and 2, only the course screen also receives the popup link as
                    // url.
                    intent2.putExtra("type", popUpModel.getTypeFlag());
                    intent2.putExtra("id", popUpModel.getItemId());
                    intent2.putExtra("url", popUpModel.getLink());
                    intent2.putExtra("is_notification", false);
                    mainActivity.startActivity(intent2);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 2) {
                    Intent intent3 = new Intent(mainActivity, SliderTestSeriesActivity.class);
                    intent3.putExtra("type", popUpModel.getTypeFlag());
                    intent3.putExtra("id", popUpModel.getItemId());
                    intent3.putExtra("is_notification", false);
                    mainActivity.startActivity(intent3);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 3) {
                    Intent intent4 = new Intent(mainActivity, YoutubePlayer2Activity.class);
                    // The video screen gets the title and link plus is_slider true; no item id is
                    // passed for this flag.
                    intent4.putExtra("title", popUpModel.getTitle());
                    intent4.putExtra("url", popUpModel.getLink());
                    intent4.putExtra("is_notification", false);
                    intent4.putExtra("is_slider", true);
                    mainActivity.startActivity(intent4);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 4) {
                    // Flag 4 opens the course list with no extras at all, ignoring the popup's id
                    // and link.
                    mainActivity.startActivity(new Intent(mainActivity, CourseActivity.class));
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 5) {
                    Intent intent5 = new Intent(mainActivity, WebViewActivity.class);
                    intent5.putExtra("url", popUpModel.getLink());
                    intent5.putExtra("is_notification", false);
                    mainActivity.startActivity(intent5);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 7) {
                    Intent intent6 = new Intent(mainActivity, FolderNewCourseDetailActivity.class);
                    intent6.putExtra("id", popUpModel.getItemId());
                    mainActivity.startActivity(intent6);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 8) {
                    Intent intent7 = new Intent(mainActivity, StoreActivity.class);
                    intent7.putExtra("id", popUpModel.getItemId());
                    intent7.putExtra("is_notification", false);
                    mainActivity.startActivity(intent7);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 9) {
                    // TileType builds the whole Intent from the popup's tile type, so this branch
                    // adds no extras of its own.
                    mainActivity.startActivity(TileType.INSTANCE.getTileActivity(mainActivity, popUpModel.getTileType()));
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 10) {
                    Intent intent8 = new Intent(mainActivity, StudyMaterialActivity.class);
                    // The study material screen is opened with fixed boolean flags only; the
                    // popup's id and link are not passed.
                    intent8.putExtra("isBook", false);
                    intent8.putExtra("categorizedBook", false);
                    intent8.putExtra("onlyBook", true);
                    intent8.putExtra("is_notification", false);
                    mainActivity.startActivity(intent8);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 11) {
                    Intent intent9 = new Intent(mainActivity, PDFNotesDynamicActivity.class);
                    intent9.putExtra("id", popUpModel.getItemId());
                    intent9.putExtra("is_notification", false);
                    mainActivity.startActivity(intent9);
                }
                break;
            }
            case 8: {
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) argument;
                // purchaseOption is set to 1 on the activity before startPurchase is called with
                // the same value, so the field and the argument agree while the purchase starts.
                bottomSheetDialog.dismiss();
                sliderCourseActivity.purchaseOption = 1;
                sliderCourseActivity.startPurchase(1, 0, null);
                break;
            }
            case 9: {
                TestActivity testActivity = (TestActivity) target;
                Dialog dialog2 = (Dialog) argument;
                // showTranslated decides which of questionData's two lists is rendered. The dialog
                // closes only after displayQuestions has run.
                if (testActivity.showTranslated) {
                    testActivity.displayQuestions(testActivity.questionData.getTranslatedQuestions());
                } else {
                    testActivity.displayQuestions(testActivity.questionData.getOriginalQuestions());
                }
                dialog2.dismiss();
                break;
            }
            case 10: {
                TestActivity testActivity = (TestActivity) target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) argument;
                // Closes the confirmation sheet, then hands control to the activity's confirm
                // action with no arguments.
                bottomSheetDialog.dismiss();
                testActivity.confirmDialogAction();
                break;
            }
            case 11: {
                TestSectionHolder testSectionHolder = (TestSectionHolder) target;
                ArrayList arrayList = (ArrayList) argument;
                // Switches to the second section. Index 1 is stored first because the new adapter
                // reads sectionIndex. The tabs are then restyled so the selected one is 16sp black
                // and the other 14sp grey.
                testSectionHolder.testActivity.sectionIndex = 1;
                testSectionHolder.testActivity.firstSectionTab.setTextSize(14.0f);
                testSectionHolder.testActivity.firstSectionTab.setTextColor(Color.parseColor("#818080"));
                testSectionHolder.testActivity.secondSectionTab.setTextSize(16.0f);
                testSectionHolder.testActivity.secondSectionTab.setTextColor(Color.parseColor("#000000"));
                TestActivity testActivity2 = testSectionHolder.testActivity;
                // A fresh adapter is built on each switch from the activity's section list, the
                // clicked section's items and the stored index, and attached to the recycler view.
                // notifyDataSetChanged after setAdapter forces a full rebind.
                TestSectionAdapter testSectionAdapter = new TestSectionAdapter(testActivity2.sectionList, testActivity2.activity, testActivity2.sectionIndex, arrayList, testActivity2.sectionListener);
                testSectionHolder.testActivity.sectionRecyclerView.setAdapter(testSectionAdapter);
                testSectionAdapter.notifyDataSetChanged();
                break;
            }
            case 12: {
                TestOmrInstructionsActivity testOmrInstructionsActivity = (TestOmrInstructionsActivity) target;
                DialogBinding dialogBinding = (DialogBinding) argument;
                Intrinsics.checkNotNullParameter(testOmrInstructionsActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogBinding, "$this_apply");
                // The view model is re-read from the activity field before each use, and each read
                // is checked. An uninitialised testOmrViewModel therefore throws at the first
                // access, before any model is set or screen started.
                OMRTestViewModel testOmrViewModel = testOmrInstructionsActivity.testOmrViewModel;
                // Stays null when no saved OMR sheet exists for the selected test
                kotlin.Unit unit = null;
                if (testOmrViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                } else if (testOmrViewModel.getTestStatus() == OMRTestStatus.RESUME) {
                    OMRTestViewModel testOmrViewModel2 = testOmrInstructionsActivity.testOmrViewModel;
                    if (testOmrViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                    TestPdfModel selectedTestPdfModel = testOmrViewModel2.getSelectedTestPdfModel();
                    // checkNotNull throws when no test PDF is selected. A selection must be set in
                    // the view model before this click.
                    Intrinsics.checkNotNull(selectedTestPdfModel);
                    TestOmrModel testOmrFromList = testOmrViewModel2.getTestOmrFromList(selectedTestPdfModel);
                    if (testOmrFromList != null) {
                        OMRTestViewModel testOmrViewModel4 = testOmrInstructionsActivity.testOmrViewModel;
                        if (testOmrViewModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                            throw null;
                        }
                        testOmrViewModel4.setTestOMRModel(testOmrFromList);
                        unit = kotlin.Unit.INSTANCE;
                    }
                    // Reached only in the RESUME path. When the lookup found nothing, it falls
                    // back to a new TestOmrModel for the same selected PDF.
                    if (unit == null) {
                        OMRTestViewModel testOmrViewModel5 = testOmrInstructionsActivity.testOmrViewModel;
                        if (testOmrViewModel5 != null) {
                            TestPdfModel selectedTestPdfModel2 = testOmrViewModel5.getSelectedTestPdfModel();
                            Intrinsics.checkNotNull(selectedTestPdfModel2);
                            testOmrViewModel5.setTestOMRModel(new TestOmrModel(selectedTestPdfModel2));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                            throw null;
                        }
                    }
                } else {
                    // Any status other than RESUME discards earlier answers by always starting
                    // from a new model for the selected PDF.
                    OMRTestViewModel testOmrViewModel7 = testOmrInstructionsActivity.testOmrViewModel;
                    if (testOmrViewModel7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                    TestPdfModel selectedTestPdfModel3 = testOmrViewModel7.getSelectedTestPdfModel();
                    Intrinsics.checkNotNull(selectedTestPdfModel3);
                    testOmrViewModel7.setTestOMRModel(new TestOmrModel(selectedTestPdfModel3));
                }
                // Launches the OMR test screen and finishes the instructions screen, so pressing
                // back from the test does not return to the instructions.
                Intent intent10 = new Intent(testOmrInstructionsActivity, TestOmrMainActivity.class);
                testOmrInstructionsActivity.startActivity(intent10);
                testOmrInstructionsActivity.finish();
                break;
            }
            case 13: {
                TestSeriesSubjectActivity testSeriesSubjectActivity = (TestSeriesSubjectActivity) target;
                TestSeriesModel testSeriesModel = (TestSeriesModel) argument;
                Intrinsics.checkNotNullParameter(testSeriesSubjectActivity, "this$0");
                // When configuration reports the option unavailable, only a toast is shown. No
                // analytics event, offline form or payment dialog follows.
                if (AppConfig.isOptionUnavailable()) {
                    Toast.makeText(testSeriesSubjectActivity, "This option isn't available", Toast.LENGTH_SHORT).show();
                } else {
                    AnalyticsLogger analyticsLogger = null;
                    // The analytics logger is created only when all three of these string
                    // resources are non-empty. Otherwise the event bundle is still built but never
                    // logged.
                    if (!AppUtils.isNullOrEmpty(AppUtils.getString2(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString2(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getString2(R.string.facebook_client_token))) {
                        analyticsLogger = new AnalyticsLogger(Appx.instance);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", testSeriesModel.getId());
                    bundle.putString("type", "Test-Series");
                    bundle.putString("title", testSeriesModel.getTitle());
                    if (analyticsLogger != null) {
                        analyticsLogger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle);
                    }

                    // An offline test series, marked by offlineTest equal to "1", skips payment
                    // entirely: the model is handed to the shared view model and the offline form
                    // opens. A null, empty or any other value goes to the payment dialog.
                    if (!AppUtils.isNullOrEmpty(testSeriesModel.getOfflineTest()) && testSeriesModel.getOfflineTest().equals("1")) {
                        TestSeriesViewModel testSeriesViewModel = testSeriesSubjectActivity.testSeriesViewModel;
                        if (testSeriesViewModel != null) {
                            testSeriesViewModel.setOfflineTestSeries(testSeriesModel);
                            testSeriesSubjectActivity.startActivity(new Intent(testSeriesSubjectActivity, OfflineTestFormActivity.class));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                            throw null;
                        }
                    } else {
                        // These checks throw if the id, title, logo or offer price is null, before
                        // the payment model is built. Price without GST, price and kicker are
                        // passed unchecked.
                        Intrinsics.checkNotNullExpressionValue(testSeriesModel.getId(), "getId(...)");
                        PurchaseType purchaseType = PurchaseType.TestSeries;
                        Intrinsics.checkNotNullExpressionValue(testSeriesModel.getTitle(), "getTitle(...)");
                        Intrinsics.checkNotNullExpressionValue(testSeriesModel.getLogo(), "getLogo(...)");
                        Intrinsics.checkNotNullExpressionValue(testSeriesModel.getOfferPrice(), "getOfferPrice(...)");
                        // The price plan id is read from preferences under
                        // COURSE_SELECTED_PRICE_PLAN_ID and is an empty string when none was
                        // stored. The zeros, empty strings and nulls fill the remaining
                        // constructor slots for a plain test series purchase.
                        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(testSeriesModel.getId(), purchaseType, testSeriesModel.getTitle(), testSeriesModel.getLogo(), testSeriesModel.getOfferPrice(), testSeriesModel.getPriceWithoutGst(), testSeriesModel.getPrice(), testSeriesModel.getPriceKicker(), 0, 0, "", null, "", null, false, null, null, testSeriesSubjectActivity.preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
                        // A new payments layout is inflated and stored on the activity on every
                        // click, so each dialog shown gets its own binding.
                        testSeriesSubjectActivity.paymentsBinding = PaymentsBinding.inflate(testSeriesSubjectActivity.getLayoutInflater());
                        // Both playBillingHelper and the freshly stored paymentsBinding must be
                        // set; either being null ends the branch with an exception instead of a
                        // dialog.
                        PlayBillingHelper playBillingHelper = testSeriesSubjectActivity.playBillingHelper;
                        if (playBillingHelper != null) {
                            PaymentDialogHelper paymentDialogHelper = new PaymentDialogHelper(testSeriesSubjectActivity, playBillingHelper);
                            PaymentsBinding paymentsBinding = testSeriesSubjectActivity.paymentsBinding;
                            if (paymentsBinding != null) {
                                CustomPaymentViewModel customPaymentViewModel = testSeriesSubjectActivity.customPaymentViewModel;
                                Intrinsics.checkNotNullExpressionValue(customPaymentViewModel, "customPaymentViewModel");
                                paymentDialogHelper.showPaymentDialog(paymentsBinding, dialogPaymentModel, customPaymentViewModel, testSeriesSubjectActivity, testSeriesSubjectActivity, null);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                            throw null;
                        }
                    }
                }
                break;
            }
            case 14: {
                UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity) target;
                EditText phoneInput = (EditText) argument;
                // Same phone check as cases 4 and 6: empty raw text, then trimmed length exactly
                // 10, with the dialog closed only on success.
                if (phoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG)
                            .show();
                } else if (phoneInput.getText().toString().trim().length() == 10) {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    upTeacherDetailsActivity.callbackDialog.dismiss();
                } else {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 15: {
                AudioAdapter audioAdapter = (AudioAdapter) target;
                AudioModel audioModel = (AudioModel) argument;
                // requireNonNull throws a NullPointerException for a null adapter before the audio
                // model is read.
                Objects.requireNonNull(audioAdapter);
                // The record is built from the audio's id, title and decrypted download link, and
                // given to the listener before StreamingActivity is started. The listener
                // therefore already holds the selection when the streaming screen is requested.
                AllRecordModel allRecordModel = new AllRecordModel(audioModel.getId(), audioModel.getTitle(), audioModel.getDecryptedDownloadLink());
                audioAdapter.audioListener.onAudioSelected(allRecordModel);
                Logger.log("Hi : " + allRecordModel.toString());
                Activity activity = audioAdapter.activity;
                Activity activity2 = audioAdapter.activity;
                // The adapter's activity serves as both the intent's context and the component
                // that starts it.
                activity.startActivity(new Intent(activity2, StreamingActivity.class));
                break;
            }
            case 16: {
                SectionBinding sectionBinding = (SectionBinding) target;
                CourseModel courseModel2 = (CourseModel) argument;
                Intrinsics.checkNotNullParameter(sectionBinding, "this$0");
                Intrinsics.checkNotNullParameter(courseModel2, "$folder");
                // Forwards the folder model to the binding's listener with no local handling.
                sectionBinding.listener.onFolderClicked(courseModel2);
                break;
            }
            case 17: {
                CounsellingItemBinding itemBinding = (CounsellingItemBinding) target;
                CounsellingDataModel counsellingDataModel = (CounsellingDataModel) argument;
                Intrinsics.checkNotNullParameter(itemBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(counsellingDataModel, "$model");
                // The item binding's root view supplies the context both for building and for
                // starting the intent. The counselling link travels as the url extra.
                Intent intent11 = new Intent(itemBinding.getRoot().getContext(), CounsellingWebViewActivity.class);
                intent11.putExtra("url", counsellingDataModel.getLink());
                itemBinding.getRoot().getContext().startActivity(intent11);
                break;
            }
            case 18: {
                CourseCategoryAdapter courseCategoryAdapter = (CourseCategoryAdapter) target;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem) argument;
                // The adapter's listener must actually be a GoogleDriveFragment; any other
                // implementation makes the cast below throw ClassCastException.
                CourseCategoryAdapter.CategoryClickListener categoryClickListener = courseCategoryAdapter.listener;
                String examCategory = courseCategoryItem.getExamCategory();
                Fragment fragment = (GoogleDriveFragment) categoryClickListener;
                CourseCategoryFragment courseCategoryFragment = new CourseCategoryFragment(examCategory);
                // requireFragmentManager throws when the fragment is not attached, so this branch
                // must run while the fragment is on screen.
                FragmentManager fragmentManager = fragment.requireFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The new category fragment replaces whatever occupies R.id.layout, and the
                // transaction joins the back stack, so back restores the previous content. The
                // same string serves as both back-stack name and fragment tag.
                transaction.addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY");
                transaction.replace(R.id.layout, courseCategoryFragment, "GOOGLE_DRIVE_COURSE_CATEGORY");
                transaction.commit();
                break;
            }
            case 19: {
                PlayerController playerController = (PlayerController) target;
                CourseTestSeriesDataModel courseTestSeriesDataModel = (CourseTestSeriesDataModel) argument;
                Intrinsics.checkNotNullParameter(playerController, "this$0");
                Intrinsics.checkNotNullParameter(courseTestSeriesDataModel, "$singleItem");
                // Forwards the clicked test series item to the controller's listener.
                playerController.listener.onTestSeriesClicked(courseTestSeriesDataModel);
                break;
            }
            case 20: {
                StudyMaterialDialogBinding studyMaterialDialogBinding = (StudyMaterialDialogBinding) target;
                DoubtCommentDataModel doubtCommentDataModel = (DoubtCommentDataModel) argument;
                Intrinsics.checkNotNullParameter(studyMaterialDialogBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(doubtCommentDataModel, "$item");
                // The doubt comment's image value is handed to the full image viewer under the
                // image extra, using the dialog binding's context.
                Intent intent12 = new Intent(studyMaterialDialogBinding.getRoot().getContext(), FullImageViewActivity.class);
                intent12.putExtra("image", doubtCommentDataModel.getImage());
                studyMaterialDialogBinding.getRoot().getContext().startActivity(intent12);
                break;
            }
            case 21: {
                FeaturedDiscountAdapter featuredDiscountAdapter = (FeaturedDiscountAdapter) target;
                FeaturedDiscountDataModel featuredDiscountDataModel = (FeaturedDiscountDataModel) argument;
                Intrinsics.checkNotNullParameter(featuredDiscountAdapter, "this$0");
                Intrinsics.checkNotNullParameter(featuredDiscountDataModel, "$item");
                // Forwards the clicked discount item to the adapter's listener unchanged.
                featuredDiscountAdapter.listener.onDiscountSelected(featuredDiscountDataModel);
                break;
            }
            case 22: {
                CategoryAdapter categoryAdapter = (CategoryAdapter) target;
                CourseModel courseModel3 = (CourseModel) argument;
                Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(courseModel3, "$item");
                // Forwards the clicked course to the listener, which opens its folder-level
                // courses.
                categoryAdapter.listener.openFolderLevelCourses(courseModel3);
                break;
            }
            case 23: {
                LiveClassAdapter liveClassAdapter = (LiveClassAdapter) target;
                NavigationLiveClassDataModel navigationLiveClassDataModel = (NavigationLiveClassDataModel) argument;
                Objects.requireNonNull(liveClassAdapter);
                Logger.log(navigationLiveClassDataModel.toString());
                // The adapter keeps a single intent and reuses it for every click. putExtra
                // overwrites the same keys, so each launch carries only the latest item's video id
                // and title.
                liveClassAdapter.intent.putExtra("model.getVideoId()", navigationLiveClassDataModel.getVideoId());
                liveClassAdapter.intent.putExtra("title", navigationLiveClassDataModel.getTitle());
                liveClassAdapter.context.startActivity(liveClassAdapter.intent);
                break;
            }
            case 24: {
                FolderChatAdapter folderChatAdapter = (FolderChatAdapter) target;
                FolderCourseChatRoomModel folderCourseChatRoomModel = (FolderCourseChatRoomModel) argument;
                Intrinsics.checkNotNullParameter(folderChatAdapter, "this$0");
                // Unlike the parameter checks elsewhere, checkNotNull here throws on a null chat
                // room model without a label.
                Intrinsics.checkNotNull(folderCourseChatRoomModel);
                folderChatAdapter.listener.onChatRoomClicked(folderCourseChatRoomModel);
                break;
            }
            case 25: {
                CourseModel courseModel4 = (CourseModel) target;
                GridCourseAdapter gridCourseAdapter = (GridCourseAdapter) argument;
                Intrinsics.checkNotNullParameter(courseModel4, "$course");
                Intrinsics.checkNotNullParameter(gridCourseAdapter, "this$0");
                // A course counts as free only when isPaid equals "0". areEqual is null-safe, so a
                // null or any other value, such as "1", goes to the paid handler.
                if (Intrinsics.areEqual(courseModel4.getIsPaid(), "0")) {
                    gridCourseAdapter.listener.onFreeCourseClicked(courseModel4);
                } else {
                    gridCourseAdapter.listener.onPaidCourseClicked(courseModel4);
                }
                break;
            }
            case 26: {
                CourseAdapter courseAdapter = (CourseAdapter) target;
                CourseModel courseModel5 = (CourseModel) argument;
                Intrinsics.checkNotNullParameter(courseAdapter, "this$0");
                Intrinsics.checkNotNull(courseModel5);
                // The course model is checked for null just above, then handed straight to the
                // adapter's selection listener.
                courseAdapter.listener.onCourseSelected(courseModel5);
                break;
            }
            case 27: {
                YoutubeClassAdapter youtubeClassAdapter = (YoutubeClassAdapter) target;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel = (AllRecordYoutubeClassModel) argument;
                Objects.requireNonNull(youtubeClassAdapter);
                // The item's file link is sent under the videoId key, along with title, chat
                // status and is_notification false.
                Intent intent13 = new Intent(youtubeClassAdapter.activity, YoutubePlayer2Activity.class);
                intent13.putExtra("videoId", allRecordYoutubeClassModel.getFile_link());
                intent13.putExtra("title", allRecordYoutubeClassModel.getTitle());
                intent13.putExtra("is_notification", false);
                intent13.putExtra("chat_status", allRecordYoutubeClassModel.getChatStatus());
                youtubeClassAdapter.activity.startActivity(intent13);
                // startActivity returns without waiting for the player, so the adapter's dialog is
                // closed right after the launch request.
                youtubeClassAdapter.dialog.dismiss();
                break;
            }
            case 28: {
                YoutubeStudyAdapter youtubeStudyAdapter = (YoutubeStudyAdapter) target;
                YoutubeClassStudyModel youtubeClassStudyModel = (YoutubeClassStudyModel) argument;
                Objects.requireNonNull(youtubeStudyAdapter);
                Intent intent14 = new Intent(youtubeStudyAdapter.context, FreeCourseTopicActivity.class);
                // The exam id comes from the adapter, shared by all its rows; the subject id comes
                // from the clicked item.
                intent14.putExtra("examid", youtubeStudyAdapter.examId);
                intent14.putExtra("subjectid", youtubeClassStudyModel.getSubjectid());
                youtubeStudyAdapter.context.startActivity(intent14);
                break;
            }
            // Handles every actionId not matched above, so an unexpected id ends in the
            // GoogleDriveAdapter cast.
            default: {
                GoogleDriveAdapter googleDriveAdapter = (GoogleDriveAdapter) target;
                GoogleDriveCourseModel googleDriveCourseModel = (GoogleDriveCourseModel) argument;
                Objects.requireNonNull(googleDriveAdapter);
                Logger.log(googleDriveCourseModel.toString());
                // The chosen course is stored on the selection listener before either open
                // callback runs. Neither callback receives the model directly.
                googleDriveAdapter.courseSelectionListener.setSelectedCourse(googleDriveCourseModel);
                // isFolderView decides whether the click navigates into a folder or opens the
                // course itself.
                if (googleDriveAdapter.isFolderView) {
                    googleDriveAdapter.folderListener.openFolder();
                } else {
                    googleDriveAdapter.courseListener.openCourse();
                }
                break;
            }
        }
    }
}
