package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.ExamSpecialModel;

import java.util.HashMap;
import java.util.Map;

import app.adapter.LiveClassView;
import app.adapter.LiveVideoAdapter;
import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The class tabs that the first commit names but does not hold (recorded, live, upcoming, timetable, and the
 * current-affairs lists): one kind of the server's class videos, for the "examid" argument when given, paged
 * as the list scrolls; a tap plays the video.
 */
public abstract class ClassListFragment extends BaseFragment implements LiveClassView {
    private LiveVideoAdapter adapter;
    private View progress;
    private TextView emptyText;
    private int page;
    private int total;

    /** The kind of class video this tab lists. */
    protected abstract String kind();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live, container, false);
        progress = view.findViewById(R.id.progress_bar);
        emptyText = view.findViewById(R.id.no_data_text);
        adapter = new LiveVideoAdapter((RecyclerView) view.findViewById(R.id.rv_live));
        adapter.listener = this;
        adapter.loadMoreListener = () -> { if (adapter.items.size() < total) loadPage(++page); };
        ((RecyclerView) view.findViewById(R.id.rv_live)).setAdapter(adapter);
        loadPage(0);
        return view;
    }

    private void loadPage(int pageNumber) {
        Map<String, String> query = new HashMap<>();
        query.put("kind", kind());
        query.put("page", String.valueOf(pageNumber));
        if (getArguments() != null && getArguments().getString("examid") != null) {
            query.put("exam_id", getArguments().getString("examid"));
        }
        progress.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getApi().getClassVideos(query).enqueue(new Callback<EPSpecialResponse>() {
            @Override
            public void onResponse(Call<EPSpecialResponse> call, Response<EPSpecialResponse> response) {
                progress.setVisibility(View.GONE);
                adapter.isLoading = false;
                EPSpecialResponse body = response.body();
                if (body == null || body.getData() == null) {
                    showEmpty(response.code() == 401 ? getString(R.string.session_timeout) : getString(R.string.no_response_from_server));
                    return;
                }
                total = Integer.parseInt(body.getTotal());
                adapter.items.addAll(body.getData());
                adapter.notifyDataSetChanged();
                if (adapter.items.isEmpty()) {
                    showEmpty(getString(R.string.no_data_available));
                }
            }

            @Override
            public void onFailure(Call<EPSpecialResponse> call, Throwable t) {
                progress.setVisibility(View.GONE);
                adapter.isLoading = false;
                if (isAdded()) {
                    showEmpty(getString(R.string.server_not_responding));
                }
            }
        });
    }

    private void showEmpty(String message) {
        emptyText.setText(message);
        ((View) emptyText.getParent()).setVisibility(View.VISIBLE);
    }

    @Override
    public void openVideo(ExamSpecialModel model) {
        Intent intent = new Intent(requireActivity(), YoutubePlayer2Activity.class);
        intent.putExtra("url", model.getLink());
        intent.putExtra("title", model.getTitle());
        startActivity(intent);
    }

    // --- cyclehandlers (DispatchHandler 18): pull-to-refresh empties the list, then loads its first page again
    public void prepareRefresh() {
        page = 0;
        adapter.items.clear();
        adapter.notifyDataSetChanged();
    }

    public void reloadFirstPage() {
        loadPage(0);
    }
}
