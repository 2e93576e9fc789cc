package app.listeners;

import com.tornevo.core.model.StudyModel;

import java.util.List;

/** Replies of the study-material requests. */
public interface StudyMaterialListener {
    void showStudyMaterials(List<StudyModel> studyModels);
    void showNoData();
}
