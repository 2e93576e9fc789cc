/*
 * Renders each counselling session as one text row of title and price and wires its tap through
 * DispatchClickListener with action code 15, passing this adapter, whose activity field holds the
 * session screen.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.model.CounsellingDataModel;

import java.util.List;

import app.listeners.DispatchClickListener;

/** The counselling sessions on sale; a tap opens the payment sheet for the session. */
public class CounsellingAdapter extends TextRowAdapter<CounsellingDataModel> {
    public final CounsellingActivity activity;

    public CounsellingAdapter(CounsellingActivity activity, List<CounsellingDataModel> items) {
        super(items);
        this.activity = activity;
    }

    @Override
    protected String text(CounsellingDataModel item) {
        // Two spaces separate title and price, and the price follows the rupee sign as is, so a
        // session titled "Career chat" priced 499 shows "Career chat  ₹499".
        return item.getTitle() + "  ₹" + item.getPrice();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, CounsellingDataModel item) {
        return new DispatchClickListener(this, item, 15);
    }
}
