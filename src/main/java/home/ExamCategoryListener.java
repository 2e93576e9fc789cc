package home;

import app.home.CourseListFragment;

/** The courses of the exam category picked on the home screen. */
public class ExamCategoryListener extends CourseListFragment {
    public ExamCategoryListener(String examCategory) {
        super(examCategory);
    }
}
