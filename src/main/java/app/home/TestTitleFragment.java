/*
 * Lists the tests of a test series. onCreateView inflates a RecyclerView as the whole view and
 * requests the titles for the "test_series_id" argument with start "-1". Once the reply holds
 * data, it sets an adapter over that data. Each row shows the test's title and two buttons bound
 * to TestTitleClickListener with the row's model: 0 for solutions and 1 for the telegram button.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestTitleResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The tests of a test series (argument "test_series_id"), each with its solutions PDF and discussion link. */
public class TestTitleFragment extends BaseFragment {
    private RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated RecyclerView is the fragment's root view and is returned at the end.
        list = (RecyclerView) inflater.inflate(R.layout.speed_list_layout, container, false);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        Map<String, String> query = new HashMap<>();
        // requireArguments throws if the fragment was created without arguments.
        query.put("test_series_id", requireArguments().getString("test_series_id"));
        query.put("start", "-1");
        ApiClient.getInstance().getApi().getTestTitles(query).enqueue(new Callback<TestTitleResponse>() {
            @Override
            public void onResponse(Call<TestTitleResponse> call, Response<TestTitleResponse> response) {
                // A reply with no body or no data leaves the list without an adapter, so it stays
                // blank and no message is shown.
                if (response.body() != null && response.body().getData() != null) {
                    list.setAdapter(new TitleAdapter(response.body().getData()));
                }
            }

            @Override
            public void onFailure(Call<TestTitleResponse> call, Throwable t) {
                // Retrofit sends only transport failures here; an HTTP error status goes to
                // onResponse with a null body.
                Toast.makeText(list.getContext(), "Could not load tests. Please check your connection and try again.", Toast.LENGTH_LONG).show();
            }
        });
        return list;
    }

    private final class TitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<TestTitleModel> items;

        TitleAdapter(List<TestTitleModel> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_title, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TestTitleModel model = items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.content_row_title)).setText(model.getTitle());
            // New listeners are made on each bind, so a recycled row acts on the model of its
            // current position.
            holder.itemView.findViewById(R.id.test_solutions_button).setOnClickListener(new TestTitleClickListener(TestTitleFragment.this, model, 0));
            holder.itemView.findViewById(R.id.test_telegram_button).setOnClickListener(new TestTitleClickListener(TestTitleFragment.this, model, 1));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
