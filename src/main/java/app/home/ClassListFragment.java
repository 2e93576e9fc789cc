package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.ListResponse;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.ExamSpecialModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter.LiveClassView;
import app.adapter.LiveVideoAdapter;
import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The class tabs that the first commit names but does not hold (recorded, live, upcoming, timetable, and the
 * current-affairs lists): one kind of the server's class videos, for the "examid" argument when given (the
 * recorded tab of a course: the course's recorded classes, for its "courseid"), paged as the list scrolls; a tap plays the video.
 */
public abstract class ClassListFragment extends BaseFragment implements LiveClassView {
    private LiveVideoAdapter adapter;
    private View progress;
    private TextView emptyText;
    private int page;
    private int total;
    /** A course's records, in the order of the rows they stand for. */
    private final List<AllRecordModel> records = new ArrayList<>();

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
        page = 0;
        records.clear();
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
        if (kind().equals("recorded") && getArguments() != null && getArguments().getString("courseid") != null) {
            loadCourseClasses(getArguments().getString("courseid"), pageNumber);
            return;
        }
        ApiClient.getInstance().getApi().getClassVideos(query).enqueue(new Callback<EPSpecialResponse>() {
            @Override
            public void onResponse(Call<EPSpecialResponse> call, Response<EPSpecialResponse> response) {
                EPSpecialResponse body = response.body();
                showPage(body == null ? null : body.getData(), body == null ? 0 : Integer.parseInt(body.getTotal()), response.code());
            }

            @Override
            public void onFailure(Call<EPSpecialResponse> call, Throwable t) {
                showFailure();
            }
        });
    }

    /** A course's own recorded classes (the "courseid" argument that the course's tabs pass), each row kept with its record. */
    private void loadCourseClasses(String courseId, int pageNumber) {
        Map<String, String> query = new HashMap<>();
        query.put("courseId", courseId);
        query.put("page", String.valueOf(pageNumber));
        ApiClient.getInstance().getApi().getCourseClasses(query).enqueue(new Callback<ListResponse<AllRecordModel>>() {
            @Override
            public void onResponse(Call<ListResponse<AllRecordModel>> call, Response<ListResponse<AllRecordModel>> response) {
                ListResponse<AllRecordModel> body = response.body();
                List<ExamSpecialModel> rows = new ArrayList<>();
                for (AllRecordModel record : body == null || body.getData() == null ? new ArrayList<AllRecordModel>() : body.getData()) {
                    ExamSpecialModel row = new ExamSpecialModel();
                    row.setId(record.getId());
                    row.setTitle(record.getTitle());
                    row.setLink(record.getFileLink());
                    records.add(record);
                    rows.add(row);
                }
                showPage(body == null || body.getData() == null ? null : rows, body == null ? 0 : body.getTotal(), response.code());
            }

            @Override
            public void onFailure(Call<ListResponse<AllRecordModel>> call, Throwable t) {
                showFailure();
            }
        });
    }

    private void showPage(List<ExamSpecialModel> data, int pageTotal, int code) {
        progress.setVisibility(View.GONE);
        adapter.isLoading = false;
        if (data == null) {
            if (isAdded()) {
                showEmpty(code == 401 ? getString(R.string.session_timeout) : getString(R.string.no_response_from_server));
            }
            return;
        }
        total = pageTotal;
        adapter.items.addAll(data);
        adapter.notifyDataSetChanged();
        if (adapter.items.isEmpty() && isAdded()) {
            showEmpty(getString(R.string.no_data_available));
        }
    }

    private void showFailure() {
        progress.setVisibility(View.GONE);
        adapter.isLoading = false;
        if (isAdded()) {
            showEmpty(getString(R.string.server_not_responding));
        }
    }

    private void showEmpty(String message) {
        emptyText.setText(message);
        ((View) emptyText.getParent()).setVisibility(View.VISIBLE);
    }

    /**
     * A course's class plays as its record says: a YouTube class (ytFlag "1") in the web-view player, whose embedded
     * page and comments belong to the selected record; any other (the app's own stream) in the ExoPlayer screen. The
     * other lists' videos open the YouTube player.
     */
    @Override
    public void openVideo(ExamSpecialModel model) {
        int index = adapter.items.indexOf(model);
        if (index < records.size()) {
            AllRecordModel record = records.get(index);
            new ViewModelProvider(this).get(VideoRecordViewModel.class).setSelectedRecordVideo(record);
            startActivity("1".equals(record.getYtFlag()) ? new Intent(requireActivity(), WebViewPlayerActivityNew.class)
                    : new Intent(requireActivity(), ExoActivity.class).putExtra("url", record.getFileLink()).putExtra("title", record.getTitle()));
            return;
        }
        Intent intent = new Intent(requireActivity(), YoutubePlayer2Activity.class);
        intent.putExtra("url", model.getLink());
        intent.putExtra("title", model.getTitle());
        startActivity(intent);
    }

    // --- DispatchHandler 18: pull-to-refresh empties the list, then loads its first page again
    public void prepareRefresh() {
        page = 0;
        records.clear();
        adapter.items.clear();
        adapter.notifyDataSetChanged();
    }

    public void reloadFirstPage() {
        loadPage(0);
    }
}
