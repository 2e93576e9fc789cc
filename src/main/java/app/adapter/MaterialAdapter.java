package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.StudyModel;

import java.util.List;

/** Study materials (notes, PDFs, e-books) by title; a tap opens the PDF in the viewer. */
public class MaterialAdapter extends RecyclerView.Adapter<MaterialAdapter.ViewHolder> {
    public final Activity activity;
    public final List<StudyModel> items;
    public final boolean isDownload;
    public final Object listener;

    public MaterialAdapter(Activity activity, List<StudyModel> items, boolean isDownload, Object listener) {
        this.activity = activity;
        this.items = items;
        this.isDownload = isDownload;
        this.listener = listener;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StudyModel model = items.get(position);
        holder.title.setText(model.getTitle());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PdfViewerActivity.class);
            intent.putExtra("title", model.getTitle());
            intent.putExtra("url", model.getPdfLink());
            intent.putExtra("save_flag", model.getSaveFlag());
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.content_row_title);
        }
    }
}
