package app.callback;

import com.tornevo.core.model.FeedDataModel;

import java.util.List;

/** A screen that shows the feed: one post or the list. */
public interface CourseListCallback {
    void showFeedItem(FeedDataModel item);

    void showFeedList(List<FeedDataModel> list);
}
