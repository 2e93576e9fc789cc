package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PagingAdapter;
import app.util.AppUtils;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {

    private final PagedListFragment host;

    public PaginationScrollListener(PagedListFragment host) {
        this.host = host;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (AppUtils.isNearListEnd(host.binding.recyclerView)) {
            // The loading flag keeps further scroll events from adding another null row or
            // starting another request while one is pending. Clearing it is left to the host.
            if (!host.loading) {
                PagingAdapter adapter = host.adapter;
                // placeholder row shown while the next page loads
                adapter.items.add(null);
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
                host.loading = true;
                // Passes host.adapter.getItemCount() - 1, the same value given to notifyItemInserted() just after the
                // null row was added.
                host.viewModel.getJobNotification(
                    host.page,
                    host.adapter.getItemCount() - 1,
                    host);
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}
}
