/*
 * Builds an offline course's detail view from a course passed only through the fragment's
 * arguments. newInstance stores the course, and onCreateView parses it back with Gson and fills
 * three text views.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.liveskill.design.ssg.R;
import com.tornevo.core.model.OfflineCenterCourseModel;

/** An offline centre course's detail: name, description and price. */
public class OfflineCourseDetailFragment extends BaseFragment {

    /** The course travels in the arguments (as JSON), so a re-created fragment shows it too. */
    public static OfflineCourseDetailFragment newInstance(OfflineCenterCourseModel course) {
        OfflineCourseDetailFragment fragment = new OfflineCourseDetailFragment();
        Bundle arguments = new Bundle();
        // The key "course" must match the one read back in onCreateView.
        arguments.putString("course", new Gson().toJson(course));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offline_course_detail, container, false);
        // requireArguments throws if the fragment was created without newInstance. A missing
        // string makes Gson return null, and the check below then leaves the inflated layout
        // unfilled.
        OfflineCenterCourseModel course = new Gson().fromJson(requireArguments().getString("course"), OfflineCenterCourseModel.class);
        if (course != null) {
            ((TextView) view.findViewById(R.id.offline_detail_name)).setText(course.getCourseName());
            ((TextView) view.findViewById(R.id.offline_detail_description)).setText(course.getDescription());
            ((TextView) view.findViewById(R.id.offline_detail_price)).setText(course.getPrice());
        }
        return view;
    }
}
