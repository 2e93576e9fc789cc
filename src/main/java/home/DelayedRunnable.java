package home;

import com.tornevo.core.fragment.FinanceMainHomeFragment;

/**
 * The finance home's course sections, a moment after the screen shows: 0 (on resume) the folder
 * courses, 1 (on create) the featured courses, both from the courses the course view model keeps.
 */
public final class DelayedRunnable implements Runnable {
    public final FinanceMainHomeFragment fragment;
    public final int type;

    public DelayedRunnable(FinanceMainHomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void run() {
        if (!fragment.isAdded()) {
            return;
        }
        if (type == 0) {
            fragment.onFolderCoursesLoaded(fragment.courseViewModel.getAllCourse());
        } else {
            fragment.onFeaturedCoursesLoaded(fragment.courseViewModel.getAllCourse());
        }
    }
}
