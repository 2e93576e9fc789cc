/*
 * Shows a list of answer options for one question, highlighting the option whose model is flagged
 * as selected. Each bind reads the selection flag from the model, records that row's position in
 * selectedPosition and picks the selected or unselected background. When a listener is supplied,
 * each option text gets an OmrOptionClickListener that receives the listener, the model, this
 * adapter, the position and the holder.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.OmrOptionItemBinding;
import androidx.core.content.res.ResourcesCompat;

import com.tornevo.core.model.TestOmrOptionModel;
import com.liveskill.design.ssg.R;

import java.util.List;

public final class OmrOptionAdapter extends RecyclerView.Adapter<OmrOptionAdapter.OptionViewHolder> {
    public final List<TestOmrOptionModel> options;
    /**
     * Holds -1 until a bound row has a selected model, and is then overwritten by each selected
     * row that binds. It is never reset when a row binds unselected.
     */
    public int selectedPosition;
    public final OnOptionSelectedListener listener;

    /**
     * Receives the chosen option's text.
     */
    public interface OnOptionSelectedListener {
        void onOptionSelected(@NonNull String option);
    }

    public OmrOptionAdapter(List<TestOmrOptionModel> options, OnOptionSelectedListener listener) {
        this.options = options;
        this.listener = listener;
        this.selectedPosition = -1;
    }

    @Override
    @NonNull
    public OptionViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.omr_option_item_layout, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final OptionViewHolder holder, final int position) {
        final TestOmrOptionModel model = options.get(position);
        ((TextView) holder.binding.optionText).setText(model.getOption());

        // Uses the holder's adapter position rather than the position argument, and can be -1
        // (NO_POSITION) while the holder is detached.
        if (model.isSelected()) {
            selectedPosition = holder.getAdapterPosition();
        }

        // The drawable is resolved with the root view's resources and theme, so themed attributes
        // inside it follow the current context.
        if (model.isSelected()) {
            ((TextView) holder.binding.optionText).setBackground(ResourcesCompat.getDrawable(((TextView) holder.binding.root).getResources(),R.drawable.omr_option_item_selected, ((TextView) holder.binding.root).getContext().getTheme()));
        } else {
            ((TextView) holder.binding.optionText).setBackground(ResourcesCompat.getDrawable(((TextView) holder.binding.root).getResources(),R.drawable.omr_option_item_unselected, ((TextView) holder.binding.root).getContext().getTheme()));
        }

        // With a null listener, rows are display-only and no click handler is set.
        if (listener != null) {
            ((TextView) holder.binding.optionText).setOnClickListener(new OmrOptionClickListener(listener, model, this, position, holder));
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /**
     * The inflated layout's root is itself the TextView, so it serves as both the root and the
     * option text in the binding.
     */
    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final OmrOptionItemBinding binding;
        
        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            TextView textView = (TextView) itemView;
            binding = new OmrOptionItemBinding(textView, textView, 9);
        }
    }
}
