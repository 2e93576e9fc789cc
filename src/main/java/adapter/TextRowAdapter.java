package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/** A list of one-line rows; a tap on a row runs the click handler the list gives for its item. */
public abstract class TextRowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<T> items;

    protected TextRowAdapter(List<T> items) {
        this.items = items;
    }

    protected abstract CharSequence text(T item);

    protected abstract View.OnClickListener click(RecyclerView.ViewHolder holder, T item);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        return holder(row);
    }

    /** The row's holder; lists whose click handlers cast it give their own Holder subclass. */
    protected RecyclerView.ViewHolder holder(TextView row) {
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ((TextView) holder.itemView).setText(text(item));
        holder.itemView.setOnClickListener(click(holder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A row and its view (as a binding). */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public Holder(TextView view) {
            super(view);
            binding = () -> view;
        }
    }
}
