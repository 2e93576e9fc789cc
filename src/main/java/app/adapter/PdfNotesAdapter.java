/*
 * Shows each note's title in a padded plain TextView made in code, and hands row taps to a
 * MultiActionClickListener built with this adapter, the note and code 2. openNotes starts the PDF
 * viewer with the note's link, title and save flag as extras. items starts empty and has no setter
 * here, so callers fill the public list and notify the adapter themselves.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.PDFNotesDynamicDataModel;

import java.util.ArrayList;
import java.util.List;

/** The PDF notes list: a row per note; a tap opens the note in the PDF viewer. */
public class PdfNotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<PDFNotesDynamicDataModel> items = new ArrayList<>();
    public final Context context;

    public PdfNotesAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        // setPadding takes pixels, not dp, so these 24 units look smaller on denser screens.
        text.setPadding(24, 24, 24, 24);
        return new RecyclerView.ViewHolder(text) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PDFNotesDynamicDataModel note = items.get(position);
        ((TextView) holder.itemView).setText(note.getTitle());
        holder.itemView.setOnClickListener(new MultiActionClickListener(this, note, 2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void openNotes(PDFNotesDynamicDataModel note) {
        // The extra keys url, title and save_flag are the same ones PurchaseClickListener sets
        // when it opens a subjective result PDF.
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.putExtra("url", note.getPdfLink());
        intent.putExtra("title", note.getTitle());
        intent.putExtra("save_flag", note.getSaveFlag());
        context.startActivity(intent);
    }
}
