package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.liveskill.design.ssg.R;
import com.tornevo.core.model.CourseModel;

import app.listeners.DispatchClickListener;
import app.util.AppUtils;

/**
 * A course bought in instalments: the course that its route stored under COURSE_INSTALLMENT_MODEL,
 * and the buy button that DispatchClickListener's case 2 handles.
 */
public class CourseInstallmentActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.course_installment);
        selectedCourse = new Gson().fromJson(AppUtils.getPrefs(this).getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        upSellDialog = new BottomSheetDialog(this);
        ((TextView) findViewById(R.id.name)).setText(selectedCourse.getCourseName());
        ((TextView) findViewById(R.id.price)).setText(selectedCourse.getPrice());
        findViewById(R.id.buy_course).setOnClickListener(new DispatchClickListener(this, selectedCourse, 2));
    }

    // --- DispatchClickListener 2: the course paid in instalments
    public com.tornevo.core.model.CourseModel selectedCourse;

    public void openInstallment(com.tornevo.core.model.CourseModel course) {
        app.commerce.CourseCheckout.addToCart(this, course);
    }

    // --- ClickActionDispatcher 2: the book chosen in the book sheet (1) or not (0), then the instalment purchase
    public int bookSelection;

    public void onBookSelectionDone(int bookSelection) {
        this.bookSelection = bookSelection;
        openInstallment(selectedCourse);
    }
}
