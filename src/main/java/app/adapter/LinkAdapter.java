/*
 * Shows HTML strings as rows through TextRowAdapter, rendering each one with Html.fromHtml and
 * wrapping each row's TextView in this class's ViewHolder.
 */
package app.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.TextRowAdapter;

import java.util.List;

/** Rows of link text (HTML anchors); a row opens the href it holds, if any. */
public final class LinkAdapter extends TextRowAdapter<String> {

    public LinkAdapter(List<String> items) {
        super(items);
    }

    @Override
    protected CharSequence text(String item) {
        return Html.fromHtml(item);
    }

    @Override
    protected RecyclerView.ViewHolder holder(TextView row) {
        // Overrides TextRowAdapter's holder hook so that rows use LinkAdapter.ViewHolder.
        return new ViewHolder(row);
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, String item) {
        // Case 19 receives the raw HTML string and the holder, not this adapter.
        return new MultiActionClickListener(item, holder, 19);
    }

    public static final class ViewHolder extends TextRowAdapter.Holder {
        public ViewHolder(TextView view) {
            super(view);
        }
    }
}
