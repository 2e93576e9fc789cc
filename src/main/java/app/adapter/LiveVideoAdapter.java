package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.ExamSpecialModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Videos by title, appended page by page: scrolling to the last row asks loadMoreListener for the next
 * page once, until the page's reply clears isLoading. A tap goes to listener.
 */
public class LiveVideoAdapter extends RecyclerView.Adapter<LiveVideoAdapter.ViewHolder> {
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
                if (!isLoading && loadMoreListener != null && !items.isEmpty()
                        && layoutManager.findLastVisibleItemPosition() >= items.size() - 1) {
                    isLoading = true;
                    loadMoreListener.run();
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExamSpecialModel model = items.get(position);
        holder.title.setText(model.getTitle());
        holder.itemView.setOnClickListener(v -> listener.openVideo(model));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.content_row_title);
        }
    }
}
