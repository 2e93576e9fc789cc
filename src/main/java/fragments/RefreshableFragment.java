package fragments;

import app.home.BaseFragment;

/** A screen that reloads itself as a whole on pull-to-refresh; what it reloads is its own. */
public abstract class RefreshableFragment extends BaseFragment {
    public static int INIT_FLAG;

    public abstract void reload();
}
