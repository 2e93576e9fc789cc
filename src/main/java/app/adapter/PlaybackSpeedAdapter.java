/*
 * Renders the speed strings through ContentRowAdapter, which takes the rows, titles and clicks
 * from here. The row at index selected gets a mark prefix only when showSelection is true, and a
 * tap passes that row's speed string unchanged to the listener.
 */
package app.adapter;

import android.view.View;



import java.util.List;

/** The player's speed choices; the current one is marked, a tap hands the choice to the player. */
public class PlaybackSpeedAdapter extends ContentRowAdapter<String> {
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
    protected List<String> rows() {
        return speeds;
    }

    @Override
    protected CharSequence title(String item, int position) {
        // For example, selected 2 with showSelection prefixes the third row; an index outside the
        // list marks no row.
        return showSelection && position == selected ? "\u2713 " + item : item;
    }

    @Override
    protected View.OnClickListener click(String item) {
        return v -> listener.setSpeed(item);
    }
}
