/*
 * Lists folder courses by course name, each tap routed through ClickActionDispatcher with action
 * code 16. The FolderListener kept here takes a folder through onFolderClicked.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;

import java.util.List;

import com.amplifyframework.devmenu.ClickActionDispatcher;

/** A section of folder courses: a row per folder; a tap opens the folder. */
public class SectionBinding extends TextRowAdapter<CourseModel> {
    public interface FolderListener {
        void onFolderClicked(CourseModel folder);
    }

    public final FolderListener listener;

    public SectionBinding(List<CourseModel> folders, FolderListener listener) {
        super(folders);
        this.listener = listener;
    }

    @Override
    protected String text(CourseModel item) {
        return item.getCourseName();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, CourseModel item) {
        // The same number 16 appears in ExamCategoryPagerAdapter, but there it goes to
        // DispatchClickListener, a different class.
        return new ClickActionDispatcher(this, item, 16);
    }
}
