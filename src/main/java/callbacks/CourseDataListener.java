package callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.UpcomingLiveModel;

import java.util.List;

/** A bought course's screen, told what the course's content loads gave. */
public interface CourseDataListener {
    void onLiveUpcomingLoaded(UpcomingLiveModel model);

    void onRecordsLoaded(List<AllRecordModel> recordsList);

    void showNoInternet(boolean b);
}
