/*
 * Shows combos as rows reusing the course row layout, with the combo title in the name field and
 * its price in rupees.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.ComboModel;

import java.util.List;

import app.util.AppUtils;

/** Combo rows: title and price. */
public class ComboAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FragmentActivity activity;
    /**
     * The caller's list itself is held, so after changing it the caller must call a notify method
     * for the rows to follow.
     */
    public final List<ComboModel> combos;

    public ComboAdapter(FragmentActivity activity, List<ComboModel> combos) {
        this.activity = activity;
        this.combos = combos;
    }

    @Override
    public int getItemCount() {
        return combos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses courses_course_row, so that layout must provide views with ids name and price.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.courses_course_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ComboModel combo = combos.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.name)).setText(combo.getTitle());
        ((TextView) row.findViewById(R.id.price)).setText(AppUtils.formatRupeeString(combo.getPrice()));
    }
}
