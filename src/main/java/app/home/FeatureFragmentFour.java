package app.home;

/** The study-material e-books tab; fromCourse tells whether a course's page holds it. */
public class FeatureFragmentFour extends EbookFragment {
    public final boolean fromCourse;

    public FeatureFragmentFour() {
        this(false);
    }

    public FeatureFragmentFour(boolean fromCourse) {
        this.fromCourse = fromCourse;
    }
}
