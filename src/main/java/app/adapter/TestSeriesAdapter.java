/*
 * Binds each series' title, formatted offer price, and buy and demo buttons, and routes their taps
 * to the listener. The row tap also goes to the host. items is held by reference and has no
 * setter, so a caller that changes the list must notify the adapter itself.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

import app.callbacks.DemoRequestView;
import app.callbacks.TestSeriesListener;
import app.commerce.AppConfig;
import app.util.AppUtils;

/**
 * The test series list: title and price; a tap selects the series and the host opens it, a bought
 * series has no buy button, a series with a demo offers it.
 */
public final class TestSeriesAdapter extends RecyclerView.Adapter<TestSeriesAdapter.Holder> {
    /** What a row asks of the screen. */
    public interface Listener {
        void onSelectTestSeries(TestSeriesModel testSeriesModel);

        void onBuyTestSeries(TestSeriesModel testSeriesModel);

        void onViewDemo(String testSeriesId);
    }

    public final Fragment fragment;
    private final TestSeriesListener host;
    private final Listener listener;
    private final DemoRequestView demoRequestView;
    private final List<TestSeriesModel> items;

    public TestSeriesAdapter(Fragment fragment, TestSeriesListener host, Listener listener, DemoRequestView demoRequestView, List<TestSeriesModel> items) {
        this.fragment = fragment;
        this.host = host;
        this.listener = listener;
        this.demoRequestView = demoRequestView;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.test_series_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TestSeriesModel model = items.get(position);
        holder.title.setText(model.getTitle());
        holder.price.setText(AppUtils.formatRupeeString(model.getOfferPrice()));
        // A series counts as bought when its own isPaid is "1" or the user holds a study pass.
        // Either one hides both the buy and the demo button, so an unpaid series without a pass
        // shows both.
        boolean bought = "1".equals(model.getIsPaid()) || AppUtils.hasStudyPass();
        // The buy text comes from AppConfig on every bind rather than from the layout.
        holder.buy.setText(AppConfig.getBuyNowText());
        holder.buy.setVisibility(bought ? View.GONE : View.VISIBLE);
        holder.buy.setOnClickListener(v -> listener.onBuyTestSeries(model));
        // The row tap first tells the listener which series was selected and then asks the host to
        // open it, so the listener already has the selection when the series opens.
        holder.itemView.setOnClickListener(v -> {
            listener.onSelectTestSeries(model);
            host.openTestSeries(model);
        });
        holder.demo.setVisibility(bought ? View.GONE : View.VISIBLE);
        // The demo request carries only the series id, not the model.
        holder.demo.setOnClickListener(v -> listener.onViewDemo(model.getId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView price;
        final TextView buy;
        final TextView demo;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.test_series_title);
            price = itemView.findViewById(R.id.test_series_price);
            buy = itemView.findViewById(R.id.test_series_buy);
            demo = itemView.findViewById(R.id.test_series_demo);
        }
    }
}
