/*
 * Shows a course's teachers through TwoLineAdapter, with the name on the first line and the
 * qualification on the second.
 */
package app.adapter;

import com.tornevo.core.model.FacultyDataModel;

/** A course's teachers: name and qualification. */
public class FacultyAdapter extends TwoLineAdapter<FacultyDataModel> {
    @Override
    protected CharSequence firstLine(FacultyDataModel item) {
        return item.getName();
    }

    @Override
    protected CharSequence secondLine(FacultyDataModel item) {
        return item.getQualification();
    }
}
