package app.home;

/** Video answers to doubts of a course (a bought course's tab). */
public class VideoDoubtsFragment extends ClassListFragment {
    /** Told of the video answer tapped. */
    public interface DoubtsListener {
        void onRecordSelected(com.tornevo.core.model.EncryptedRecordModel record);
    }

    public DoubtsListener listener;

    @Override
    protected String kind() {
        return "video_doubts";
    }
}
