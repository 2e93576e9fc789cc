/*
 * Opens a course's detail when its card or row is tapped. The course is looked up from the
 * holder's current adapter and position, then passed to CheckoutClickListener.openDetail.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A tap on a course's card (kind 0 full card, 1 row) opens the course's detail. */
public final class CourseCardClickListener implements View.OnClickListener {
    public final CourseListAdapter.CourseViewHolder holder;
    public final int kind;

    public CourseCardClickListener(CourseListAdapter.CourseViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Reading the adapter and position at tap time follows rows that moved since binding.
        CourseListAdapter adapter = (CourseListAdapter) holder.getBindingAdapter();
        int position = holder.getBindingAdapterPosition();
        // NO_POSITION comes back while the row is being removed or the data has changed without a
        // layout yet; the tap is then ignored.
        if (adapter != null && position != RecyclerView.NO_POSITION) {
            CheckoutClickListener.openDetail(adapter, adapter.courses.get(position));
        }
    }
}
