/*
 * Shows the result of a subjective test: the attempt and result dates, the marks, up to five
 * section rows, and buttons to open the result and solution documents. onCreateView binds the
 * views and gets the result model from a TestSubjectiveViewModel scoped to this fragment. It then
 * fills everything once through initUi. onResume reports this screen to the test's navigator as
 * step 2. When the fragment was built with no arguments, it takes the navigator from the host
 * activity.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.DispatchingClickListener;
import app.adapter.PurchaseClickListener;
import app.commerce.AppConfig;
import app.listener.SubjectiveTestNavigator;
import app.ui.binding.TestSubjectiveResultBinding;
import app.util.AppUtils;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.liveskill.design.ssg.R;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TestSubjectiveResultFragment extends BaseFragment {
    
    public TestSubjectiveViewModel viewModel;
    public TestSubjectiveActivity activity;
    public SubjectiveTestNavigator navigator;
    
    public static final int ZERO = 0;
    /** Its step in the subjective test's navigator. */
    public static final int MODE = 2;
    public TestSubjectiveResultBinding binding;
    
    /**
     * Lets the creator supply the navigator directly, and onResume then keeps that navigator as
     * given.
     */
    public TestSubjectiveResultFragment(SubjectiveTestNavigator navigator) {
        this.navigator = navigator;
    }
    
    /**
     * The framework needs a public no-argument constructor to re-create a fragment; this one
     * leaves navigator unset, and onResume takes it from the host activity.
     */
    public TestSubjectiveResultFragment() {}
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_subjective_result, container, false);
        TextView attemptedOn = (TextView) bindView(view, R.id.attempted_on);
        TextView marksObtained = (TextView) bindView(view, R.id.marks_obtained);
        TextView resultDate = (TextView) bindView(view, R.id.result_date);
        LinearLayout resultDateLayout = (LinearLayout) bindView(view, R.id.result_date_layout);
        LinearLayout sectionLayout1 = (LinearLayout) bindView(view, R.id.section_layout_1);
        LinearLayout sectionLayout2 = (LinearLayout) bindView(view, R.id.section_layout_2);
        LinearLayout sectionLayout3 = (LinearLayout) bindView(view, R.id.section_layout_3);
        LinearLayout sectionLayout4 = (LinearLayout) bindView(view, R.id.section_layout_4);
        LinearLayout sectionLayout5 = (LinearLayout) bindView(view, R.id.section_layout_5);
        TextView sectionMarks1 = (TextView) bindView(view, R.id.section_marks_1);
        TextView sectionMarks2 = (TextView) bindView(view, R.id.section_marks_2);
        TextView sectionMarks3 = (TextView) bindView(view, R.id.section_marks_3);
        TextView sectionMarks4 = (TextView) bindView(view, R.id.section_marks_4);
        TextView sectionMarks5 = (TextView) bindView(view, R.id.section_marks_5);
        TextView sectionName1 = (TextView) bindView(view, R.id.section_name_1);
        TextView sectionName2 = (TextView) bindView(view, R.id.section_name_2);
        TextView sectionName3 = (TextView) bindView(view, R.id.section_name_3);
        TextView sectionName4 = (TextView) bindView(view, R.id.section_name_4);
        TextView sectionName5 = (TextView) bindView(view, R.id.section_name_5);
        TextView viewResult = (TextView) bindView(view, R.id.view_result);
        TextView viewSolution = (TextView) bindView(view, R.id.view_solution);
        // The root view is cast to LinearLayout, so the layout's root element must be one. Any id
        // missing from the layout has already made bindView throw with that id's resource name.
        binding = new TestSubjectiveResultBinding((LinearLayout) view, attemptedOn, marksObtained, resultDate,
                resultDateLayout, sectionLayout1, sectionLayout2, sectionLayout3, sectionLayout4, sectionLayout5,
                sectionMarks1, sectionMarks2, sectionMarks3, sectionMarks4, sectionMarks5, sectionName1,
                sectionName2, sectionName3, sectionName4, sectionName5, viewResult, viewSolution);
        viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        // The cast is unchecked, so the host must be a TestSubjectiveActivity or a
        // ClassCastException is thrown here.
        activity = (TestSubjectiveActivity) getActivity();
        // Fills the views from the model the view model holds at this moment. initUi calls methods
        // on the model, so it must not be null.
        initUi(viewModel.getTestSubjectiveResult());
        return binding.root;
    }
    
    // Finds a required child view or fails with the missing view's resource name.
    private static View bindView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
    
    private void initUi(TestSubjectiveResultModel model) {
        
        // A date stays empty when it is missing, is the zero placeholder or fails to parse, and
        // the matching view is then hidden.
        String attemptdate = "";
        String resultdate = "";
        // Input is read as year-month-day followed by a time. Output keeps only the day, the
        // abbreviated month name in the default locale, and the four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM yyyy");
        try {
            // A zero placeholder timestamp is skipped like an empty one, so the attempt date stays
            // blank.
            if (!AppUtils.isNullOrEmpty(model.getAttemptDatetime()) && !model.getAttemptDatetime().equals("0000-00-00 00:00:00")) {
                Date d = sdf.parse(model.getAttemptDatetime());
                attemptdate = sdf2.format(d);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A separate try block means an unparsable attempt date does not stop the result date from
        // being formatted.
        try {
            if (!AppUtils.isNullOrEmpty(model.getResultDatetime()) && !model.getResultDatetime().equals("0000-00-00 00:00:00")) {
                Date d = sdf.parse(model.getResultDatetime());
                resultdate = sdf2.format(d);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        
        binding.marksObtained.setText(model.getMarksObtained());
        // Visibility follows the formatted strings, not the raw model values, so a value that
        // failed to parse also hides its view.
        binding.attemptedOn.setVisibility(AppUtils.isNullOrEmpty(attemptdate) ? View.GONE : View.VISIBLE);
        binding.resultDate.setVisibility(AppUtils.isNullOrEmpty(resultdate) ? View.GONE : View.VISIBLE);
        binding.attemptedOn.setText(attemptdate);
        binding.resultDate.setText(resultdate);
        
        // Each section row is decided on its own, and it shows only when both its name and its
        // marks are non-empty. Gaps are therefore possible: if sections 1, 2 and 4 are filled,
        // rows 1, 2 and 4 show while rows 3 and 5 are hidden.
        if (!AppUtils.isNullOrEmpty(model.getSection1Name()) && !AppUtils.isNullOrEmpty(model.getSection1Marks())) {
            binding.sectionLayout1.setVisibility(View.VISIBLE);
            binding.sectionName1.setText(model.getSection1Name());
            binding.sectionMarks1.setText(model.getSection1Marks());
        } else {
            binding.sectionLayout1.setVisibility(View.GONE);
        }
        
        if (!AppUtils.isNullOrEmpty(model.getSection2Name()) && !AppUtils.isNullOrEmpty(model.getSection2Marks())) {
            binding.sectionLayout2.setVisibility(View.VISIBLE);
            binding.sectionName2.setText(model.getSection2Name());
            binding.sectionMarks2.setText(model.getSection2Marks());
        } else {
            binding.sectionLayout2.setVisibility(View.GONE);
        }
        
        if (!AppUtils.isNullOrEmpty(model.getSection3Name()) && !AppUtils.isNullOrEmpty(model.getSection3Marks())) {
            binding.sectionLayout3.setVisibility(View.VISIBLE);
            binding.sectionName3.setText(model.getSection3Name());
            binding.sectionMarks3.setText(model.getSection3Marks());
        } else {
            binding.sectionLayout3.setVisibility(View.GONE);
        }
        
        if (!AppUtils.isNullOrEmpty(model.getSection4Name()) && !AppUtils.isNullOrEmpty(model.getSection4Marks())) {
            binding.sectionLayout4.setVisibility(View.VISIBLE);
            binding.sectionName4.setText(model.getSection4Name());
            binding.sectionMarks4.setText(model.getSection4Marks());
        } else {
            binding.sectionLayout4.setVisibility(View.GONE);
        }
        
        if (!AppUtils.isNullOrEmpty(model.getSection5Name()) && !AppUtils.isNullOrEmpty(model.getSection5Marks())) {
            binding.sectionLayout5.setVisibility(View.VISIBLE);
            binding.sectionName5.setText(model.getSection5Name());
            binding.sectionMarks5.setText(model.getSection5Marks());
        } else {
            binding.sectionLayout5.setVisibility(View.GONE);
        }
        
        // The result button appears only when the model has a result PDF link. Its click goes to a
        // PurchaseClickListener built from this fragment, the model and the code 21.
        if (AppUtils.isNullOrEmpty(model.getResultPdfLink())) {
            binding.viewResult.setVisibility(View.GONE);
        } else {
            binding.viewResult.setVisibility(View.VISIBLE);
            binding.viewResult.setOnClickListener(new PurchaseClickListener(this, model, 21));
        }
        
        // The solution button follows the same rule with the solution PDF link, using a
        // DispatchingClickListener with the code 12.
        if (AppUtils.isNullOrEmpty(model.getSolutionPdfLink())) {
            binding.viewSolution.setVisibility(View.GONE);
        } else {
            binding.viewSolution.setVisibility(View.VISIBLE);
            binding.viewSolution.setOnClickListener(new DispatchingClickListener(this, model, 12));
        }
        
        // The whole date row is hidden only when the config is loaded and
        // HIDE_TEST_SUBJECTIVE_RESULT_DATE equals "1", and a config that is not loaded leaves it
        // visible. This runs after the resultDate visibility was set, so it can hide the row even
        // when a result date was parsed.
        binding.resultDateLayout.setVisibility(AppConfig.instance
                .isConfigLoaded() && Intrinsics.areEqual("1", AppConfig.instance.getConfig().getTest()
                .getHIDE_TEST_SUBJECTIVE_RESULT_DATE()) ? View.GONE : View.VISIBLE);
    }
    

    
    @Override
    public void onResume() {
        super.onResume();
        // Only fills in a missing navigator, so a navigator passed to the constructor is kept. The
        // cast happens only when the host activity implements SubjectiveTestNavigator.
        if (navigator == null && getActivity() instanceof SubjectiveTestNavigator) {
            navigator = (SubjectiveTestNavigator) getActivity();
        }
        if (navigator != null) {
            // The value 2 equals MODE, this screen's step. It is set on every resume, so the
            // navigator is back on this step whenever the user returns here.
            navigator.setCurrentStep(2);
        }
    }
    
}
