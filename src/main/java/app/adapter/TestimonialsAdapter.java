/*
 * Holds a list of testimonials and binds each row's name, message and photo. setItems replaces the
 * list wholesale and then refreshes everything. The list starts empty, so nothing shows until
 * setItems runs.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.TestimonialsDataModel;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/** The home screens' testimonials: the student's photo, name and words. */
public class TestimonialsAdapter extends RecyclerView.Adapter<TestimonialsAdapter.Holder> {
    private List<TestimonialsDataModel> items = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so edits made through it change what is shown only after
     * a notify.
     */
    public List<TestimonialsDataModel> getItems() {
        return items;
    }

    public void setItems(List<TestimonialsDataModel> items) {
        // Keeps the caller's list by reference. Passing null makes getItemCount throw on the next
        // layout.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_testimonial, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TestimonialsDataModel item = items.get(position);
        holder.name.setText(item.getName());
        holder.message.setText(item.getMessage());
        // Image loading is delegated to AppUtils with the row's context, the image view and the
        // item's image value.
        AppUtils.loadImage(holder.itemView.getContext(), holder.image, item.getImage());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView message;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.testimonial_image);
            name = view.findViewById(R.id.testimonial_name);
            message = view.findViewById(R.id.testimonial_message);
        }
    }
}
