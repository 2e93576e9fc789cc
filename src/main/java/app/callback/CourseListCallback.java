package app.callback;

import com.tornevo.core.model.FeedDataModel;

import java.util.List;

import app.listener.TestimonialsListener;

/** A screen that shows the feed: one post or the list; a home also takes the testimonials. */
public interface CourseListCallback extends TestimonialsListener {
    // HomeFragment4 names them onFeedItemClick and setFeedData.
    default void showFeedItem(FeedDataModel item) {
        onFeedItemClick(item);
    }

    default void showFeedList(List<FeedDataModel> list) {
        setFeedData(list);
    }

    default void onFeedItemClick(FeedDataModel item) {
    }

    default void setFeedData(List<FeedDataModel> list) {
    }
}
