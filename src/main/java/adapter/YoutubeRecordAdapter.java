/*
 * Lists recorded YouTube classes in a dialog, with one of two row types chosen by file link. Links
 * ending in .pdf get a PdfViewHolder and DispatchClickListener action code 25 with the holder as
 * target, and other classes get a plain holder and code 24 with the adapter as target.
 * PdfViewHolder is an inner class whose outer field leads back to the adapter, its activity and
 * dialog.
 */
package adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordYoutubeClassModel;

import java.util.List;

import app.listeners.DispatchClickListener;

/** The recorded YouTube classes in a dialog; a tap plays a class (and closes the dialog) or opens its PDF. */
public class YoutubeRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final Dialog dialog;
    public final List<AllRecordYoutubeClassModel> items;

    public YoutubeRecordAdapter(Activity activity, Dialog dialog, List<AllRecordYoutubeClassModel> items) {
        this.activity = activity;
        this.dialog = dialog;
        this.items = items;
    }

    /** A class whose file is a PDF. */
    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        /**
         * Exposes the enclosing adapter as a field, so code handed only the holder reaches the
         * activity, dialog and items.
         */
        public final YoutubeRecordAdapter outer = YoutubeRecordAdapter.this;

        PdfViewHolder(TextView row) {
            super(row);
        }
    }

    @Override
    public int getItemViewType(int position) {
        String link = items.get(position).getFile_link();
        // The check ignores case and needs a non-null link: "Notes.PDF" is type 1, while
        // "video.mp4", null and "a.pdf?x=1" are type 0.
        return link != null && link.toLowerCase().endsWith(".pdf") ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        // Type 1 rows get the PDF holder, and every other type gets an anonymous holder, since
        // ViewHolder is abstract.
        return viewType == 1 ? new PdfViewHolder(row) : new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AllRecordYoutubeClassModel item = items.get(position);
        ((TextView) holder.itemView).setText(item.getTitle());
        // Testing the holder's class rather than reading the link again keeps this choice in step
        // with getItemViewType.
        holder.itemView.setOnClickListener(holder instanceof PdfViewHolder
                ? new DispatchClickListener(holder, item, 25) : new DispatchClickListener(this, item, 24));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
