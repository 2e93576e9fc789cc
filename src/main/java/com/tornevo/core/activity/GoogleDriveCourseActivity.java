package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import com.liveskill.design.ssg.R;

import app.home.CourseDetailFragment2;
import app.home.CourseSubCategoryFragment;

/** Google Drive courses of one category and sub-category (extras "category", "sub_category"). */
public class GoogleDriveCourseActivity extends PaymentSheetActivity {
    // SharedClickListener: the dialog its close button dismisses
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        discountViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.DiscountViewModel.class);
        setContentView(R.layout.courses_container);
        if (savedInstanceState == null) {
            CourseSubCategoryFragment fragment = new CourseSubCategoryFragment();
            Bundle arguments = new Bundle();
            arguments.putString("category", getIntent().getStringExtra("category"));
            arguments.putString("sub_category", getIntent().getStringExtra("sub_category"));
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.courses_container, fragment).commit();
        }
    }

    /** The detail of the course chosen in the list (CourseDetailFragment2), over the list. */
    public void openCourseDetail() {
        getSupportFragmentManager().beginTransaction().replace(R.id.courses_container, new CourseDetailFragment2()).addToBackStack(null).commit();
    }

    // --- DispatchClickListener 26: the sheet's discounts (its views: PaymentSheetActivity), and opening a bought course
    public com.tornevo.core.viewmodel.DiscountViewModel discountViewModel;

    public void openCourse(String courseId, String isFolder) {
        startActivity(new android.content.Intent(this, MyCourseActivity.class).putExtra("courseid", courseId).putExtra("isFolder", isFolder));
    }
}
