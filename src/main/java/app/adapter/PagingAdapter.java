package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.JobNotification;

import java.util.ArrayList;
import java.util.List;

/** The job notifications list; a null item is the row shown while the next page loads. */
public class PagingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<JobNotification> items = new ArrayList<>();
    // --- MultiActionClickListener case 5: the host that shares a notice and which list
    // this is (1 vacancies, 2 results, 3 admit cards)
    public android.app.Activity context;
    public int type;

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 1 ? R.layout.item_paging_loading : R.layout.item_job_notification;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JobNotification item = items.get(position);
        if (item != null) {
            ((TextView) holder.itemView.findViewById(R.id.job_title)).setText(item.getTitle());
            ((TextView) holder.itemView.findViewById(R.id.job_date)).setText(item.getDate());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
