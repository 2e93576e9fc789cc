package app.home;

/** The study-material notes tab: the class notes. */
public class FeatureFragmentThree extends ClassNotesFragment {
}
