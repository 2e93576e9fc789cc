/*
 * Shows market news as title-and-date rows from item_trending_news, each with a share icon. The
 * row tap goes through DispatchingClickListener with action code 1, while the share icon calls the
 * Callback's shareTrendingNews directly. ClickListener's defaults route the Callback names to
 * onTrendingNewsClicked and onTrendingNewsShareClicked, so a screen written against either set of
 * names can be the listener. items starts empty and is public, and nothing here notifies the list
 * when it is swapped.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.TrendingNew;

import java.util.ArrayList;
import java.util.List;

/** Market news: a tap opens the article, the share icon shares it (Callback). */
public class TrendingNewsAdapter extends RecyclerView.Adapter<TrendingNewsAdapter.NewsHolder> {
    /** The market tab's name for the listener. */
    public interface Callback {
        void openTrendingNews(TrendingNew news);

        void shareTrendingNews(TrendingNew news);
    }

    /** The finance home's name for the listener. */
    public interface ClickListener extends Callback {
        void onTrendingNewsClicked(TrendingNew news);

        void onTrendingNewsShareClicked(TrendingNew news);

        /**
         * Because of these defaults, a finance home needs to implement only the two onTrendingNews
         * methods.
         */
        @Override
        default void openTrendingNews(TrendingNew news) {
            onTrendingNewsClicked(news);
        }

        @Override
        default void shareTrendingNews(TrendingNew news) {
            onTrendingNewsShareClicked(news);
        }
    }

    public final Activity activity;
    public final Callback listener;
    public List<TrendingNew> items = new ArrayList<>();

    public TrendingNewsAdapter(Activity activity, Callback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public NewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trending_news, parent, false));
    }

    @Override
    public void onBindViewHolder(NewsHolder holder, int position) {
        TrendingNew news = items.get(position);
        holder.title.setText(news.getTitle());
        // The date text is shown as the model gives it, with no formatting here.
        holder.date.setText(news.getDate());
        // Each bind installs new listeners holding this row's news, so a recycled row never keeps
        // the previous item's article.
        holder.itemView.setOnClickListener(new app.adapter.DispatchingClickListener(this, news, 1));
        // Sharing skips the dispatching listener and reaches the Callback at once; under
        // ClickListener the default forwards it to onTrendingNewsShareClicked.
        holder.share.setOnClickListener(v -> listener.shareTrendingNews(news));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class NewsHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView date;
        final ImageView share;

        NewsHolder(View view) {
            super(view);
            title = view.findViewById(R.id.news_title);
            date = view.findViewById(R.id.news_date);
            share = view.findViewById(R.id.news_share);
        }
    }
}
