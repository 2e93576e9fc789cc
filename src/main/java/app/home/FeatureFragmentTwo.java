package app.home;

/** The study-material store (books) tab. */
public class FeatureFragmentTwo extends ClassListFragment {
    @Override
    protected String kind() {
        return "books";
    }
}
