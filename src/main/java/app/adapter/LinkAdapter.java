package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.util.AppUtils;

import java.util.List;

/** Rows of link text (HTML anchors); a row opens the href it holds, if any. */
public final class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.ViewHolder> {
    public final List<String> items;

    public LinkAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String text = items.get(position);
        ((TextView) holder.itemView).setText(Html.fromHtml(text));
        holder.itemView.setOnClickListener(v -> {
            String link = AppUtils.extractHref(text);
            if (link != null) {
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A row and its view. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public ViewHolder(TextView view) {
            super(view);
            binding = () -> view;
        }
    }
}
