package app.home;

/** Timetable classes of an exam (a tab of the first commit's tab hosts). */
public class TimetableFragment extends ClassListFragment {
    @Override
    protected String kind() {
        return "timetable";
    }
}
