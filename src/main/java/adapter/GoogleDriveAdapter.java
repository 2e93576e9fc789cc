/*
 * Lists Google Drive courses or folders by course name and holds three separate listeners, for
 * selecting a course, opening a folder and opening a course, plus the isFolderView flag. Every
 * row's tap is a ClickActionDispatcher built with this adapter, the item and action code -1, the
 * only negative code among these adapters. Nothing in this class calls the listeners itself.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.GoogleDriveCourseModel;

import java.util.List;

import com.amplifyframework.devmenu.ClickActionDispatcher;

/** Google Drive courses, or their folders; a tap selects the item, then opens the folder or the course. */
public class GoogleDriveAdapter extends TextRowAdapter<GoogleDriveCourseModel> {
    public interface CourseSelectionListener {
        void setSelectedCourse(GoogleDriveCourseModel course);
    }

    public interface FolderListener {
        void openFolder();
    }

    public interface CourseListener {
        void openCourse();
    }

    public final CourseSelectionListener courseSelectionListener;
    public final FolderListener folderListener;
    public final CourseListener courseListener;
    /**
     * Set once for the whole list; showing the other view means building a new adapter.
     */
    public final boolean isFolderView;

    public GoogleDriveAdapter(List<GoogleDriveCourseModel> items, boolean isFolderView, CourseSelectionListener courseSelectionListener,
                              FolderListener folderListener, CourseListener courseListener) {
        super(items);
        this.isFolderView = isFolderView;
        this.courseSelectionListener = courseSelectionListener;
        this.folderListener = folderListener;
        this.courseListener = courseListener;
    }

    @Override
    protected String text(GoogleDriveCourseModel item) {
        return item.getCourseName();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, GoogleDriveCourseModel item) {
        return new ClickActionDispatcher(this, item, -1);
    }
}
