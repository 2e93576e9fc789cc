package app.listener;

import com.tornevo.core.model.CourseModel;

import java.util.List;

import listener.CounsellingView;

/** A home's featured folder courses (FolderCourseViewModel.getFeaturedFolderCourses) and counselling list. */
public interface SliderDataListener extends CounsellingView {
    void showFeaturedCourses(List<? extends CourseModel> list);
}
