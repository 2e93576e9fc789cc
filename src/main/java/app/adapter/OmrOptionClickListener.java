package app.adapter;

import android.view.View;

import com.tornevo.core.model.TestOmrOptionModel;

/** A tap on an OMR bubble: it becomes the row's only marked bubble and its letter goes to the listener. */
public final class OmrOptionClickListener implements View.OnClickListener {
    /** The row position of the bubble tapped last. */
    public static int currentPosition;

    public final OmrOptionAdapter.OnOptionSelectedListener listener;
    public final TestOmrOptionModel model;
    public final OmrOptionAdapter adapter;
    public final int position;
    public final OmrOptionAdapter.OptionViewHolder holder;

    public OmrOptionClickListener(OmrOptionAdapter.OnOptionSelectedListener listener, TestOmrOptionModel model, OmrOptionAdapter adapter, int position, OmrOptionAdapter.OptionViewHolder holder) {
        this.listener = listener;
        this.model = model;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        currentPosition = position;
        if (adapter.selectedPosition >= 0 && adapter.selectedPosition != position) {
            adapter.options.get(adapter.selectedPosition).setSelected(false);
            adapter.notifyItemChanged(adapter.selectedPosition);
        }
        model.setSelected(true);
        adapter.selectedPosition = position;
        adapter.notifyItemChanged(position);
        listener.onOptionSelected(model.getOption());
    }
}
