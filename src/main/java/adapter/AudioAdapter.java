package adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;

import java.util.List;

/** The audio lessons; a tapped one is handed to the listener and played (ClickActionDispatcher 15). */
public class AudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The screen that keeps the chosen audio for the player. */
    public interface AudioListener {
        void onAudioSelected(AllRecordModel record);
    }

    public final Activity activity;
    public final List<AudioModel> items;
    public final AudioListener audioListener;

    public AudioAdapter(Activity activity, List<AudioModel> items, AudioListener audioListener) {
        this.activity = activity;
        this.items = items;
        this.audioListener = audioListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
