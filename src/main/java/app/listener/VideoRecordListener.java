package app.listener;

import com.tornevo.core.model.AllRecordModel;

import java.util.List;

/** A home told its recent videos (RecordedViewModel.getRecentClasses), or asked to retry. */
public interface VideoRecordListener {
    void showRecentVideos(List<? extends AllRecordModel> list);

    void onRetry();
}
