/*
 * Shows each string as its own row text through TextRowAdapter and hands every tap to a
 * MultiActionClickListener built with this adapter, the tapped string and case 16. What a tap does
 * is decided there, not in this class.
 */
package app.adapter;

import adapter.TextRowAdapter;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

/** A list of texts; a tap hands the text to the callback. */
public class StringListAdapter extends TextRowAdapter<String> {
    public interface Callback {
        void onItemClicked(boolean isChecked, String item);
    }

    public final Callback callback;

    public StringListAdapter(List<String> items, Callback callback) {
        super(items);
        this.callback = callback;
    }

    @Override
    protected String text(String item) {
        return item;
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, String item) {
        return new MultiActionClickListener(this, item, 16);
    }
}
