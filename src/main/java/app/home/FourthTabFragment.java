package app.home;

import com.liveskill.design.ssg.R;

/** Current-affairs articles (the fourth current-affairs tab); containerId is the frame the host reserves for it. */
public class FourthTabFragment extends ClassListFragment {
    public final int containerId;

    public FourthTabFragment() {
        this(R.id.cf_fragment_container);
    }

    public FourthTabFragment(int containerId) {
        this.containerId = containerId;
    }

    @Override
    protected String kind() {
        return "ca_articles";
    }
}
