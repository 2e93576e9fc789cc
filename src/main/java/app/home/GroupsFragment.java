package app.home;

import android.os.Bundle;

/** The discussion groups of a course (a bought course's tab); for a folder course or not. */
public class GroupsFragment extends CourseItemsFragment {
    public GroupsFragment newInstance(boolean isFolderCourse) {
        GroupsFragment fragment = new GroupsFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("isFolderCourse", isFolderCourse);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected String collection() {
        return "groups";
    }
}
