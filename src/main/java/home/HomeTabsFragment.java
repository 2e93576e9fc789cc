package home;

import app.home.BaseFragment;

/** The home screen with a tab per exam category. */
public class HomeTabsFragment extends BaseFragment {
    public final HomeTabsHolder tabsHolder = new HomeTabsHolder();
}
