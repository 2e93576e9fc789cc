package app.home;

/** The posts of a course's feed (a bought course's tab). */
public class FeedFragment extends CourseItemsFragment {
    @Override
    protected String collection() {
        return "feed";
    }
}
