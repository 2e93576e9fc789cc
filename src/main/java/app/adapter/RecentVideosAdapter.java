/*
 * Shows each AllRecordModel in recordList as one text row and, on a tap, tells the home which
 * record was picked and then asks it to add one view for that record's id. recordList is a public
 * list that starts empty, and nothing in this class sends a notify after it changes, so whoever
 * fills or replaces it must notify for rows to appear. Of the listener's methods, only
 * onRecordSelected and incrementVideoViews are called here.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.AllRecordModel;

import java.util.ArrayList;

import app.listener.HlsLinksCallback;
import app.listener.VideoDetailsCallback;
import app.listener.VideoRecordListener;

/** A home's recent videos by title; a tap reports the video to the home and counts a view. */
public class RecentVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final VideoClickListener listener;
    public final Dialog dialog;
    public final Context context;
    public final VideoRecordListener recordListener;
    public final FragmentActivity activity;
    public ArrayList<AllRecordModel> recordList = new ArrayList<>();

    /** What the recent videos ask of their home. */
    public interface VideoClickListener {
        void onRecordSelected(AllRecordModel record);

        boolean isScreenshotAllowed();

        void incrementVideoViews(String videoId, int views);

        void loadVideoDetails(VideoDetailsCallback callback, String videoId, String courseId, String ytFlag);

        void loadHlsLinks(String videoId, HlsLinksCallback callback);
    }

    public RecentVideosAdapter(VideoClickListener listener, Dialog dialog, Context context, VideoRecordListener recordListener, FragmentActivity activity) {
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.recordListener = recordListener;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return recordList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass. The inflated row's root must
        // itself be a TextView, because onBindViewHolder casts itemView straight to TextView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_category_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AllRecordModel record = recordList.get(position);
        ((TextView) holder.itemView).setText(record.getTitle());
        // Set on every bind, so a recycled row reports the record now at its position and not the
        // one it showed before. The selection is reported before the view count.
        holder.itemView.setOnClickListener(v -> {
            listener.onRecordSelected(record);
            listener.incrementVideoViews(record.getId(), 1);
        });
    }
}
