package app.listener;

import com.tornevo.core.model.FeedDataModel;

import java.util.List;

import listener.FeedView;

/** A home that opens the feed once its posts have arrived (HomeFragment2 names the post's tap onFeedItemSelected). */
public interface CourseListCallback extends FeedView {
    @Override
    default void onFeedLoaded(List<FeedDataModel> list) {
    }

    @Override
    default void onFeedItemClicked(FeedDataModel feedData) {
        onFeedItemSelected(feedData);
    }

    default void onFeedItemSelected(FeedDataModel feedData) {
    }

    @Override
    default void onDataCleared() {
    }
}
