package home;

import adapter.CourseCategoryAdapter;
import app.home.BaseFragment;

/** The Google Drive courses' home: its categories open their courses in its place. */
public class GoogleDriveFragment extends BaseFragment implements CourseCategoryAdapter.CategoryClickListener {
}
