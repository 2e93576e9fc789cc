/*
 * Lists job notifications page by page. onCreateView resets the page counter, attaches the adapter
 * and a PaginationScrollListener that receives this fragment, then asks for page 0. Each reply
 * arrives in onJobNotifications, which removes the loading row at the given position, appends the
 * new items and advances the page counter. The loading and page fields are public state shared
 * with that scroll listener.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.model.JobNotification;
import com.tornevo.core.viewmodel.JobNotificationViewModel;

import java.util.List;

import app.adapter.PagingAdapter;
import app.ui.binding.PagedListBinding;

/** The job notifications (JobAlertActivity), loaded a page at a time as the list nears its end. */
public class PagedListFragment extends BaseFragment implements JobNotificationViewModel.Listener {
    public PagedListBinding binding;
    public PagingAdapter adapter;
    public JobNotificationViewModel viewModel;
    public boolean loading;
    public int page;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PagedListBinding.inflate(inflater, container);
        viewModel = new ViewModelProvider(this).get(JobNotificationViewModel.class);
        adapter = new PagingAdapter();
        page = 0;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new PaginationScrollListener(this));
        loading = true;
        // A loading position of -1 means there is no placeholder row to remove, and the range
        // check in onJobNotifications skips it.
        viewModel.getJobNotification(page, -1, this);
        return binding.root;
    }

    @Override
    public void onJobNotifications(List<JobNotification> items, int loadingPosition) {
        // A reply that lands after onDestroyView finds binding null and is dropped, so the adapter
        // of a destroyed view is never touched.
        if (binding == null) {
            return;
        }
        // The bounds check makes a stale or negative position harmless.
        if (loadingPosition >= 0 && loadingPosition < adapter.items.size()) {
            adapter.items.remove(loadingPosition);
            adapter.notifyItemRemoved(loadingPosition);
        }
        // start is read before addAll so the insert notification covers only the new rows. With 20
        // rows already shown and 10 new items, the range starts at 20 and spans 10.
        int start = adapter.items.size();
        adapter.items.addAll(items);
        adapter.notifyItemRangeInserted(start, items.size());
        page++;
        // an empty page is the last: no further requests
        loading = items.isEmpty();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late replies can detect the destroyed view.
        binding = null;
    }
}
