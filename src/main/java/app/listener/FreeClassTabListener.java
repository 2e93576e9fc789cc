/*
 * Callbacks for the free-class requests: study classes, live classes, the exam list and a
 * live-class error. The wildcard lists accept lists of any subtype of each model.
 */
package app.listener;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;

import java.util.List;

/** Replies of the free-classes requests. */
public interface FreeClassTabListener {
    void onStudyClassesLoaded(List<? extends YoutubeClassStudyModel> list);
    void onLiveClassesLoaded(List<? extends FreeClassModel> list);
    void onExamListLoaded(List<? extends YoutubeClassExamListModel> list);
    void onLiveClassesError();
}
