/*
 * Base for adapters of one-line text rows. Subclasses supply the list through rows() and each
 * row's text through title(). They may supply a click handler through click(); onBindViewHolder
 * asks for all three at bind time.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;

import java.util.List;

/** A list of item_content_row rows: each item's line of text; a tap runs the item's click handler, if any. */
public abstract class ContentRowAdapter<T> extends RecyclerView.Adapter<ContentRowAdapter.ViewHolder> {
    /**
     * Read again on each count and bind, so a subclass may swap the list it returns as long as it
     * then calls a notify method.
     */
    protected abstract List<T> rows();

    protected abstract CharSequence title(T item, int position);

    /**
     * Null by default, meaning the row gets no listener of its own.
     */
    protected View.OnClickListener click(T item) {
        return null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T item = rows().get(position);
        holder.title.setText(title(item, position));
        View.OnClickListener listener = click(item);
        // When click returns null, no listener is set and a recycled row keeps whichever listener
        // it already had.
        if (listener != null) {
            holder.itemView.setOnClickListener(listener);
        }
    }

    @Override
    public int getItemCount() {
        return rows().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            // item_content_row must contain a TextView with id content_row_title.
            title = itemView.findViewById(R.id.content_row_title);
        }
    }
}
