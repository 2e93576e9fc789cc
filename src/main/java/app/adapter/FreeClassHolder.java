package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A free class row (its notes open in the PDF viewer). */
public class FreeClassHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public FreeClassHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }
}
