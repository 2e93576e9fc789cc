package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.liveskill.design.ssg.R;
import com.tornevo.core.viewmodel.DiscountViewModel;

import app.listeners.DiscountClickListener;

/** A teacher's course page: the coupon box for the course (extra "courseId"). */
public class TeacherDetailsActivity extends PaymentSheetActivity {
    public Context context;
    public EditText couponInput;
    public DiscountViewModel viewModel;
    // SharedClickListener case 28: the details shown on tap
    public View teacherDetailsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.courses_teacher_details);
        context = this;
        viewModel = new ViewModelProvider(this).get(DiscountViewModel.class);
        couponInput = findViewById(R.id.coupon_text);
        findViewById(R.id.submit_coupon).setOnClickListener(new DiscountClickListener(this, getIntent().getIntExtra("courseId", 0)));
    }

    // --- DispatchClickListener 10: the call-back request dialog (the payment sheet: PaymentSheetActivity)
    public final TeacherDetailsActivity activity = this;
    public android.app.Dialog requestDialog;
}
