/*
 * Shows a paged list of live class videos and opens one in a player activity when tapped.
 * onCreateView binds the layout by hand and throws if a required view is missing. onViewCreated
 * sets up the adapter, loads page 0 and lets the adapter's load-more callback ask for the next
 * page while it holds fewer items than the server's total. loadPage fetches one page with Retrofit
 * and appends it to the adapter. Failed requests go through onPageFailed, which clears the loading
 * flag and can step the page counter back.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LiveClassView;
import app.adapter.LiveVideoAdapter;
import app.ui.binding.DialogLayoutBinding;
import app.util.AppUtils;
import app.api.ApiClient;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.ExamSpecialModel;
import com.liveskill.design.ssg.R;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public class LiveClassFragment extends BaseFragment implements LiveClassView {
    public DialogLayoutBinding binding;
    /**
     * Static, so every instance shares it. Each successful non-empty page replaces its contents
     * before they are appended to the adapter, so it holds only the latest page.
     */
    public static ArrayList liveClasses = new ArrayList();
    public LiveVideoAdapter liveAdapter;
    public List<ExamSpecialModel> examSpecialModels = new ArrayList<>();
    /**
     * Index of the latest page requested, starting at 0. The load-more callback raises it, and
     * onPageFailed lowers it again when that request fails.
     */
    public int page = 0;
    /**
     * Item total from the latest status-200 response. At 0, load-more does nothing, because
     * items.size() < 0 is false.
     */
    public int total = 0;

    
    public LiveClassFragment() {
        super();
    }

    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout parameters are not applied here.
        View view = inflater.inflate(R.layout.fragment_live, null, false);
        // id tracks the view being checked, so the exception names the first missing one; if
        // rv_live is absent, the message ends with its resource name.
        int id = R.id.no_data_image;
        ImageView noDataImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_data_image);
        if(noDataImage != null) {
            id = R.id.no_data_layout;
            RelativeLayout noDataLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if(noDataLayout != null) {
                id = R.id.no_data_text;
                TextView noDataText = (TextView) ViewBindings.findChildViewById(view, R.id.no_data_text);
                if(noDataText != null) {
                    id = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                    if(progressBar != null) {
                        id = R.id.rv_live;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_live);
                        if(recyclerView != null) {
                            // The binding's fields have general names. The casts below show that
                            // headerView is the progress bar, contentView the no-data layout,
                            // titleView the no-data text and listener the recycler view.
                            this.binding = new DialogLayoutBinding(((FrameLayout) view), noDataImage, noDataLayout, noDataText, progressBar, recyclerView);
                            return this.binding.getContentFrame();
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.liveAdapter = new LiveVideoAdapter((RecyclerView) binding.listener);
        ((RecyclerView) binding.listener).setAdapter(this.liveAdapter);
        this.page = 0;
        // Page 0 is requested before the load-more callback is attached.
        this.loadPage(this.page);
        LiveVideoAdapter liveAdapter = this.liveAdapter;
        // Fires only while the adapter holds fewer items than total, and pre-increments page. For
        // example, with 20 items, a total of 45 and page 1, it asks for page 2.
        liveAdapter.loadMoreListener = () -> { if (this.liveAdapter.items.size() < this.total) this.loadPage(++this.page); };
        liveAdapter.listener = this;
    }

    /**
     * Shows the progress bar, then requests the page asynchronously. Both callbacks hide the bar
     * again. Every outcome other than a status-200 body goes through onPageFailed to clear the
     * adapter's loading flag.
     */
    public void loadPage(int pageNumber) {
        ((ProgressBar) this.binding.headerView).setVisibility(View.VISIBLE);
        this.getContext();
        // The page number is sent as a string, with the course id of a course's live tab.
        ApiClient.getInstance().getApi().getLiveVideos(String.valueOf(pageNumber), getArguments() == null ? null : getArguments().getString("courseid")).enqueue(new Callback<EPSpecialResponse>() {
            @Override  
            public void onFailure(Call<EPSpecialResponse> call, Throwable t) {
                ((ProgressBar) LiveClassFragment.this.binding.headerView).setVisibility(View.GONE);
                // Runs before the toast check, so the loading flag and page index are restored
                // even when the fragment is detached.
                LiveClassFragment.this.onPageFailed(pageNumber);
                // getActivity is null once the fragment is detached, and requireContext would
                // throw then, so the toast is skipped.
                if(LiveClassFragment.this.getActivity() != null) {
                    Toast.makeText(LiveClassFragment.this.requireContext(), LiveClassFragment.this.getActivity().getResources().getString(R.string.something_went_wrong_), Toast.LENGTH_SHORT).show();
                }

                Logger.error(t, "onFailure: ");
            }

            @Override  
            public void onResponse(Call<EPSpecialResponse> call, Response<EPSpecialResponse> response) {
                ((ProgressBar) LiveClassFragment.this.binding.headerView).setVisibility(View.GONE);
                if(response.body() != null) {
                    if(response.body().getStatus() == 200) {
                        // The total arrives as a string that must parse as a decimal integer.
                        LiveClassFragment.this.total = Integer.parseInt(response.body().getTotal());
                        LiveClassFragment.this.examSpecialModels = response.body().getData();
                        // An empty data list shows the empty state and adds nothing to the
                        // adapter.
                        if(LiveClassFragment.this.examSpecialModels.size() > 0) {
                            LiveClassFragment.liveClasses.clear();
                            LiveClassFragment.liveClasses.addAll(LiveClassFragment.this.examSpecialModels);
                            // With at least one item, check is false, so the no-data layout is
                            // hidden.
                            boolean check = LiveClassFragment.liveClasses.size() > 0 ? false : true;
                            LiveClassFragment.this.showEmptyState(check);
                            ((RecyclerView) LiveClassFragment.this.binding.listener).getRecycledViewPool().clear();
                            // The recycled view pool is cleared first. The page is then appended
                            // after the adapter's existing items, and notifyDataSetChanged redraws
                            // the whole list.
                            LiveClassFragment.this.liveAdapter.items.addAll(LiveClassFragment.liveClasses);
                            LiveClassFragment.this.liveAdapter.notifyDataSetChanged();
                        }
                        else {
                            LiveClassFragment.this.showEmptyState(true);
                        }

                        // isLoading is cleared here on status 200, and by onPageFailed otherwise.
                        LiveClassFragment.this.liveAdapter.isLoading = false;
                    }
                    else {
                        // A body with any other status is treated as a failed page, and the
                        // server's message is shown.
                        LiveClassFragment.this.onPageFailed(pageNumber);
                        if(LiveClassFragment.this.getContext() != null) {
                            Toast.makeText(LiveClassFragment.this.getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                else {
                    // With no body, as Retrofit returns for a non-2xx response, the raw HTTP
                    // status message is shown.
                    LiveClassFragment.this.onPageFailed(pageNumber);
                    if(LiveClassFragment.this.getContext() != null) {
                        Toast.makeText(LiveClassFragment.this.getContext(), response.raw().message(), Toast.LENGTH_SHORT).show();
                    }
                }

                // Checked after the branches above, so a 401 first gets the raw-message toast and
                // then the session-timeout toast before handleSessionTimeout runs.
                if(401 == response.raw().code()) {
                    Toast.makeText(LiveClassFragment.this.activity, AppUtils.getString2(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                    LiveClassFragment.this.handleSessionTimeout();
                }
            }
        });
    }

    /**
     * Steps page back by one only when the failed request is still the latest and is not page 0.
     * For example, if page 3 fails while page is 3, page becomes 2 and the next load-more asks for
     * 3 again. A late failure for page 2 leaves page at 3.
     */
    private void onPageFailed(int pageNumber) {
        this.liveAdapter.isLoading = false;
        if(pageNumber > 0 && pageNumber == this.page) {
            this.page--;
        }
    }

    /**
     * true shows the no-data layout with "No Videos"; false hides it.
     */
    public void showEmptyState(boolean check) {
        if(check) {
            TextView textView = (TextView) this.binding.titleView;
            textView.setText("No Videos");
            ((RelativeLayout) this.binding.contentView).setVisibility(View.VISIBLE);
            return;
        }

        ((RelativeLayout) this.binding.contentView).setVisibility(View.GONE);
    }

    @Override
    public void openVideo(ExamSpecialModel examSpecialModel) {
        this.logEvent("Viewed", Integer.parseInt(examSpecialModel.getId()), 6);
        Intent intent = new Intent(this.requireActivity(), YoutubePlayer2Activity.class);
        intent.putExtra("url", examSpecialModel.getLink());
        intent.putExtra("title", examSpecialModel.getTitle());
        intent.putExtra("is_notification", false);
        intent.putExtra("is_current_affair", true);
        this.startActivity(intent);
    }
}
