/*
 * Lists offline centres by name through TextRowAdapter and sends each tap to
 * MultiActionClickListener case 11, with this adapter and the tapped centre.
 */
package app.adapter;

import adapter.TextRowAdapter;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.OfflineCenterModel;
import java.util.List;

/** The offline centres; a tap lists a centre's courses. */
public class OfflineCenterAdapter extends TextRowAdapter<OfflineCenterModel> {

    public final android.content.Context context;

    public OfflineCenterAdapter(List<OfflineCenterModel> items, android.content.Context context) {
        super(items);
        this.context = context;
    }

    @Override
    protected String text(OfflineCenterModel item) {
        return item.getOfflineCenter();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, OfflineCenterModel item) {
        // A new handler is made for every bound row, and it gets the adapter, so context stays
        // reachable from it.
        return new MultiActionClickListener(this, item, 11);
    }
}
