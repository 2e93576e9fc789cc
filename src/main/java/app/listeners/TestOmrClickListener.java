/*
 * Handles clicks on the OMR test screen, with the behavior fixed by kind. Kind 0 saves the current
 * answer and advances through the view model. Kind 1 opens the question panel and fills in its
 * text, marking scheme, answer counts and option list. Kind 2 forwards the click to the screen's
 * icon view, and any other kind opens the selected test's PDF in PdfViewerActivity. Every branch
 * reads activity.binding and activity.testOmrViewModel again before each use and throws
 * UninitializedPropertyAccessException if either is still unset. Kind 1 and the default also need
 * a selected TestPdfModel, and checkNotNull throws when there is none.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OptionsAdapter;
import app.ui.binding.SocialsBinding;
import app.ui.binding.TestOmrContentBinding;
import app.util.AppUtils;
import app.util.DimenUtils;
import app.util.GridSpacingDecoration;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrAttemptState;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.OMRTestViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TestOmrClickListener implements View.OnClickListener
{
    /**
     * Each access goes back to this activity's fields, so a binding or view model set after
     * construction is the one the next click uses.
     */
    public final TestOmrMainActivity activity;
    /**
     * Matched in onClick as 0, 1 or 2; any other value takes the PDF branch.
     */
    public final int kind;

    /**
     * One instance per button, with the caller choosing the branch through kind.
     */
    public TestOmrClickListener(TestOmrMainActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.kind)
        {
            case 0:
            {
                TestOmrMainActivity activity = this.activity;

                // checkNotNullParameter throws if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");

                OMRTestViewModel testOmrViewModel = activity.testOmrViewModel;
                // This null test and the throw null after it repeat before each read of
                // testOmrViewModel and binding. throwUninitializedPropertyAccessException always
                // throws, so the throw null line is never reached.
                if (testOmrViewModel == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                // Saving the answer and choosing the next question both happen inside the view
                // model; this branch only hands it the activity.
                testOmrViewModel.saveAndNextQuestion(activity);
                break;
            }

            // Fills the question panel in a fixed order: make it visible, set the question text,
            // lay out the marks, count the answers, then rebuild the option list.
            case 1:
            {
                TestOmrMainActivity activity = this.activity;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                SocialsBinding socialsBinding = activity.binding;
                if (socialsBinding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // omrContent is cast to TestOmrContentBinding each time it is used.
                TestOmrContentBinding testOmrContentBinding = (TestOmrContentBinding) socialsBinding.omrContent;
                testOmrContentBinding.showQuestionLyt.setVisibility(View.VISIBLE);

                SocialsBinding socialsBinding2 = activity.binding;
                if (socialsBinding2 == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TestOmrContentBinding testOmrContentBinding2 = (TestOmrContentBinding) socialsBinding2.omrContent;
                TextView textView = testOmrContentBinding2.questionsText;
                OMRTestViewModel testOmrViewModel = activity.testOmrViewModel;
                if (testOmrViewModel == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                TestPdfModel testPdfModel = testOmrViewModel.getSelectedTestPdfModel();
                Intrinsics.checkNotNull(testPdfModel);
                // The text comes from the selected PDF model's questions; the checkNotNull just
                // above throws if no model is selected.
                textView.setText(testPdfModel.getQuestions());

                OMRTestViewModel testOmrViewModel2 = activity.testOmrViewModel;
                if (testOmrViewModel2 == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                TestPdfModel testPdfModel2 = testOmrViewModel2.getSelectedTestPdfModel();
                Intrinsics.checkNotNull(testPdfModel2);
                // The marks block ends in one of three layouts. With both marks null or empty, the
                // label and both texts are hidden and break marks skips the rest. Otherwise the
                // label shows and each side is handled on its own: positive "4" with an empty
                // negative shows "+ 4" and hides the negative text, while an empty positive with
                // negative "1" hides the positive text and shows "- 1".
                marks:
                {
                    // The negative mark is checked only when the positive mark is empty; a
                    // non-empty positive mark goes straight to the visible layout below.
                    if (AppUtils.isNullOrEmpty(testPdfModel2.getPositiveMark()))
                    {
                        OMRTestViewModel testOmrViewModel3 = activity.testOmrViewModel;
                        if (testOmrViewModel3 == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                            throw null;
                        }
                        TestPdfModel testPdfModel3 = testOmrViewModel3.getSelectedTestPdfModel();
                        Intrinsics.checkNotNull(testPdfModel3);
                        if (AppUtils.isNullOrEmpty(testPdfModel3.getNegativeMark()))
                        {
                            // No marking scheme at all: hide every mark view
                            SocialsBinding socialsBinding3 = activity.binding;
                            if (socialsBinding3 == null)
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TestOmrContentBinding testOmrContentBinding3 = (TestOmrContentBinding) socialsBinding3.omrContent;
                            ((TextView) testOmrContentBinding3.marksLabel).setVisibility(View.GONE);

                            SocialsBinding socialsBinding4 = activity.binding;
                            if (socialsBinding4 == null)
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TestOmrContentBinding testOmrContentBinding4 = (TestOmrContentBinding) socialsBinding4.omrContent;
                            ((TextView) testOmrContentBinding4.positiveMarkText).setVisibility(View.GONE);

                            SocialsBinding socialsBinding5 = activity.binding;
                            if (socialsBinding5 == null)
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TestOmrContentBinding testOmrContentBinding5 = (TestOmrContentBinding) socialsBinding5.omrContent;
                            ((TextView) testOmrContentBinding5.negativeMarkText).setVisibility(View.GONE);
                            // Leaves the labelled block and jumps to the answer counts without
                            // running the visible-layout code.
                            break marks;
                        }
                    }

                    // Reached when at least one of the two marks is non-empty.
                    SocialsBinding socialsBinding11 = activity.binding;
                    if (socialsBinding11 == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TestOmrContentBinding testOmrContentBinding11 = (TestOmrContentBinding) socialsBinding11.omrContent;
                    ((TextView) testOmrContentBinding11.marksLabel).setVisibility(View.VISIBLE);

                    OMRTestViewModel testOmrViewModel9 = activity.testOmrViewModel;
                    if (testOmrViewModel9 == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                    TestPdfModel testPdfModel8 = testOmrViewModel9.getSelectedTestPdfModel();
                    Intrinsics.checkNotNull(testPdfModel8);

                    // The positive mark is read again from the view model instead of reusing the
                    // result of the earlier check.
                    if (!AppUtils.isNullOrEmpty(testPdfModel8.getPositiveMark()))
                    {
                        SocialsBinding socialsBinding12 = activity.binding;
                        if (socialsBinding12 == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TestOmrContentBinding testOmrContentBinding12 = (TestOmrContentBinding) socialsBinding12.omrContent;
                        ((TextView) testOmrContentBinding12.positiveMarkText).setVisibility(View.VISIBLE);

                        SocialsBinding socialsBinding13 = activity.binding;
                        if (socialsBinding13 == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TestOmrContentBinding testOmrContentBinding13 = (TestOmrContentBinding) socialsBinding13.omrContent;
                        TextView textView8 = (TextView) testOmrContentBinding13.positiveMarkText;
                        // Shown as "+ " followed by the mark string exactly as stored, e.g. "+ 2".
                        StringBuilder positiveBuilder = new StringBuilder("+ ");
                        OMRTestViewModel testOmrViewModel11 = activity.testOmrViewModel;
                        if (testOmrViewModel11 == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                            throw null;
                        }
                        TestPdfModel testPdfModel10 = testOmrViewModel11.getSelectedTestPdfModel();
                        Intrinsics.checkNotNull(testPdfModel10);
                        textView8.setText(positiveBuilder.append(testPdfModel10.getPositiveMark()).toString());
                    }
                    else
                    {
                        SocialsBinding socialsBinding14 = activity.binding;
                        if (socialsBinding14 == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TestOmrContentBinding testOmrContentBinding14 = (TestOmrContentBinding) socialsBinding14.omrContent;
                        ((TextView) testOmrContentBinding14.positiveMarkText).setVisibility(View.GONE);
                    }

                    OMRTestViewModel testOmrViewModel10 = activity.testOmrViewModel;
                    if (testOmrViewModel10 == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                    TestPdfModel testPdfModel9 = testOmrViewModel10.getSelectedTestPdfModel();
                    Intrinsics.checkNotNull(testPdfModel9);

                    // Same test for the negative side, made regardless of how the positive side
                    // turned out.
                    if (!AppUtils.isNullOrEmpty(testPdfModel9.getNegativeMark()))
                    {
                        SocialsBinding socialsBinding15 = activity.binding;
                        if (socialsBinding15 == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TestOmrContentBinding testOmrContentBinding15 = (TestOmrContentBinding) socialsBinding15.omrContent;
                        ((TextView) testOmrContentBinding15.negativeMarkText).setVisibility(View.VISIBLE);

                        SocialsBinding socialsBinding16 = activity.binding;
                        if (socialsBinding16 == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TestOmrContentBinding testOmrContentBinding16 = (TestOmrContentBinding) socialsBinding16.omrContent;
                        TextView textView9 = (TextView) testOmrContentBinding16.negativeMarkText;
                        // Shown as "- " followed by the stored string, e.g. "- 0.5".
                        StringBuilder negativeBuilder = new StringBuilder("- ");
                        OMRTestViewModel testOmrViewModel12 = activity.testOmrViewModel;
                        if (testOmrViewModel12 == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                            throw null;
                        }
                        TestPdfModel testPdfModel11 = testOmrViewModel12.getSelectedTestPdfModel();
                        Intrinsics.checkNotNull(testPdfModel11);
                        textView9.setText(negativeBuilder.append(testPdfModel11.getNegativeMark()).toString());
                    }
                    else
                    {
                        SocialsBinding socialsBinding17 = activity.binding;
                        if (socialsBinding17 == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TestOmrContentBinding testOmrContentBinding17 = (TestOmrContentBinding) socialsBinding17.omrContent;
                        ((TextView) testOmrContentBinding17.negativeMarkText).setVisibility(View.GONE);
                    }
                }

                // Both totals start at zero on every click and are rebuilt from the model's
                // attempt list.
                int unAttempted = 0;
                int attempted = 0;
                OMRTestViewModel testOmrViewModel4 = activity.testOmrViewModel;
                if (testOmrViewModel4 == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                TestOmrModel testOMRModel = testOmrViewModel4.getTestOMRModel();
                Intrinsics.checkNotNull(testOMRModel);
                for (TestOmrAttemptModel attemptModel : testOMRModel.getTestAttempt())
                {
                    // An entry counts as attempted only with state ATTEMPTED and a non-empty
                    // selected option. Any entry with an empty option counts as unattempted, even
                    // one marked ATTEMPTED. For example, ATTEMPTED "B", ATTEMPTED "" and
                    // UNATTEMPTED "" give attempted 1 and unattempted 2. If the state enum has
                    // other values, an entry in one of them with an option set lands in neither
                    // total.
                    if (attemptModel.getState() == TestOmrAttemptState.ATTEMPTED && !AppUtils.isNullOrEmpty(attemptModel.getOptionSelected()))
                    {
                        attempted++;
                    }
                    else if (attemptModel.getState() == TestOmrAttemptState.UNATTEMPTED || AppUtils.isNullOrEmpty(attemptModel.getOptionSelected()))
                    {
                        unAttempted++;
                    }
                }

                SocialsBinding socialsBinding18 = activity.binding;
                if (socialsBinding18 == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both totals are written as plain decimal strings.
                TestOmrContentBinding testOmrContentBinding18 = (TestOmrContentBinding) socialsBinding18.omrContent;
                ((TextView) testOmrContentBinding18.unattemptedCountText).setText(String.valueOf(unAttempted));

                SocialsBinding socialsBinding19 = activity.binding;
                if (socialsBinding19 == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TestOmrContentBinding testOmrContentBinding19 = (TestOmrContentBinding) socialsBinding19.omrContent;
                testOmrContentBinding19.attemptedCountText.setText(String.valueOf(attempted));

                SocialsBinding socialsBinding20 = activity.binding;
                if (socialsBinding20 == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TestOmrContentBinding testOmrContentBinding20 = (TestOmrContentBinding) socialsBinding20.omrContent;
                // A new LinearLayoutManager replaces any earlier one each time this branch runs.
                testOmrContentBinding20.optionsRecycler.setLayoutManager(new LinearLayoutManager(activity));

                SocialsBinding socialsBinding21 = activity.binding;
                if (socialsBinding21 == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TestOmrContentBinding testOmrContentBinding21 = (TestOmrContentBinding) socialsBinding21.omrContent;
                RecyclerView recyclerView = testOmrContentBinding21.optionsRecycler;
                OMRTestViewModel testOmrViewModel6 = activity.testOmrViewModel;
                if (testOmrViewModel6 == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                TestPdfModel testPdfModel12 = testOmrViewModel6.getSelectedTestPdfModel();
                Intrinsics.checkNotNull(testPdfModel12);
                // optionCount is held as a string. Integer.parseInt turns "4" into 4 but throws
                // NumberFormatException for anything that is not a whole number.
                String optionCount3 = testPdfModel12.getOptionCount();
                Intrinsics.checkNotNullExpressionValue(optionCount3, "getOptionCount(...)");
                int parseInt3 = Integer.parseInt(optionCount3);
                // dpToPx is given 0, so the decoration is built from the parsed option count and a
                // spacing converted from zero dp.
                int spacing = DimenUtils.dpToPx(activity, 0);
                GridSpacingDecoration gridSpacingDecoration2 = new GridSpacingDecoration(parseInt3, spacing);
                recyclerView.addItemDecoration(gridSpacingDecoration2);

                OMRTestViewModel testOmrViewModel13 = activity.testOmrViewModel;
                if (testOmrViewModel13 == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                TestOmrModel testOMRModel3 = testOmrViewModel13.getTestOMRModel();
                Intrinsics.checkNotNull(testOMRModel3);
                OMRTestViewModel testOmrViewModel14 = activity.testOmrViewModel;
                if (testOmrViewModel14 == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                TestPdfModel testPdfModel13 = testOmrViewModel14.getSelectedTestPdfModel();
                Intrinsics.checkNotNull(testPdfModel13);
                // The option count is parsed a second time for the adapter; it equals the value
                // above unless the selected model changes in between.
                String optionCount4 = testPdfModel13.getOptionCount();
                Intrinsics.checkNotNullExpressionValue(optionCount4, "getOptionCount(...)");
                int parseInt4 = Integer.parseInt(optionCount4);
                // The adapter receives the whole OMR model, the parsed option count and the
                // activity.
                OptionsAdapter optionsAdapter2 = new OptionsAdapter(testOMRModel3, parseInt4, activity);

                SocialsBinding socialsBinding22 = activity.binding;
                if (socialsBinding22 == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TestOmrContentBinding testOmrContentBinding22 = (TestOmrContentBinding) socialsBinding22.omrContent;
                RecyclerView recyclerView3 = testOmrContentBinding22.optionsRecycler;
                recyclerView3.setAdapter(optionsAdapter2);

                break;
            }
            // Runs the icon view's own click listener through callOnClick, with no touch event;
            // nothing happens if that view has no listener.
            case 2:
            {
                TestOmrMainActivity activity = this.activity;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                SocialsBinding socialsBinding = activity.binding;
                if (socialsBinding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView = (ImageView) socialsBinding.iconView;
                imageView.callOnClick();

                break;
            }
            // Every kind not matched above, 3 included, lands here.
            default:
            {
                TestOmrMainActivity activity = this.activity;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // The selected PDF model is fetched again for each extra, so all three come from
                // whichever model is selected at click time.
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                OMRTestViewModel testOmrViewModel = activity.testOmrViewModel;
                if (testOmrViewModel == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                TestPdfModel selectedTestPdfModel = testOmrViewModel.getSelectedTestPdfModel();
                Intrinsics.checkNotNull(selectedTestPdfModel);
                // The extras are keyed url, title and save_flag.
                intent.putExtra("url", selectedTestPdfModel.getPdfUrl());
                OMRTestViewModel testOmrViewModel2 = activity.testOmrViewModel;
                if (testOmrViewModel2 == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                TestPdfModel selectedTestPdfModel2 = testOmrViewModel2.getSelectedTestPdfModel();
                Intrinsics.checkNotNull(selectedTestPdfModel2);
                intent.putExtra("title", selectedTestPdfModel2.getTitle());
                OMRTestViewModel testOmrViewModel3 = activity.testOmrViewModel;
                if (testOmrViewModel3 == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                TestPdfModel selectedTestPdfModel3 = testOmrViewModel3.getSelectedTestPdfModel();
                Intrinsics.checkNotNull(selectedTestPdfModel3);
                intent.putExtra("save_flag", selectedTestPdfModel3.getSaveFlag());
                activity.startActivity(intent);

                break;
            }
        }
    }
}
