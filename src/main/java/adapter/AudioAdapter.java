package adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;

import java.util.List;

/** The audio lessons; a tapped one is handed to the listener and played (ClickActionDispatcher 15). */
public class AudioAdapter extends TextRowAdapter<AudioModel> {
    /** The screen that keeps the chosen audio for the player. */
    public interface AudioListener {
        void onAudioSelected(AllRecordModel record);
    }

    public final Activity activity;
    public final AudioListener audioListener;

    public AudioAdapter(Activity activity, List<AudioModel> items, AudioListener audioListener) {
        super(items);
        this.activity = activity;
        this.audioListener = audioListener;
    }

    @Override
    protected CharSequence text(AudioModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, AudioModel item) {
        return null;
    }
}
