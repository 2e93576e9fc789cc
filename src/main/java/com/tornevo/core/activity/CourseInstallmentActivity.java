package com.tornevo.core.activity;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class CourseInstallmentActivity extends CustomAppCompatActivity {
    // --- cyclehandlers (DispatchClickListener 2): the course paid in instalments
    public com.tornevo.core.model.CourseModel selectedCourse;

    public void openInstallment(com.tornevo.core.model.CourseModel course) {
        app.commerce.CourseCheckout.addToCart(this, course);
    }

    // --- cyclehandlers (ClickActionDispatcher 2): the book chosen in the book sheet (1) or not (0), then the instalment purchase
    public int bookSelection;

    public void onBookSelectionDone(int bookSelection) {
        this.bookSelection = bookSelection;
        openInstallment(selectedCourse);
    }
}
