package app.adapter;

import com.tornevo.core.model.ExamSpecialModel;

/** Opens a tapped video of a LiveVideoAdapter. */
public interface LiveClassView {
    void openVideo(ExamSpecialModel examSpecialModel);
}
