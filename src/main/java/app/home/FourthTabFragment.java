package app.home;

/** Current-affairs articles (the fourth current-affairs tab); containerId is the frame the host reserves for it. */
public class FourthTabFragment extends ClassListFragment {
    public final int containerId;

    public FourthTabFragment(int containerId) {
        this.containerId = containerId;
    }

    @Override
    protected String kind() {
        return "ca_articles";
    }
}
