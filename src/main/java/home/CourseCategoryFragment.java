package home;

import app.home.CourseListFragment;

/** The Google Drive courses of one exam category. */
public class CourseCategoryFragment extends CourseListFragment {
    public CourseCategoryFragment(String examCategory) {
        super(examCategory);
    }
}
