package app.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.model.CourseModel;
import app.home.CourseDetailFragment3;
import app.home.FolderCourseDetailFragment;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.TestSubjectiveResultModel;

import app.home.QuizActionClickListener;
import app.home.QuizFragment;
import app.home.QuizOverviewFragment;
import app.home.TestSubjectiveResultFragment;
import app.util.AppUtils;

/**
 * Clicks that screens hand over with a code: 15 the quiz's time-up dialog (view the result: the
 * quiz is submitted), 16 the quiz result's pop-up offer, 18 a locked test's dialog (the series'
 * buy button), 21 a subjective test's result PDF; 8 a bought course's detail (its content), 9 the
 * course detail's study material sheet (bought with the course); 12 a folder course detail's up-sell
 * sheet (the chosen add-ons go to the payment).
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int type;

    public PurchaseClickListener(Fragment target, Object payload, int type) {
        this.target = target;
        this.payload = payload;
        this.type = type;
    }

    public PurchaseClickListener(Object payload, Fragment target, int type) {
        this.target = target;
        this.payload = payload;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 15: {
                ((Dialog) payload).dismiss();
                QuizActionClickListener.submit((QuizFragment) target);
                break;
            }
            case 16: {
                QuizOverviewFragment fragment = (QuizOverviewFragment) target;
                fragment.dismissResultDialog();
                String link = ((PopUpModel) payload).getLink();
                if (!AppUtils.isNullOrEmpty(link)) {
                    AppUtils.openUrl(fragment.requireContext(), link);
                }
                break;
            }
            case 18: {
                View buyNow = ((Fragment) target).requireView().findViewById(R.id.buy_now);
                buyNow.performClick();
                break;
            }
            case 21: {
                TestSubjectiveResultFragment fragment = (TestSubjectiveResultFragment) target;
                Intent intent = new Intent(fragment.requireContext(), PdfViewerActivity.class);
                intent.putExtra("url", ((TestSubjectiveResultModel) payload).getResultPdfLink());
                intent.putExtra("title", fragment.viewModel.getSelectedTestSubjective().getTitle());
                intent.putExtra("save_flag", "1");
                fragment.startActivity(intent);
                break;
            }
            case 8: {
                // A bought course's detail: its content opens.
                CourseDetailFragment3 fragment = (CourseDetailFragment3) target;
                CourseModel course = (CourseModel) payload;
                fragment.courseViewModel.setSelectedCourse(course);
                Intent intent = new Intent(fragment.requireContext(), MyCourseActivity.class);
                intent.putExtra("courseid", course.getId());
                intent.putExtra("testid", course.getTest_series_id());
                intent.putExtra("isPurchased", course.getIsPaid());
                fragment.startActivity(intent);
                break;
            }
            case 9: {
                // The study material sheet's buy: the course is bought with it.
                CourseDetailFragment3 fragment = (CourseDetailFragment3) target;
                ((Dialog) payload).dismiss();
                fragment.isStudyMaterialSelected = 1;
                fragment.startPayment();
                break;
            }
            case 12: {
                // The up-sell sheet's proceed: the sheet closes and the course goes to the payment with the chosen add-ons.
                FolderCourseDetailFragment fragment = (FolderCourseDetailFragment) target;
                if (fragment.upSellDialog.isShowing()) {
                    fragment.upSellDialog.dismiss();
                }
                fragment.openPayment((CourseModel) payload);
                break;
            }
            default:
                break;
        }
    }
}
