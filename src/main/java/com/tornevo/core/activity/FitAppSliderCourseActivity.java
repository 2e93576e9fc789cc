package com.tornevo.core.activity;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class FitAppSliderCourseActivity extends CustomAppCompatActivity {
    // --- DispatchClickListener 4: the course shown, and its payment (price in paise)
    public com.tornevo.core.model.CourseModel courseModel;

    public void openPayment(int id, int typeKey, String name, int pricePaise, int studyMaterialSelected, int bookSelected, com.tornevo.core.model.PaymentDetailsModel details) {
        startActivity(new android.content.Intent(this, PaymentFormActivity.class).putExtra("id", String.valueOf(id)).putExtra("type", String.valueOf(typeKey))
                .putExtra("name", name).putExtra("amount", pricePaise));
    }
}
