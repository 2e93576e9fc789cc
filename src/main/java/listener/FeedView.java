package listener;

import com.tornevo.core.model.FeedDataModel;

import java.util.List;

/** A home that opens the feed once its posts have arrived. */
public interface FeedView {
    void onFeedLoaded(List<FeedDataModel> list);

    void onFeedItemClicked(FeedDataModel feedData);

    void onDataCleared();
}
