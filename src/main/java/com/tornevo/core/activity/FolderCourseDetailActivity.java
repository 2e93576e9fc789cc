package com.tornevo.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import app.home.FolderCourseDetailFragment;
import app.listeners.CourseDetailClickListener;
import app.util.AppUtils;

/**
 * The detail of the folder course chosen on the previous screen: FolderCourseDetailFragment (price, plans, FAQ,
 * faculty, the payment sheet), and the button that opens a bought or free course's contents.
 */
public class FolderCourseDetailActivity extends CustomAppCompatActivity {
    public static int INIT_TRIGGER;
    public SharedPreferences sharedPreferences;
    public CourseModel courseModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.courses_folder_course_detail);
        sharedPreferences = AppUtils.getPrefs(this);
        courseModel = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
        boolean open = "1".equals(courseModel.getIsPaid()) || "-10".equals(courseModel.getPrice());
        findViewById(R.id.view_course).setVisibility(open ? View.VISIBLE : View.GONE);
        findViewById(R.id.view_course).setOnClickListener(new CourseDetailClickListener(this, 1));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.courses_container, new FolderCourseDetailFragment()).commit();
        }
    }

    public void showAadharDialog(CourseModel course) {
        new AlertDialog.Builder(this)
                .setTitle(course.getCourseName())
                .setMessage(R.string.courses_aadhar_required)
                .setPositiveButton(R.string.courses_verify, (dialog, which) -> startActivity(new Intent(this, AadhaarActivity.class)))
                .show();
    }

    // --- ClickActionDispatcher 5: buys the course after its up-sell sheet (a plan id or null)
    public void buyCourse(CourseModel course, String planId) {
        app.commerce.CourseCheckout.addToCart(this, course);
    }
}
