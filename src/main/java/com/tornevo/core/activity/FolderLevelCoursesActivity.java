/*
 * Handles the choices for folder-level courses. showBookSelection builds a bottom sheet with a
 * with-book button and a course-only button, and each button hands the sheet and the course to
 * FolderCourseClickListener. openCourse stores the chosen course in FolderCourseViewModel and then
 * starts FolderCourseDetailActivity.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.liveskill.design.ssg.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import app.listeners.FolderCourseClickListener;

/** Folder-level courses; a course that comes with a book asks first whether to take the book. */
public class FolderLevelCoursesActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT_MARKER;
    public int bookOption;
    public int singleItemBookOption;

    /** The sheet's two choices: with the book, or the course alone. */
    public void showBookSelection(CourseModel courseModel) {
        BottomSheetDialog bookSelectionDialog = new BottomSheetDialog(this);
        LinearLayout choices = new LinearLayout(this);
        choices.setOrientation(LinearLayout.VERTICAL);
        Button withBook = new Button(this);
        withBook.setText(R.string.courses_with_book);
        // Both buttons use the same listener class. Only the order of the first two arguments
        // differs, so that order is what separates the with-book choice from the course-only one.
        withBook.setOnClickListener(new FolderCourseClickListener(bookSelectionDialog, this, courseModel));
        Button courseOnly = new Button(this);
        courseOnly.setText(R.string.courses_course_only);
        courseOnly.setOnClickListener(new FolderCourseClickListener(this, bookSelectionDialog, courseModel));
        // The order in which the buttons are added sets their order in the sheet: with the book
        // first, then the course alone.
        choices.addView(withBook);
        choices.addView(courseOnly);
        bookSelectionDialog.setContentView(choices);
        bookSelectionDialog.show();
    }

    public void openCourse(CourseModel courseModel) {
        new ViewModelProvider(this).get(FolderCourseViewModel.class).setSelectedCourse(courseModel);
        startActivity(new Intent(this, FolderCourseDetailActivity.class));
    }
}
