package com.tornevo.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import app.adapter.CourseAdapter;
import app.commerce.CourseCheckout;
import app.listeners.CourseDetailClickListener;
import app.util.AppUtils;

/**
 * The detail of the folder course chosen on the previous screen: name, price, installments, and
 * either its contents (bought or free) or the buy button, which hands the course to the purchase
 * flow (the cart, until the payment sheet joins).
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
        TextView price = findViewById(R.id.price);
        ((TextView) findViewById(R.id.name)).setText(courseModel.getCourseName());
        ((TextView) findViewById(R.id.description)).setText(courseModel.getCourseDescription());
        price.setText(CourseAdapter.priceText(price, courseModel));
        boolean open = "1".equals(courseModel.getIsPaid()) || "-10".equals(courseModel.getPrice());
        findViewById(R.id.emi_button).setVisibility(courseModel.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        findViewById(R.id.emi_button).setOnClickListener(new CourseDetailClickListener(this, 0));
        findViewById(R.id.view_course).setVisibility(open ? View.VISIBLE : View.GONE);
        findViewById(R.id.view_course).setOnClickListener(new CourseDetailClickListener(this, 1));
        findViewById(R.id.buy_course).setVisibility(open ? View.GONE : View.VISIBLE);
        findViewById(R.id.buy_course).setOnClickListener(v -> openPurchase());
    }

    public void showAadharDialog(CourseModel course) {
        new AlertDialog.Builder(this)
                .setTitle(course.getCourseName())
                .setMessage(R.string.courses_aadhar_required)
                .setPositiveButton(R.string.courses_verify, (dialog, which) -> startActivity(new Intent(this, AadhaarActivity.class)))
                .show();
    }

    public void openPurchase() {
        CourseCheckout.addToCart(this, courseModel);
    }

    // --- cyclehandlers (ClickActionDispatcher 5): buys the course after its up-sell sheet (a plan id or null)
    public void buyCourse(CourseModel course, String planId) {
        app.commerce.CourseCheckout.addToCart(this, course);
    }
}
