package app.listener;

import com.tornevo.core.model.AllRecordModel;

/** Told a video's details (VideoRecordViewModel.getVideoDetailsById). */
public interface VideoDetailsCallback {
    void onVideoDetails(AllRecordModel record);
}
