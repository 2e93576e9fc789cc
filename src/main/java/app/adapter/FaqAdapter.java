package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.FAQDataModel;

import java.util.ArrayList;
import java.util.List;

/** A course's FAQs: question and answer. */
public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.Holder> {
    private final List<FAQDataModel> items = new ArrayList<>();

    public void setItems(List<FAQDataModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.question.setText(items.get(position).getQuestion());
        holder.answer.setText(items.get(position).getAnswer());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView question;
        final TextView answer;

        Holder(View view) {
            super(view);
            question = view.findViewById(android.R.id.text1);
            answer = view.findViewById(android.R.id.text2);
        }
    }
}
