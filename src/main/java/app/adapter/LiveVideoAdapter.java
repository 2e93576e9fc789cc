/*
 * Lists video titles vertically and asks for the next page when the user scrolls to the end. The
 * constructor replaces the given RecyclerView's layout manager with its own LinearLayoutManager
 * and adds a scroll listener to it. rows() exposes items to ContentRowAdapter, which uses title
 * for each row's text and click for its tap handler.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.ExamSpecialModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Videos by title, appended page by page: scrolling to the last row asks loadMoreListener for the next
 * page once, until the page's reply clears isLoading. A tap goes to listener.
 */
public class LiveVideoAdapter extends ContentRowAdapter<ExamSpecialModel> {
    public final Context context;
    public final List<ExamSpecialModel> items = new ArrayList<>();
    public Runnable loadMoreListener;
    public LiveClassView listener;
    public boolean isLoading;

    public LiveVideoAdapter(RecyclerView recyclerView) {
        this.context = recyclerView.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // This fires only when no load is running, a loader is set, items is not empty and
                // the last row is visible; with 20 items, position 19 on screen triggers it.
                // isLoading is set before the call, so later scroll events do nothing until the
                // caller clears it.
                if (!isLoading && loadMoreListener != null && !items.isEmpty()
                        && layoutManager.findLastVisibleItemPosition() >= items.size() - 1) {
                    isLoading = true;
                    loadMoreListener.run();
                }
            }
        });
    }

    @Override
    protected List<ExamSpecialModel> rows() {
        return items;
    }

    @Override
    protected CharSequence title(ExamSpecialModel item, int position) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(ExamSpecialModel item) {
        return v -> listener.openVideo(item);
    }
}
