/*
 * Lists stream qualities as text rows through TextRowAdapter, and routes each tap to a
 * MultiActionClickListener built with this adapter, the quality and code 0.
 */
package app.adapter;

import adapter.TextRowAdapter;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.HlsQualityModel;
import java.util.List;

/** The stream qualities to choose from; a tap applies one. */
public class QualityDialog extends TextRowAdapter<HlsQualityModel> {
    public interface Listener {
        void select(HlsQualityModel quality);
    }

    public final Listener listener;

    public QualityDialog(List<HlsQualityModel> items, Listener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected String text(HlsQualityModel item) {
        // The resolution gets a p suffix, so a res of 720 reads as 720p.
        return item.getRes() + "p";
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, HlsQualityModel item) {
        return new MultiActionClickListener(this, item, 0);
    }
}
