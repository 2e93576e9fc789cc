package app.listener;

import com.tornevo.core.model.FeedDataModel;

import java.util.List;

import listener.FeedView;

/**
 * A home that opens the feed once its posts have arrived (HomeFragment2 names the post's tap
 * onFeedItemSelected), shows the testimonials, and is refreshed or opens the menu by its host.
 */
public interface CourseListCallback extends FeedView, TestimonialsListener {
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

    default void onRefreshed() {
    }

    default void onSocialsRefreshed() {
    }

    default void openMainMenu() {
    }
}
