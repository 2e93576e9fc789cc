package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import com.liveskill.design.ssg.R;

import app.home.CourseSubCategoryFragment;

/** Google Drive courses of one category and sub-category (extras "category", "sub_category"). */
public class GoogleDriveCourseActivity extends CustomAppCompatActivity {
    // handlers (a_2): the dialog its close button dismisses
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

    // --- cyclehandlers (DispatchClickListener 26): the course's payment sheet, and opening a bought course
    public com.google.android.material.bottomsheet.BottomSheetDialog paymentDialog;
    public int itemType;
    public android.widget.TextView applyCoupon;
    public android.widget.LinearLayout couponLayout;
    public android.widget.EditText couponText;
    public android.widget.LinearLayout submitCoupon;
    public android.widget.LinearLayout couponMessageLayout;
    public android.widget.ImageView couponIcon;
    public android.widget.TextView couponMessage;
    public com.tornevo.core.viewmodel.DiscountViewModel discountViewModel;

    public void openCourse(String courseId, String isFolder) {
        startActivity(new android.content.Intent(this, MyCourseActivity.class).putExtra("courseid", courseId).putExtra("isFolder", isFolder));
    }
}
