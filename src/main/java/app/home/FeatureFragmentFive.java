package app.home;

/** The study-material syllabus tab. */
public class FeatureFragmentFive extends ClassListFragment {
    @Override
    protected String kind() {
        return "syllabus";
    }
}
