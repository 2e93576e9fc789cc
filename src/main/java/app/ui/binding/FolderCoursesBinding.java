package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The views of fragment_folder_all_courses (the folder courses list with its search). */
public final class FolderCoursesBinding {
    public final LinearLayout root;
    public final LinearLayout contentSearch;
    public final ImageView contentSearchClick;
    public final RecyclerView courseRecycler;
    public final EmptyStateBinding noData;
    public final FolderFreeCoursesBinding noNetwork;
    public final SwipeRefreshLayout refresh;
    public final LinearLayout search;
    public final EditText searchText;

    public FolderCoursesBinding(LinearLayout root, LinearLayout contentSearch, ImageView contentSearchClick, RecyclerView courseRecycler,
                                EmptyStateBinding noData, FolderFreeCoursesBinding noNetwork, SwipeRefreshLayout refresh,
                                LinearLayout search, EditText searchText) {
        this.root = root;
        this.contentSearch = contentSearch;
        this.contentSearchClick = contentSearchClick;
        this.courseRecycler = courseRecycler;
        this.noData = noData;
        this.noNetwork = noNetwork;
        this.refresh = refresh;
        this.search = search;
        this.searchText = searchText;
    }
}
