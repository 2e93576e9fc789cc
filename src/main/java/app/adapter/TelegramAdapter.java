package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.TelegramModel;

import java.util.List;

/** A course's Telegram/WhatsApp links by title; a tap hands the link to the listener. */
public class TelegramAdapter extends RecyclerView.Adapter<TelegramAdapter.ViewHolder> {
    public interface TelegramItemListener {
        void openLink(TelegramModel telegramModel);
    }

    public final Context context;
    public final List<TelegramModel> items;
    public final TelegramItemListener listener;

    public TelegramAdapter(Context context, List<TelegramModel> items, TelegramItemListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TelegramModel model = items.get(position);
        holder.title.setText(model.getTitle());
        holder.itemView.setOnClickListener(v -> listener.openLink(model));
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
