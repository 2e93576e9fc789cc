/*
 * Shows a list of study materials fetched from the API in a RecyclerView with swipe-to-refresh.
 * onViewCreated binds the views into shared fields and calls loadEbooks(). loadEbooks() checks
 * connectivity, puts the screen into a waiting state and enqueues an asynchronous request. The
 * callback then decides which of the list, the no-data text, the no-internet text or the
 * empty-item layout is visible, and stops the refresh spinner.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.MaterialAdapter;
import app.api.ApiClient;
import app.util.AppUtils;
import com.google.firebase.heartbeatinfo.DispatchHandler;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.StudyModel;
import com.liveskill.design.ssg.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;

public class EbookFragment extends BaseFragment{

    public RecyclerView recyclerView;
    public TextView noInternetText,noDataText;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout noItemLayout;
    /**
     * Replaced as a whole by each successful load whose data is non-null; it is the same list
     * handed to the adapter.
     */
    public List<StudyModel> materials;
    public static final int initialOffset=0;
    public MaterialAdapter adapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every view field must be found before loadEbooks() runs below, because it reads
        // noItemLayout, refreshLayout and both texts straight away.
        recyclerView=view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);
        noInternetText=view.findViewById(R.id.ebookNoInternet);
        noDataText=view.findViewById(R.id.ebookNoData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout=view.findViewById(R.id.ebookRefresh);
        noItemLayout=view.findViewById(R.id.no_item_layout);
        noItemLayout.setVisibility(View.GONE);

        loadEbooks();
        // The listener is registered only after the first load has been enqueued, so the initial
        // fetch runs without any swipe.
        refreshLayout.setOnRefreshListener(new DispatchHandler(this, 14));


    }

    /**
     * Each call first hides noItemLayout, so an empty state left by an earlier load does not
     * linger. Online, it shows the please-wait text and the spinner, hides the list and posts the
     * start and type fields, and the callback decides the outcome. Offline, it shows only the
     * no-internet text and never contacts the server.
     */
    public void loadEbooks() {
        noItemLayout.setVisibility(View.GONE);
        if (AppUtils.isOnline(getContext())) {
            refreshLayout.setRefreshing(true);
            noDataText.setText(getContext().getResources().getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            HashMap<String, String> body = new HashMap<>();
            body.put("start", "-1");
            body.put("type",
                "10");
            getContext();
            ApiClient.getInstance()
                .getApi()
                .getMaterials(body).enqueue(new Callback<MaterialResponse>() {
                    @Override
                    public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                        // An HTTP success has three outcomes: non-null data shows the list, an
                        // empty list also reveals noItemLayout, and null data shows the no-data
                        // text.
                        if (response.isSuccessful()) {
                            if (response.body().getData() != null) {
                                materials = response.body().getData();
                                // A fresh adapter is built on every load, so a refresh discards
                                // the old adapter instead of updating it.
                                adapter=new MaterialAdapter(getActivity(), materials, false,null);
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();

                                noDataText.setVisibility(View.GONE);
                                noInternetText.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                if (materials.isEmpty()) {
                                    noItemLayout.setVisibility(View.VISIBLE);
                                }

                            } else {
                                noDataText.setText(noDataText.getResources().getString(R.string.no_data_available));
                                noDataText.setVisibility(View.VISIBLE);
                                noInternetText.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                        else {
                            // Any error code except 401 shows the no-response text. A 401 calls
                            // handleSessionTimeout(), but only while the fragment still has a
                            // context.
                            if(!(401==response.raw().code())) {
                              noDataText.setText(noDataText.getResources().getString(R.string.no_response_from_server));
                                noDataText.setVisibility(View.VISIBLE);
                                noInternetText.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.GONE);
                            }
                            else if(getContext()!=null){
                                handleSessionTimeout();
                            }
                        }
                        // Reached after every branch of onResponse, so the spinner stops whatever
                        // the outcome.
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<MaterialResponse> call, Throwable t) {
                        refreshLayout.setRefreshing(false);
                        // getContext() returns null once the fragment is detached, so the error
                        // text is set only while the fragment is still attached.
                        if(!(noDataText==null)&&!(getContext()==null)) {
                            noDataText.setText(getContext().getResources().getString(R.string.server_not_responding));
                            noDataText.setVisibility(View.VISIBLE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                });
        } else {
            refreshLayout.setRefreshing(false);
            noInternetText.setText(getContext().getResources().getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_current_affairs_pdf, container, false);
    }
}
