package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;

/**
 * Binding of a shared include (the toolbar, the no-network block) that the screens bind by its
 * include id; it holds the include's root. Bound to the free folder courses screen
 * (fragment_folder_free_course_layout) it also holds that screen's title, list and no-data block;
 * views that a layout lacks stay null.
 */
public final class FolderFreeCoursesBinding {
    public final View rootView;
    public final TextView title;
    public final RecyclerView coursesRecycler;
    public final TextView emptyText;
    public final FolderFreeCoursesBinding noData;

    public FolderFreeCoursesBinding(View rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.coursesRecycler = rootView.findViewById(R.id.courses_recycler);
        this.emptyText = rootView.findViewById(R.id.empty_text);
        View noDataView = rootView.findViewById(R.id.no_data);
        this.noData = noDataView == null || noDataView == rootView ? null : new FolderFreeCoursesBinding(noDataView);
    }

    // the demo request dialog (dialog_request_demo, CourseDetailFragment3)
    public Button cancelButton;
    public EditText numberInput;
    public Button submitButton;

    public FolderFreeCoursesBinding(LinearLayout rootView, Button cancelButton, EditText numberInput, Button submitButton, int variant) {
        this(rootView);
        this.cancelButton = cancelButton;
        this.numberInput = numberInput;
        this.submitButton = submitButton;
    }

    public View getRoot() {
        return rootView;
    }

    public static FolderFreeCoursesBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FolderFreeCoursesBinding(rootView);
    }
}
