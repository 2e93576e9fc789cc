package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;

import java.util.List;

/** The player's speed choices; the current one is marked, a tap hands the choice to the player. */
public class PlaybackSpeedAdapter extends RecyclerView.Adapter<PlaybackSpeedAdapter.ViewHolder> {
    public interface SpeedListener {
        void setSpeed(String speed);
    }

    public final List<String> speeds;
    public final int selected;
    public final boolean showSelection;
    public final SpeedListener listener;

    public PlaybackSpeedAdapter(List<String> speeds, int selected, boolean showSelection, SpeedListener listener) {
        this.speeds = speeds;
        this.selected = selected;
        this.showSelection = showSelection;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String speed = speeds.get(position);
        holder.title.setText(showSelection && position == selected ? "\u2713 " + speed : speed);
        holder.itemView.setOnClickListener(v -> listener.setSpeed(speed));
    }

    @Override
    public int getItemCount() {
        return speeds.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.content_row_title);
        }
    }
}
